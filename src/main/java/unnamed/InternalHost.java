/*
 * Both fields are mutable, start null, and are never checked here.
 */
package unnamed;

/**
 * What a play-services-measurement internal call is built from (DeferredInternalCall): the name of
 * the call and the data that a registered callback carries.
 */
public final class InternalHost {
    public String name;
    public Object data;
}
