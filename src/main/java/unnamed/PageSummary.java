/*
 * Message type holding two indexed lists of PageEntry and PageRecord values, a count, two flags
 * and a bit field, with one default instance registered for the class when it loads. dynamicMethod
 * maps a request number through MethodSwitch.ORDINALS to create instances or builders, or to
 * return schema info, the default instance or the shared parser. The static add helpers write into
 * the lists, first swapping a non-mutable list for a new one.
 */
package unnamed;

import java.util.List;

public final class PageSummary extends GeneratedBase {

    private static final PageSummary DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private IndexedList entries;
    private int count;
    private boolean flagB;
    private IndexedList records;
    private boolean flagA;

    /**
     * Both lists start as the shared EmptyList, so the first write must replace it.
     */
    public PageSummary() {
        this.entries = EmptyList.INSTANCE;
        this.records = EmptyList.INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new PageSummary();
        GeneratedBase.registerDefaultInstance(PageSummary.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is 1-based: ORDINALS[method - 1] picks the case, and an ordinal with no case
        // throws UnsupportedOperationException.
        switch (MethodSwitch.ORDINALS[method - 1]) {
            case 1: {
                return new PageSummary();
            }
            case 2: {
                return new PageSummaryBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] objects = new Object[]{"", "", "", PageRecord.class, "", PageEntry.class, "", ""};
                PageSummary defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking on the volatile PARSER creates one parser for the class;
                // the second read inside the lock stops two threads from each building one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PageSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new FlagValueReader(20);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        
        throw new UnsupportedOperationException();
    }

    public static void addEntry(PageSummary summary, int index, PageEntry entry) {
        IndexedList list = summary.entries;

        // A non-mutable list is replaced through slice with twice its size, e.g. size 3 passes 6
        // and the empty list passes 0. List.set then overwrites the element at index, which must
        // already exist.
        if (!((ImmutabilityMarker) list).mutable) {
            summary.entries = list.slice(list.size() << 1);
        }

        summary.entries.set(index, entry);
    }

    public static void addRecord(PageSummary summary, int index, PageRecord record) {
        IndexedList list = summary.records;

        // Same copy-before-write rule as addEntry, applied to records.
        if (!((ImmutabilityMarker) list).mutable) {
            summary.records = list.slice(list.size() << 1);
        }

        summary.records.set(index, record);
    }

    public final boolean hasHeader() {
        // Tests bit 0 of bitField; e.g. 5 gives true, 4 gives false.
        return (this.bitField & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final PageEntry getEntry(int index) {
        return (PageEntry) this.entries.get(index);
    }

    public final int getEntryCount() {
        return this.entries.size();
    }

    public final PageRecord getRecord(int index) {
        return (PageRecord) this.records.get(index);
    }

    public final int getRecordCount() {
        return this.records.size();
    }

    public final List getEntriesList() {
        return this.entries;
    }

    public final List getRecordsList() {
        return this.records;
    }
}
