/*
 * Builder that writes a timestamp and two text fields into the MetricsEventObject it wraps.
 */
package unnamed;

public final class EventFieldsBuilder extends MessageBuilder {
    public final void setTimestamp(long timestamp) {
        // Each setter calls ensureMutable before writing through the static setter on the wrapped
        // instance.
        ensureMutable();
        MetricsEventObject.setTimestamp((MetricsEventObject) this.instance, timestamp);
    }

    public final void setPrimaryText(String str) {
        ensureMutable();
        MetricsEventObject.setPrimaryText((MetricsEventObject) this.instance, str);
    }

    public final void setSecondaryText(String str) {
        ensureMutable();
        MetricsEventObject.setSecondaryText((MetricsEventObject) this.instance, str);
    }

    public EventFieldsBuilder(MessageBase base) {
        super(base);
    }
}
