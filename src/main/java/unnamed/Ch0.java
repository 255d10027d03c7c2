/*
 * Keeps one shared instance whose get returns field a of its m00, which is built from an Fh0, cast
 * to Bh0.
 */
package unnamed;

public final class Ch0 implements j00 {
    public static final Ch0 b = new Ch0();
    public final m00 a;

    public Ch0() {
        Fh0 initializer = new Fh0();
        this.a = new m00(initializer);
    }

    @Override
    public final Object get() {
        return (Bh0) this.a.a;
    }
}
