/*
 * Subclass of LinearLayout.LayoutParams that adds no behaviour. Each constructor passes its
 * arguments straight to the matching superclass constructor: from sizes, from another params
 * object, from margin params, or from XML attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutParams extends LinearLayout.LayoutParams {
    public LinearLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public LinearLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public LinearLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public LinearLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
