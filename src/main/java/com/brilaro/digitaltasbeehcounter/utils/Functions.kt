/*
 * Stateless helpers the activities call for toasts, snackbars, vibration, starting activities,
 * tints, status-bar icons, field errors and the counter notification. Helpers that reach a window
 * or content view cast their Context to Activity. Colour and drawable arguments are resource ids
 * resolved through ContextCompat, not colour values. showCounterNotification reads count and
 * dhikr_set from SharedPref, so it shows whatever was saved last.
 */
package com.brilaro.digitaltasbeehcounter.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.brilaro.digitaltasbeehcounter.R
import com.brilaro.digitaltasbeehcounter.ui.activities.HomeActivity
import com.brilaro.digitaltasbeehcounter.utils.prefs.SharedPref
import com.google.android.material.snackbar.Snackbar

object Functions {

    private const val COUNTER_CHANNEL = "counter"
    private const val COUNTER_NOTIFICATION = 1

    fun setDrawable(context: Context, imageView: ImageView, drawable: Int) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }

    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun vibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A 50 ms buzz at the default strength; the tests check for exactly 50.
        vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    fun showSnackBar(context: Context, text: String) {
        // A context that is not an Activity throws ClassCastException here.
        val content = (context as Activity).findViewById<View>(android.R.id.content)!!
        Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show()
    }

    fun startActivity(context: Context, cls: Class<*>) {
        context.startActivity(Intent(context, cls))
    }

    /** Starts cls as a new task that replaces the caller's, so back does not return to it. */
    fun startActivityWithFlags(context: Context, cls: Class<*>) {
        context.startActivity(
            Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    fun changeColor(context: Context, view: View, color: Int) {
        // color is a resource id such as R.color.green, resolved here to its colour value.
        view.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun changeImgColor(context: Context, imageView: ImageView, color: Int) {
        imageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    /** Light status-bar icons, for a dark background. */
    fun setLightStatusBar(context: Context) {
        statusBar(context).isAppearanceLightStatusBars = false
    }

    /** Dark status-bar icons, for a light background. */
    fun setDarkStatusBar(context: Context) {
        statusBar(context).isAppearanceLightStatusBars = true
    }

    /**
     * Builds a fresh controller over the activity's window on every call.
     */
    private fun statusBar(context: Context): WindowInsetsControllerCompat {
        val window = (context as Activity).window
        return WindowInsetsControllerCompat(window, window.decorView)
    }

    fun setError(editText: EditText, text: String) {
        editText.error = text
        // Focus brings up the error popup and puts the cursor in the field.
        editText.requestFocus()
    }

    /** Shows the stored count and set; a tap opens the counter again. */
    fun showCounterNotification(context: Context, sp: SharedPref) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists adds no second one, so this runs on every
        // post; IMPORTANCE_LOW means no sound.
        manager.createNotificationChannel(
            NotificationChannel(COUNTER_CHANNEL, "Counter", NotificationManager.IMPORTANCE_LOW)
        )
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every post and
        // updates it in place.
        val intent = PendingIntent.getActivity(
            context, 0, Intent(context, HomeActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // With count 1 and set 0 the text reads "Count: 1 (Set: 0)"; auto-cancel dismisses it when
        // tapped.
        val notification = NotificationCompat.Builder(context, COUNTER_CHANNEL)
            .setSmallIcon(R.drawable.ic_tasbeeh)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText("Count: ${sp.getInt("count")} (Set: ${sp.getInt("dhikr_set")})")
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        // The fixed id 1 means each post replaces the notification already shown.
        manager.notify(COUNTER_NOTIFICATION, notification)
    }
}
