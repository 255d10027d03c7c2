/*
 * Runtime retention keeps tag readable by reflection while the app runs.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A field's protobuf tag, kept in a FieldDescriptor's properties under this class
 * (firebase-encoders-proto's Protobuf annotation).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TagAnnotation {
    int tag();
}
