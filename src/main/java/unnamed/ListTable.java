package unnamed;

/** The emoji font's metadata list (emoji2 MetadataList), a FlatBuffers table; GlyphTable reads its entries. */
public final class ListTable extends BufferTable {
}
