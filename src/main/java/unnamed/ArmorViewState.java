/*
 * A one-field immutable holder whose type cannot change after construction.
 */
package unnamed;

/**
 * State of an armor remapper page: the kind of armor set it lists.
 */
public final class ArmorViewState {
    public final TargetType armorType;

    public ArmorViewState(TargetType armorType) {
        this.armorType = armorType;
    }
}
