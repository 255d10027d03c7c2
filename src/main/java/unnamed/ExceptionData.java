/*
 * Immutable value describing one exception: its type, optional reason, stack frames, optional
 * cause and an overflow count, with field-by-field equality, a matching hash and a readable string
 * form.
 */
package unnamed;

import java.util.List;

public final class ExceptionData extends ExceptionBase {
    public final String type;

    public final String reason;

    public final List frames;

    public final ExceptionBase causedBy;

    public final int overflowCount;

    public ExceptionData(String type, String reason, List frames, ExceptionBase causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExceptionData) {
            ExceptionData other = (ExceptionData) o;
            // type and frames are compared directly and must be non-null; reason and causedBy may
            // be null, and two nulls count as equal.
            return type.equals(other.type)
                    && (reason == null ? other.reason == null : reason.equals(other.reason))
                    && frames.equals(other.frames)
                    && (causedBy == null ? other.causedBy == null : causedBy.equals(other.causedBy))
                    && overflowCount == other.overflowCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003.
        // A null reason or cause contributes 0, so equal objects hash alike.
        int hash = (type.hashCode() ^ 1000003) * 1000003;
        hash = ((hash ^ (reason == null ? 0 : reason.hashCode())) * 1000003 ^ frames.hashCode()) * 1000003;
        return (hash ^ (causedBy != null ? causedBy.hashCode() : 0)) * 1000003 ^ overflowCount;
    }

    @Override
    public final String toString() {
        // The builder, overflowCount and the closing brace are handed to a helper that finishes
        // the string.
        return CrashlyticsLogger.concat(new StringBuilder("Exception{type=").append(type).append(", reason=").append(reason)
                .append(", frames=").append(frames).append(", causedBy=").append(causedBy).append(", overflowCount="),
                overflowCount, "}");
    }
}
