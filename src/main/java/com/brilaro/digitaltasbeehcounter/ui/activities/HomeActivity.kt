/*
 * Runs a tap counter screen. Each tap on the count button raises the number in tvCount and stores
 * it in SharedPref; past 9999 the count restarts at 1 and a completed set is recorded. Reset and
 * save share one popup dialog, and saving merges a named entry into the list kept by PrefConfig
 * before opening SavedDhikrActivity. Vibration, background image and color choices are kept as
 * integer states in SharedPref and restored when the screen is created. When the screen pauses
 * with a positive stored count, a counter notification is shown.
 */
package com.brilaro.digitaltasbeehcounter.ui.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.brilaro.digitaltasbeehcounter.R
import com.brilaro.digitaltasbeehcounter.databinding.ActivityHomeBinding
import com.brilaro.digitaltasbeehcounter.databinding.PopupDialogBinding
import com.brilaro.digitaltasbeehcounter.models.Dhikr
import com.brilaro.digitaltasbeehcounter.tooltip.Position
import com.brilaro.digitaltasbeehcounter.tooltip.Tooltip
import com.brilaro.digitaltasbeehcounter.utils.Functions
import com.brilaro.digitaltasbeehcounter.utils.prefs.PrefConfig
import com.brilaro.digitaltasbeehcounter.utils.prefs.SharedPref
import java.util.ArrayList
import java.util.Date

class HomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeBinding
    /**
     * Assigned in initUI; the click listeners, getDataFromPref and onPause all read it, so initUI
     * must run before any of them.
     */
    private lateinit var sp: SharedPref
    /**
     * The activity itself, passed as the Context to SharedPref, PrefConfig and the Functions
     * helpers.
     */
    private val context = this@HomeActivity

    /**
     * Number of completed 9999-tap sets, kept in step with the "dhikr_set" preference.
     */
    private var dhikrSet = 0
    /**
     * Index into the eleven-step color cycle in setBackgroundColors; after a call it holds the
     * index of the next color, not the one shown.
     */
    private var colorState = 0
    /**
     * Index of the background image to apply on the next brightness click; 0 to 4 pick img1 to
     * img5, and 5 removes the background.
     */
    private var imgState = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // UI state is restored and listeners are attached before the banner ad starts loading.
        initUI()
        initAd()
    }
    /**
     * Loads the banner into adView and logs each ad lifecycle callback under the "AdDebug" tag;
     * the callbacks only log and change nothing on screen.
     */
    private fun initAd() {
        // Create an ad request.
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
binding.adView.adListener=object : AdListener(){
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("AdDebug", "Ad loaded successfully")
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        Log.e("AdDebug", "Ad failed to load: ${adError.message}")
    }

    override fun onAdOpened() {
        super.onAdOpened()
        Log.d("AdDebug", "Ad opened")
    }

    override fun onAdClicked() {
        super.onAdClicked()
        Log.d("AdDebug", "Ad clicked")
    }

    override fun onAdClosed() {
        super.onAdClosed()
        Log.d("AdDebug", "Ad closed")
    }
}
    }

    private fun initUI() {
        sp = SharedPref(context)

        // getDataFromPref runs after getIntentValue, so the stored count and set replace the
        // values taken from the intent in tvCount and dhikrSet.
        getIntentValue()
        getDataFromPref()
        clickListeners()
        setPushDownAnim()

    }

    /**
     * Missing "count" and "dhikr_set" extras fall back to 0; a non-null "title" extra shows the
     * resume tooltip over the count.
     */
    private fun getIntentValue() {
        val count = intent.getIntExtra("count", 0)
        dhikrSet = intent.getIntExtra("dhikr_set", 0)

        binding.tvCount.text = count.toString()

        val title = intent.getStringExtra("title")
        if (title != null) {
            showToolTip(title)
        }
    }

    private fun getDataFromPref() {
        // getInt is read with no default argument here, so a key never saved yields whatever
        // SharedPref returns for it.
        binding.tvCount.text = sp.getInt("count").toString()
        dhikrSet = sp.getInt("dhikr_set")

        // A vibration_state of 0 means vibration is on: the vibration icon is shown and every
        // count tap vibrates.
        if (sp.getInt("vibration_state") == 0) {
            Functions.setDrawable(context, binding.ivVibration, R.drawable.ic_vibration)
        } else {
            Functions.setDrawable(context, binding.ivVibration, R.drawable.ic_smartphone)
        }

        // Only when brightness_state is 0 is the stored color applied; this also moves colorState
        // on to the next index.
        if (sp.getInt("brightness_state") == 0) {
            setBackgroundColors()
        }

        imgState = sp.getInt("img_state")
        // A stored value outside 0 to 4, including 5, matches no branch and leaves the layout's
        // own background.
        when (imgState) {
            0 -> binding.constraintLayout.setBackgroundResource(R.drawable.img1)
            1 -> binding.constraintLayout.setBackgroundResource(R.drawable.img2)
            2 -> binding.constraintLayout.setBackgroundResource(R.drawable.img3)
            3 -> binding.constraintLayout.setBackgroundResource(R.drawable.img4)
            4 -> binding.constraintLayout.setBackgroundResource(R.drawable.img5)
        }
    }

    private fun clickListeners() {
        binding.btnCount.setOnClickListener {
            // The current count is parsed back from the on-screen text, which this class only ever
            // sets from an Int. Example: 9998 becomes 9999; on the next tap 9999 is not below
            // 9999, so dhikrSet goes from 0 to 1, the toast reads "Set 1 complete", and the
            // counter shows 1.
            val count = binding.tvCount.text.toString().toInt()
            val newCount = if (count < 9999) {
                count + 1
            }
            else {
                dhikrSet += 1
                sp.saveInt("dhikr_set", dhikrSet)
                Functions.showToast(context, "Set $dhikrSet complete")
                1
            }
            binding.tvCount.text= newCount.toString()
            sp.saveInt("count", newCount)
            // The preference is read on every tap, so a toggle takes effect at once.
            if (sp.getInt("vibration_state") == 0) {
                Functions.vibrate(context)
            }
        }

        binding.btnReset.setOnClickListener {
            val count = binding.tvCount.text.toString().toInt()
            // The reset confirmation is offered only when there is something to clear.
            if (count != 0) {
                showPopupDialog(true, count)
            } else {
                Functions.showSnackBar(context, "There is no dhikr on the counter.")
            }
        }

        // Flips vibration_state between 0 and 1 and swaps the icon to match.
        binding.cvVibration.setOnClickListener {
            if (sp.getInt("vibration_state") == 0) {
                sp.saveInt("vibration_state", 1)
                Functions.setDrawable(context, binding.ivVibration, R.drawable.ic_smartphone)
            } else {
                sp.saveInt("vibration_state", 0)
                Functions.setDrawable(context, binding.ivVibration, R.drawable.ic_vibration)
            }
        }

        binding.cvBrightness.setOnClickListener {
            // Applies the image for the current imgState, stores that same index, then advances
            // and wraps it. Example: at 4, img5 is shown, 4 is saved and imgState becomes 5; the
            // next click clears the background, saves 5 and wraps to 0.
            when (imgState) {
                0 -> binding.constraintLayout.setBackgroundResource(R.drawable.img1)
                1 -> binding.constraintLayout.setBackgroundResource(R.drawable.img2)
                2 -> binding.constraintLayout.setBackgroundResource(R.drawable.img3)
                3 -> binding.constraintLayout.setBackgroundResource(R.drawable.img4)
                4 -> binding.constraintLayout.setBackgroundResource(R.drawable.img5)
                5 -> binding.constraintLayout.background = null
            }
            sp.saveInt("img_state", imgState)
            imgState += 1
            if (imgState == 6) imgState = 0
        }

        binding.cvColor.setOnClickListener {
            // colorState already holds the next index, so saving it and then calling
            // setBackgroundColors shows the next color. Example: after launch with stored 0, red
            // shows and colorState is 1; a click saves 1 and applies green, leaving colorState at
            // 2.
            if (sp.getInt("brightness_state") == 0) {
                sp.saveInt("color_state", colorState)
                setBackgroundColors()
            } else {
                Functions.showSnackBar(context, "Theme will not change during dark mode")
            }
        }

        binding.btnSavedZikr.setOnClickListener {
            Functions.startActivity(context, SavedDhikrActivity::class.java)
        }

        binding.btnSave.setOnClickListener {
            // Saving needs a nonzero count; otherwise the dialog is opened in save mode with the
            // current count.
            if (binding.tvCount.text.toString().toInt() == 0) {
                Functions.showSnackBar(context, "Your dhikr count isn't enough to save")
            } else {
                showPopupDialog(false, binding.tvCount.text.toString().toInt())
            }
        }
    }

    /**
     * Reads the stored index, tints the layout and the border image, sets the status bar style,
     * then sets colorState to the following index, with 10 wrapping to 0. The advanced index is
     * not saved here; the color click saves it. A stored value outside 0 to 10 changes nothing and
     * leaves colorState as read.
     */
    private fun setBackgroundColors() {
        colorState = sp.getInt("color_state")
        when (colorState) {
            0 -> {
                colorState = 1
                Functions.changeColor(context, binding.constraintLayout, R.color.red)
                Functions.changeImgColor(context, binding.ivBorder, R.color.red2)
                Functions.setLightStatusBar(context)
            }
            1 -> {
                colorState = 2
                Functions.changeColor(context, binding.constraintLayout, R.color.green)
                Functions.changeImgColor(context, binding.ivBorder, R.color.green2)
                Functions.setDarkStatusBar(context)

            }
            2 -> {
                colorState = 3
                Functions.changeColor(context, binding.constraintLayout, R.color.red2)
                Functions.changeImgColor(context, binding.ivBorder, R.color.red)
                Functions.setLightStatusBar(context)

            }
            3 -> {
                colorState = 4
                Functions.changeColor(context, binding.constraintLayout, R.color.yellow)
                Functions.changeImgColor(context, binding.ivBorder, R.color.white)
                Functions.setDarkStatusBar(context)

            }
            4 -> {
                colorState = 5
                Functions.changeColor(context, binding.constraintLayout, R.color.orange)
                Functions.changeImgColor(context, binding.ivBorder, R.color.orange2)
                Functions.setLightStatusBar(context)

            }
            5 -> {
                colorState = 6
                Functions.changeColor(context, binding.constraintLayout, R.color.blue)
                Functions.changeImgColor(context, binding.ivBorder, R.color.blue2)
                Functions.setLightStatusBar(context)

            }
            6 -> {
                colorState = 7
                Functions.changeColor(context, binding.constraintLayout, R.color.purple)
                Functions.changeImgColor(context, binding.ivBorder, R.color.purple2)
                Functions.setLightStatusBar(context)

            }
            7 -> {
                colorState = 8
                Functions.changeColor(context, binding.constraintLayout, R.color.pink)
                Functions.changeImgColor(context, binding.ivBorder, R.color.pink2)
                Functions.setLightStatusBar(context)

            }
            8 -> {
                colorState = 9
                Functions.changeColor(context, binding.constraintLayout, R.color.aqua)
                Functions.changeImgColor(context, binding.ivBorder, R.color.aqua2)
                Functions.setLightStatusBar(context)

            }
            9 -> {
                colorState = 10
                Functions.changeColor(context, binding.constraintLayout, R.color.skyBlue)
                Functions.changeImgColor(context, binding.ivBorder, R.color.skyBlue2)
                Functions.setDarkStatusBar(context)

            }
            10 -> {
                colorState = 0
                Functions.changeColor(context, binding.constraintLayout, R.color.pinkDark)
                Functions.changeImgColor(context, binding.ivBorder, R.color.pinkDark2)
                Functions.setLightStatusBar(context)

            }
        }
    }

    /**
     * isAlert true builds the reset confirmation; false builds the save form, with its name field
     * prefilled from a non-empty "title" intent extra. The count argument is the value captured
     * when the button was pressed.
     */
    private fun showPopupDialog(isAlert: Boolean, count: Int) {
        val dialog = Dialog(context)
        val dialogBinding = PopupDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        // Touching outside does not close the dialog, so it is closed only through its own buttons
        // or by back.
        dialog.setCanceledOnTouchOutside(false)
        // A transparent window background and full-width layout let the dialog layout's own shape
        // and margins show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        if (isAlert) {
            dialogBinding.tvTitle.text = "Reset The Counter!"
            dialogBinding.tvDescription.text = "Are you sure you want to reset the counter?"

            dialogBinding.tvDescription.visibility = View.VISIBLE
            dialogBinding.etTitle.visibility = View.GONE

            dialogBinding.tvOk.text = "Yes"
            dialogBinding.tvCancel.text = "No"
        } else {
            dialogBinding.tvTitle.text = "Add To List!"
            dialogBinding.tvDescription.visibility = View.GONE
            dialogBinding.etTitle.visibility = View.VISIBLE

            dialogBinding.tvOk.text = "Save"
            dialogBinding.tvCancel.text = "Cancel"

            val title = intent.getStringExtra("title")
            if (title != null && title.isNotEmpty()) {
                dialogBinding.etTitle.setText(title)
            }
        }

        dialog.show()

        dialogBinding.tvCancel.setOnClickListener{
            dialog.dismiss()
        }

        dialogBinding.tvOk.setOnClickListener {
            // In save mode a blank name keeps the dialog open and the count as it is. Otherwise
            // the count and set are cleared; saveDhikr records the captured count and the
            // dhikrSet field before the field restarts with the stored 0.
            val title = dialogBinding.etTitle.text.toString().trim()
            if (!isAlert && title.isEmpty()) {
                Functions.setError(dialogBinding.etTitle, "Please specify a name")
                return@setOnClickListener
            }
            binding.tvCount.text = "0"
            sp.saveInt("count", 0)
            sp.saveInt("dhikr_set", 0)

            dialog.dismiss()
            if (!isAlert) {
                saveDhikr(title, count)
            }
            dhikrSet = 0
        }
    }

    /**
     * Loads the stored list, or starts an empty one when none exists. Every entry whose title
     * matches case-insensitively is replaced by the new Dhikr; with no match the new entry goes to
     * the front. The list is then sorted newest first by createdOn, saved, and the saved-list
     * screen is opened. Example: saving "a" over [A (older), B] gives [a (now), B], with the new
     * entry first after sorting.
     */
    private fun saveDhikr(title: String, count: Int) {
        var exists = false
        var dhikrList = PrefConfig.getDhikrList(context)
        if (dhikrList == null) {
            dhikrList = ArrayList()
        }
        val updatedList = ArrayList<Dhikr>()
        // Takes the dhikrSet field as it stands, so it must be called before the field is cleared.
        val dhikr = Dhikr(title, count, dhikrSet, Date())

        // Check if a Dhikr with the same title already exists
        for (d in dhikrList) {
            if (d.title.equals(title, ignoreCase = true)) {
                exists = true
                updatedList.add(dhikr) // Add the new or updated dhikr to the list
            } else {
                updatedList.add(d)
            }
        }

        // If Dhikr with the same title doesn't exist, add the new Dhikr object to the list
        if (!exists) {
            updatedList.add(0, dhikr)
        }

        // Sort the updated list based on their creation dates
        updatedList.sortWith { o1, o2 -> o2.createdOn!!.compareTo(o1.createdOn) }
        // The whole list is written back in one call, replacing what was stored.
        PrefConfig.saveDhikrList(context, updatedList)
        Functions.startActivity(context, SavedDhikrActivity::class.java)
    }

    /**
     * Uses the stored count rather than the on-screen text, and applicationContext so the
     * notification does not hold on to the activity.
     */
    override fun onPause() {
        super.onPause()
        if (sp.getInt("count") > 0 ) {
            Functions.showCounterNotification(applicationContext, sp)
        }
    }

    /**
     * Shows "Resume: (title)" above the count for 5000 ms; clickToHide(false) keeps taps on it
     * from closing it early.
     */
    private fun showToolTip(title: String) {
        Tooltip.on(binding.tvCount)
            .text("Resume: ($title)")
            .textColor(Color.BLACK)
            .color(Color.WHITE)
            .iconStartSize(30, 30)
            .iconEndSize(30, 30)
            .border(Color.WHITE, 5.0f)
            .clickToHide(false)
            .corner(10)
            .position(Position.TOP)
            .show(5000)
    }

    private fun setPushDownAnim() {
        // Scales a view down while it is pressed. Returning false leaves the touch to the view,
        // so its click listener still fires.
        val pushDown = View.OnTouchListener { view, event ->
            when (event.action) {
                // Pressing shrinks the view to 90% over 100 ms; release or cancel returns it to
                // full size over the same time.
                MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    view.animate().scaleX(1f).scaleY(1f).setDuration(100)
            }
            false
        }
        binding.apply {
            // The same listener is shared by all seven touchable controls, which keep their click
            // listeners because it returns false.
            listOf(btnCount, btnReset, btnSave, btnSavedZikr, cvVibration, cvBrightness, cvColor)
                .forEach { it.setOnTouchListener(pushDown) }
        }
    }
}
