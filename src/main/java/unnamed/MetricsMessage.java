/*
 * Holds a name, label, amount, ratio, timestamp and a list of nested messages, with field presence
 * tracked by bits in bitField: 1 for name, 2 for label, 4 for timeUs, 8 for flag and 16 for
 * amount. Static setters and clearers change one instance and flip the matching bit, and the
 * getters only read. A default instance is registered when the class loads; it backs newBuilder
 * and supplies the value that clearLabel restores. invokeMethod answers the base class's numbered
 * requests, such as a new instance, a builder, the default instance or a shared parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MetricsMessage extends GeneratedBase {
    /**
     * This field is volatile so the double-checked lock in invokeMethod publishes a fully built
     * parser.
     */
    private static volatile MessageParser PARSER;
    private static final MetricsMessage DEFAULT_INSTANCE;
    private int bitField;
    private double amount;
    private float ratio;
    private long timeUs;
    private String name = "";
    private String label = "";
    /**
     * Starts as the shared empty list and is swapped for a fresh copy before the first add.
     */
    private IndexedList items = EmptyList.INSTANCE;

    static {
        MetricsMessage metricsMessage = new MetricsMessage();
        DEFAULT_INSTANCE = metricsMessage;
        GeneratedBase.registerDefaultInstance(MetricsMessage.class, metricsMessage);
    }

    public static void clearLabel(MetricsMessage metricsMessage) {
        // -3 is the complement of 2, so only the label bit is cleared. The label falls back to the
        // default instance's value.
        metricsMessage.bitField &= -3;
        metricsMessage.label = DEFAULT_INSTANCE.label;
    }

    public static EventFieldsBuilder newBuilder() {
        return (EventFieldsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAmount(MetricsMessage metricsMessage, double d) {
        // Marks amount as present, so hasAmount becomes true even when d is 0.
        metricsMessage.bitField |= 16;
        metricsMessage.amount = d;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimeUs() {
        return this.timeUs;
    }

    public final boolean hasAmount() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    public static void clearAmount(MetricsMessage metricsMessage) {
        // -17 is the complement of 16, so only the amount bit is cleared.
        metricsMessage.bitField &= -17;
        metricsMessage.amount = 0.0d;
    }

    public static void clearTimeUs(MetricsMessage metricsMessage) {
        // -5 is the complement of 4, so only the timeUs bit is cleared.
        metricsMessage.bitField &= -5;
        metricsMessage.timeUs = 0L;
    }

    public static void setLabel(MetricsMessage metricsMessage, String str) {
        // A null string throws here, before any field or bit is changed.
        str.getClass();
        metricsMessage.bitField |= 2;
        metricsMessage.label = str;
    }

    public static void setName(MetricsMessage metricsMessage, String str) {
        str.getClass();
        metricsMessage.bitField |= 1;
        metricsMessage.name = str;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public static void addAllItems(MetricsMessage metricsMessage, ArrayList arrayList) {
        IndexedList indexedList = metricsMessage.items;
        // The list is copied before it is changed, so a non-mutable list such as the shared empty
        // one is never modified. The copy comes from slice with double the current size, so a size
        // of 3 passes 6.
        if (!((ImmutabilityMarker) indexedList).isMutable) {
            int size = indexedList.size();
            metricsMessage.items = indexedList.slice(size << 1);
        }
        ListHelper.addAll(arrayList, metricsMessage.items);
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final List getItemsList() {
        return items;
    }

    public final boolean hasFlag() {
        return (bitField & 8) != 0;
    }

    public final boolean hasTimeUs() {
        return (bitField & 4) != 0;
    }

    /**
     * Follows the same copy-first rule as addAllItems, then appends a single message.
     */
    public static void addItems(MetricsMessage metricsMessage, MetricsMessage metricsMessage2) {
        IndexedList indexedList = metricsMessage.items;
        if (!((ImmutabilityMarker) indexedList).isMutable) {
            int size = indexedList.size();
            metricsMessage.items = indexedList.slice(size << 1);
        }
        metricsMessage.items.add(metricsMessage2);
    }

    public static void clearItems(MetricsMessage metricsMessage) {
        // This replaces the list rather than emptying it, so an earlier list obtained from
        // getItemsList is left as it was.
        metricsMessage.items = EmptyList.INSTANCE;
    }

    @Override
    public final Object invokeMethod(int i) {
        MessageParser messageParser;
        // i is 1-based and is mapped through ordinalMap. A mapped value outside 1 to 7 ends in
        // UnsupportedOperationException.
        switch (ResultCodeSwitchMap.ordinalMap[i - 1]) {
            case 1:
                return new MetricsMessage();
            case 2:
                return new EventFieldsBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", MetricsMessage.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser2 = PARSER;
                // Uses double-checked locking, so only one FlagValueReader is ever stored in
                // PARSER, even when threads race here.
                if (messageParser2 == null) {
                    synchronized (MetricsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new FlagValueReader(20);
                            PARSER = messageParser;
                        }
                    }
                    return messageParser;
                }
                return messageParser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static void setTimeUs(MetricsMessage metricsMessage, long j) {
        // Marks timeUs as present, independently of the other bits.
        metricsMessage.bitField |= 4;
        metricsMessage.timeUs = j;
    }
}
