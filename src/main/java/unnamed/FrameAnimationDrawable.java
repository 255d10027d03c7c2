/*
 * Builds a new looping AnimationDrawable on every invoke by calling each frame factory in list
 * order, so the frames are fresh drawables each time.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Factory of a looping frame animation built from frame factories, each frame shown for the same
 * duration.
 */
public final class FrameAnimationDrawable implements AppCallback {
    public final List frames;
    public final int frameDuration;

    public FrameAnimationDrawable(List frames) {
        // Defaults to 100 ms per frame; four frames then loop every 400 ms.
        this(frames, 100);
    }

    public FrameAnimationDrawable(List frames, int frameDuration) {
        Intrinsics.checkNotNullParameter(frames, "frames");
        this.frames = frames;
        this.frameDuration = frameDuration;
    }

    @Override
    public Object invoke() {
        AnimationDrawable animation = new AnimationDrawable();
        for (Object frame : this.frames) {
            animation.addFrame(ResourceContainer.toDrawable(((AppCallback) frame).invoke()), this.frameDuration);
        }
        // With false, the last frame leads back to the first instead of the animation stopping.
        animation.setOneShot(false);
        animation.start();
        return animation;
    }
}
