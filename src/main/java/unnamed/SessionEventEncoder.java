/*
 * Writes a SessionEvent2 into an EncodingContext as three named fields: event type, session data
 * and application info. The keys are created once and reused for every encode call.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ValueEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldKey EVENT_TYPE_KEY = FieldKey.of("eventType");
    public static final FieldKey SESSION_DATA_KEY = FieldKey.of("sessionData");
    public static final FieldKey APPLICATION_INFO_KEY = FieldKey.of("applicationInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionEvent2 sessionEvent2 = (SessionEvent2) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        // Throws NullPointerException for a null event before any field is written.
        sessionEvent2.getClass();
        // The event type is always the constant SESSION_START, whatever the event holds.
        encodingContext.add(EVENT_TYPE_KEY, SessionConstants.SESSION_START);
        encodingContext.add(SESSION_DATA_KEY, sessionEvent2.sessionData);
        encodingContext.add(APPLICATION_INFO_KEY, sessionEvent2.applicationInfo);
    }
}
