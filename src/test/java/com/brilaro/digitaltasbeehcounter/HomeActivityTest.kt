/*
 * Drives HomeActivity under Robolectric through taps on its buttons and dialogs, checking what it
 * shows and what it stores in SharedPref, PrefConfig, the vibrator and the notification manager.
 * The top-level helpers serve the other test classes in the package too: start builds an activity
 * from an intent, idle advances the paused main looper so posted work runs, and dialogRoot,
 * snackbar and texts read back the screen.
 */
package com.brilaro.digitaltasbeehcounter

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.brilaro.digitaltasbeehcounter.databinding.ActivityHomeBinding
import com.brilaro.digitaltasbeehcounter.databinding.PopupDialogBinding
import com.brilaro.digitaltasbeehcounter.models.Dhikr
import com.brilaro.digitaltasbeehcounter.ui.activities.HomeActivity
import com.brilaro.digitaltasbeehcounter.ui.activities.SavedDhikrActivity
import com.brilaro.digitaltasbeehcounter.utils.prefs.PrefConfig
import com.brilaro.digitaltasbeehcounter.utils.prefs.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Date

/**
 * A getter, so each test reads its own fresh application.
 */
val app: Context get() = RuntimeEnvironment.getApplication()
/**
 * A new SharedPref on every read, all over the same preferences file.
 */
val sp get() = SharedPref(app)

/**
 * Runs main-loop tasks due within millis: idle() runs only those due now, idle(300) also moves the
 * clock on for delayed ones such as timed removals.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Starts the activity that the intent names, as Android would. */
fun start(intent: Intent): Activity {
    val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    // setup takes the activity to resumed and visible; idle then runs what it posted, such as a
    // tooltip or the ad view's answer.
    return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
}

/** The layout of the dialog shown last. */
fun dialogRoot(): View = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

/**
 * Null until a snackbar is showing; showing one is queued, so tests idle before reading it.
 */
fun snackbar(activity: Activity): CharSequence? =
    activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text

