package unnamed;

/**
 * The view-model initializer a screen hands its FactoryProducer (kind 11 the licence preview, 14
 * the menu textures, 26 the pack details screen). The factory builds the screen's view model
 * itself, through ViewModelFactory.construct, so the initializer carries only its kind.
 */
public final class InitializerLambda {
    public final int kind;

    public InitializerLambda(int kind) {
        this.kind = kind;
    }
}
