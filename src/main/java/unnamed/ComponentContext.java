package unnamed;

import io.noties.markwon.RenderProps;

/**
 * The render properties a Markdown span factory reads (Markwon's RenderProps).
 */
public interface ComponentContext extends RenderProps {
}
