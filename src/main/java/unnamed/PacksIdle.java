/*
 * One shared instance, since the idle state carries no data.
 */
package unnamed;

/**
 * Nothing is being applied.
 */
public final class PacksIdle extends PacksState {
    public static final PacksIdle INSTANCE = new PacksIdle();

    private PacksIdle() {
    }
}
