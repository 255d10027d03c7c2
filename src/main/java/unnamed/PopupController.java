/*
 * Contract for a popup list window: report whether it is showing, its offsets, background and
 * title, and set its adapter, background, title, animation style, input method mode, size and
 * offsets, or dismiss it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupController {
    boolean isShowing();

    int getVerticalOffset();

    void setAnimationStyle(int style);

    void setBackground(Drawable drawable);

    void setAdapter(ListAdapter listAdapter);

    void setTitle(CharSequence title);

    void setVerticalOffset(int offset);

    void setInputMethodMode(int mode);

    void setSize(int width, int height);

    void dismiss();

    int getHorizontalOffset();

    Drawable getBackground();

    CharSequence getTitle();
}
