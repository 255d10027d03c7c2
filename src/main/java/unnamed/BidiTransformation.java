/*
 * Wraps another TransformationMethod so that text it returns is also passed through the shared
 * TextProcessor whenever that processor reports load state 1. Focus changes are simply forwarded
 * to the wrapped method.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class BidiTransformation implements TransformationMethod {
    public final TransformationMethod a;

    public BidiTransformation(TransformationMethod transformationMethod) {
        this.a = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Layout-editor previews get the raw text back, skipping both the wrapped method and the
        // processor.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.a;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // Processing runs after the wrapped method and only when the load state is 1; in any other
        // state the text is returned as the inner method left it. The whole range from 0 to length
        // is processed, so an empty string is passed with start and end both 0.
        if (charSequence != null && TextProcessor.get().getLoadState() == 1) {
            TextProcessor processor = TextProcessor.get();
            int length = charSequence.length();
            processor.getClass();
            return processor.process(charSequence, 0, length);
        }
        return charSequence;
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.a;
        // With no wrapped method, a focus change does nothing.
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
