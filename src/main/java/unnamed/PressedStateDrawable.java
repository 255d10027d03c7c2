/*
 * Stores the two state factories and a fade time. invoke returns a new map pairing each
 * ButtonState with its factory, without calling either factory.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Factory of a button's two state images: invoke() gives a map from ButtonState to the image
 * factory of that state, which ResourceContainer turns into a state list drawable that fades
 * between them over fadeDuration milliseconds.
 */
public final class PressedStateDrawable implements AppCallback {
    public final AppCallback normal;
    public final int fadeDuration;
    public final AppCallback pressed;

    public PressedStateDrawable(AppCallback normal, int fadeDuration, AppCallback pressed) {
        Intrinsics.checkNotNullParameter(normal, "normal");
        Intrinsics.checkNotNullParameter(pressed, "pressed");
        this.normal = normal;
        this.fadeDuration = fadeDuration;
        this.pressed = pressed;
    }

    @Override
    public Object invoke() {
        // A fresh LinkedHashMap on each call keeps Normal before Pressed when iterated, and
        // callers may change it without affecting later calls.
        LinkedHashMap states = new LinkedHashMap();
        states.put(ButtonState.Normal, this.normal);
        states.put(ButtonState.Pressed, this.pressed);
        return states;
    }
}
