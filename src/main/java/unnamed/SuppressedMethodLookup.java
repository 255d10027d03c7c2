package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, at class load. The field stays
 * null when no such public method is found.
 */
public abstract class SuppressedMethodLookup {
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        while (true) {
            // method is reset on every pass, so running off the end of the array leaves it null.
            method = null;
            Object obj = null;
            if (i >= length) {
                break;
            }
            method = methods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                if (parameterTypes.length == 1) {
                    obj = parameterTypes[0];
                }
                // Only the single-parameter overload taking Throwable matches.
                if (Intrinsics.areEqual(obj, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        int length2 = methods.length;
        for (int i2 = 0; i2 < length2; i2++) {
            if (Intrinsics.areEqual(methods[i2].getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
