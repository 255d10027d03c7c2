/*
 * Static helpers used by the launcher's screens. The window helpers set bar colours and hand
 * insets to an InsetsApplier. Three factories build MultiHolder preferences that differ only in
 * the getter and setter lambdas they pass. getIntProperty reads a bounded system property, while
 * fadeIn and showAnimated run alpha animations. applyMainLayout inserts a private TilesView and
 * links it to its RandomElementLoader through a callback, so the loader can ask for a repaint.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Static helpers: window styling of the launcher's screens, typed preference holders, view fades
 * and system properties.
 */
public final class ClassUtils {
    private ClassUtils() {
    }

    /**
     * Lets the screen draw behind the navigation bar where the style allows it for the current
     * orientation (Both, Portrait or Landscape); otherwise, and for Basic, the bar stays opaque.
     */
    public static void applyNavBarStyle(Activity activity, NavBarStyle style) {
        Window window = activity.getWindow();
        // The orientation is read at call time, so the chosen colour fits only the orientation
        // current at that moment.
        int orientation = activity.getResources().getConfiguration().orientation;
        boolean scrollable;
        switch (style) {
            case NavBarScrollable_Both:
                scrollable = true;
                break;
            case NavBarScrollable_Portrait:
                scrollable = orientation != Configuration.ORIENTATION_LANDSCAPE;
                break;
            case NavBarScrollable_Landscape:
                scrollable = orientation == Configuration.ORIENTATION_LANDSCAPE;
                break;
            // Basic, and any style not listed above, ends here with an opaque black bar.
            default:
                scrollable = false;
                break;
        }
        window.setNavigationBarColor(scrollable ? Color.TRANSPARENT : Color.BLACK);
        // The status bar is transparent whatever the style.
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Draws the window edge to edge and hands the system insets of view to applier, which decides
     * how view takes them.
     */
    public static void applyInsets(Window window, View view, InsetsApplier applier) {
        // Turning off decor fitting lets content extend under the system bars, which is why the
        // listener must then apply the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        ViewCompat.setOnApplyWindowInsetsListener(view, applier::applyInsets);
        // Requests an insets pass at once, so the listener runs even when the insets were
        // dispatched before it was set.
        ViewCompat.requestApplyInsets(view);
    }

    /** A boolean preference, read with the default that defaultValue gives. */
    public static MultiHolder createSetting(Context context, ContextFunction key, ContextFunction defaultValue) {
        // The lambdas take untyped arguments, so the key must yield a String and the default a
        // Boolean, or the cast fails when the value is read.
        PreferenceOperation getter = (prefs, name, fallback) -> ((SharedPreferences) prefs).getBoolean((String) name, (Boolean) fallback);
        PreferenceOperation setter = (editor, name, value) -> ((SharedPreferences.Editor) editor).putBoolean((String) name, (Boolean) value);
        return new MultiHolder(context, key, defaultValue, getter, setter, 0);
    }

    /** An int preference, read with the default that defaultValue gives. */
    public static MultiHolder createLegacySetting(Context context, ContextFunction key, ContextFunction defaultValue) {
        // Same shape as the boolean factory but with getInt and putInt, so the default must be an
        // Integer.
        PreferenceOperation getter = (prefs, name, fallback) -> ((SharedPreferences) prefs).getInt((String) name, (Integer) fallback);
        PreferenceOperation setter = (editor, name, value) -> ((SharedPreferences.Editor) editor).putInt((String) name, (Integer) value);
        return new MultiHolder(context, key, defaultValue, getter, setter, 0);
    }

    /** A UUID preference, stored as its string form. */
    public static MultiHolder createSettingWithKeys(Context context, ContextFunction key, ContextFunction defaultValue) {
        PreferenceOperation getter = (prefs, name, fallback) -> {
            // A missing key reads as null and falls back to the default. A stored string that is
            // not a valid UUID makes UUID.fromString throw IllegalArgumentException.
            String stored = ((SharedPreferences) prefs).getString((String) name, null);
            return stored != null ? UUID.fromString(stored) : fallback;
        };
        // String.valueOf writes a UUID's canonical text, which UUID.fromString reads back on the
        // next get.
        PreferenceOperation setter = (editor, name, value) -> ((SharedPreferences.Editor) editor).putString((String) name, String.valueOf(value));
        return new MultiHolder(context, key, defaultValue, getter, setter, 0);
    }

    /**
     * Reads an int system property, kept within [min, max]; bit 4 of mask stands for min 1 and
     * bit 8 for max Integer.MAX_VALUE. A missing property gives defaultValue.
     */
    public static int getIntProperty(String name, int defaultValue, int min, int max, int mask) {
        // The mask overrides the given bounds. For example, mask 12 with min 5 and max 10 checks
        // against 1 to Integer.MAX_VALUE instead.
        if ((mask & 4) != 0) {
            min = 1;
        }
        if ((mask & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        String value;
        try {
            // A security manager may forbid the read, and that case is treated like a missing
            // property.
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // A value that is present but not numeric is an error, not a fallback to the default.
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        // Only a parsed value is range-checked, inclusive at both ends, and the default is
        // returned unchecked. For example, 0 with min 1 throws.
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /**
     * Makes view visible and fades it in over duration ms, from transparent when fromStart is set,
     * otherwise from its current alpha.
     */
    public static void fadeIn(View view, long duration, boolean fromStart) {
        // Cancelling first stops any running fade, so two calls never compete over the alpha.
        view.animate().cancel();
        // Only fromStart resets alpha to 0. Otherwise the current alpha is kept, so a view left at
        // 0.4 fades from 0.4 up to 1.
        if (fromStart || view.getVisibility() != View.VISIBLE) {
            view.setAlpha(fromStart ? 0f : view.getAlpha());
        }
        view.setVisibility(View.VISIBLE);
        // The duration is in milliseconds, as ViewPropertyAnimator expects.
        view.animate().alpha(1f).setDuration(duration).start();
    }

    /** Shows a hidden view with a short fade; a visible view stays as it is. */
    public static void showAnimated(View view) {
        // Only the visibility flag is checked, so a visible view is left alone whatever its alpha.
        if (view.getVisibility() != View.VISIBLE) {
            // The fade lasts 300 ms and starts from alpha 0.
            fadeIn(view, 300L, true);
        }
    }

    /** flow without repeated equal values in a row. */
    public static Flow distinct(Flow flow) {
        // Values are compared with equals, so a new but equal value is dropped as well.
        return FlowKt.distinctUntilChanged(flow);
    }

    /**
     * Puts the theme's decorative tiles (the elements animationsProvider picked) into mainLayout,
     * just below content, along the edges their directions name. A layout gets them once.
     */
    public static void applyMainLayout(FrameLayout mainLayout, View content, RandomElementLoader animationsProvider) {
        // The loader's viewId marks the tile view, so finding it means the tiles are already in
        // place and the call does nothing.
        if (mainLayout.findViewById(animationsProvider.viewId) != null) {
            return;
        }
        List elements = animationsProvider.elements;
        // With no elements nothing is added, so a later call can still add the tiles once elements
        // exist.
        if (elements == null || elements.isEmpty()) {
            return;
        }
        TilesView tiles = new TilesView(mainLayout.getContext(), animationsProvider);
        tiles.setId(animationsProvider.viewId);
        // Inserting at content's index places the tiles under content in drawing order. If content
        // is not a child, the tiles go on top at the end.
        int index = mainLayout.indexOfChild(content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (index >= 0) {
            mainLayout.addView(tiles, index, params);
        } else {
            mainLayout.addView(tiles, params);
        }
        // The loader calls this callback to get a redraw. It replaces any earlier callback, and
        // through it the loader keeps a reference to this view.
        animationsProvider.callback = () -> {
            tiles.invalidate();
            return Unit.INSTANCE;
        };
    }

    /** Draws the theme tiles, each scaled to its height in dp, spread along its edge. */
    private static final class TilesView extends View {
        private final RandomElementLoader loader;
        private final Paint paint = new Paint();
        private final Rect source = new Rect();
        private final RectF target = new RectF();

        TilesView(Context context, RandomElementLoader loader) {
            super(context);
            this.loader = loader;
            // Bitmap filtering is off, so scaled pixel art stays sharp instead of blurred.
            paint.setFilterBitmap(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Elements are read from the loader on every draw, so a changed list shows up on the
            // next invalidate.
            List elements = loader.elements;
            if (elements == null || elements.isEmpty()) {
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            int count = elements.size();
            for (int i = 0; i < count; i++) {
                TileBitmap element = (TileBitmap) elements.get(i);
                Bitmap bitmap = element.bitmap;
                // A set tile height is taken in dp, and otherwise the bitmap's pixel height is
                // used as dp. For example, height 16 at density 2.5 gives 40 px.
                float height = (element.tile.height != null ? element.tile.height : bitmap.getHeight()) * density;
                // Width keeps the bitmap's aspect ratio, and max with 1 avoids dividing by a zero
                // bitmap height.
                float width = bitmap.getWidth() * height / Math.max(1, bitmap.getHeight());
                String direction = "bottom";
                if (element.tile.directions != null && !element.tile.directions.isEmpty()) {
                    // Only the first direction of the set counts, in lower case; a tile with no
                    // directions goes to the bottom.
                    direction = String.valueOf(element.tile.directions.iterator().next()).toLowerCase(java.util.Locale.ROOT);
                }
                // Each tile takes the centre of an equal slot along its edge, counted over all
                // tiles. With 4 tiles, tile 0 sits at 0.125 and tile 3 at 0.875 of the length.
                float along = (i + 0.5f) / count;
                float left;
                float top;
                // Matching uses startsWith, so a name with a suffix still matches, and anything
                // that names no side falls through to the bottom.
                if (direction.startsWith("top")) {
                    left = along * getWidth() - width / 2;
                    top = 0;
                } else if (direction.startsWith("left")) {
                    left = 0;
                    top = along * getHeight() - height / 2;
                } else if (direction.startsWith("right")) {
                    left = getWidth() - width;
                    top = along * getHeight() - height / 2;
                } else {
                    left = along * getWidth() - width / 2;
                    top = getHeight() - height;
                }
                // The whole bitmap is the source, and the target rectangle does the scaling.
                source.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                target.set(left, top, left + width, top + height);
                canvas.drawBitmap(bitmap, source, target, paint);
            }
        }
    }
}
