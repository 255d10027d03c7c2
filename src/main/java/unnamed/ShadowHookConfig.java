package unnamed;

import com.bytedance.shadowhook.ShadowHook;

/**
 * The configuration the launcher hands to ShadowHook.init (mode 1 is the library's unique mode).
 */
public final class ShadowHookConfig extends ShadowHook.Config {
}
