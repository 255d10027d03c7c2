/*
 * name is fixed at construction, while data stays settable later and is null until something
 * assigns it.
 */
package unnamed;

/**
 * A play-services-measurement internal call by name ("internal.registerCallback" ...), with the
 * data that it carries (DeferredInternalCall builds it).
 */
public final class InternalCall {
    public final String name;
    public Object data;

    public InternalCall(String name) {
        this.name = name;
    }
}
