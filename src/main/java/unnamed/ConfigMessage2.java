/*
 * Holds a message made of a label, start and end times, a count and a list of MetricsMessage
 * entries, and records in bitField0_ which scalar fields are set. Each static setter sets a
 * presence bit together with the value. Entry mutators first call ensureEntriesCapacity, so a list
 * that is not mutable is replaced by a mutable copy before it is changed. dynamicMethod answers
 * the base class's numbered requests: a new instance, a builder, message info, the default
 * instance or a lazily built parser. The static block registers the default instance with
 * GeneratedBase.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedBase {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    /**
     * Presence bits: 0x1 label, 0x2 start time, 0x4 end time, 0x8 count; no method in this class
     * clears a bit.
     */
    private int bitField0_;
    private long endTime_;
    private int count_;
    private String label_ = "";
    private IndexedList entries_ = ProtoListImpl.EMPTY;
    private long startTime_;

    public final boolean hasStartTime() {
        return (this.bitField0_ & 0x2) != 0;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public static void setStartTime(long time, ConfigMessage2 configMessage2) {
        configMessage2.bitField0_ |= 0x2;
        configMessage2.startTime_ = time;
    }

    public final boolean hasEndTime() {
        return (this.bitField0_ & 0x4) != 0;
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    public static void setEndTime(long time, ConfigMessage2 configMessage2) {
        configMessage2.bitField0_ |= 0x4;
        configMessage2.endTime_ = time;
    }

    public final boolean hasCount() {
        return (this.bitField0_ & 0x8) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public static void setLabel(ConfigMessage2 configMessage2, String label) {
        // label.getClass() throws NullPointerException on a null label before any state changes,
        // so a null label never sets bit 0x1.
        label.getClass();
        configMessage2.bitField0_ |= 0x1;
        configMessage2.label_ = label;
    }

    public final IndexedList getEntriesList() {
        return this.entries_;
    }

    public final int getEntriesCount() {
        return this.entries_.size();
    }

    public final MetricsMessage getEntry(int i) {
        return (MetricsMessage) this.entries_.get(i);
    }

    public final void ensureEntriesCapacity() {
        IndexedList entries = this.entries_;
        // Reads isMutable through the ImmutabilityMarker cast. A list that is not mutable is
        // swapped for a copy whose capacity is double its size: five frozen entries become a
        // mutable copy with capacity 10, and an empty one gets capacity 0.
        ImmutabilityMarker marker = (ImmutabilityMarker) entries;
        if (!marker.isMutable) {
            this.entries_ = entries.copyWithCapacity(entries.size() << 1);
        }
    }

    public static void setEntry(ConfigMessage2 configMessage2, int index, MetricsMessage value) {
        configMessage2.ensureEntriesCapacity();
        configMessage2.entries_.set(index, value);
    }

    public static void addEntry(ConfigMessage2 configMessage2, MetricsMessage value) {
        // A null value throws NullPointerException here, before the list is copied or changed.
        value.getClass();
        configMessage2.ensureEntriesCapacity();
        configMessage2.entries_.add(value);
    }

    public static void addAllEntries(ConfigMessage2 configMessage2, Iterable iterable) {
        configMessage2.ensureEntriesCapacity();
        ListHelper.addAll(iterable, configMessage2.entries_);
    }

    /**
     * Reassigns ProtoListImpl.EMPTY instead of emptying the current list in place; later mutators
     * go through ensureEntriesCapacity before touching it.
     */
    public static void clearEntries(ConfigMessage2 configMessage2) {
        configMessage2.entries_ = ProtoListImpl.EMPTY;
    }

    public static void removeEntry(int idx, ConfigMessage2 configMessage2) {
        configMessage2.ensureEntriesCapacity();
        configMessage2.entries_.remove(idx);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is 1-based and is mapped through MethodSwitchMap.values to the case
        // numbers below; a mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch (MethodSwitchMap.values[methodToInvoke - 1]) {
            case 1:
                return new ConfigMessage2();
            case 2:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 3: {
                Object[] objects = new Object[]{"", "", MetricsMessage.class, "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile PARSER is read again under the class lock,
                // so only one FlagValueReader is stored even when threads race.
                if (parser == null) {
                    synchronized (ConfigMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new FlagValueReader(20);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load and builds the default instance that newBuilder and cases 2 to 4 of
        // dynamicMethod depend on.
        ConfigMessage2 defaultInstance = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedBase.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }

    public static ConfigBuilder newBuilder() {
        // Gets the builder from the default instance's createBuilder and casts it to
        // ConfigBuilder.
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
