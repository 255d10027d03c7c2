/*
 * A Runnable that delivers a long argument to a component, with kind choosing the route. Kind 0
 * passes it to the target's onTimer. Any other kind dispatches it through the host's dispatcher
 * and then clears the component's pendingRunnable.
 */
package unnamed;

public final class TimedTask implements Runnable {
    public final int kind;
    public final long argument;
    public final LfComponentHolder target;

    public TimedTask(LfComponentHolder lfComponent, long argument, int i) {
        this.kind = i;
        this.argument = argument;
        this.target = lfComponent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((TimedComponent) target).onTimer(argument);
                break;
            }
            default: {
                // The target must have the type its kind expects, or this cast throws
                // ClassCastException.
                HostedComponent component = (HostedComponent) target;
                ((ComponentHost) component.host).getDispatcher().dispatch(argument);
                component.pendingRunnable = null;
            }
        }
    }
}
