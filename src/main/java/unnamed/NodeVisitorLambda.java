/*
 * Markdown node visitor that forwards each node to the visitor Markwon's CorePlugin uses for that
 * node's class. The core visitors are collected once, on first use, by letting a fresh CorePlugin
 * configure a VisitorCollector. They are cached in a static map shared by every instance. Nodes
 * with no core visitor only have their children visited.
 */
package unnamed;

import org.commonmark.node.Node;

import java.util.HashMap;
import java.util.Map;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.CorePlugin;

/**
 * Core node visitor picked by kind (0 thematic break, 1 heading, 2 soft break, 3 hard break,
 * 4 paragraph, 5 link, 6 strong emphasis, 7 emphasis, 8 block quote, 9 inline code, 10 fenced
 * code, 11 indented code, 12 image, 13 list item, 14 lists). It hands each node on to the visitor
 * that Markwon's CorePlugin registers for the node's class.
 */
public final class NodeVisitorLambda implements MarkwonVisitor.NodeVisitor<Node> {
    /**
     * Built on the first visit and kept afterwards; reached only through the synchronized
     * accessor.
     */
    private static Map<Class, MarkwonVisitor.NodeVisitor> coreVisitors;

    public final int kind;

    public NodeVisitorLambda(int kind) {
        this.kind = kind;
    }

    /** The visitors that the given core plugin registers, keyed by node class. */
    public static Map<Class, MarkwonVisitor.NodeVisitor> visitorsOf(CorePlugin plugin) {
        Map<Class, MarkwonVisitor.NodeVisitor> visitors = new HashMap<>();
        // configureVisitor calls on for each node type, and the collector records each call; build
        // is not called.
        plugin.configureVisitor(new VisitorCollector(visitors));
        return visitors;
    }

    private static synchronized Map<Class, MarkwonVisitor.NodeVisitor> coreVisitors() {
        if (coreVisitors == null) {
            // Because the accessor is synchronized, concurrent first calls build the map only
            // once.
            coreVisitors = visitorsOf(CorePlugin.create());
        }
        return coreVisitors;
    }

    @Override
    public final void visit(MarkwonVisitor visitor, Node node) {
        // Lookup is by exact class, so a subclass of a core node type finds no entry and falls
        // through to visitChildren.
        MarkwonVisitor.NodeVisitor core = coreVisitors().get(node.getClass());
        if (core != null) {
            core.visit(visitor, node);
        } else {
            visitor.visitChildren(node);
        }
    }

    /** Records the visitors a plugin registers instead of building a visitor. */
    private static final class VisitorCollector implements MarkwonVisitor.Builder {
        private final Map<Class, MarkwonVisitor.NodeVisitor> visitors;

        VisitorCollector(Map<Class, MarkwonVisitor.NodeVisitor> visitors) {
            this.visitors = visitors;
        }

        @Override
        public <N extends Node> MarkwonVisitor.Builder on(Class<N> node, MarkwonVisitor.NodeVisitor<? super N> nodeVisitor) {
            visitors.put(node, nodeVisitor);
            return this;
        }

        @Override
        public MarkwonVisitor.Builder blockHandler(MarkwonVisitor.BlockHandler blockHandler) {
            // Block handlers are ignored because only node visitors are collected.
            return this;
        }

        @Override
        public MarkwonVisitor build(io.noties.markwon.MarkwonConfiguration configuration, io.noties.markwon.RenderProps renderProps) {
            throw new UnsupportedOperationException();
        }
    }
}
