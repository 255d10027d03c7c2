package unnamed

import kotlinx.coroutines.flow.first

class PreferencesLoader(
    private val holder: PreferenceHolder
) {
    suspend operator fun invoke() {
        // Suspends until the data store yields its first value. Later changes are not picked up
        // here.
        val preferences = holder.dataStore.data.first()
        // frozen copy of the current preferences
        holder.updateCache(preferences.toPreferences())
    }
}
