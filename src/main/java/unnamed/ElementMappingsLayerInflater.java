/*
 * Inflates the element-mappings layer and wraps it in an ElementMappingsLayerBinding through the
 * shared INFLATER instance. Three child views must exist, checked in the order close,
 * items_container, items_list. Only the root FrameLayout and the RecyclerView are kept in the
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.PixelatedImageButton;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflater binder
 */
public final class ElementMappingsLayerInflater extends AdaptedFunction implements BindingFactory {

  public static final ElementMappingsLayerInflater INFLATER = new ElementMappingsLayerInflater(3, ElementMappingsLayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/ElementMappingsLayerBinding;", 0);

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    LayoutInflater layoutInflater = (LayoutInflater) o;
    ViewGroup viewGroup = (ViewGroup) o1;
    boolean z = (Boolean) o2;
    Intrinsics.checkNotNullParameter(layoutInflater, "p0");
    // The view is inflated detached and is attached to viewGroup only when z is true, so viewGroup
    // must be non-null then.
    View inflate = layoutInflater.inflate(R.layout.element_mappings_layer, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    // i follows the lookup in progress, so the exception can name the first view that is missing.
    int i = R.id.close;
    // close and items_container are only checked for presence; their references are not kept.
    if (((PixelatedImageButton) ViewBindings.findChildViewById(inflate, R.id.close)) != null) {
      i = R.id.items_container;
      if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.items_container)) != null) {
        i = R.id.items_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.items_list);
        if (recyclerView != null) {
          return new ElementMappingsLayerBinding((FrameLayout) inflate, recyclerView);
        }
      }
    }
    // This is thrown only after a lookup found nothing; the message carries the resource name of
    // ID i.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  public ElementMappingsLayerInflater(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }
}
