/*
 * Registers measurement flags read through a content provider URI. Two boolean flags, for client
 * and service, control propagating clears of default event parameters and both default to false. A
 * long experiment-id flag is also registered.
 */
package unnamed;

import android.net.Uri;

public final class SetDefaultEventParamsFlags implements MeasurementFlagSet {
    public static final BooleanFlag propagateClearClient;
    public static final BooleanFlag propagateClearService;

    static {
        Uri uri = ContentUriProvider.getContentProviderUri("com.google.android.gms.measurement");
        FlagFactory factory = new FlagFactory(uri, "", "", true, true);
        propagateClearClient = factory.createBoolean("measurement.set_default_event_parameters_propagate_clear.client.dev", false);
        propagateClearService = factory.createBoolean("measurement.set_default_event_parameters_propagate_clear.service", false);
        factory.createLong("measurement.id.set_default_event_parameters_propagate_clear.experiment_id", 0L);
    }
}
