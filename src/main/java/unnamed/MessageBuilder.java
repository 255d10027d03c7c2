/*
 * Copy-on-write builder. build hands out the current message and marks it built, and copyOnWrite
 * swaps in a new copy before the next change so the handed-out message stays as it was. A change
 * made without calling copyOnWrite first would reach a built message.
 */
package unnamed;

/**
 * Builds a message by changing a private copy, so a built message is never changed afterwards.
 */
public class MessageBuilder {
    public GeneratedBase instance;
    private boolean built;

    public MessageBuilder(GeneratedBase instance) {
        this.instance = instance;
    }

    /**
     * Copies the message before the first change after a build.
     */
    public final void copyOnWrite() {
        if (this.built) {
            this.instance = copyOf(this.instance);
            this.built = false;
        }
    }

    public final GeneratedBase build() {
        this.built = true;
        return this.instance;
    }

    private static GeneratedBase copyOf(GeneratedBase message) {
        if (message instanceof PreferencesProto) {
            // The new containers are filled with the same entries, so the copy shares its element
            // objects with the source.
            PreferencesProto copy = new PreferencesProto();
            copy.preferences.putAll(((PreferencesProto) message).preferences);
            return copy;
        }
        if (message instanceof StringSetProto) {
            StringSetProto copy = new StringSetProto();
            copy.strings.addAll(((StringSetProto) message).strings);
            return copy;
        }
        // Any other message is treated as a PreferenceValue.
        PreferenceValue source = (PreferenceValue) message;
        PreferenceValue copy = new PreferenceValue();
        copy.valueCase = source.valueCase;
        copy.value = source.value;
        return copy;
    }
}
