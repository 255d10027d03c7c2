/*
 * Reads one entry of a flat binary table held in a ByteBuffer. The entry is element index of a
 * vector stored at field slot 6 of the table in source. From that entry the class reads a 32-bit
 * id at slot 4 and a vector of 32-bit codepoints at slot 16. getTable resolves the entry again on
 * each call into a per-thread ViewBase, and the codepoint getters and toString all go through it.
 * Each getter returns 0 when its slot is absent.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GlyphTable {
	public volatile int cacheVersion = 0;
	public final SupplierHolder source;
	public final int index;
	/**
	 * A single ViewBase per thread is shared by every GlyphTable, so a view returned by getTable
	 * is only valid until the next getTable call on the same thread.
	 */
	public static final ThreadLocal localAccessor = new ThreadLocal();

	public GlyphTable(SupplierHolder source, int index) {
		this.source = source;
		this.index = index;
	}

	/**
	 * index is expected to be below getCodepointCount().
	 */
	public final int getCodepoint(int index) {
		BufferTable table = getTable();
		int offset = table.fieldOffset(16);
		if (offset != 0) {
			ByteBuffer data = (ByteBuffer) table.buffer;
			int baseIndex = table.position + offset;
			// The vector starts at baseIndex plus the relative offset stored there, and its first
			// 4 bytes hold the length. Elements are 4 bytes each, so element 2 of a vector at V is
			// read at V + 4 + 8.
			return data.getInt(data.getInt(baseIndex) + baseIndex + 4 + index * 4);
		}
		return 0;
	}

	public final int getCodepointCount() {
		BufferTable table = getTable();
		int offset = table.fieldOffset(16);
		if (offset != 0) {
			int baseIndex = table.position + offset;
			// The length word sits at the vector start, before the elements.
			return ((ByteBuffer) table.buffer).getInt(((ByteBuffer) table.buffer).getInt(baseIndex) + baseIndex);
		}
		return 0;
	}

	public final ViewBase getTable() {
		ThreadLocal threadLocal = GlyphTable.localAccessor;
		ViewBase item = (ViewBase) threadLocal.get();
		if (item == null) {
			item = new ViewBase();
			threadLocal.set(item);
		}
		BufferTable list = (ListTable) this.source.table;
		int offset = list.fieldOffset(6);
		if (offset != 0) {
			int vectorIndex = offset + list.position;
			int elementsStart = ((ByteBuffer) list.buffer).getInt(vectorIndex) + vectorIndex + 4;
			int index = (this.index * 4) + elementsStart;
			int offsetIndex = ((ByteBuffer) list.buffer).getInt(index) + index;
			ByteBuffer bb = (ByteBuffer) list.buffer;
			item.buffer = bb;
			if (bb != null) {
				item.position = offsetIndex;
				// The entry's vtable lies at its position minus the signed 32-bit value stored at
				// that position, and the first short of the vtable is its size.
				int vtableStart = item.vtableStart = offsetIndex - bb.getInt(offsetIndex);
				item.vtableSize = ((ByteBuffer) item.buffer).getShort(vtableStart);
			} else {
				item.position = 0;
				item.vtableStart = 0;
				item.vtableSize = 0;
			}
		}
		return item;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append(", id:");
		BufferTable table = getTable();
		int idOffset = table.fieldOffset(4);
		// The id is printed in hex, or 0 when slot 4 is absent.
		sb.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) table.buffer).getInt(idOffset + table.position) : 0));
		sb.append(", codepoints:");
		int limit = this.getCodepointCount();
		for (int i = 0; i < limit; ++i) {
			sb.append(Integer.toHexString(this.getCodepoint(i)));
			sb.append(" ");
		}
		return sb.toString();
	}
}
