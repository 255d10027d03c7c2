/*
 * Runs one of three actions chosen by kind. Kind 0 stores a connectivity flag on the main thread
 * and notifies its listener only when the value changes. Kind 1 passes the flag straight to aY's
 * listener. Any other kind records the flag as the measurement runtime's default data-collection
 * setting, logs a debug line or a warning depending on how it compares, and then applies the
 * collection state.
 */
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public SwitchRunnable(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConnectivityCallback connectivityCallback = (ConnectivityCallback) this.target;
                connectivityCallback.getClass();
                // Asserts the main thread before the stored flag is read and replaced.
                ThreadChecks.assertMainThread();
                FlagFactory flagFactory = connectivityCallback.flagFactory;
                boolean z = flagFactory.connected;
                boolean z2 = this.flag;
                flagFactory.connected = z2;
                // The listener fires only on a real change: false to true notifies with true,
                // while true to true does nothing.
                if (z != z2) {
                    ((ConnectionStateListener) flagFactory.listener).onConnectionStateChanged(z2);
                    return;
                }
                return;
            case 1:
                ((aY) this.target).listener.onConnectionStateChanged(this.flag);
                return;
            default:
                DataCollectionController controller = (DataCollectionController) this.target;
                // The effective state is captured before the default changes, so it can be
                // compared with the state afterwards.
                boolean j = ((MeasurementRuntime) controller.runtime).isDataCollectionEnabled();
                MeasurementRuntime runtime = (MeasurementRuntime) controller.runtime;
                Boolean bool = runtime.defaultDataCollectionEnabled;
                // A missing default counts as false.
                boolean wasDefaultEnabled = bool != null && runtime.defaultDataCollectionEnabled.booleanValue();
                ((MeasurementRuntime) controller.runtime).defaultDataCollectionEnabled = Boolean.valueOf(this.flag);
                // Setting the same default again only writes a debug log, and processing
                // continues.
                if (wasDefaultEnabled == this.flag) {
                    MeasurementLogger logger = ((MeasurementRuntime) controller.runtime).logger;
                    MeasurementRuntime.checkInitialized(logger);
                    logger.debugLog.logValue(Boolean.valueOf(this.flag), "Default data collection state already set to");
                }
                // When the effective state changed and now equals the new default, the state is
                // applied without a warning. For example, the state goes from false to true with a
                // default of true. Every other outcome logs the warning first, for example (true,
                // false) when the state stayed false.
                if (((MeasurementRuntime) controller.runtime).isDataCollectionEnabled() != j) {
                    boolean enabledNow = ((MeasurementRuntime) controller.runtime).isDataCollectionEnabled();
                    MeasurementRuntime runtime2 = (MeasurementRuntime) controller.runtime;
                    if (enabledNow == (runtime2.defaultDataCollectionEnabled != null && runtime2.defaultDataCollectionEnabled.booleanValue())) {
                        controller.applyDataCollectionState();
                        return;
                    }
                }
                MeasurementLogger statusLogger = ((MeasurementRuntime) controller.runtime).logger;
                MeasurementRuntime.checkInitialized(statusLogger);
                statusLogger.warningLog.logValues(Boolean.valueOf(this.flag), Boolean.valueOf(j), "Default data collection is different than actual status");
                controller.applyDataCollectionState();
                return;
        }
    }
}
