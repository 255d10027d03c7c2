package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class DroppedEventEncoder implements jJ {
    public static final DroppedEventEncoder INSTANCE = new DroppedEventEncoder();
    public static final nq EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final nq REASON_DESCRIPTOR;

    static {
        // Tags 1 and 3 become part of the encoded form, so changing them changes the output.
        FieldTag countTag = new FieldTag(1);
        HashMap hashMap = new HashMap();
        hashMap.put(TagAnnotation.class, countTag);
        // The map is copied before wrapping, so later edits to hashMap cannot reach the
        // descriptor.
        EVENTS_DROPPED_COUNT_DESCRIPTOR = new nq("eventsDroppedCount", Collections.unmodifiableMap(new HashMap(hashMap)));
        FieldTag reasonTag = new FieldTag(3);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(TagAnnotation.class, reasonTag);
        REASON_DESCRIPTOR = new nq("reason", Collections.unmodifiableMap(new HashMap(hashMap2)));
    }

    @Override
    public final void a(Object source, Object output) throws IOException {
        DroppedEventInfo event = (DroppedEventInfo) source;
        kJ context = (kJ) output;
        long count = event.droppedCount;
        context.f(EVENTS_DROPPED_COUNT_DESCRIPTOR, count);
        DropReason reason = event.reason;
        context.g(REASON_DESCRIPTOR, reason);
    }
}
