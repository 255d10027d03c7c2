/*
 * Groups the inputs that inline parsing reads. The constructor keeps the given list and map
 * references without copying them, so later changes to them show through.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * What inline parsing may use: custom delimiter processors and link reference definitions
 * (commonmark's InlineParserContext).
 */
public final class InlineContext {
    public final List delimiterProcessors;
    public final int flags;
    public final Map linkDefinitions;

    public InlineContext(List delimiterProcessors, int flags, Map linkDefinitions) {
        this.delimiterProcessors = delimiterProcessors;
        this.flags = flags;
        this.linkDefinitions = linkDefinitions;
    }
}
