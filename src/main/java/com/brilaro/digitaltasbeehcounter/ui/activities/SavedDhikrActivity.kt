/*
 * Lists the stored dhikr entries newest first and seeds a set of presets the first time it runs.
 * onCreate inflates the layout and seeds the presets through addDhikr when the boolean preference
 * is unset. It then runs initUI, which styles the status bar, wires the toolbar and builds the
 * adapter. addDhikr and setAdapter both read and write the list through PrefConfig and sort it by
 * createdOn, newest first. That shared order matters because DhikrAdapter re-sorts the stored list
 * the same way and uses on-screen positions as indexes into it.
 */
package com.brilaro.digitaltasbeehcounter.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brilaro.digitaltasbeehcounter.databinding.ActivitySavedDhikrBinding
import com.brilaro.digitaltasbeehcounter.models.Dhikr
import com.brilaro.digitaltasbeehcounter.ui.adapters.DhikrAdapter
import com.brilaro.digitaltasbeehcounter.utils.Functions
import com.brilaro.digitaltasbeehcounter.utils.prefs.PrefConfig
import java.util.Date

class SavedDhikrActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySavedDhikrBinding
    /**
     * Holds the activity itself and is passed wherever the helpers need a Context.
     */
    private val context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedDhikrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Seed the default dhikr list only on first launch
        if (!PrefConfig.getBoolean(context, "ourDhikar", false)) {
            addDhikr()
            // The flag is written only after saveDhikrList, so a later launch that sees the flag
            // also finds the seeded list.
            PrefConfig.saveBoolean(context, "ourDhikar", true)
        }
        // Runs after seeding, so on a first launch setAdapter's non-null read of the stored list
        // finds the presets.
        initUI()
    }

    private fun initUI() {
        Functions.setDarkStatusBar(context)
        clickListeners()
        setAdapter()
    }

    /**
     * Each preset starts with count 0, a set size of 100 and createdOn set to the current time.
     * Presets created within the same millisecond share a timestamp, and because sortWith is
     * stable they keep their insertion order.
     */
    private fun addDhikr() {
        val arrayList = ArrayList<Dhikr>()
        arrayList.add(Dhikr("\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0647\u064f", 0, 100, Date()))
        arrayList.add(Dhikr("\u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u064e\u0647\u0650", 0, 100, Date()))
        arrayList.add(Dhikr("\u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f\u064f", 0, 100, Date()))
        arrayList.add(Dhikr("\u0644\u064e\u0627 \u0625\u0650\u0644\u0670\u0647\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0627\u0644\u0644\u0651\u0670\u0647\u064f", 0, 100, Date()))
        arrayList.add(Dhikr("\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u060c \u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u0670\u0647\u0650 \u060c \u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f", 0, 100, Date()))
        arrayList.add(Dhikr("\u0644\u064e\u0627 \u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u064e\u0627 \u0642\u064f\u0648\u064e\u0651\u0629\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0628\u0650\u0627\u0644\u0644\u0651\u0670\u0647\u0650", 0, 100, Date()))
        arrayList.add(Dhikr("\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0647\u0650 \u0648\u064e\u0628\u0650\u062d\u064e\u0645\u0652\u062f\u0650\u0647\u0650 \u060c \u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0647\u0650 \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0652\u0645", 0, 100, Date()))
        arrayList.add(Dhikr("\u064a\u064e\u0627 \u0630\u064e\u0627 \u0627\u0644\u0652\u062c\u064e\u0644\u064e\u0627\u0644\u0650 \u0648\u064e\u0627\u0644\u0652\u0625\u0650\u0643\u0652\u0631\u064e\u0627\u0645\u0650", 0, 100, Date()))
        arrayList.add(Dhikr("\u064a\u064e\u0627 \u062d\u064e\u064a\u064f\u0651 \u064a\u064e\u0627 \u0642\u064e\u064a\u064f\u0651\u0648\u0652\u0645\u064f \u060c \u0628\u0650\u0631\u064e\u062d\u0652\u0645\u064e\u062a\u0650\u0643\u064e \u0623\u064e\u0633\u0652\u062a\u064e\u063a\u0650\u064a\u0652\u062b\u064f", 0, 100, Date()))
        arrayList.add(
            Dhikr(
                "\u0644\u064e\u0622 \u0625\u0650\u0644\u0670\u0647\u064e \u0625\u0650\u0644\u064e\u0651\u0622 \u0623\u064e\u0646\u0652\u062a\u064e \u0633\u064f\u0628\u06e1\u062d\u0670\u0646\u064e\u0643\u064e \u0625\u0650\u0646\u0650\u0651\u064a\u0652 \u0643\u064f\u0646\u0652\u062a\u064f \u0645\u0650\u0646\u064e \u0627\u0644\u0638\u0651\u0670\u0644\u0650\u0645\u0650\u064a\u0652\u0646\u064e",
                0,
                100,
                Date()
            )
        )
        arrayList.add(Dhikr("\u0648\u064e\u0644\u0627\u064e \u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u0627\u064e \u0642\u064f\u0648\u064e\u0651\u0629\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0628\u0650\u0627\u0644\u0644\u064e\u0651\u0647\u0650", 0, 100, Date()))
        val dhikrList = PrefConfig.getDhikrList(context)
        // A null list means nothing is stored yet; otherwise existing entries are kept next to the
        // presets.
        if (dhikrList != null) arrayList.addAll(dhikrList)
        // Sorts in descending order: an entry with createdOn at 2000 ms comes before one at 1000
        // ms. Any entry with a null createdOn throws here.
        arrayList.sortWith { o1, o2 -> o2.createdOn!!.compareTo(o1.createdOn!!) }
        PrefConfig.saveDhikrList(context, arrayList)
    }

    private fun clickListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                // The toolbar's navigation icon behaves like the system back action.
                onBackPressed()
            }
        }
    }

    /**
     * Copies the stored list into a new ArrayList, which the adapter then mutates and writes back.
     * The !! relies on the list already being stored, which first-run seeding ensures.
     */
    private fun setAdapter() {
        val arrayList = ArrayList<Dhikr>()
        arrayList.addAll(PrefConfig.getDhikrList(context)!!)
        // Uses the same comparator as addDhikr and DhikrAdapter.saveDhikr, so index i refers to
        // the same entry in all three.
        arrayList.sortWith { o1, o2 -> o2.createdOn!!.compareTo(o1.createdOn!!) }
        val adapter = DhikrAdapter(context, arrayList)
        binding.rvSavedDikhr.adapter = adapter
        // The empty-state text is decided once, from the list as loaded here.
        if (arrayList.isNotEmpty()) binding.tvError.visibility = View.GONE
        else binding.tvError.visibility = View.VISIBLE
    }
}
