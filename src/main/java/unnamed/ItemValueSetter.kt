/*
 * Assigns one property of the local player's held item through a script run by the panel, then
 * replaces the matching row in the panel's item state.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.NoSuchElementException

suspend fun itemValueSetter(
    setting: FieldRow,
    scriptRunner: ItemPropertiesPanel,
) {
    val resultArray =
        scriptRunner.enqueueRequest<Array<String>>(
            """
                let item = new NativeClass("Terraria", "Main").LocalPlayer.HeldItem;
                item.${setting.key} = ${setting.field.typeName()};
            """.trimIndent(),
        )
    // Index 1 of the script result holds the error text; an error is only reported to Crashlytics
    // and does not stop the state update below.
    val errorMessage = resultArray[1]
    if (errorMessage.isNotEmpty()) {
        val e: Exception = IllegalStateException("Error while executing js with setting a value: `$errorMessage`")
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    val items0 = scriptRunner.itemsState
    val items = items0.value
    val index = items.indexOfFirst { it.key == setting.key }
    // A missing key throws before the state is touched, so the list stays unchanged.
    if (index == -1) {
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }
    val newItems = items.toMutableList()
    newItems[index] = setting
    items0.value = newItems
}
