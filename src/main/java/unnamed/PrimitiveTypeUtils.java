package unnamed;

import java.util.Set;

public abstract class PrimitiveTypeUtils {
    public static final Set supportedTypes = SetUtils.setOf(new ConfigNode[]{y50.b, D50.b, t50.b, I50.b});

    public static final boolean isSupported(ConfigNode descriptor) {
        Intrinsics.f(descriptor, "<this>");
        // True only for an enabled descriptor that is one of the four listed in supportedTypes.
        return descriptor.isEnabled() && supportedTypes.contains(descriptor);
    }
}
