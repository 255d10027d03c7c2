/*
 * Base view holder that builds its view binding from the parent container and keeps the binding's
 * root view for later use. The root it stores is the view the binding's getView returns, and
 * getRootView hands back that same view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class BoundViewHolder extends ContainerHolder {
    public final ViewProvider binding;
    public final View root;
    public final EventDispatcher rootLazy;

    public BoundViewHolder(ViewGroup container, BindingFactory bindingFactory) {
        super(container);
        NullChecks.checkParameter(container, "container");
        // The factory gets an inflater derived from the container, the container itself and FALSE
        // as its third argument. The result must be a ViewProvider, or the cast throws.
        ViewProvider viewProvider = (ViewProvider) bindingFactory.create(Extensions.inflaterFor(container), container, Boolean.FALSE);
        this.binding = viewProvider;
        View view = viewProvider.getView();
        NullChecks.checkExpression(view, "getRoot(...)");
        this.root = view;
        TaskRunner taskRunner = new TaskRunner(20, this);
        this.rootLazy = new EventDispatcher(taskRunner);
    }

    @Override
    public final View getRootView() {
        return this.root;
    }
}
