/*
 * Works as a no-argument Kotlin function: invoke and execute both launch a coroutine in the
 * fragment's lifecycle scope that sends the pack's result, and return without waiting for it.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * Deletes the pack shown on a pack info page (PackResultSender): its folder and its entry among the
 * installed packs. The details screen then closes with result 300 and the pack folder, so the
 * packs screen drops the pack from its lists.
 */
class DeleteAction(
    private val fragment: PackInfoFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val pack: ContentSource,
) : () -> Unit {
    override fun invoke() = execute()

    fun execute() {
        KotlinUtils.lifecycleScope(fragment).launch { PackResultSender(fragment, pack).send() }
    }
}
