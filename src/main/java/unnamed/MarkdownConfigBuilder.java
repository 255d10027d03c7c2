/*
 * Plain holder of Markdown setup parts; only theme and spansFactory are typed, and MarkdownVisitor
 * reads those two when it sets up Markwon.
 */
package unnamed;

/**
 * Collects the parts of the Markdown configuration (Markwon's MarkwonConfiguration.Builder): theme
 * sizes, span factories and the library defaults for the other slots.
 */
public final class MarkdownConfigBuilder {
    public ThemeDimensions theme;
    public SpansFactory spansFactory;
    public Object drawableLoader;
    public Object syntaxHighlight;
    public Object linkResolver;
    public Object destinationProcessor;
    public Object sizeResolver;
}
