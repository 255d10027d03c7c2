/*
 * Singleton Function3 that forwards to ImageOptionHolder.inflate, so the row inflate step can be
 * passed wherever a function of inflater, parent and attach flag is expected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * The inflate function of the events window's rows (ImageOptionHolder).
 */
public final class EventItemInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ImageOptionHolder> {
    public static final EventItemInflater INFLATE_FUNCTION = new EventItemInflater();

    @Override
    public ImageOptionHolder invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ImageOptionHolder.inflate(inflater, parent, attachToParent);
    }
}
