/*
 * Drives SavedDhikrActivity's list of dhikr kept in PrefConfig: seeding the default entries once,
 * the empty state, renaming, deleting and resuming a row on Home. The ourDhikar flag tells the
 * activity whether the defaults were already added; storeMorning sets it so a test sees only its
 * own two entries. Rows come from laid-out view holders, so row() fails for a row not yet drawn.
 */
package com.brilaro.digitaltasbeehcounter

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.digitaltasbeehcounter.databinding.EditDialogBinding
import com.brilaro.digitaltasbeehcounter.databinding.ItemDhikrBinding
import com.brilaro.digitaltasbeehcounter.databinding.PopupDialogBinding
import com.brilaro.digitaltasbeehcounter.models.Dhikr
import com.brilaro.digitaltasbeehcounter.ui.activities.SavedDhikrActivity
import com.brilaro.digitaltasbeehcounter.utils.prefs.PrefConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SavedDhikrActivityTest {

    private fun saved() = start(Intent(app, SavedDhikrActivity::class.java)) as SavedDhikrActivity

    private fun rows(activity: SavedDhikrActivity) = activity.findViewById<RecyclerView>(R.id.rv_saved_dikhr)!!

    private fun row(activity: SavedDhikrActivity, position: Int) =
        ItemDhikrBinding.bind(rows(activity).findViewHolderForAdapterPosition(position)!!.itemView)

    /** Stores one entry of our own; the defaults count as seeded already. */
    private fun storeMorning() {
        PrefConfig.saveBoolean(app, "ourDhikar", true)
        // Stored with Evening first, yet row 0 shows Morning, the later createdOn.
        PrefConfig.saveDhikrList(app, arrayListOf(Dhikr("Evening", 2, 0, Date(1000)), Dhikr("Morning", 7, 3, Date(2000))))
    }

    /**
     * With the flag unset, 11 defaults join the stored Old for 12 rows, the top one showing (100)
     * sets; a second start adds none and Old stays last.
     */
    @Test
    fun listSeedsTheDefaultsOnceNewestFirst() {
        PrefConfig.saveDhikrList(app, arrayListOf(Dhikr("Old", 5, 1, Date(1000))))
        val activity = saved()
        assertEquals(12, rows(activity).adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_error)!!.visibility)
        assertEquals("(100)", row(activity, 0).tvSets.text.toString())
        saved()
        val list = PrefConfig.getDhikrList(app)
        assertEquals(12, list.size)
        assertEquals(Dhikr("Old", 5, 1, Date(1000)), list.last())

        // The toolbar's only ImageButton is its navigation icon, and tapping it finishes the
        // activity.
        activity.findViewById<Toolbar>(R.id.toolbar)!!.let { toolbar ->
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        }
        assertTrue(activity.isFinishing)
    }

    /**
     * Defaults count as added and nothing is stored, so the error text shows.
     */
    @Test
    fun emptyListShowsTheErrorText() {
        PrefConfig.saveBoolean(app, "ourDhikar", true)
        val activity = saved()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_error)!!.visibility)
    }

    /**
     * Edit opens with the row's title; a blank one sets the field error and keeps the dialog,
     * while Dawn closes it and is stored first with Morning's count, set and date, and idle lets
     * the row redraw.
     */
    @Test
    fun renameKeepsTheDialogForABlankTitleThenStoresTheNewOne() {
        storeMorning()
        val activity = saved()
        row(activity, 0).ivEdit.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val edit = EditDialogBinding.bind(dialogRoot())
        assertEquals("Morning", edit.etTitle.text.toString())
        edit.etTitle.setText(" ")
        edit.tvSave.performClick()
        assertEquals("Please specify a name", edit.etTitle.error)
        assertTrue(dialog.isShowing)
        edit.etTitle.setText("Dawn")
        edit.tvSave.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf(Dhikr("Dawn", 7, 3, Date(2000)), Dhikr("Evening", 2, 0, Date(1000))), PrefConfig.getDhikrList(app))
        idle()
        assertEquals("Dawn", row(activity, 0).tvTitle.text.toString())
    }

    @Test
    fun deleteRemovesTheRowAndTheEntry() {
        storeMorning()
        val activity = saved()
        row(activity, 0).ivDelete.apply { performClick(); performClick() }
        assertEquals(1, rows(activity).adapter!!.itemCount)
        assertEquals(listOf("Evening"), PrefConfig.getDhikrList(app).map { it.title })
    }

    @Test
    fun aRowResumesOnHomeWithItsTitle() {
        storeMorning()
        val activity = saved()
        row(activity, 0).root.performClick()
        val home = start(shadowOf(activity).nextStartedActivity)
        assertEquals("7", home.findViewById<TextView>(R.id.tv_count)!!.text.toString())
        val tooltip = ArrayList<View>()
        home.window.decorView.findViewsWithText(tooltip, "Resume: (Morning)", View.FIND_VIEWS_WITH_TEXT)
        tooltip.single().performClick()
        // start already ran the post that showed the bubble, so the 5000 ms count from then.
        idle(4900)
        assertTrue("Resume: (Morning)" in texts(home.window.decorView))
        idle(100)
        assertFalse("Resume: (Morning)" in texts(home.window.decorView))

        home.findViewById<View>(R.id.btn_save)!!.performClick()
        assertEquals("Morning", PopupDialogBinding.bind(dialogRoot()).etTitle.text.toString())
    }
}
