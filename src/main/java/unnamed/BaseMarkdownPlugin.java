/*
 * Adds nothing to CorePlugin, and stays non-final so other plugins can extend it.
 */
package unnamed;

import io.noties.markwon.core.CorePlugin;

/**
 * The core Markdown plugin of the license viewer: Markwon's CorePlugin.
 */
public class BaseMarkdownPlugin extends CorePlugin {
    public BaseMarkdownPlugin() {
        super();
    }
}
