/*
 * Adapts a one-argument function to a three-argument listener. The int passed in becomes the third
 * argument, after (1, 2) for mode 0 and (2, 2) for any other mode, and the call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StepCallback implements Function1 {
    public final Function3 listener;
    public final int mode;

    public StepCallback(Function3 listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object idx) {
        int mode = this.mode;
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        int s = (Integer) idx;

        switch (mode) {
            default: {
                listener.invoke(2, 2, s);
                return Unit.INSTANCE;
            }
            case 0: {
                listener.invoke(1, 2, s);
                return Unit.INSTANCE;
            }
        }
    }
}
