package unnamed;

/**
 * Adds nothing to BaseComponent and only passes base to the superclass constructor.
 */
public final class PlainComponent extends BaseComponent {
    public PlainComponent(GeneratedBase base) {
        super(base);
    }
}
