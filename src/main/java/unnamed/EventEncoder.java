/*
 * Writes a SessionEvent into an ObjectEncoderContext as six named fields, in the order timestamp,
 * type, app, device, log, rollouts. The field descriptors are static, and the encoder keeps no
 * state of its own, so the single INSTANCE can be shared.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder implements ObjectEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();
    public static final FieldDescriptor TIMESTAMP_KEY = FieldDescriptor.of("timestamp");
    public static final FieldDescriptor TYPE_KEY = FieldDescriptor.of("type");
    public static final FieldDescriptor APP_KEY = FieldDescriptor.of("app");
    public static final FieldDescriptor DEVICE_KEY = FieldDescriptor.of("device");
    public static final FieldDescriptor LOG_KEY = FieldDescriptor.of("log");
    public static final FieldDescriptor ROLLOUTS_KEY = FieldDescriptor.of("rollouts");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts assume obj is a SessionEvent and obj2 the context; any other type throws
        // ClassCastException before anything is written.
        SessionEvent sessionEvent = (SessionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        SessionEvent event = sessionEvent;
        objectEncoderContext.add(TIMESTAMP_KEY, event.timestamp);
        objectEncoderContext.add(TYPE_KEY, event.type);
        objectEncoderContext.add(APP_KEY, event.app);
        objectEncoderContext.add(DEVICE_KEY, event.device);
        objectEncoderContext.add(LOG_KEY, event.log);
        objectEncoderContext.add(ROLLOUTS_KEY, event.rollouts);
    }
}
