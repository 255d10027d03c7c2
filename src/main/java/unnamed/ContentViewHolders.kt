/*
 * Holds the views of the five row kinds of a pack's contents list, each holder built over the row
 * view it is given. Header, world and character rows are one TextView, cast directly; texture and
 * audio rows go through ItemBinding.
 */
package unnamed

import android.view.View
import android.widget.TextView

/** A section header row of a pack's contents page. */
class HeaderViewHolder(view: View) : BaseItemViewHolder(view) {
    /**
     * Throws ClassCastException when the row's root view is not a TextView.
     */
    @JvmField val binding = view as TextView
}

/** A world file row of a pack's contents page. */
class ResultViewHolder(view: View) : BaseItemViewHolder(view) {
    @JvmField val binding = view as TextView
}

/** A character file row of a pack's contents page. */
class StateViewHolder(view: View) : BaseItemViewHolder(view) {
    @JvmField val binding = view as TextView
}

/** A texture file row of a pack's contents page. */
class TextureViewHolder(view: View) : BaseItemViewHolder(view) {
    @JvmField val binding = ItemBinding.bind(view)
}

/** An audio file row of a pack's contents page. */
class AudioViewHolder(view: View) : BaseItemViewHolder(view) {
    @JvmField val binding = ItemBinding.bind(view)
}
