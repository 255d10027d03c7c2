/*
 * Tells DiffUtil how to match field rows between two lists.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Rows are the same field when their keys match, and unchanged when equal. */
class FieldDiffCallback : DiffUtil.ItemCallback<FieldRow>() {
    /**
     * Matching by key makes a changed value show as an update of the same row rather than a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: FieldRow, newItem: FieldRow): Boolean = oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: FieldRow, newItem: FieldRow): Boolean = oldItem == newItem
}
