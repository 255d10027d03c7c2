/*
 * Checks an EditText's text when the field loses focus and, if it parses, sends an updated row to
 * the adapter's listener. The validator's j call returns a pair of parsed value and message. A
 * null value shows the message as the field error. Otherwise the error is cleared and the holder's
 * bound row is copied with the new value and passed on.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class FocusValidator implements View.OnFocusChangeListener {
    public final PackFieldAdapter owner;
    public final SettingViewHolder fieldSpec;
    public final Ht validator;

    public FocusValidator(final Ht validator, final PackFieldAdapter owner, final SettingViewHolder fieldSpec) {
        this.validator = validator;
        this.owner = owner;
        this.fieldSpec = fieldSpec;
    }

    @Override
    public final void onFocusChange(final View v, final boolean b) {
        Intrinsics.checkNotNullParameter((Object) v, "v");
        // Only losing focus triggers validation; gaining focus does nothing.
        if (!b) {
            // The view is cast to EditText, so attaching this listener to any other kind of view
            // throws ClassCastException here.
            final TextView textView = (EditText) v;
            final CharSequence text = ((TextView) v).getText();
            // A null text becomes an empty string, so the validator never receives null.
            final NamedPair namedPair = (NamedPair) this.validator.j((text == null) ? "" : text.toString());
            final JsonReadable jsonReadable = (JsonReadable) ((NamedPair) namedPair).first;
            final String s = (String) ((NamedPair) namedPair).second;
            if (jsonReadable == null) {
                textView.setError((CharSequence) s);
            } else {
                textView.setError((CharSequence) null);
                final FieldRow boundItem = this.fieldSpec.valueHolder;
                // The holder's row must be bound before the field loses focus; otherwise this
                // throws.
                if (boundItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boundItem");
                    throw null;
                }
                this.owner.listener.invoke(FieldRow.withValue(boundItem, jsonReadable));
            }
        }
    }
}
