/*
 * A pack icon is a function from a Context to a Drawable. FromFile reads the icon from its file on
 * each call, loading kind 0 as a GIF and every other kind through fileToDrawable.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Icon of a content pack: invoked with a Context, gives the Drawable to show, or null for none.
 */
public interface PackIcon extends Function1 {

    /** Icon read from the pack folder's Icon file; kind 0 is an animated GIF, 1 PNG, 2 WebP. */
    final class FromFile implements PackIcon {
        public final File file;
        public final int kind;

        public FromFile(File file, int kind) {
            this.file = file;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object context) {
            try {
                if (this.kind == 0) {
                    return MediaFactory.loadGifFromFile((Context) context, this.file);
                }
                return MediaFactory.fileToDrawable((Context) context, this.file, true);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
