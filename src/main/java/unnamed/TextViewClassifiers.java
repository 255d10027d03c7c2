/*
 * Gets the text classifier for a TextView's context from TextClassificationManager, falling back
 * to TextClassifier.NO_OP when that service is absent, so callers get a no-op classifier instead
 * of null.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextViewClassifiers {
    public static TextClassifier obtainTextClassifier(TextView textView) {
        Context context = textView.getContext();
        TextClassificationManager tcm = context.getSystemService(TextClassificationManager.class);
        if (tcm != null) {
            return tcm.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }
}
