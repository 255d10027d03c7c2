/*
 * Immutable data row. Its equality covers label, key and value, which FieldDiffCallback relies on
 * to spot changed rows.
 */
package unnamed

/**
 * One editable field of the held item: its label, the game field it reads and writes (key) and
 * its current value.
 */
data class FieldRow(
    @JvmField val label: String,
    @JvmField val key: String,
    @JvmField val field: JsonReadable,
) {
    companion object {
        /** The same row holding value instead. */
        @JvmStatic
        fun withValue(row: FieldRow, value: JsonReadable): FieldRow = row.copy(field = value)
    }
}
