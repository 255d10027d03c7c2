/*
 * Operations on commonmark Text nodes and DelimiterRun pairs: range copy, length, end characters,
 * comparison.
 */
package unnamed;

import org.commonmark.node.Text;
import org.commonmark.parser.delimiter.DelimiterRun;

public interface GlyphSorter {

    void copyRange(Text from, Text to, int count);

    int getLength();

    char getFirstChar();

    char getLastChar();

    int compare(DelimiterRun glyph1, DelimiterRun glyph2);

}
