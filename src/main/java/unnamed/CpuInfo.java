package unnamed;

/**
 * Holds the processor count, read once when the class is initialised.
 */
public abstract class CpuInfo {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
