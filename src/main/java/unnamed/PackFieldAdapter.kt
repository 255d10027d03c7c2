/*
 * Shows a list of FieldRow items in a RecyclerView, one row per field, with a view type chosen
 * from the field's concrete class. On bind, each row gets its label and its current value. A
 * BoolField binds to a CheckBox, and every other kind binds to an EditText. Lists are diffed by
 * FieldDiffCallback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText

import androidx.recyclerview.widget.ListAdapter

class PackFieldAdapter(@JvmField val listener: PackTagMapper) : ListAdapter<FieldRow, SettingViewHolder>(FieldDiffCallback()) {

    /**
     * Each field class gets its own number from 0 to 7. RecyclerView hands that number to
     * onCreateViewHolder, which passes it to SettingViewHolder as currentItem.
     */
    override fun getItemViewType(fieldRow: Int): Int {
        return when (getItem(fieldRow).field) {
            is BoolField -> 0
            is ByteField -> 1
            is ShortField -> 2
            is IntField -> 3
            is LongField -> 4
            is FloatField -> 5
            is DoubleField -> 6
            is StringValue -> 7
        }
    }

    override fun onBindViewHolder(st: SettingViewHolder, weight: Int) {
        st.valueHolder = getItem(weight)
        val valueList = st.item
        valueList.name.text = st.valueHolder!!.label
        // Child 0 of fieldValueHolder is the value widget. The casts below expect a CheckBox for
        // type 0 and an EditText for every other type.
        val field = valueList.fieldValueHolder.getChildAt(0)
        val valueField = st.valueHolder!!.field
        when (valueField) {
            is BoolField -> (field as CheckBox).run {
                // The listener is detached while isChecked is set on a recycled row, so this
                // programmatic change does not reach st.helper as if the user had tapped it.
                setOnCheckedChangeListener(null)
                isChecked = valueField.value
                setOnCheckedChangeListener(st.helper)
            }

            is ByteField,
            is ShortField,
            is IntField,
            is LongField,
            is FloatField,
            is DoubleField,
            is StringValue -> (field as EditText).setText(when (valueField) {
                is BoolField -> throw IllegalStateException("Handled before")
                is ByteField -> valueField.value.toString()
                is ShortField -> valueField.value.toString()
                is IntField -> valueField.value.toString()
                is LongField -> valueField.value.toString()
                is FloatField -> valueField.value.toString()
                is DoubleField -> valueField.value.toString()
                is StringValue -> valueField.value
            })
        }
    }

    override fun onCreateViewHolder(data: ViewGroup, currentItem: Int): SettingViewHolder {
        return SettingViewHolder(
            this,
            CmItemModificationBinding.inflate(LayoutInflater.from(data.context), data, false),
            currentItem,
        )
    }
}
