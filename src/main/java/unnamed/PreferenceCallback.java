package unnamed;

import androidx.preference.Preference;

public interface PreferenceCallback extends Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
   /**
    * Called with the preference that was clicked.
    */
   void onPreferenceChanged(Preference preference);
}
