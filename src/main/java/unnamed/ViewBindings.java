/*
 * Static helpers called from screen code, most of them delegating to the framework or to kotlinx
 * flow operators. findChildViewById backs both requireView and l, and ClassUtils does the window
 * styling. setSearchCallbacks pairs with initSearchView, which gives the field the search action
 * that the editor listener waits for.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Helpers of the screens' view bindings and views: child lookup by id, window styling, the search
 * field of the pack lists and the de-duplication of list flows.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The view with the id among root's descendants, or null. */
    public static View findChildViewById(View root, int id) {
        // A root that is not a group has no children to search, so the result is null even when
        // the root itself carries the id.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById checks each child and its subtree, in child order, and the first hit
            // wins; the root itself is never matched.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view with the id among root's descendants; a missing one throws naming the id. */
    public static <T extends View> T requireView(View root, int id) {
        View view = findChildViewById(root, id);
        if (view == null) {
            // The message carries the full resource name, in package:type/entry form.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked, so a wrong T surfaces as ClassCastException where the caller
        // assigns the result.
        return (T) view;
    }

    public static View l(View root, int id) {
        // The same lookup as findChildViewById, giving null when the view is absent.
        return findChildViewById(root, id);
    }

    public static void applyNavBarStyle(Activity activity, NavBarStyle style) {
        ClassUtils.applyNavBarStyle(activity, style);
    }

    public static void applyWindowInsets(Window window, View view, InsetsApplier applier) {
        ClassUtils.applyInsets(window, view, applier);
    }

    /** A one-line search field whose keyboard shows a search key. */
    public static void initSearchView(EditText searchView) {
        searchView.setSingleLine(true);
        // This action id is the only one that the editor listener in setSearchCallbacks reacts to.
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Every edit of the field hands its text to onQueryChanged; the keyboard's search key hides
     * the keyboard and calls onDone.
     */
    public static void setSearchCallbacks(EditText searchView, Function1<? super String, ?> onQueryChanged, Function0<?> onDone) {
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including setText from code, so onQueryChanged also
                // sees text set programmatically.
                onQueryChanged.invoke(s.toString());
            }
        });
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            // Other actions return false, so the default handling still happens.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Focus is dropped along with the keyboard, so the cursor leaves the field before
            // onDone runs.
            v.clearFocus();
            onDone.invoke();
            return true;
        });
    }

    /** Titles stay on one line and scroll when they don't fit. */
    public static void setupLabels(TextView... labels) {
        for (TextView label : labels) {
            label.setSingleLine(true);
            label.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // -1 repeats the marquee forever; setSelected starts it, because a marquee scrolls
            // only on a selected or focused view.
            label.setMarqueeRepeatLimit(-1);
            label.setSelected(true);
        }
    }

    /** The flow without repeats of an equal value, so lists aren't resubmitted needlessly. */
    public static <T> Flow<T> stateIn(Flow<T> flow) {
        // Drops only consecutive equal values, compared with equals; each collector still runs the
        // upstream flow itself.
        return FlowKt.distinctUntilChanged(flow);
    }

    /** Whether an HTTP method may carry a request body (all but GET and HEAD). */
    public static boolean permitsRequestBody(String method) {
        // The match is exact and case-sensitive, so both "POST" and "get" give true.
        return !(method.equals("GET") || method.equals("HEAD"));
    }

    /** A flow whose collection runs block with the collector (kotlinx `flow { }`). */
    public static Invoker wrap(Function2 block) {
        // Each collection calls block anew with that collector and continuation, and returns its
        // result unchanged.
        return (collector, continuation) -> block.invoke(collector, continuation);
    }

    /** The flow with its upstream running in context (kotlinx flowOn). */
    public static Flow flowOn(Flow flow, CoroutineContext context) {
        // Only the upstream moves to context; the collector keeps its own context.
        return FlowKt.flowOn(flow, context);
    }
}
