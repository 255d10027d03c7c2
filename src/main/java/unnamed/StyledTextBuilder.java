/*
 * SpannableStringBuilder subclass that adds nothing beyond copying the given text in its
 * constructor.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class StyledTextBuilder extends SpannableStringBuilder {
    public StyledTextBuilder(CharSequence charSequence) {
        super(charSequence);
    }
}
