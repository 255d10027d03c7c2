/*
 * Keeps the context it was created with. The field is final, so one parser serves exactly one
 * context.
 */
package unnamed;

/**
 * Inline Markdown parser for one context (commonmark's InlineParserImpl).
 */
public final class InlineMarkdownParser {
    public final InlineContext context;

    public InlineMarkdownParser(InlineContext context) {
        this.context = context;
    }
}
