/*
 * Binds the saved dhikr list to RecyclerView rows, each showing a title, a set size in parentheses
 * and a count. Deleting a row removes it from the list the activity passed in and writes that list
 * through PrefConfig. Editing a row opens a dialog whose save path reloads the stored list, sorts
 * it newest first and replaces the entry at the row's index in both lists. Tapping a row stores
 * its count and set size in SharedPref and opens HomeActivity with them as extras. Positions index
 * both lists, so both must keep the same order.
 */
package com.brilaro.digitaltasbeehcounter.ui.adapters

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.digitaltasbeehcounter.R
import com.brilaro.digitaltasbeehcounter.databinding.EditDialogBinding
import com.brilaro.digitaltasbeehcounter.databinding.ItemDhikrBinding
import com.brilaro.digitaltasbeehcounter.models.Dhikr
import com.brilaro.digitaltasbeehcounter.ui.activities.HomeActivity
import com.brilaro.digitaltasbeehcounter.utils.Functions
import com.brilaro.digitaltasbeehcounter.utils.prefs.PrefConfig
import com.brilaro.digitaltasbeehcounter.utils.prefs.SharedPref

/**
 * arrayList is the caller's list; this adapter removes and replaces its items directly.
 */
class DhikrAdapter(private val context: Context, private val arrayList: ArrayList<Dhikr>) :
    RecyclerView.Adapter<DhikrAdapter.VH>() {

    /**
     * Recreated on every bind; the row click is the only user, and it can fire only after a bind
     * has set it.
     */
    private lateinit var sp: SharedPref

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_dhikr, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        sp = SharedPref(context)
        setData(holder, position)
    }

    private fun setData(holder: VH, position: Int) {
        holder.binding.apply {
            tvTitle.text = arrayList[position].title
            // A dhikrSet of 100 is shown as "(100)".
            tvSets.text = "(${arrayList[position].dhikrSet})"
            tvCount.text = arrayList[position].count.toString()

            ivDelete.setOnClickListener {
                // Reads holder.adapterPosition at click time, not the bound position, because rows
                // shift after removals. A row that is already being removed has no position.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                arrayList.removeAt(position)
                // Writes the displayed list itself, so after a delete the stored list matches
                // exactly what is on screen.
                PrefConfig.saveDhikrList(context, arrayList)
                notifyItemRemoved(position)
            }
            ivEdit.setOnClickListener {
                // Same guard as delete, so a row mid-removal cannot open the editor.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                showEditDialog(arrayList[holder.adapterPosition].title, holder.adapterPosition)
            }
        }

        holder.itemView.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The values are both saved in SharedPref and passed as Intent extras to HomeActivity.
            sp.saveInt("count", arrayList[holder.adapterPosition].count)
            sp.saveInt("dhikr_set", arrayList[holder.adapterPosition].dhikrSet)
            context.startActivity(
                Intent(context, HomeActivity::class.java)
                    .putExtra("count", arrayList[holder.adapterPosition].count)
                    .putExtra("dhikr_set", arrayList[holder.adapterPosition].dhikrSet)
                    .putExtra("title", arrayList[holder.adapterPosition].title)
            )
        }
    }

    /**
     * Builds a dialog that ignores taps outside it, has a transparent window background and spans
     * the full width. Save is refused while the trimmed title is empty.
     */
    private fun showEditDialog(title: String, adapterPosition: Int) {
        val dialog = Dialog(context)
        val binding = EditDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
        binding.etTitle.setText(title)

        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvSave.setOnClickListener {
            // The input is trimmed, so a title of only spaces counts as empty and the dialog stays
            // open with an error.
            val title = binding.etTitle.text.toString().trim()
            if (title.isNotEmpty()) {
                saveDhikr(title, adapterPosition)
                dialog.dismiss()
            } else Functions.setError(binding.etTitle, "Please specify a name")
        }
    }

    /**
     * Reads the stored list rather than arrayList and sorts it the same way, so position 2 on
     * screen is index 2 here. The new Dhikr keeps count, dhikrSet and createdOn, so only the title
     * changes and the sort order stays the same.
     */
    private fun saveDhikr(title: String, adapterPosition: Int) {
        val dhikrList = ArrayList<Dhikr>()
        val savedList = PrefConfig.getDhikrList(context)
        if (savedList != null) dhikrList.addAll(savedList)
        dhikrList.sortWith { o1, o2 -> o2.createdOn!!.compareTo(o1.createdOn!!) }
        // With an empty stored list nothing is replaced, yet the empty list is still saved and the
        // row is still notified.
        if (dhikrList.isNotEmpty()) {
            val dhikr = dhikrList[adapterPosition]
            val updatedDhikr = Dhikr(title, dhikr.count, dhikr.dhikrSet, dhikr.createdOn)
            dhikrList[adapterPosition] = updatedDhikr
            arrayList[adapterPosition] = updatedDhikr
        }
        PrefConfig.saveDhikrList(context, dhikrList)
        // Rebinds only the edited row, which then shows the new title from arrayList.
        notifyItemChanged(adapterPosition)
    }

    override fun getItemCount(): Int = arrayList.size

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder binds the inflated item_dhikr view once, and setData reaches the row's views
         * through this binding.
         */
        val binding = ItemDhikrBinding.bind(itemView)
    }

}
