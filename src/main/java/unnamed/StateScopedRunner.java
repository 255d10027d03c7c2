package unnamed;

public final class StateScopedRunner {
    public QB delegate;
    public GB state;

    public final void runInState(VB lifecycleOwner, FB lifecycleEvent) {
        GB toState = lifecycleEvent.a();
        GB fqState = this.state;
        Py.f(fqState, "state1");
        // Move to the lower of the two states while the delegate handles the event
        this.state = toState.compareTo(fqState) < 0 ? toState : fqState;
        this.delegate.k(lifecycleOwner, lifecycleEvent);
        // The target state is set only after the delegate returns, so during the call the delegate
        // sees the lower state.
        this.state = toState;
    }
}
