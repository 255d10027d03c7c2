/*
 * Calls o with the stored frame index and the drawable's f on that drawable's handle, then posts
 * message -1 at time 0 to the handler m of the inherited drawable.
 */
package pl.droidsonroids.gif;

public final class b extends e {

    public final GifDrawable c;
    public final int b;

    public b(final GifDrawable drawable, GifDrawable target, int frameIndex) {
        super(target);
        this.c = drawable;
        this.b = frameIndex;
    }

    @Override
    public final void a() {
        GifDrawable drawable = this.c;
        drawable.g.o(this.b, drawable.f);
        a.m.sendEmptyMessageAtTime(-1, 0L);
    }
}
