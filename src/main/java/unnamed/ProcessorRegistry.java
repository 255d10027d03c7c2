/*
 * Holds a one-element static array of property descriptors, filled at class load with a
 * ProcessorProperty for this class.
 */
package unnamed;

public final class ProcessorRegistry {
    public static final PropertyDescriptor[] processors = new PropertyDescriptor[1];

    static {
        processors[0] = new ProcessorProperty(ProcessorRegistry.class);
    }
}
