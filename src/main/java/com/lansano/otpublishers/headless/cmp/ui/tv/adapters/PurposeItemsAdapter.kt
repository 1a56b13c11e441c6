/*
 * Shows each entry of a JSON array as a row of text taken from its "name" field and tinted with a
 * color string, and while accessibility is enabled sets where TV focus moves from each row.
 * Binding goes from onBindViewHolder to renderItem, which fills the text and then calls
 * applyFocusNavigation. focusTargetId and focusAsItem decide whether focus leaves the list or
 * stays on the rows, and the last row also takes its down target from TvFocusRegistry.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.OtLayoutResIds
import com.lansano.otpublishers.headless.OtViewResIds
import com.lansano.otpublishers.headless.UI.Helper.TextViewHelper
import com.lansano.otpublishers.headless.UI.Helper.ViewBackgroundHelper
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.TvFocusRegistry
import org.json.JSONArray

class PurposeItemsAdapter(
    val jsonArray: JSONArray,
    val textColor: String,
    val context: Context,
    val focusTargetId: Int,
    val focusAsItem: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            OtLayoutResIds.purposeItemLayout,
            parent,
            false
        )
        return PurposeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        renderItem(holder as PurposeViewHolder)
    }

    override fun getItemCount(): Int {
        return jsonArray.length()
    }

    fun renderItem(holder: PurposeViewHolder) {
        // Holders are never reused, so focus ids set only on the last row cannot carry over to a
        // view later bound at another position.
        holder.setIsRecyclable(false)
        try {
            // Uses adapterPosition rather than the bound position; a missing "name" field throws
            // and is caught below, leaving the row partly rendered.
            holder.textView.text = jsonArray.getJSONObject(holder.adapterPosition).getString("name")
            // Color.parseColor throws IllegalArgumentException for an unparseable color string,
            // which also ends in the catch.
            holder.textView.setTextColor(Color.parseColor(textColor))
            TextViewHelper.applyTextColorStyle(holder.textView, textColor)
            applyFocusNavigation(holder)
        } catch (e: Exception) {
            OTLogger.logError(
                "OneTrust",
                "error while rendering purpose items in Vendor detail screen " + e.message
            )
        }
    }

    /**
     * Does nothing unless accessibility is enabled, so rows keep their default focus order
     * otherwise.
     */
    fun applyFocusNavigation(holder: PurposeViewHolder) {
        if (AccessibilityHelper.isAccessibilityEnabled(context)) {
            if (focusAsItem.not()) {
                // -1 means no target was supplied, so the default view is used
                ViewBackgroundHelper.setNextFocusTarget(
                    holder.itemView,
                    if (focusTargetId == -1) OtViewResIds.fallbackFocusView else focusTargetId
                )
            } else {
                // In item mode the next focus target is the row itself, keeping focus inside the
                // list.
                ViewBackgroundHelper.setNextFocusTarget(
                    holder.itemView,
                    holder.itemView.id
                )
            }

            ViewBackgroundHelper.setAlternateFocusTarget(
                holder.itemView,
                OtViewResIds.alternateFocusView
            )

            // Only the last row gets down and forward targets; with 3 items that is position 2.
            if (holder.adapterPosition == jsonArray.length() - 1) {
                if (focusAsItem) {
                    // The registry returns -1 when no down target is registered, and the fallback
                    // view is used then.
                    val nextFocusId = TvFocusRegistry.getNextFocusDownId()
                    holder.itemView.nextFocusDownId =
                        if (nextFocusId == -1) OtViewResIds.fallbackFocusDownView else nextFocusId
                } else {
                    // Outside item mode down focus stays on the last row.
                    holder.itemView.nextFocusDownId = holder.itemView.id
                }
                holder.itemView.nextFocusForwardId = holder.itemView.id
            }
        }
    }

    class PurposeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The inflated layout must contain this text view, or renderItem fails on a null
         * reference.
         */
        val textView: TextView = itemView.findViewById(OtViewResIds.purposeItemText)
    }
}
