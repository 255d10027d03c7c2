/*
 * An immutable record. The image spans baseAddress up to baseAddress + size, so a base of 0x1000
 * with a size of 0x200 ends just before 0x1200.
 */
package unnamed;

/**
 * A binary image loaded in the crashed process: where it starts, its size, name and build uuid.
 */
public final class BinaryImageInfo extends ModuleRecord {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImageInfo(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
