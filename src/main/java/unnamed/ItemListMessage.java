/*
 * A message with a repeated list of ItemEntry and two optional strings. Whether each string is
 * present is tracked in bitField bits. Static helpers change a given instance, and dispatch()
 * gives generic code instances, builders, schema info and the parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMessage extends GeneratedBase {
    /**
     * Created lazily, at most once, through double-checked locking. volatile makes the published
     * parser visible to other threads.
     */
    private static volatile MessageParser parser;
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    /**
     * Bit 1 marks name as set and bit 2 marks label as set. Empty strings still count as set once
     * stored.
     */
    private int bitField;
    private int reserved;
    private IndexedList items = FrozenList.EMPTY;
    private String name = "";
    private String label = "";

    static {
        GeneratedBase.register(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder builder(ItemListMessage itemListMessage) {
        BuilderBase builder = DEFAULT_INSTANCE.newBuilderInstance();
        builder.merge(itemListMessage);
        return (MessageBuilder) builder;
    }

    public static void setName(ItemListMessage itemListMessage, String str) {
        // getClass() acts as a null check. A null name throws before bitField or the field change.
        str.getClass();
        itemListMessage.bitField |= 1;
        itemListMessage.name = str;
    }

    public static void addAllItems(ItemListMessage itemListMessage, ArrayList arrayList) {
        IndexedList indexedList = itemListMessage.items;
        // When the list's immutable flag is false, it is first replaced by slice() at twice its
        // size, for example 3 items become slice(6). New entries go to that result.
        if (!((ImmutabilityMarker) indexedList).immutable) {
            itemListMessage.items = indexedList.slice(indexedList.size() << 1);
        }
        ListHelper.addAll(arrayList, itemListMessage.items);
    }

    public static void addItem(ItemListMessage itemListMessage, ItemEntry itemEntry) {
        IndexedList indexedList = itemListMessage.items;
        if (!((ImmutabilityMarker) indexedList).immutable) {
            itemListMessage.items = indexedList.slice(indexedList.size() << 1);
        }
        itemListMessage.items.add(itemEntry);
    }

    public static void clearItems(ItemListMessage itemListMessage) {
        // Resets to the shared empty list. bitField has no bit for items, so nothing else changes.
        itemListMessage.items = FrozenList.EMPTY;
    }

    public static void setLabel(ItemListMessage itemListMessage, String str) {
        str.getClass();
        itemListMessage.bitField |= 2;
        itemListMessage.label = str;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public final Object dispatch(int i) {
        // The switch is on ordinalMap[i - 1], so i is 1-based. Mapped codes 1 to 7 return a new
        // instance, a builder, schema info, the default instance, the parser, the byte 1 and null.
        // Any other code throws UnsupportedOperationException.
        switch (ResultCodeSwitchMap.ordinalMap[i - 1]) {
            case 1:
                return new ItemListMessage();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemEntry.class, "", "", "", FieldRef.DEFAULT_FIELD});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ItemListMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new FlagValueReader(20);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ItemEntry getFirstItem() {
        // Reads only index 0. The remaining entries are reached through getItemsList().
        return (ItemEntry) this.items.get(0);
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List getItemsList() {
        // Returns the stored list itself, so callers see later additions made through the static
        // helpers.
        return this.items;
    }
}
