package com.zentano.terlauncher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zentano.terlauncher.db.AppDatabase
import com.zentano.terlauncher.ui.activities.PackDetailsActivity
import com.zentano.terlauncher.ui.activities.PacksActivity
import com.zentano.terlauncher.ui.activities.ServerPacksActivity
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import unnamed.AppComponentProvider
import unnamed.BindingViewHolder
import unnamed.PackCategory
import unnamed.PackError
import unnamed.PackItemBinding
import unnamed.TaggedWrapper
import unnamed.TlAdapterPackSourceListItemBinding

/** The packs screen of one category, over pack folders that the test makes. */
class PacksScreenTest : BehindAppCheck() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val module get() = AppComponentProvider.get(app).component

    /** A pack folder: Settings.json and one content file in Modified (its extension gives the category). */
    private fun pack(folder: String, title: String, guid: UUID, ext: String, extra: String = "") {
        val dir = File(module.globalState().packsDir, folder)
        File(dir, "Modified").mkdirs()
        File(dir, "Settings.json").writeText("""{"packStructureVersion":1,"title":"$title","guid":"$guid"$extra}""")
        File(dir, "Modified/$folder.$ext").writeText(title)
    }

    /** Opens the screen and waits for its view model's work (loading, applying) to end. */
    private fun open(category: PackCategory): PacksActivity {
        val intent = Intent(app, PacksActivity::class.java).putExtra("packs_type", category)
        return Robolectric.buildActivity(PacksActivity::class.java, intent).setup().get().also { settle(it) }
    }

    private fun settle(activity: PacksActivity) {
        val job = activity.viewModel.viewModelScope.coroutineContext[Job]!!
        repeat(3) {
            runBlocking { job.children.forEach { it.join() } }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The binding of the row at position (the list is laid out first). */
    private fun <B> row(list: RecyclerView, position: Int): B {
        // The list's differ may still be working on its last update.
        for (i in 0 until 100) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 5000)
            @Suppress("UNCHECKED_CAST")
            list.findViewHolderForAdapterPosition(position)?.let { return (it as BindingViewHolder).binding as B }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw IllegalStateException("no row at $position")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until both lists show the model's packs (their differs post a change later). */
    private fun PacksActivity.showsTheModel() = waitUntil {
        (binding.sourceList.adapter as ListAdapter<*, *>).currentList == viewModel.availablePacks.value &&
            (binding.toInstallList.adapter as ListAdapter<*, *>).currentList == viewModel.selectedPacks.value
    }

    private fun PacksActivity.chosen() = viewModel.selectedPacks.value.map { it.pack.name }
    private fun PacksActivity.available() = viewModel.availablePacks.value.map { it.pack.name }

    @Test
    fun packsOfTheCategoryAreListedWithTheirErrors() {
        val twin = UUID.randomUUID()
        pack("a", "Alpha", twin, "png")
        pack("b", "Beta", twin, "png")
        pack("c", "Gamma", UUID.randomUUID(), "png", ""","isBonus":true,"encryptionKeyHash":"wrong"""")
        pack("d", "Sound", UUID.randomUUID(), "wav")
        File(module.globalState().packsDir, "broken").mkdirs()
        val activity = open(PackCategory.Textures)
        val available = activity.viewModel.availablePacks.value.associate { it.pack.name to it.errors }
        assertEquals(mapOf("Alpha" to listOf(PackError.EQUAL_GUID), "Beta" to listOf(PackError.EQUAL_GUID),
            "Gamma" to listOf(PackError.INVALID_ENCRYPTION_KEY)), available)
        assertEquals(3, activity.binding.sourceList.adapter!!.itemCount)

        row<TlAdapterPackSourceListItemBinding>(activity.binding.sourceList, 2).root.performClick()
        val details = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PackDetailsActivity::class.java.name, details.intent.component!!.className)
        assertEquals(File(module.globalState().packsDir, "c").absolutePath, details.intent.getStringExtra("packFolder"))
        assertArrayEquals(arrayOf(PackError.INVALID_ENCRYPTION_KEY), details.intent.getSerializableExtra("packErrors") as Array<*>)

        activity.binding.secondaryButton.performClick()
        val catalogue = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ServerPacksActivity::class.java.name, catalogue.intent.component!!.className)
        assertEquals(PackCategory.Textures, catalogue.intent.getSerializableExtra("serverPacksType"))
        // The folder that isn't a pack is named on each load: on opening, and back from the catalogue.
        shadowOf(activity).receiveResult(catalogue.intent, Activity.RESULT_OK, null)
        settle(activity)
        val message = app.getString(R.string.pack_handling_failed_settings, "broken")
        assertEquals(2, ShadowDialog.getShownDialogs().count { texts(it.window!!.decorView).contains(message) })
    }

    @Test
    fun appliedPacksAreStoredInTheirOrderAndComeBackSo() {
        val one = UUID.randomUUID()
        val two = UUID.randomUUID()
        pack("one", "One", one, "wld")
        pack("two", "Two", two, "wld")
        val activity = open(PackCategory.Worlds)
        repeat(2) {
            row<TlAdapterPackSourceListItemBinding>(activity.binding.sourceList, 0).addButton.performClick()
            activity.showsTheModel()
        }
        row<PackItemBinding>(activity.binding.toInstallList, 1).upButton.performClick()
        assertEquals(listOf("Two", "One"), activity.chosen())

        activity.binding.primaryButton.performClick()
        settle(activity)
        val database = module.appDatabase.value
        val rows = database.query("select GUID from InstalledPack order by INSTALLED_ORDER", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        assertEquals(listOf(two.toString(), one.toString()), rows)
        assertTrue(app.getDatabasePath("AppDatabase.db").exists())
        // Worlds are installed by copying them into the game's data.
        assertEquals("One", File(module.packDataStorage().rootDir, "Worlds/one.wld").readText())
        assertEquals(app.getString(R.string.all_done), ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.contains("packs_applied") })

        assertEquals(listOf("Two", "One"), open(PackCategory.Worlds).chosen())
    }

    @Test
    fun theListsFollowAddAllRemoveAndSearch() {
        pack("a", "Alpha", UUID.randomUUID(), "png")
        pack("b", "Beta", UUID.randomUUID(), "png")
        pack("c", "Carla", UUID.randomUUID(), "png")
        val activity = open(PackCategory.Textures)
        row<TlAdapterPackSourceListItemBinding>(activity.binding.sourceList, 1).addButton.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Alpha", "Beta", "Carla"), activity.chosen())
        assertEquals(emptyList<String>(), activity.available())
        row<PackItemBinding>(activity.binding.toInstallList, 1).removeButton.performClick()
        assertEquals(listOf("Alpha", "Carla"), activity.chosen())
        assertEquals(listOf("Beta"), activity.available())

        activity.binding.searchView.setText("ET")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.binding.toInstallList.adapter!!.itemCount)
        assertEquals(1, activity.binding.sourceList.adapter!!.itemCount)
        activity.binding.searchView.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        row<PackItemBinding>(activity.binding.toInstallList, 0).removeButton.performLongClick()
        assertEquals(listOf("Alpha", "Carla", "Beta"), activity.available())
    }

    @Test
    fun aCategoryOfOnePackReplacesTheChoice() {
        pack("a", "Alpha", UUID.randomUUID(), "ttf")
        pack("b", "Beta", UUID.randomUUID(), "ttf")
        val activity = open(PackCategory.Fonts)
        row<TlAdapterPackSourceListItemBinding>(activity.binding.sourceList, 0).addButton.performClick()
        activity.showsTheModel()
        row<TlAdapterPackSourceListItemBinding>(activity.binding.sourceList, 0).addButton.performClick()
        assertEquals(listOf("Beta"), activity.chosen())
        assertEquals(listOf("Alpha"), activity.available())
        activity.showsTheModel()
        row<PackItemBinding>(activity.binding.toInstallList, 0).removeButton.performClick()
        assertEquals(listOf("Beta", "Alpha"), activity.available())
    }

    @Test
    fun theDatabaseKeepsEachMigrationUnderItsVersions() {
        val twoToThree = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {}
        }
        val container = TaggedWrapper(3)
        container.addMigrations(AppDatabase.MIGRATION_1_2, twoToThree)
        assertEquals(mapOf(1 to mapOf(2 to AppDatabase.MIGRATION_1_2), 2 to mapOf(3 to twoToThree)), container.payload)
    }
}
