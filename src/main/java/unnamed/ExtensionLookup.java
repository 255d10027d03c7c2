package unnamed;

/**
 * The extensions an ObjectSerializer may meet while it writes a message.
 */
public interface ExtensionLookup {
}
