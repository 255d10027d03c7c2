/*
 * Five untyped mutable slots that start null; nothing here checks what is stored in them.
 */
package unnamed;

/**
 * The values an event sender is built from: context, transport name, encoding, transformer and
 * runtime.
 */
public final class ParameterBundle {
    public Object first;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object seventh;
}
