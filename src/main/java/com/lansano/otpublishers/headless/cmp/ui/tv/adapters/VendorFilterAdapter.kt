/*
 * Binds each purpose category of a JSON array to a checkbox row and keeps the list of checked ids,
 * which it shares with the filter fragment. Toggling a row edits that list and hands it to the
 * fragment, and focus repaints the row from the theme.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.graphics.Color
import com.lansano.otpublishers.headless.UI.Helper.TextViewHelper
import com.lansano.otpublishers.headless.UI.UIProperty.TvStyleProperties
import com.lansano.otpublishers.headless.cmp.ui.UiColorUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvVendorListFilterFragment
import org.json.JSONArray

/** The purpose categories as checkbox rows: a row toggles its category's id in the fragment's selection. */
class VendorFilterAdapter(
    private val categories: JSONArray,
    private val textColor: String,
    selectedFilters: ArrayList<Any>?,
    private val fragment: TvVendorListFilterFragment,
    private val theme: TvStyleProperties,
) : CheckboxListAdapter() {
    /**
     * This is the caller's list itself, not a copy, so toggles change it in place; null starts an
     * empty list.
     */
    var selectedCategories: ArrayList<Any> = selectedFilters ?: ArrayList()

    override fun getItemCount() = categories.length()

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        val category = categories.getJSONObject(position)
        val id = category.getString("id")
        holder.checkbox.text = category.getString("name")
        // Drops a recycled row's old listener first, so that setting its checked state here does
        // not edit the selection.
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.isChecked = id in selectedCategories
        holder.checkbox.setOnCheckedChangeListener { _, checked ->
            selectedCategories.remove(id)
            if (checked) selectedCategories.add(id)
            fragment.selectedFilters = selectedCategories
        }
        holder.itemView.setOnFocusChangeListener { _, hasFocus -> paint(holder, hasFocus) }
        // A newly bound row always starts in the unfocused colours.
        paint(holder, false)
    }

    /** A focused row takes the theme's focused button colours; the others show the filter text colour. */
    private fun paint(holder: CheckboxViewHolder, focused: Boolean) {
        if (focused) {
            TextViewHelper.setButtonState(true, holder.checkbox, theme.buttonConfig)
        } else {
            // An empty or malformed filter colour falls back to white.
            holder.checkbox.setTextColor(UiColorUtils.getColorOrDefault(Color.WHITE, textColor))
            holder.checkbox.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
