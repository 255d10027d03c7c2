/*
 * A mutable box: the lambda and the enclosing code read and write the same value field.
 */
package unnamed;

import java.io.Serializable;

/**
 * A value a lambda shares with the code around it (Kotlin's Ref.ObjectRef, whose field the
 * decompiled code names value).
 */
public final class ValueRef implements Serializable {
    public Object value;
}
