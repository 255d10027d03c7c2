/*
 * Looks up the plugin's Text visitor on the first visit and then reuses it, so only the first call
 * pays for the lookup.
 */
package unnamed;

import org.commonmark.node.Node;
import org.commonmark.node.Text;

import io.noties.markwon.MarkwonVisitor;

/**
 * Text node visitor of one core plugin: hands the node on to the Text visitor that the plugin
 * registers, so the plugin's text listeners see the text.
 */
public final class TextVisitor implements MarkwonVisitor.NodeVisitor<Node> {
    public final BaseMarkdownPlugin plugin;
    /**
     * Null until the first visit and cached after it, so a Text visitor registered later is never
     * picked up.
     */
    private MarkwonVisitor.NodeVisitor textVisitor;

    public TextVisitor(BaseMarkdownPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void visit(MarkwonVisitor visitor, Node node) {
        if (textVisitor == null) {
            textVisitor = NodeVisitorLambda.visitorsOf(plugin).get(Text.class);
        }
        textVisitor.visit(visitor, node);
    }
}
