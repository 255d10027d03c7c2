/*
 * Wrapper whose behavior is fixed by kind at construction: kind 1 wraps a new ParserState, every
 * other kind a TypedAction, and the overridden methods switch on kind again. Kind 0 accepts every
 * node, is always enabled, and turns a context into a result at the context's index. Other kinds
 * defer to the base class for accepting and enabling and return no result. Text passed to onText
 * is ignored for every kind.
 */
package unnamed;

public final class SwitchableWrapper extends BaseWrapper {

    public final int kind;
    public final BlockNode delegate;

    public SwitchableWrapper(final int kind) {
        super();
        this.kind = kind;
        switch (this.kind) {
            default: {
                this.delegate = new TypedAction(0b1);
                break;
            }
            case 1: {
                this.delegate = new ParserState();
                break;
            }
        }
    }

    private final void skipText(final CharSequence text) {
    }

    @Override
    public void onText(final CharSequence data) {
        switch (kind) {
            default: {
                break;
            }
        }
    }

    @Override
    public boolean accepts(final BlockNode node) {
        switch (kind) {
            case 0: {
                return true;
            }
            default: {
                return super.accepts(node);
            }
        }
    }

    @Override
    public final BlockNode getNode() {
        switch (kind) {
            case 0: {
                // Matches the constructor, which builds a TypedAction for kind 0.
                return ((TypedAction) this.delegate);
            }
            default: {
                return ((ParserState) this.delegate);
            }
        }
    }

    @Override
    public boolean isEnabled() {
        switch (kind) {
            case 0: {
                return true;
            }
            default: {
                return super.isEnabled();
            }
        }
    }

    @Override
    public final ParseResult createResult(final ParseContext context) {
        switch (kind) {
            case 0: {
                return ParseResult.of(context.index);
            }
            default: {
                return null;
            }
        }
    }

}
