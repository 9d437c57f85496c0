/*
 * Stores app data in two SharedPreferences stores: a Dhikr list serialized to JSON under one key
 * in the default preferences, and boolean flags in a private file named "data". getDhikrList reads
 * back what saveDhikrList writes. If the default Gson cannot parse it, getDhikrList retries with
 * an explicit date format and returns an empty list if that also fails. The boolean methods and
 * listener registration all use the same "data" file, so registered listeners see writes from both
 * saveInPref and saveBoolean.
 */
package com.brilaro.digitaltasbeehcounter.utils.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.brilaro.digitaltasbeehcounter.models.Dhikr

object PrefConfig {

    fun saveDhikrList(context: Context, arrayList: ArrayList<Dhikr>) {

        val gson = Gson()
        val json = gson.toJson(arrayList)
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString("dhikrList", json)
        // apply commits to disk in the background, but the in-memory value changes at once, so a
        // following getDhikrList in the same process sees the new list.
        editor.apply()
    }

    fun getDhikrList(context: Context): ArrayList<Dhikr> {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key gives the empty default, which skips parsing and returns an empty list.
        val jsonPreferences: String = preferences.getString("dhikrList", "")!!
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Dhikr
        // objects rather than maps.
        val listType = object : TypeToken<ArrayList<Dhikr>>() {}.type
        var dhikrList: ArrayList<Dhikr> = ArrayList()
        if (0 != jsonPreferences.length) {
            dhikrList = try {
                val gson = Gson()
                gson.fromJson(jsonPreferences, listType)
            } catch (e: Exception) {
                // Retry with an explicit date format
                val builder: GsonBuilder = GsonBuilder().setDateFormat("EEE MMM dd HH:mm:ss z yyyy")
                val gson = builder.create()
                try {
                    gson.fromJson(jsonPreferences, listType)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                    // When both parses fail, unreadable data is returned as an empty list instead
                    // of throwing.
                    ArrayList()
                }
            }
        }
        return dhikrList
    }

    fun saveInPref(context: Context, key: String?, value: Boolean) {
        val pref =
            context.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
        pref.putBoolean(key, value)
        pref.apply()
    }

    fun loadFromPref(context: Context, key: String?): Boolean {
        val sharedPreferences =
            context.getSharedPreferences("data", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, false)
    }

    /**
     * SharedPreferences holds listeners weakly, so the caller must keep its own reference or
     * callbacks can stop.
     */
    fun registerPref(context: Context, listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterPref(
        context: Context,
        listener: SharedPreferences.OnSharedPreferenceChangeListener?
    ) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .unregisterOnSharedPreferenceChangeListener(listener)
    }

    fun saveBoolean(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .edit().putBoolean(key, value).apply()
    }

    /**
     * Reads the same file and keys as loadFromPref, but lets the caller choose the value returned
     * for a missing key.
     */
    fun getBoolean(context: Context, key: String, defaultValue: Boolean = false): Boolean {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .getBoolean(key, defaultValue)
    }
}
