/*
 * Holds per-child layout settings for a CoordinatorLayout: gravity, anchor id and gravity,
 * keyline, inset edges, nested scroll flags and an optional behavior. Only the AttributeSet
 * constructor reads attributes; it resolves the behavior class name, creates the behavior by
 * reflection with a per-thread constructor cache, and then attaches the behavior to these params.
 * The copy constructors take only the base size and margins and reset every coordinator field to
 * its default, so a behavior or anchor is not carried over.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
  * <p>Layout parameters for children of a {@link CoordinatorLayout}, including an optional
  * behavior created from the layout attributes.
  */
public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {

    /**
      * <p>The behavior attached to this child, if any.
      */
    public CoordinatorBehavior behavior;

    /** Behavior constructors by class name, per thread (CoordinatorLayout's sConstructors). */
    public static final ThreadLocal behaviorConstructors = new ThreadLocal();

    /**
      * <p>True if a behavior attribute was present in the layout.
      */
    public boolean behaviorResolved = false;

    public int gravity;

    public int anchorGravity;

    public View anchorView;

    /**
     * Allocated in every constructor and never reassigned, so callers can reuse this one Rect
     * instance.
     */
    public final Rect lastChildRect;

    public View anchorDirectChild;

    public boolean nestedScrollAcceptedTouch;

    public boolean nestedScrollAcceptedNonTouch;

    /**
      * Returns the flag stored for the given type: 0 selects the touch flag, 1 the non-touch flag.
      *
      * @param flag the type to check.
      * @return the stored flag, or false for any other type.
     */
    public boolean isNestedScrollAccepted(int flag) {
        switch (flag) {
            case 0: return nestedScrollAcceptedTouch;
            case 1: return nestedScrollAcceptedNonTouch;
            default: return false;
        }
    }

    public int insetOffsetY;

    public int insetOffsetX;

    /**
     * -1 is the default whenever no keyline attribute is given.
     */
    public int keyline;

    /**
     * -1 is the default when the layout gives no anchor attribute.
     */
    public int anchorId;

    public int insetEdge;

    public int dodgeInsetEdges;

    public CoordinatorLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
        gravity = 0;
        anchorGravity = 0;
        keyline = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdges = 0;
        lastChildRect = new Rect();
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        gravity = 0;
        anchorGravity = 0;
        keyline = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdges = 0;
        lastChildRect = new Rect();

        // Each integer below is the index of an attribute in the CoordinatorLayout_Layout
        // styleable array; the array is recycled after parsing.
        final TypedArray a = context.obtainStyledAttributes(attrs,
                androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout);
        gravity = a.getInteger(0, 0);
        anchorId = a.getResourceId(1, -1);
        anchorGravity = a.getInteger(2, 0);
        keyline = a.getInteger(6, -1);
        insetEdge = a.getInt(5, 0);
        dodgeInsetEdges = a.getInt(4, 0);
        // Records whether the attribute is present even when its value is empty, in which case
        // behavior stays null while this flag is true.
        behaviorResolved = a.hasValue(3);
        if (behaviorResolved) {
            String name = a.getString(3);
            CoordinatorBehavior parsed;
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                // A leading dot is relative to the app package, a bare name to the widget package
                if (name.startsWith(".")) {
                    // For example ".MyBehavior" in an app whose package is "app.pkg" becomes
                    // "app.pkg.MyBehavior", and a bare "MyBehavior" becomes
                    // "androidx.coordinatorlayout.widget.MyBehavior".
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    String widgetPackage = CoordinatorLayout.class.getPackage() != null ? CoordinatorLayout.class.getPackage().getName() : null;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    ThreadLocal constructors = behaviorConstructors;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        // The class is looked up without being initialized and must expose a
                        // public (Context, AttributeSet) constructor; the result is cached under
                        // the resolved name so later inflations on this thread skip the lookup.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(Context.class, AttributeSet.class);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    // A class that is not a CoordinatorBehavior fails this cast, and that error is
                    // wrapped like any other failure below.
                    parsed = (CoordinatorBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any lookup, access or construction failure becomes a RuntimeException that
                    // names the resolved class.
                    throw new RuntimeException(
                            CrashlyticsLogger.concat("Could not inflate Behavior subclass ", name), e);
                }
            }
            behavior = parsed;
        }
        a.recycle();

        // The behavior is attached only after every field is parsed and the typed array is
        // recycled, so it sees the final values.
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Keeps only the width and height; every coordinator-specific field starts at its default.
     */
    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
        gravity = 0;
        anchorGravity = 0;
        keyline = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdges = 0;
        lastChildRect = new Rect();
    }

    /**
     * Only the margin and size fields are copied from the source params; behavior, anchor and
     * gravity are not.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super(p);
        gravity = 0;
        anchorGravity = 0;
        keyline = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdges = 0;
        lastChildRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
        gravity = 0;
        anchorGravity = 0;
        keyline = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdges = 0;
        lastChildRect = new Rect();
    }

}
