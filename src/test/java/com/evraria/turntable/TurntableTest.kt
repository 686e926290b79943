/*
 * Robolectric tests for the turntable editor and its Room storage. The editor is launched through
 * its own start helper and used only once its query has filled the private turntableEntity field;
 * tests then fill the title and option rows, save through the title bar's right control, and read
 * the shared database back through the DAO's flow. Other tests hold Room's disk-IO work to reach
 * the editor before its data loads, check the save refusals and the ten-option cap, run the DAO on
 * an in-memory database, and round-trip awkward characters through Converters.
 */
package com.evraria.turntable

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.evraria.module_main.clickRow
import com.evraria.module_main.settle
import com.evraria.module_main.waitUntil
import com.evraria.turntable.activity.FjTurntableAddActivity
import com.evraria.turntable.adapter.FjTurntableOptionAdapter
import com.evraria.turntable.entity.FjTurntableEntity
import com.evraria.turntable.room.Converters
import com.evraria.turntable.room.FjTurntableDataBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class TurntableTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * first() takes the flow's first emission, the table's current contents, blocking the test
     * thread until it arrives.
     */
    private fun stored() = runBlocking { FjTurntableDataBase.dataBase.dao().queryTurntable().first() }

    /** Opens the editor as start(context, id) asks, once its query has answered. */
    private fun open(id: Int = 0): FjTurntableAddActivity {
        // A plain activity calls start so the Intent it builds can be captured and replayed; the
        // default id 0 is what the first test uses to make a new turntable.
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        FjTurntableAddActivity.start(launcher, id)
        val intent = shadowOf(launcher).nextStartedActivity
        val activity = Robolectric.buildActivity(FjTurntableAddActivity::class.java, intent).setup().get()
        // The query answers on another thread, so the private field is read by reflection until it
        // is set; waitUntil fails after 10 seconds.
        waitUntil { ReflectionHelpers.getField<Any?>(activity, "turntableEntity") != null }
        return activity
    }

    private fun FjTurntableAddActivity.options() = findViewById<RecyclerView>(R.id.rvList)

    private fun FjTurntableAddActivity.adapter() = options().adapter as FjTurntableOptionAdapter

    /**
     * The add control is the adapter's last row, after the options, so itemCount - 1 reaches it
     * however many options exist.
     */
    private fun FjTurntableAddActivity.addOption() = options().clickRow(adapter().itemCount - 1)

    private fun FjTurntableAddActivity.edit(row: Int, first: String, second: String) {
        // The row must already be bound; an unbound row gives null and !! throws.
        val view = options().findViewHolderForAdapterPosition(row)!!.itemView
        view.findViewById<EditText>(R.id.etFirst).setText(first)
        view.findViewById<EditText>(R.id.etSecond).setText(second)
    }

    private fun FjTurntableAddActivity.save() {
        // Child 2 is the right control, after the left control and the title, and it triggers
        // saving.
        findViewById<ViewGroup>(R.id.tb).getChildAt(2).performClick()
        // Runs the work the save click posted before the caller checks whether the editor
        // finished.
        settle()
    }

    @Test
    fun aTurntableIsSavedReopenedAndUpdated() {
        val new = open()
        new.findViewById<EditText>(R.id.etTitle).setText("午饭")
        // Three taps add three empty rows, which are then filled as rows 0, 1 and 2.
        repeat(3) { new.addOption() }
        new.edit(0, "面", "1")
        new.edit(1, "饭", "2")
        new.edit(2, "粥", "3")
        new.save()
        assertTrue(new.isFinishing)
        // The insert runs on another thread; single() then also asserts that exactly one row was
        // stored.
        waitUntil { stored().isNotEmpty() }
        val id = stored().single().id

        val opened = open(id)
        assertEquals("午饭", opened.findViewById<EditText>(R.id.etTitle).text.toString())
        assertEquals(listOf("面" to "1", "饭" to "2", "粥" to "3"), opened.adapter().dataList)
        // Lets the reopened list bind its rows before edit looks up their view holders.
        settle()
        opened.findViewById<EditText>(R.id.etTitle).setText("晚饭")
        opened.edit(1, "米饭", "2")
        opened.save()
        waitUntil { stored().single().title == "晚饭" }
        // The row keeps the id it was opened with, and single() shows the save updated it instead
        // of adding a second turntable.
        assertEquals(FjTurntableEntity("晚饭", listOf("面" to "1", "米饭" to "2", "粥" to "3"), id), stored().single())
    }

    @Test
    fun savingBeforeTheQueryAnswersIsIgnored() {
        // Room runs its queries on the disk IO executor; holding its tasks keeps the query unanswered.
        val held = ArrayList<Runnable>()
        // Disk-IO tasks are only collected, never run, so the editor's query stays unanswered
        // while the test saves.
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) { held.add(runnable) }
        })
        val activity = try {
            Robolectric.buildActivity(FjTurntableAddActivity::class.java).setup().get().apply {
                findViewById<EditText>(R.id.etTitle).setText("转盘")
                repeat(2) { addOption() }
                save()
            }
        } finally {
            // The default executors are restored even if setup throws, so later Room work in this
            // and other tests runs normally.
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
        // Saving while turntableEntity is still null is ignored, so the editor stays open.
        assertFalse(activity.isFinishing)

        // Handing the held tasks to the real IO executor lets the query answer and fill
        // turntableEntity.
        held.forEach { ArchTaskExecutor.getIOThreadExecutor().execute(it) }
        waitUntil { ReflectionHelpers.getField<Any?>(activity, "turntableEntity") != null }
        activity.save()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun savingRefusesIncompleteTurntablesAndOptionsStopAtTen() {
        val activity = open()
        // The refusals come in order: no title first, then no options, then fewer than two
        // options.
        activity.save()
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.etTitle).setText("转盘")
        activity.save()
        assertEquals("请添加选项", ShadowToast.getTextOfLatestToast())
        activity.addOption()
        activity.save()
        assertEquals("请输入大于或等于两个选项", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // One option plus nine more makes ten, the cap.
        repeat(9) { activity.addOption() }
        assertEquals(10, activity.adapter().dataList.size)
        // An eleventh add is refused with a toast and leaves the list at ten.
        activity.addOption()
        assertEquals("最多十个选项", ShadowToast.getTextOfLatestToast())
        assertEquals(10, activity.adapter().dataList.size)
    }

    @Test
    fun theDaoDeletesAndListsTurntables() {
        // A separate in-memory database keeps this test away from the shared one; main-thread
        // queries are allowed because the DAO is called directly on the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, FjTurntableDataBase::class.java).allowMainThreadQueries().build()
        val dao = db.dao()
        val keep = FjTurntableEntity("A", listOf("x" to "1", "y" to "2"))
        // The generated row id is written back so the entity compares equal to the stored row and
        // delete can find it.
        keep.id = dao.insertTurntable(keep).toInt()
        val gone = FjTurntableEntity("B", listOf("z" to "3", "w" to "4"))
        gone.id = dao.insertTurntable(gone).toInt()

        assertEquals(1, dao.deleteTurntable(gone))
        // Delete returns the number of rows removed: 1 the first time, 0 once the row is gone.
        assertEquals(0, dao.deleteTurntable(gone))
        assertEquals(listOf(keep), runBlocking { dao.queryTurntable().first() })
        db.close()
    }

    @Test
    fun convertersKeepEveryCharacter() {
        // The strings hold commas, bars, quotes, brackets, a backslash, a newline, an empty value,
        // the word null, non-ASCII text and an emoji, any of which a naive join-and-split encoding
        // would corrupt.
        val options = listOf("a,b" to "c|d", "\"[q]\"" to "back\\slash", "line\nbreak" to "", "null" to "转盘 🎡 ;:=")
        val converters = Converters()
        assertEquals(options, converters.toContentList(converters.fromContentList(options)))
        // An empty list must come back empty, not as a list with one empty pair.
        assertEquals(emptyList<Pair<String, String>>(), converters.toContentList(converters.fromContentList(emptyList())))
    }
}
