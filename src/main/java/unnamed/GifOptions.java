/*
 * Glide GIF options keyed by name: decode format, defaulting to DecodeFormat.DEFAULT, and
 * disable-animation, defaulting to false.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public abstract class GifOptions {
    public static final Option DECODE_FORMAT = Option.of(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final Option DISABLE_ANIMATION = Option.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
