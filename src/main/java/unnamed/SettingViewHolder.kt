/*
 * Builds one editable setting row whose value editor depends on viewType: a checkbox for 0, or a
 * text editor for 1 to 7 that turns its text into a value when it loses focus. For text editors, a
 * parse lambda turns the text into a Pair of value or error message. toFieldValue wraps a
 * successful value in the field type matching its Kotlin type. The result goes to a FocusValidator
 * together with the owning adapter and this holder. Any viewType outside 0 to 7 throws while the
 * holder is built, so the adapter must only create types in that range.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.zentano.terlauncher.R

class SettingViewHolder(
    val owner: PackFieldAdapter,
    val item: CmItemModificationBinding,
    viewType: Int
) : ViewHolder(item.root) {
    val helper: BoundSwitchListener = BoundSwitchListener(owner, this)
    @JvmField
    var valueHolder: FieldRow? = null

    init {
        val container = item.fieldValueHolder
        val context = container.context

        // Example: viewType 3 gives an EditText that parses an Int, and viewType 0x07 gives a
        // free-text editor.
        val valueView = when (viewType) {
            0x00 -> CheckBox(context)
            // The integer kinds 1 to 4 share one input type and the floating kinds 5 and 6
            // another; select-all on focus lets typing replace the old value rather than append to
            // it.
            0x01, 0x02, 0x03, 0x04 -> EditText(context).apply {
                inputType = 0x1002
                setSelectAllOnFocus(true)
            }

            0x05, 0x06 -> EditText(context).apply {
                inputType = 0x3002
                setSelectAllOnFocus(true)
            }

            // Free text keeps the default input type and no select-all, so focusing places the
            // cursor instead of selecting.
            0x07 -> EditText(context)

            else -> throw IllegalArgumentException("Unknown viewType: `$viewType`")
        }
        // The checkbox branch below casts the params to FrameLayout.LayoutParams, so it must run
        // after addView has given the view its params.
        container.addView(valueView, -1, -2)

        when (viewType) {
            // The checkbox is centred rather than stretched across the holder.
            0x00 -> valueView.apply {
                updateLayoutParams<FrameLayout.LayoutParams> {
                    width = -2
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }

            else -> valueView.apply {
                // valueView is typed as TextView, the common type of CheckBox and EditText, which
                // is why imeOptions is reachable; or keeps the options already set.
                imeOptions = imeOptions or 0x10000000

                // Each parser rejects text outside its type's range: "300" on type 0x01 fails
                // toByteOrNull, because bytes stop at 127, and yields the invalid-format message.
                onFocusChangeListener = when (viewType) {
                    0x01 -> createFocusListener { it.toByteOrNull()?.let { value -> value to null } ?: invalidFormatError(context) }
                    0x02 -> createFocusListener { it.toShortOrNull()?.let { value -> value to null } ?: invalidFormatError(context) }
                    0x03 -> createFocusListener { it.toIntOrNull()?.let { value -> value to null } ?: invalidFormatError(context) }
                    0x04 -> createFocusListener { it.toLongOrNull()?.let { value -> value to null } ?: invalidFormatError(context) }

                    0x05 -> createFocusListener { it.toFloatOrNull()?.let { value -> value to null } ?: invalidFormatError(context) }
                    0x06 -> createFocusListener { it.toDoubleOrNull()?.let { value -> value to null } ?: invalidFormatError(context) }
                    // Free text never fails; the whole string becomes the value.
                    0x07 -> createFocusListener { it to null }

                    else -> throw IllegalArgumentException("Unknown viewType: `$viewType`")
                }
            }
        }

        // The same icon is set on every row, whatever its view type.
        MediaFactory.resourceToDrawable(
            context,
            R.drawable.cm_option_modifiy_selected_item
        ).let { item.icon.setImageDrawable(it) }
    }

    /**
     * Checks the edited text with parse when the editor loses focus; a parsed value reaches the
     * adapter's listener as this row's new field value, a message is shown as the editor's error.
     */
    private fun createFocusListener(parse: (String) -> Pair<Any?, String?>): View.OnFocusChangeListener =
        FocusValidator(Ht { text ->
            val (value, error) = parse(text as String)
            // A failed parse leaves value null, so no field value is made and only the message
            // travels on.
            NamedPair(value?.let(::toFieldValue), error)
        }, owner, this)

    /** The field value kind for a parsed value, as the editors of PackFieldAdapter's view types pair them. */
    private fun toFieldValue(value: Any): JsonReadable = when (value) {
        is Byte -> ByteField(value)
        is Short -> ShortField(value)
        is Int -> IntField(value)
        is Long -> LongField(value)
        is Float -> FloatField(value)
        is Double -> DoubleField(value)
        is String -> StringValue(value)
        else -> throw IllegalArgumentException("Unknown value: `$value`")
    }

    companion object {
        /**
         * Gives the value-null, message-set pair shape that the parsers above expect for bad
         * input.
         */
        @JvmStatic
        fun invalidFormatError(context: Context) = null to context.getString(R.string.invalid_format)
    }
}
