package unnamed;

/**
 * Markwon's default resolvers: kind 11 the link resolver (opens the link), kind 8 the image
 * destination processor that keeps destinations unchanged.
 */
public final class ResolverDefaults {
    public final int kind;

    public ResolverDefaults(int kind) {
        this.kind = kind;
    }
}
