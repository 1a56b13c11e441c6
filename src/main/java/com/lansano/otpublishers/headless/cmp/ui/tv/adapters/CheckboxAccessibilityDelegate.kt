/*
 * Makes a checkbox list row announce itself to accessibility services as a checkable CheckBox, and
 * lets those services toggle the row's checkbox with a click action.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper

class CheckboxAccessibilityDelegate(val holder: CheckboxListAdapter.CheckboxViewHolder) :
    View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
        info.isCheckable = true
        // The checked state is read from the holder each time node info is built, so announcements
        // follow the box's current state.
        info.isChecked = holder.checkbox.isChecked
        info.className = "android.widget.CheckBox"
    }

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {

        val context = holder.itemView.context

        // A click toggles the box only when AccessibilityHelper reports accessibility enabled; any
        // other action, or a click with accessibility off, goes to default handling.
        if (AccessibilityHelper.isAccessibilityEnabled(context) && action == AccessibilityNodeInfo.ACTION_CLICK) {
            holder.checkbox.isChecked = !holder.checkbox.isChecked
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
