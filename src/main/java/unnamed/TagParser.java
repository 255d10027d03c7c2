/*
 * Collects parsed key/value entries, each with an optional comment, into entries. The pending
 * fields hold the entry being built until finishEntry flushes it.
 */
package unnamed;

import java.util.ArrayList;

public final class TagParser {
    public StringBuilder quoteBuffer;
    public String pendingKey;
    public String pendingValue;
    public char currentChar;
    public StringBuilder commentBuffer;
    public int depth = 1;
    public final StringBuilder sourceBuffer = new StringBuilder();
    public final ArrayList<TagEntry> entries = new ArrayList<>();
    public boolean inEntry = false;

    public final void finishEntry() {
        // With no open entry there is nothing to flush, so calling this again after a flush adds
        // nothing.
        if (!this.inEntry) {
            return;
        }
        // The value and comment are unquoted before they are stored. The comment stays null when
        // no comment text was collected.
        String unquote = StringUnquoter.unquote(this.pendingValue);
        StringBuilder sb = this.commentBuffer;
        String unquote2 = sb != null ? StringUnquoter.unquote(sb.toString()) : null;
        TagEntry entry = new TagEntry();
        entry.key = this.pendingKey;
        entry.value = unquote;
        entry.comment = unquote2;
        this.entries.add(entry);
        // Clearing every pending field and inEntry makes the next entry start empty and stops a
        // second call from adding a duplicate.
        this.quoteBuffer = null;
        this.inEntry = false;
        this.pendingKey = null;
        this.pendingValue = null;
        this.commentBuffer = null;
    }
}
