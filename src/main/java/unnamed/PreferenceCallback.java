package unnamed;

import androidx.preference.Preference;

public interface PreferenceCallback {
   /**
    * Called with the preference whose value changed.
    */
   void onPreferenceChanged(Preference preference);
}
