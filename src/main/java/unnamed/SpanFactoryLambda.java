/*
 * Chooses one of Markwon's core span factories from kind when it is built and forwards getSpans to
 * it. Only the list-item kind looks at the render props first, switching to OrderedItemSpan for
 * numbered items.
 */
package unnamed;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.factory.BlockQuoteSpanFactory;
import io.noties.markwon.core.factory.CodeBlockSpanFactory;
import io.noties.markwon.core.factory.CodeSpanFactory;
import io.noties.markwon.core.factory.EmphasisSpanFactory;
import io.noties.markwon.core.factory.HeadingSpanFactory;
import io.noties.markwon.core.factory.LinkSpanFactory;
import io.noties.markwon.core.factory.ListItemSpanFactory;
import io.noties.markwon.core.factory.StrongEmphasisSpanFactory;
import io.noties.markwon.core.factory.ThematicBreakSpanFactory;

/**
 * Core span factory picked by kind: 0 block quote, 1 code block, 2 inline code, 3 emphasis,
 * 4 heading, 5 link, 6 list item, 7 strong emphasis, 8 thematic break. Each hands on to the
 * matching factory of Markwon's core, except ordered list items, which become OrderedItemSpan so
 * that the viewer can measure their numbers.
 */
public final class SpanFactoryLambda implements SpanFactory {
    public final int kind;
    /**
     * Built once in the constructor. For kind 6 it is reached only by items that are not ordered.
     */
    public final SpanFactory delegate;

    public SpanFactoryLambda(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                delegate = new BlockQuoteSpanFactory();
                break;
            case 1:
                delegate = new CodeBlockSpanFactory();
                break;
            case 2:
                delegate = new CodeSpanFactory();
                break;
            case 3:
                delegate = new EmphasisSpanFactory();
                break;
            case 4:
                delegate = new HeadingSpanFactory();
                break;
            case 5:
                delegate = new LinkSpanFactory();
                break;
            case 6:
                delegate = new ListItemSpanFactory();
                break;
            case 7:
                delegate = new StrongEmphasisSpanFactory();
                break;
            // Kind 8 and any value outside 0–7, negatives included, land here.
            default:
                delegate = new ThematicBreakSpanFactory();
                break;
        }
    }

    @Override
    public final Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        // LIST_ITEM_TYPE.get gives null when the type is unset, and null doesn't equal ORDERED, so
        // such items go to the delegate.
        if (kind == 6 && CoreProps.ListItemType.ORDERED == CoreProps.LIST_ITEM_TYPE.get(props)) {
            // Item number 3 gives "3." followed by a no-break space, so the marker and the text
            // after it don't split across lines. require fails if the number prop is missing.
            String number = CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props) + ".\u00A0";
            return new OrderedItemSpan(configuration.theme(), number);
        }
        return delegate.getSpans(configuration, props);
    }
}
