/*
 * Stores plain ints in a private preferences file named counter.
 */
package com.brilaro.digitaltasbeehcounter.utils.prefs

import android.content.Context

/**
 * The counter's own settings (count, dhikr_set, vibration_state, brightness_state, color_state,
 * img_state). A key never saved reads as 0.
 */
class SharedPref(context: Context) {

    private val preferences = context.getSharedPreferences("counter", Context.MODE_PRIVATE)

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun saveInt(key: String, value: Int) {
        // apply saves in the background, yet this process reads the new value at once.
        preferences.edit().putInt(key, value).apply()
    }
}
