/*
 * block is public and mutable, set by whoever parses the block; parseInlines does nothing unless a
 * subclass overrides it.
 */
package unnamed;

import org.commonmark.node.Block;

/**
 * A parsed Markdown block (the block of commonmark's AbstractBlockParser). The document parser
 * parses inline content itself, so nothing is left to do in parseInlines.
 */
public class BlockParserBase {
    public Block block;

    public void parseInlines(InlineMarkdownParser inlineParser) {
    }
}