/** The texts of all TextViews under the view. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * Binds the activity's own layout through its root view, so tests use binding fields without
     * inflating a copy.
     */
    private fun home(): Pair<HomeActivity, ActivityHomeBinding> {
        val activity = start(Intent(app, HomeActivity::class.java)) as HomeActivity
        return activity to ActivityHomeBinding.bind(activity.findViewById<View>(R.id.constraint_layout)!!)
    }

    private fun dialog() = PopupDialogBinding.bind(dialogRoot())

    /**
     * Length in ms of the last vibration the shadow vibrator recorded, 0 if nothing vibrated in
     * this test.
     */
    private fun vibrations() = shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds

    /**
     * The splash hands over to Home with NEW_TASK and CLEAR_TASK, and Home shows the stored 42.
     */
    @Test
    fun launcherOpensHomeWithStoredCount() {
        sp.saveInt("count", 42)
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        val home = start(next)
        assertEquals("42", home.findViewById<TextView>(R.id.tv_count)!!.text.toString())
    }

    /**
     * AdView answers its request with a failure on the next main-loop turn, so idle delivers it;
     * Home is expected to log the message after "Ad failed to load: " under AdDebug.
     */
    @Test
    fun adViewHearsBackFromItsRequest() {
        home()
        idle()
        assertTrue(ShadowLog.getLogsForTag("AdDebug").any { it.msg == "Ad failed to load: No ad service is available" })
    }

    /**
     * 9998 plus one is 9999 with a 50 ms buzz; the next tap passes 9999, so the count restarts at
     * 1, the set goes from 0 to 1 and a toast names it.
     */
    @Test
    fun countAddsOneAndCompletesASetAfter9999() {
        sp.saveInt("count", 9998)
        val (_, b) = home()
        b.btnCount.performClick()
        assertEquals("9999", b.tvCount.text.toString())
        assertEquals(50L, vibrations())
        b.btnCount.performClick()
        assertEquals("1", b.tvCount.text.toString())
        assertEquals(1, sp.getInt("count"))
        assertEquals(1, sp.getInt("dhikr_set"))
        assertEquals("Set 1 complete", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Reset confirms through a dialog; with the count already 0 the second tap shows a snackbar
     * instead, read after idle.
     */
    @Test
    fun resetAsksFirstAndAZeroCountHasNothingToReset() {
        sp.saveInt("count", 5)
        val (activity, b) = home()
        b.btnReset.performClick()
        val d = dialog()
        assertEquals("Reset The Counter!", d.tvTitle.text.toString())
        d.tvOk.performClick()
        assertEquals("0", b.tvCount.text.toString())
        assertEquals(0, sp.getInt("count"))
        b.btnReset.performClick()
        idle()
        assertEquals("There is no dhikr on the counter.", snackbar(activity))
    }

    /**
     * A reset from count 5, set 2 also clears the set, so one tap and a save store set 0;
     * createdOn is blanked because it holds the save time.
     */
    @Test
    fun aResetSetIsNotSavedWithTheNextDhikr() {
        sp.saveInt("count", 5)
        sp.saveInt("dhikr_set", 2)
        val (_, b) = home()
        b.btnReset.performClick()
        dialog().tvOk.performClick()
        b.btnCount.performClick()
        b.btnSave.performClick()
        val d = dialog()
        d.etTitle.setText("Evening")
        d.tvOk.performClick()
        assertEquals(Dhikr("Evening", 1, 0, null), PrefConfig.getDhikrList(app)[0].copy(createdOn = null))
    }

    /**
     * vibration_state 1 means off: ic_smartphone shows and a count tap records no vibration, and a
     * second tap brings back ic_vibration.
     */
    @Test
    fun vibrationToggleSwapsTheIconAndStopsVibrating() {
        val (_, b) = home()
        b.cvVibration.performClick()
        assertEquals(1, sp.getInt("vibration_state"))
        assertEquals(R.drawable.ic_smartphone, shadowOf(b.ivVibration.drawable).createdFromResId)
        b.btnCount.performClick()
        assertEquals(0L, vibrations())
        b.cvVibration.performClick()
        assertEquals(R.drawable.ic_vibration, shadowOf(b.ivVibration.drawable).createdFromResId)
    }

    /**
     * Six taps show img1 to img5 and then no background at all, after which img_state reads 5.
     */
    @Test
    fun brightnessCyclesTheBackgroundImages() {
        val (_, b) = home()
        val shown = (1..6).map {
            b.cvBrightness.performClick()
            b.constraintLayout.background?.let { shadowOf(it).createdFromResId }
        }
        assertEquals(listOf(R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4, R.drawable.img5, null), shown)
        assertEquals(5, sp.getInt("img_state"))
    }

    /**
     * From the default theme the first tap shows green, the tenth pinkDark and the eleventh red;
     * darkIcons is the light-status-bar flag, true here for green.
     */
    @Test
    fun colorStepsThroughTheElevenThemesAndWraps() {
        val (activity, b) = home()
        val window = activity.window
        fun shows(background: Int, border: Int, darkIcons: Boolean) {
            assertEquals(ContextCompat.getColor(app, background), (b.constraintLayout.background as ColorDrawable).color)
            assertEquals(ContextCompat.getColor(app, border), b.ivBorder.imageTintList!!.defaultColor)
            assertEquals(darkIcons, WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars)
        }
        b.cvColor.performClick()
        shows(R.color.green, R.color.green2, true)
        repeat(9) { b.cvColor.performClick() }
        shows(R.color.pinkDark, R.color.pinkDark2, false)
        b.cvColor.performClick()
        shows(R.color.red, R.color.red2, false)
    }

    /**
     * Save trims the title and matches a stored one ignoring case, so "SubhanAllah " replaces
     * "subhanallah" with count 7 and two entries remain; the counter then drops to 0 and
     * SavedDhikrActivity opens.
     */
    @Test
    fun saveStoresTheDhikrReplacingOneOfTheSameTitle() {
        PrefConfig.saveDhikrList(app, arrayListOf(Dhikr("subhanallah", 3, 0, Date(1000)), Dhikr("Other", 4, 0, Date(2000))))
        sp.saveInt("count", 7)
        val (activity, b) = home()
        b.btnSave.performClick()
        val d = dialog()
        assertEquals("Add To List!", d.tvTitle.text.toString())
        d.etTitle.setText("SubhanAllah ")
        d.tvOk.performClick()
        val list = PrefConfig.getDhikrList(app)
        assertEquals(listOf("SubhanAllah", "Other"), list.map { it.title })
        assertEquals(7, list[0].count)
        assertEquals("0", b.tvCount.text.toString())
        assertEquals(SavedDhikrActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * A count of 0 is refused by snackbar before any dialog; a whitespace title sets a field error
     * and keeps the dialog, leaving count 1 and the empty list as they were.
     */
    @Test
    fun saveRefusesAZeroCountAndABlankName() {
        val (activity, b) = home()
        b.btnSave.performClick()
        idle()
        assertEquals("Your dhikr count isn't enough to save", snackbar(activity))
        b.btnCount.performClick()
        b.btnSave.performClick()
        val d = dialog()
        d.etTitle.setText("  ")
        d.tvOk.performClick()
        assertEquals("Please specify a name", d.etTitle.error)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("1", b.tvCount.text.toString())
        assertEquals(1, sp.getInt("count"))
        assertTrue(PrefConfig.getDhikrList(app).isEmpty())
    }

    /**
     * Home posts on pause: nothing at count 0, "Count: 1 (Set: 0)" after one tap; android.text is
     * the key of Notification.EXTRA_TEXT.
     */
    @Test
    fun leavingHomeWithACountPostsANotification() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.pause()
        assertTrue(notifications.allNotifications.isEmpty())
        controller.resume()
        controller.get().findViewById<View>(R.id.btn_count)!!.performClick()
        controller.pause()
        val shown = notifications.allNotifications.single()
        assertEquals("Count: 1 (Set: 0)", shown.extras.getCharSequence("android.text").toString())
    }

    /**
     * A press scales the button to 0.9 and release back to 1, each animation done within 300 ms,
     * and the touch still counts as a click.
     */
    @Test
    fun pressedViewsScaleDownAndStillClick() {
        val (_, b) = home()
        val now = SystemClock.uptimeMillis()
        b.btnCount.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        idle(300)
        assertEquals(0.9f, b.btnCount.scaleX, 0.001f)
        b.btnCount.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        idle(300)
        assertEquals(1f, b.btnCount.scaleX, 0.001f)
        assertEquals("1", b.tvCount.text.toString())
    }
}
