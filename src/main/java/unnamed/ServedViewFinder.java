/*
 * Callback whose invoke result depends on kind. Kind 0 returns a random Integer id. Any other kind
 * uses reflection to open three private InputMethodManager fields and wraps them in an
 * InputMethodReflector. If a field does not exist, it returns a no-op accessor instead. The two
 * shared instances cover both kinds.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class ServedViewFinder extends FunctionBase implements AppCallback {
    public static final ServedViewFinder ZERO_CODE = new ServedViewFinder(0, 0);
    public static final ServedViewFinder REFLECT_CODE = new ServedViewFinder(0, 1);
    public final int kind;

    public ServedViewFinder(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // nextInt(2147418112) yields 0 to 2147418111. Adding 65536 gives 65536 to 2147483647,
            // which reaches Integer.MAX_VALUE without overflowing.
            case 0:
                // Random id above the 16-bit range
                return Integer.valueOf(RandomProvider.defaultSource.random.nextInt(2147418112) + 65536);
            default:
                try {
                    Field mServedView = InputMethodManager.class.getDeclaredField("mServedView");
                    mServedView.setAccessible(true);
                    Field mNextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
                    mNextServedView.setAccessible(true);
                    Field mH = InputMethodManager.class.getDeclaredField("mH");
                    mH.setAccessible(true);
                    return new InputMethodReflector(mH, mServedView, mNextServedView);
                } catch (NoSuchFieldException e) {
                    return NoOpServedViewAccessor.INSTANCE;
                }
        }
    }
}
