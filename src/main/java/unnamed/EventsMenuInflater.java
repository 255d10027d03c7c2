/*
 * Singleton function object that forwards to EventsMenuBinding.inflate, so the events window's
 * binding can be created wherever a three-argument inflate function is taken.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * The inflate function of the events window (EventsMenuBinding).
 */
public final class EventsMenuInflater implements Function3<LayoutInflater, ViewGroup, Boolean, EventsMenuBinding> {
    public static final EventsMenuInflater INFLATE_FUNCTION = new EventsMenuInflater();

    @Override
    public EventsMenuBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return EventsMenuBinding.inflate(inflater, parent, attachToParent);
    }
}
