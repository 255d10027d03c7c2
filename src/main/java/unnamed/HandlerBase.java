package unnamed;

/**
 * Base of BaseEventHandler; the decompiled file uses no member of it.
 */
public abstract class HandlerBase {
}
