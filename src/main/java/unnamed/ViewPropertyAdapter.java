/*
 * Accessibility property whose type selects one View attribute: 0 screen reader focusable, 1 pane
 * title, 2 state description, any other value heading. frameworkGet and frameworkSet call the
 * matching View methods, and shouldUpdate reports whether a new value differs from the old one.
 * These View methods exist from API 28, and state description from API 30.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends AccessibilityProperty {
   public final int type;

   /**
    * The tag key, value type, content change type and minimum SDK go into inherited fields after
    * super(0).
    */
   public ViewPropertyAdapter(int tagKey, Class valueType, int contentChangeType, int minSdk, int kind) {
      super(0);
      this.type = kind;
      this.tagKey = tagKey;
      this.valueType = valueType;
      this.contentChangeType = contentChangeType;
      this.minSdk = minSdk;
   }

   @Override
   public final Object frameworkGet(View view) {
      switch (this.type) {
         case 0:
            // The boolean is returned boxed as a Boolean.
            return view.isScreenReaderFocusable();
         case 1:
            return view.getAccessibilityPaneTitle();
         case 2:
            return view.getStateDescription();
         default:
            return view.isAccessibilityHeading();
      }
   }

   @Override
   public final void frameworkSet(View view, Object value) {
      switch (this.type) {
         case 0:
            // For the two flag types, a null value throws NullPointerException when unboxed.
            view.setScreenReaderFocusable((Boolean) value);
            return;
         case 1:
            view.setAccessibilityPaneTitle((CharSequence) value);
            return;
         case 2:
            view.setStateDescription((CharSequence) value);
            return;
         default:
            view.setAccessibilityHeading((Boolean) value);
            return;
      }
   }

   @Override
   public final boolean shouldUpdate(Object oldValue, Object newValue) {
      switch (this.type) {
         case 0: {
            // A null flag counts as false.
            Boolean oldFlag = (Boolean) oldValue;
            Boolean newFlag = (Boolean) newValue;
            // Example: old null with new false gives false against false, so no update; new true
            // gives an update.
            return (oldFlag != null && oldFlag.booleanValue()) != (newFlag != null && newFlag.booleanValue());
         }
         case 1:
            // TextUtils.equals treats two nulls as equal and compares contents, so "Menu" against
            // an equal "Menu" object gives no update; the XOR negates the result.
            return TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue) ^ true;
         case 2:
            return TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue) ^ true;
         default: {
            // Same null-as-false rule as type 0, used for the heading flag.
            Boolean oldFlag = (Boolean) oldValue;
            Boolean newFlag = (Boolean) newValue;
            return (oldFlag != null && oldFlag.booleanValue()) != (newFlag != null && newFlag.booleanValue());
         }
      }
   }
}
