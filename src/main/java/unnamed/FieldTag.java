/*
 * Implements TagAnnotation by hand, so a tag can exist as an object with no annotated element. Its
 * equality and hashing follow the annotation contract, so it matches real annotations that carry
 * the same tag.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * A TagAnnotation made at run time (firebase-encoders-proto's AtProtobuf.ProtobufImpl); equal to
 * any TagAnnotation with the same tag.
 */
public final class FieldTag implements TagAnnotation {
    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Reports the interface as the annotation type, not this class, just as real annotation
        // instances do.
        return TagAnnotation.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TagAnnotation && ((TagAnnotation) other).tag() == tag;
    }

    @Override
    public int hashCode() {
        // As Annotation.hashCode specifies: 127 times the member name's hash, xor the value's.
        return (127 * "tag".hashCode()) ^ tag;
    }

    @Override
    public String toString() {
        return "@" + TagAnnotation.class.getName() + "(tag=" + tag + ")";
    }
}
