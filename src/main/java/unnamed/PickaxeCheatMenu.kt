/*
 * Builds the pickaxe settings window on BoundPanel's binding and fills it from the native
 * SuperPickaxe state. The init block shows the current shape's name, creates an ItemsLayerHolder
 * for this panel, and maps the seek bar onto the radius.
 */
package unnamed

import android.view.ViewGroup
import com.fensaza.CheatMenu.`Native$PlayerCheats`
import com.fensaza.CheatMenu.PickaxeShape
import com.zentano.terlauncher.R

/**
 * The super pickaxe's settings window: the shape row opens the list of shapes (ItemsLayerHolder),
 * the seek bar sets the radius (1 to 10).
 */
class PickaxeCheatMenu(activity: Activity2, parentView: ViewGroup) :
    BoundPanel<PickaxeCheatBinding>(activity, parentView, PickaxeCheatBinding::inflate) {

    /** The shapes' names, indexed by the shape's native number. */
    @JvmField
    val items: List<String> = PickaxeShape.values().map {
        // Every shape other than CIRCLE gets the square name. The list follows values() order, so
        // an index equals a shape's ordinal.
        activity.getString(if (it == PickaxeShape.CIRCLE) R.string.cm_pickaxe_shape_circle else R.string.cm_pickaxe_shape_square)
    }

    init {
        val pickaxe = `Native$PlayerCheats`.SuperPickaxe.INSTANCE
        binding.closeButton.setOnClickListener { dismiss() }
        binding.shapeValue.text = items[pickaxe.shape.ordinal]
        ItemsLayerHolder(this)
        // Progress 0 to 9 stands for radius 1 to 10, so a radius of 5 sets progress 4.
        binding.radiusSeekBar.max = 9
        binding.radiusSeekBar.thumb = CoroutineUtils.getSeekBarThumb(activity)
        // The listener is set before progress, so setting progress calls it, with fromUser false,
        // whenever the value changes from 0.
        binding.radiusSeekBar.setOnSeekBarChangeListener(RadiusSeekBarListener(this))
        binding.radiusSeekBar.progress = pickaxe.radius - 1
        binding.radiusValue.text = pickaxe.radius.toString()
    }
}
