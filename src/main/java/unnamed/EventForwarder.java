/*
 * Forwards measurement events to one of two listeners, chosen by the kind fixed at construction.
 * Kind 0 passes on only names in the runtime's eventNames set, under code 2. Any other kind passes
 * on events that have an origin and a name outside the reserved set, under code 3.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class EventForwarder implements MeasurementEventListener {
    public final int kind;
    public final Object target;

    public EventForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        switch (this.kind) {
            case 0:
                ScriptRuntime runtime = (ScriptRuntime) this.target;
                if (((HashSet) runtime.eventNames).contains(name)) {
                    Bundle bundle2 = new Bundle();
                    // The name is translated between two parallel tables; when no mapping is
                    // found, the original name is sent.
                    String mapped = NameMapper.mapName(name, EventNameTables.sourceNames, EventNameTables.targetNames);
                    bundle2.putString("events", mapped != null ? mapped : name);
                    ((FlowCollectorAdapter) runtime.listener).dispatch(2, bundle2);
                    return;
                }
                return;
            default:
                if (origin != null && !EventNames.RESERVED.contains(name)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("name", name);
                    // Timestamp, name and params are sent unchanged, each under its own key.
                    bundle3.putLong("timestampInMillis", timestamp);
                    bundle3.putBundle("params", params);
                    ((FlowCollectorAdapter) ((TaggedWrapper) this.target).payload).dispatch(3, bundle3);
                    return;
                }
                return;
        }
    }
}
