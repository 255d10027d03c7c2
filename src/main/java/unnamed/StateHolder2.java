package unnamed;

/**
 * A StateHolder that carries the character model it was built for.
 */
public final class StateHolder2 extends StateHolder {
    public final CharacterModel characterModel;

    public StateHolder2(CharacterModel characterModel) {
        this.characterModel = characterModel;
    }
}
