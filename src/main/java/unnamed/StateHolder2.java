package unnamed;

/**
 * A character file row of a pack's contents page: the character model it was built for.
 */
public final class StateHolder2 extends ContentItem {
    public final CharacterModel characterModel;

    public StateHolder2(CharacterModel characterModel) {
        this.characterModel = characterModel;
    }
}
