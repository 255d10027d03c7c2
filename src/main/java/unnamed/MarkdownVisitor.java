/*
 * Renders one commonmark node with a new Markwon built from this object's settings and appends the
 * result to a SpanTextBuilder. The plugin copies the theme sizes and span factories from
 * configuration and the node visitors from nodeVisitors. After rendering, each span is shifted to
 * its place in the builder's text.
 */
package unnamed;

import android.text.Spanned;

import androidx.annotation.NonNull;

import com.zentano.terlauncher.App;

import org.commonmark.node.Node;

import java.util.Map;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.MarkwonTheme;

/**
 * Renders a parsed Markdown document into builder (Markwon's MarkwonVisitorImpl). The node
 * visitors, span factories and theme sizes it was given are handed to Markwon, which walks the
 * document; the resulting text and spans are appended to builder.
 */
public final class MarkdownVisitor {
    public ValueHolder configuration;
    public RenderPropsStore renderProps;
    public Object builder;
    public Map nodeVisitors;

    public final void visit(Node node) {
        final MarkdownConfigBuilder config = (MarkdownConfigBuilder) configuration.getValue();
        final Map<Class, MarkwonVisitor.NodeVisitor> visitors = nodeVisitors;
        // builderNoCore leaves out Markwon's core plugin, so node handling comes only from the
        // visitors registered below.
        Markwon markwon = Markwon.builderNoCore(App.applicationContext).usePlugin(new AbstractMarkwonPlugin() {
            @Override
            public void configureTheme(@NonNull MarkwonTheme.Builder builder) {
                // Without a theme, the builder keeps Markwon's default sizes.
                if (config.theme != null) {
                    config.theme.applyTo(builder);
                }
            }

            @Override
            public void configureSpansFactory(@NonNull MarkwonSpansFactory.Builder builder) {
                if (config.spansFactory != null) {
                    for (Map.Entry<Class, SpanFactory> entry : config.spansFactory.factories.entrySet()) {
                        builder.setFactory(entry.getKey(), entry.getValue());
                    }
                }
            }

            @Override
            public void configureVisitor(@NonNull MarkwonVisitor.Builder builder) {
                for (Map.Entry<Class, MarkwonVisitor.NodeVisitor> entry : visitors.entrySet()) {
                    builder.on(entry.getKey(), entry.getValue());
                }
            }
        }).build();
        Spanned rendered = markwon.render(node);
        SpanTextBuilder out = (SpanTextBuilder) builder;
        // Spans are offset by the text already in the builder. For example, with 10 characters
        // already present, a span over 2 to 5 of the rendered text is recorded over 12 to 15.
        int offset = out.text.length();
        out.text.append(rendered);
        for (Object span : rendered.getSpans(0, rendered.length(), Object.class)) {
            // addFirst puts each span ahead of those already recorded, so this batch lands at the
            // front in the reverse order of getSpans.
            out.spans.addFirst(new SpanEntry(span, offset + rendered.getSpanStart(span), offset + rendered.getSpanEnd(span), rendered.getSpanFlags(span)));
        }
    }
}
