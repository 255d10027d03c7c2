package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * One themed image: get() builds a fresh Drawable from its factory each call, so several views
 * can show it at once. A state map (see PressedStateDrawable) becomes a StateListDrawable.
 */
public final class ResourceContainer {
    public final AppCallback source;

    public ResourceContainer(AppCallback source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    public final Object get() {
        return toDrawable(this.source.invoke());
    }

    public static Drawable toDrawable(Object image) {
        if (!(image instanceof Map)) {
            return (Drawable) image;
        }
        Map states = (Map) image;
        StateListDrawable drawable = new StateListDrawable();
        AppCallback pressed = (AppCallback) states.get(ButtonState.Pressed);
        if (pressed != null) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, toDrawable(pressed.invoke()));
        }
        AppCallback normal = (AppCallback) states.get(ButtonState.Normal);
        if (normal != null) {
            drawable.addState(new int[0], toDrawable(normal.invoke()));
        }
        return drawable;
    }
}
