/*
 * Collects Markdown one line at a time and parses it all at once. parseLine only buffers, and
 * finalizeBlocks runs commonmark's DocumentParser over the whole buffer with the given block
 * factories, inline parser factory and delimiter processors. The static tables map each core block
 * type to its own commonmark factory.
 */
package unnamed;

import org.commonmark.internal.DocumentParser;
import org.commonmark.node.Block;
import org.commonmark.parser.block.BlockParserFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Block-level Markdown parser fed line by line (commonmark's DocumentParser). The lines are
 * collected and handed to commonmark's DocumentParser when the blocks are finalized; the parsed
 * document then sits in rootParser.block.
 */
public final class MarkdownDocumentParser {
    /** The core block types, in commonmark's order. */
    public static final LinkedHashSet<Class<? extends Block>> enabledBlockTypes = new LinkedHashSet<>(DocumentParser.getDefaultBlockParserTypes());
    /** commonmark's block parser factory for each core block type. */
    public static final Map<Class, BlockParserFactory> blockFactories = new HashMap<>();

    static {
        for (Class<? extends Block> type : enabledBlockTypes) {
            // With no custom factories and a single enabled type, commonmark returns just that
            // type's core factory, so index 0 is that factory.
            List<BlockParserFactory> factories = DocumentParser.calculateBlockParserFactories(Collections.<BlockParserFactory>emptyList(), Collections.<Class<? extends Block>>singleton(type));
            blockFactories.put(type, factories.get(0));
        }
    }

    public final List<BlockParserFactory> blockParserFactories;
    public final MultiObject inlineParserFactory;
    public final ArrayList delimiterProcessors;
    public final LinkedHashMap linkDefinitions = new LinkedHashMap();
    public final ArrayList<BlockParserBase> activeParsers = new ArrayList<>();
    public final ArrayList<BlockParserBase> blockParsers = new ArrayList<>();
    public final BlockParserBase rootParser = new BlockParserBase();
    private final StringBuilder lines = new StringBuilder();

    public MarkdownDocumentParser(List blockParserFactories, MultiObject inlineParserFactory, List delimiterProcessors) {
        this.blockParserFactories = blockParserFactories;
        this.inlineParserFactory = inlineParserFactory;
        // Copied, so later changes to the caller's list don't reach the parser.
        this.delimiterProcessors = new ArrayList(delimiterProcessors);
    }

    public final void parseLine(String line) {
        // Each line gets its own newline, so the joined text keeps the original line breaks.
        lines.append(line).append('\n');
    }

    /**
     * Parses all lines given so far, inlines included, into the document held by rootParser.
     */
    public final void finalizeBlocks(List parsers) {
        // The buffer is never cleared, so a second call parses every line given so far again and
        // replaces the previous document.
        rootParser.block = new DocumentParser(blockParserFactories, inlineParserFactory, delimiterProcessors).parse(lines.toString());
        // Empties the caller's list once parsing is done.
        parsers.clear();
    }
}
