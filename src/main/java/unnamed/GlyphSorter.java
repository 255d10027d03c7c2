package unnamed;

/**
 * Operations over glyph buffers, including ordering two glyphs.
 */
public interface GlyphSorter {

    void copyRange(GlyphBuffer from, GlyphBuffer to, int count);

    int getLength();

    char getFirstChar();

    char getLastChar();

    int compare(Glyph glyph1, Glyph glyph2);

}
