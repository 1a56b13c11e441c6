package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.R

/** A list of checkbox rows. */
abstract class CheckboxListAdapter : RecyclerView.Adapter<CheckboxListAdapter.CheckboxViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CheckboxViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ot_tv_checkbox_item, parent, false))

    /** A row that reads as a checkbox to accessibility; clicking it toggles its checkbox. */
    class CheckboxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkbox: CheckBox = itemView.findViewById(R.id.item_checkbox)

        init {
            itemView.accessibilityDelegate = CheckboxAccessibilityDelegate(this)
            itemView.setOnClickListener { checkbox.toggle() }
        }
    }
}
