/*
 * Value type that pairs session data with application info, for an event whose type is always
 * SessionConstants.SESSION_START. equals compares only the two fields, while hashCode and toString
 * also include that constant. Because the constant is the same for every instance, equal objects
 * still hash alike.
 */
package unnamed;

public final class SessionEvent2 {
    public final C5 applicationInfo;
    public final qW sessionData;

    public SessionEvent2(qW sessionData, C5 applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEvent2)) {
            return false;
        }
        SessionEvent2 sessionEvent = (SessionEvent2) other;
        return this.sessionData.equals(sessionEvent.sessionData) && this.applicationInfo.equals(sessionEvent.applicationInfo);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the constant event type and then mixes in sessionData and
        // applicationInfo with factor 31.
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (SessionConstants.SESSION_START.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        qW sessionInfo = this.sessionData;
        C5 applicationInfo = this.applicationInfo;
        StringBuilder sb = new StringBuilder();
        // The printed name is SessionEvent, with the fixed event type listed first.
        sb.append("SessionEvent(eventType=");
        sb.append(SessionConstants.SESSION_START);
        sb.append(", sessionData=");
        sb.append(sessionInfo);
        sb.append(", applicationInfo=");
        sb.append(applicationInfo);
        sb.append(')');
        return sb.toString();
    }
}
