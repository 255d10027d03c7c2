/*
 * Small tagged object whose only behaviour is to build commonmark inline parsers.
 */
package unnamed;

import org.commonmark.internal.InlineParserImpl;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.InlineParserContext;
import org.commonmark.parser.InlineParserFactory;

/**
 * One class for several small objects chosen by kind: 18 is the Markdown inline parser factory
 * (commonmark's InlineParserImpl), 8 the default image size resolver slot of the Markdown
 * configuration, and 10, 13 and 17 are the companions of the license, menu textures and pack
 * previews screens.
 */
public final class MultiObject implements InlineParserFactory {
    public final int kind;

    public MultiObject(int kind) {
        this.kind = kind;
    }

    @Override
    public final InlineParser create(InlineParserContext context) {
        // Each call makes a new InlineParserImpl for the given context, so no parser instance is
        // reused across calls.
        return new InlineParserImpl(context);
    }
}
