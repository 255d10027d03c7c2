/*
 * A single View.OnClickListener whose behaviour is picked by kind at construction: reflective
 * dispatch for an XML onClick, a debounced link opener, or a pack download. Each constructor fills
 * a different subset of the loosely typed fields, and onClick casts them back according to kind. A
 * field may therefore only be read in the branch whose constructor set it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentano.terlauncher.ui.activities.ServerPackDetailsActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * kind 0 resolves an android:onClick method by name, kind 1 opens an entry's link and kind 3
 * starts a server pack download. Fields change meaning by kind: lastClickTime holds the View in
 * kind 0.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the onClick branch. Any value other than 0 or 3 takes the default, link-opening
     * branch.
     */
    public final int kind;
    /**
     * Kind 0: the handler Method, resolved and cached on the first click. Kind 1: the item binding
     * whose root view supplies the Context.
     */
    public Object method;
    public final Object target;
    /**
     * Kind 0: the Context that declares the cached Method and receives the invoke. Kind 1: the
     * IconLinkItem whose link is opened.
     */
    public Object context;
    /**
     * In the default branch, the time in milliseconds of the last accepted click, null until the
     * first click.
     */
    public Object lastClickTime;

    public ClickHandler(View view, String methodName) {
        this.kind = 0;
        this.lastClickTime = view;
        this.target = methodName;
    }

    /**
     * kind 3: the Download/Update button of the server pack details screen (target).
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ClickHandler(AuthorViewBinder section, AuthorItemBinding binding, IconLinkItem entry) {
        this.kind = 1;
        this.target = section;
        this.method = binding;
        this.context = entry;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Resolution runs only on the first click; later clicks reuse the cached method
                // and context.
                if ((Method) this.method == null) {
                    // walk up the context wrappers until one declares the handler
                    for (Context context = ((View) this.lastClickTime).getContext(); context != null; context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null) {
                        try {
                            // A restricted context is skipped, and the walk goes on to its base
                            // context.
                            if (!context.isRestricted()) {
                                // getMethod finds only public methods, so the handler must be
                                // public and take exactly one View parameter.
                                Method method = context.getClass().getMethod((String) this.target, View.class);
                                if (method != null) {
                                    this.method = method;
                                    this.context = context;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException ignored) {
                        }
                    }
                    // Reached when no context in the chain declares the method. The message names
                    // the view class and, when the view has an id (getId is not -1), its resource
                    // entry name.
                    if (this.method == null) {
                        int id = ((View) this.lastClickTime).getId();
                        String idText = id == -1 ? "" : " with id '" + ((View) this.lastClickTime).getContext().getResources().getResourceEntryName(id) + "'";
                        throw new IllegalStateException("Could not find method " + ((String) this.target) + "(View) in a parent or ancestor Context for android:onClick attribute defined on view " + String.valueOf(((View) this.lastClickTime).getClass()) + idText);
                    }
                }
                // Access failures and exceptions thrown inside the handler both surface as
                // IllegalStateException, with the original exception as cause.
                try {
                    ((Method) this.method).invoke((Context) this.context, view);
                    break;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
            // Kind 3 asks the details screen's view model to download the pack; the clicked view
            // is not used.
            case 3:
                ((ServerPackDetailsActivity) this.target).getViewModel().downloadPack();
                return;
            default:
                Checks.checkParameter(view, "v");
                long currentTimeMillis = System.currentTimeMillis();
                Long lastClick = (Long) this.lastClickTime;
                // ignore clicks within 500 ms of the previous one
                if (lastClick == null || currentTimeMillis - lastClick.longValue() >= 500) {
                    // Only accepted clicks move the timestamp. With a last click at 1000, a click
                    // at 1400 is dropped (400 < 500) and one at 1500 is accepted.
                    this.lastClickTime = Long.valueOf(currentTimeMillis);
                    Context viewContext = ((AuthorItemBinding) this.method).rootView.getContext();
                    Checks.checkExpression(viewContext, "getContext(...)");
                    ((AuthorViewBinder) this.target).getClass();
                    String link = ((IconLinkItem) this.context).link;
                    // An empty link opens nothing, though the click still counts for debouncing.
                    if (link.length() > 0) {
                        Checks.checkParameter(link, "uri");
                        // If no activity can handle the link, ActivityNotFoundException is
                        // swallowed and the click does nothing.
                        try {
                            viewContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)).addFlags(268435456));
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                }
                return;
        }
    }
}
