/*
 * Encodes a DroppedEventInfo into an ObjectEncoderContext as two fields: the dropped-event count
 * under tag 1 and the reason under tag 3. One shared stateless instance does the work. Both field
 * descriptors are built once in the static initializer, and each carries an unmodifiable map from
 * the tag annotation type to its FieldTag.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class DroppedEventEncoder implements ObjectEncoder {
    public static final DroppedEventEncoder INSTANCE = new DroppedEventEncoder();
    public static final FieldDescriptor EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final FieldDescriptor REASON_DESCRIPTOR;

    static {
        FieldTag countTag = new FieldTag(1);
        HashMap hashMap = new HashMap();
        hashMap.put(TagAnnotation.class, countTag);
        EVENTS_DROPPED_COUNT_DESCRIPTOR = new FieldDescriptor("eventsDroppedCount", Collections.unmodifiableMap(new HashMap(hashMap)));
        FieldTag reasonTag = new FieldTag(3);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(TagAnnotation.class, reasonTag);
        REASON_DESCRIPTOR = new FieldDescriptor("reason", Collections.unmodifiableMap(new HashMap(hashMap2)));
    }

    @Override
    public final void encode(Object source, Object output) throws IOException {
        // The casts throw ClassCastException if source is not a DroppedEventInfo or output is not
        // an ObjectEncoderContext.
        DroppedEventInfo event = (DroppedEventInfo) source;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        long count = event.droppedCount;
        // The count is added before the reason, and tag 2 is not written by this encoder.
        context.add(EVENTS_DROPPED_COUNT_DESCRIPTOR, count);
        DropReason reason = event.reason;
        context.add(REASON_DESCRIPTOR, reason);
    }
}
