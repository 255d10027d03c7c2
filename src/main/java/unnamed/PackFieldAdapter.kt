package unnamed

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText

/**
 * Each value kind gets its own view type, so a row is only recycled into a holder built for the
 * same kind.
 */
class PackFieldAdapter(val onFieldChanged: PackTagMapper) : ListAdapter<FieldRow, SettingViewHolder>(FieldDiffCallback()) {

    override fun getItemViewType(fieldRow: Int): Int {
        // These numbers reach SettingViewHolder as currentItem in onCreateViewHolder. The when
        // must cover every value kind, so a new kind needs a number here.
        return when (getItem(fieldRow).c) {
            is BoolField -> 0
            is ByteField -> 1
            is FloatField -> 2
            is IntField -> 3
            is LongField -> 4
            is ShortField -> 5
            is DoubleField -> 6
            is StringValue -> 7
        }
    }

    override fun onBindViewHolder(st: SettingViewHolder, weight: Int) {
        st.valueHolder = getItem(weight)
        val valueList = st.binding
        valueList.name.text = st.valueHolder.a
        // The first child is the input view: a CheckBox for BoolField and an EditText for every
        // other kind.
        val field = valueList.fieldValueHolder.getChildAt(0)
        val valueField = st.valueHolder.c
        when (valueField) {
            is BoolField -> (field as CheckBox).run {
                // The listener is detached while isChecked is set, so binding a recycled row does
                // not report a change.
                setOnCheckedChangeListener(null)
                isChecked = valueField.a
                setOnCheckedChangeListener(st.helper)
            }

            is ByteField,
            is FloatField,
            is IntField,
            is LongField,
            is ShortField,
            is DoubleField,
            is StringValue -> (field as EditText).setText(when (valueField) {
                is BoolField -> throw IllegalStateException("Handled before")
                is ByteField -> valueField.a.toString()
                is FloatField -> valueField.a.toString()
                is IntField -> valueField.a.toString()
                is LongField -> valueField.a.toString()
                is ShortField -> valueField.a.toString()
                is DoubleField -> valueField.a.toString()
                is StringValue -> valueField.a
            })
        }
    }

    override fun onCreateViewHolder(data: ViewGroup, currentItem: Int): SettingViewHolder {
        return SettingViewHolder(
            this,
            CmItemModificationBinding.inflate(data.layoutInflater, data, false),
            currentItem,
        )
    }
}
