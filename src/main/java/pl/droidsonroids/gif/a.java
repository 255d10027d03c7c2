/*
 * Starts the drawable held in b when its handle's l() returns true; the inherited field a holds
 * the constructor's second drawable.
 */
package pl.droidsonroids.gif;

public final class a extends e {
    public final GifDrawable b;

    public a(GifDrawable drawable, GifDrawable target) {
        super(target);
        b = drawable;
    }

    @Override
    public final void a() {
        GifDrawable drawable = this.b;
        if (drawable.g.l()) {
            drawable.start();
        }
    }
}
