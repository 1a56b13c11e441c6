/*
 * Shows a side-anchored bottom-sheet dialog on TV that lists vendor filter categories and hands
 * the chosen set to a listener. Texts and colors come from the companion's uiProperty and
 * themeConfig, which callers assign before the dialog is shown. savedFilters, in the same
 * companion, keeps a copy of the selection taken at view creation. onCreate captures the activity,
 * onCreateDialog wires dialog-level key handling, onCreateView binds views and builds the adapter,
 * onViewCreated sets up accessibility and focus, and onStart sizes the window. Clear, apply and
 * back are reached by D-pad key events through onKey or by TalkBack actions through view
 * delegates, and both paths update filterChanged the same way.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.InternalHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.DialogWindowHelper
import com.lansano.otpublishers.headless.UI.Helper.TextViewHelper
import com.lansano.otpublishers.headless.UI.Helper.ViewBackgroundHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvDataUtils
import com.lansano.otpublishers.headless.UI.UIProperty.TvStyleProperties
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyConfig
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataUtils
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper
import com.lansano.otpublishers.headless.cmp.ui.UiColorUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.VendorFilterAdapter

/**
 * A fragment dialog to filter the vendors.
 */
class TvVendorListFilterFragment : BottomSheetDialogFragment(), View.OnKeyListener,
    View.OnFocusChangeListener {
    /**
     * Section views bound in onCreateView; there the type header, both vendor items and the
     * divider are hidden, and only purposeHeader stays shown.
     */
    private lateinit var typeHeader: TextView
    private lateinit var googleVendorItem: LinearLayout
    private lateinit var iabVendorItem: LinearLayout
    private lateinit var typeDivider: View
    private lateinit var purposeHeader: TextView
    private lateinit var filterTitle: TextView
    /**
     * Host activity captured in onCreate and used as the context for inflation, category loading
     * and announcements; it is nullable.
     */
    private var activity: FragmentActivity? = null
    /**
     * Receives applyFilters on apply, and on back after a clear; when null, the dialog still
     * dismisses without reporting.
     */
    var listener: FilterFragment? = null
    private lateinit var filterList: RecyclerView
    /**
     * Current selection, set by the caller and handed to the adapter; clear assigns a new empty
     * list instead of emptying the list the caller passed in.
     */
    var selectedFilters: ArrayList<Any>? = ArrayList()
    private lateinit var btnApply: Button
    private lateinit var btnClear: Button
    /**
     * Null when themeConfig was null at populate time; the list then has no adapter, and the clear
     * steps that use it do nothing.
     */
    private var filterAdapter: VendorFilterAdapter? = null
    /**
     * True only after a clear not yet followed by apply; performBackAction reads it to decide
     * whether to re-send savedFilters. Example: open, clear, back gives the listener savedFilters;
     * open, back gives the listener nothing.
     */
    private var filterChanged = false
    private lateinit var backIcon: ImageButton

    /**
     * Sets up accessibility for the dialog, including announcing the title and description,
     * and handling interactions via TalkBack.
     */
    private fun setupAccessibility() {
        // Setup is skipped only when an activity exists and AccessibilityHelper finds no label for
        // it; with a null activity the rest still runs, but the announcements below are skipped.
        val currentActivity = activity
        if (currentActivity != null && AccessibilityHelper.getAccessibilityLabel(currentActivity) == null) {
            return
        }

        ViewCompat.setAccessibilityHeading(filterTitle, true)
        ViewCompat.setAccessibilityHeading(purposeHeader, true)

        // Mirrors performApplyFilter, so a TalkBack click applies and dismisses the same way a
        // D-pad press on the button does.
        btnApply.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    filterChanged = false
                    selectedFilters?.let { listener?.applyFilters(it) }
                    dismiss()
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }

        // Mirrors performClearFilter: it empties both the adapter's and this fragment's selection,
        // sets filterChanged, and announces, while the dialog stays open.
        btnClear.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    filterAdapter?.selectedCategories = ArrayList()
                    filterAdapter?.notifyDataSetChanged()
                    selectedFilters = ArrayList()
                    filterChanged = true
                    activity?.let {
                        AccessibilityHelper.announceForAccessibility(
                            it,
                            themeConfig?.announceText ?: ""
                        )
                    }
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }

        // The content description comes from the theme so TalkBack can name the icon-only back
        // button; it is null when themeConfig is missing.
        backIcon.contentDescription = themeConfig?.backButtonConfig()?.contentDescription()

        backIcon.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Adding ACTION_CLICK lets TalkBack offer activation on the back icon. The
                // delegate below handles that action by restoring after a clear and dismissing.
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }

            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    performBackAction()
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }

        // Title and summary are read as one announcement joined by a period, only when
        // accessibility is on; for example, title "Filter" and summary "Pick purposes" give
        // "Filter. Pick purposes".
        activity?.let {
            if (AccessibilityHelper.isAccessibilityEnabled(it)) {
                val title = filterTitle.text
                val description = themeConfig?.accessibilitySummary() ?: ""
                AccessibilityHelper.announceDescription(it, "$title. $description")
            }
        }
    }

    /**
     * Sets up the RecyclerView to display the filter categories.
     */
    private fun populateFilterList() {
        // Any exception is logged and swallowed; the steps after the failing one are skipped, so a
        // failure while setting labels also leaves the list without an adapter.
        try {
            btnClear.text = themeConfig?.clearLabel()
            btnApply.text = uiProperty?.buttonConfig()?.buttonText()
            // Ensures that the adapter, and the later savedFilters copy, receive a list rather
            // than null.
            if (selectedFilters == null) selectedFilters = ArrayList()
            val theme = themeConfig
            // The adapter gets the TvDataUtils categories, the current selection and this
            // fragment; the filter text color defaults to "#000000" when the theme gives none.
            filterAdapter = theme?.let {
                VendorFilterAdapter(
                    TvDataUtils.getInstance().getCategories(activity),
                    it.filterTextConfig()?.colorHex() ?: "#000000",
                    selectedFilters,
                    this,
                    it
                )
            }
            filterList.layoutManager = LinearLayoutManager(activity)
            filterList.adapter = filterAdapter
        } catch (e: Exception) {
            OTLogger.logError(
                "TVVendorListFilter",
                "error while populating SDK List fields" + e.message
            )
        }
    }

    /**
     * Initializes the fragment by storing the host activity and applying the dialog style.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored here so that the views built later share one context reference.
        activity = getActivity()
        setStyle(STYLE_NORMAL, R.style.OtTvFilterDialog)
    }

    /**
     * Creates the bottom sheet dialog and sets its show and key listeners.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Window styling, cancel rules and the title are applied in the show listener, which runs
        // when the dialog is shown.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            if (MobileDataUtils.isDialogEnabled(getActivity(), "OT_PConCreateDialog")) {
                DialogWindowHelper.applyWindowStyle(
                    requireActivity(),
                    bottomSheetDialog
                )
            }
            // Neither back nor an outside touch cancels the dialog; leaving goes through
            // performBackAction so that a cleared selection can be restored.
            bottomSheetDialog.setCancelable(false)
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            bottomSheetDialog.setTitle(uiProperty?.title)
        }

        // Handles back at dialog level on key release only; the press itself returns false and is
        // not consumed.
        dialog.setOnKeyListener { _, _, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                performBackAction()
                true
            } else {
                false
            }
        }
        return dialog
    }


    /**
     * Inflates the filter screen layout, sets the filter title, and populates the purpose list
     * with filter categories and initial selections. It also sets up key and focus change
     * listeners for the buttons.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All view binding happens only when the activity is non-null; otherwise the plain layout
        // is returned with no fields bound.
        activity?.let { ctx ->
            val inflaterToUse = if (InternalHelper.isThemeOverrideEnabled(ctx))
                // With the theme override enabled, inflation uses OtTvFilterTheme layered on the
                // activity context.
                inflater.cloneInContext(ContextThemeWrapper(ctx, R.style.OtTvFilterTheme))
            else inflater
            val view = inflaterToUse.inflate(R.layout.tv_filter_fragment, container, false)
            filterTitle = view.findViewById(R.id.filterTitle)
            filterList = view.findViewById(R.id.filterList)
            btnClear = view.findViewById(R.id.btnClear)
            btnApply = view.findViewById(R.id.btnApply)
            // Initial focus goes to the title; onViewCreated later moves it to the first list row
            // once the list is laid out.
            filterTitle.requestFocus()
            backIcon = view.findViewById(R.id.backButton)
            val main = view.findViewById<LinearLayout>(R.id.mainLayout)
            // The background uses themeConfig.backgroundColor, with Color.BLACK passed as the
            // default.
            main.setBackgroundColor(UiColorUtils.getColorOrDefault(Color.BLACK, themeConfig?.backgroundColor))
            typeHeader = view.findViewById(R.id.typeHeader)
            googleVendorItem = view.findViewById(R.id.googleVendorItem)
            iabVendorItem = view.findViewById(R.id.iabVendorItem)
            typeDivider = view.findViewById(R.id.typeDivider)
            purposeHeader = view.findViewById(R.id.purposeHeader)

            // Set visibility to GONE for unused headers and items
            typeHeader.visibility = View.GONE
            googleVendorItem.visibility = View.GONE
            iabVendorItem.visibility = View.GONE
            typeDivider.visibility = View.GONE

            purposeHeader.text = uiProperty?.purposeText
            purposeHeader.visibility = View.VISIBLE
            // The same listeners serve all three controls; onKey and onFocusChange tell them apart
            // by view id.
            btnApply.setOnKeyListener(this)
            btnClear.setOnKeyListener(this)
            btnApply.onFocusChangeListener = this
            btnClear.onFocusChangeListener = this
            backIcon.setOnKeyListener(this)
            backIcon.onFocusChangeListener = this

            //  theme config
            val buttonTextConfig = themeConfig?.buttonConfig
            val textColor = themeConfig?.textConfig?.textColor

            // Both buttons start in their unfocused style; onFocusChange switches the style as
            // focus moves.
            TextViewHelper.setButtonState(false, btnApply, buttonTextConfig)
            TextViewHelper.setButtonState(false, btnClear, buttonTextConfig)

            // setup title, purpose header and back button
            filterTitle.text = uiProperty?.title
            filterTitle.setTextColor(UiColorUtils.getColorOrDefault(Color.WHITE, textColor))
            // The purpose header is given Color.TRANSPARENT as its default, while the title gets
            // Color.WHITE.
            purposeHeader.setTextColor(UiColorUtils.getColorOrDefault(Color.TRANSPARENT, textColor))
            TextViewHelper.setBackButtonState(false, buttonTextConfig, backIcon, textColor)

            // Initialize or update the filter list
            populateFilterList()
            // Copied only after populateFilterList, so it holds the selection at view creation; as
            // a separate list, it is not altered by later changes to the contents of
            // selectedFilters.
            savedFilters = ArrayList(selectedFilters)
            return view
        }
        return inflater.inflate(R.layout.tv_filter_fragment, container, false)
    }


    /**
     * Handles focus changes for the buttons (apply, clear) and the back button in the dialog.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Each control restyles itself on focus gain and loss; the back button is skipped when the
        // theme has no button config.
        val buttonTextConfig = themeConfig?.buttonConfig
        if (v.id == R.id.btnClear) {
            TextViewHelper.setButtonState(hasFocus, btnClear, buttonTextConfig)
        }
        if (v.id == R.id.btnApply) {
            TextViewHelper.setButtonState(hasFocus, btnApply, buttonTextConfig)
        }
        if (v.id == R.id.backButton && buttonTextConfig != null) {
            TextViewHelper.setBackButtonState(
                hasFocus,
                buttonTextConfig,
                backIcon,
                themeConfig?.textConfig?.textColor
            )
        }
    }

    companion object {
        // Copy of the filters selected when the dialog was opened
        var savedFilters: ArrayList<Any?> = ArrayList()
        /**
         * Read by every instance for titles, labels and colors; assign these before the dialog
         * creates its views, since null values leave texts unset and colors on their defaults.
         */
        var uiProperty: UIPropertyConfig? = null
        var themeConfig: TvStyleProperties? = null

    }

    /**
     * Runs from a D-pad key on the clear button and does not call the listener, so the host sees
     * the cleared state only after apply, or sees the saved filters again after back.
     */
    private fun performClearFilter() {
        filterAdapter?.selectedCategories = ArrayList()
        filterAdapter?.notifyDataSetChanged()
        selectedFilters = ArrayList()
        filterChanged = true
        activity?.let {
            AccessibilityHelper.announceForAccessibility(it, themeConfig?.announceText ?: "")
        }
    }

    /** Leaving after a clear restores the filters saved when the dialog was opened. */
    private fun performBackAction() {
        // Example: filters A and B are saved at open, and the user clears then presses back, so
        // applyFilters(A, B) is sent; if apply ran after the clear, filterChanged is false and
        // nothing is sent.
        if (filterChanged) listener?.applyFilters(savedFilters)
        dismiss()
    }

    /**
     * Sends the current list, which is empty after a clear; a null list skips the call but still
     * dismisses.
     */
    private fun performApplyFilter() {
        filterChanged = false
        selectedFilters?.let { listener?.applyFilters(it) }
        dismiss()
    }

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Each control acts when TextViewHelper.getDpadDirection maps the event to
        // KEYCODE_DPAD_LEFT, and the id check picks which action runs.
        if (view.id == R.id.btnClear && TextViewHelper.getDpadDirection(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            performClearFilter()
            return true
        }

        if (view.id == R.id.btnApply && TextViewHelper.getDpadDirection(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            performApplyFilter()
            return true
        }

        // Leaving after a clear restores the filters saved when the dialog was opened
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            performBackAction()
            return true
        }

        if (view.id == R.id.backButton && TextViewHelper.getDpadDirection(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            performBackAction()
            return true
        }

        // Unhandled keys return false, so normal focus navigation continues.
        return false
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        // Turns the sheet into a full-height side panel, anchored to END, or to START when
        // TextViewHelper.isRtl, with a fixed width from ot_tv_filter_fragment_container_width.
        val params = window.attributes.apply {
            gravity =
                if (TextViewHelper.isRtl) Gravity.START else Gravity.END
            width = resources.getDimensionPixelSize(R.dimen.ot_tv_filter_fragment_container_width)
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window.attributes = params

        TextViewHelper.setupWindowFlags(window)
        val bg = themeConfig?.backgroundColor
        // Parsed only when non-empty; the string passes through TextViewHelper.normalizeColor
        // before Color.parseColor, which throws on a format it cannot read.
        if (!bg.isNullOrEmpty()) {
            window.decorView.setBackgroundColor(
                Color.parseColor(
                    TextViewHelper.normalizeColor(bg)
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TextViewHelper.setupViewLayout(view, activity)
        ViewBackgroundHelper.applyFocusId(backIcon, R.id.backButton)

        setupAccessibility()

        // One-shot: the listener removes itself on the first layout and moves focus to the first
        // row, if there is one; later layouts leave focus alone.
        filterList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                l: Int,
                t: Int,
                r: Int,
                b: Int,
                oL: Int,
                oT: Int,
                oR: Int,
                oB: Int
            ) {
                filterList.removeOnLayoutChangeListener(this)
                if (filterList.childCount > 0) {
                    filterList.getChildAt(0).requestFocus()
                }
            }
        })

        // When a row label gains focus, its row is scrolled to the top with zero offset; prefetch
        // is turned off before scrolling, and NO_POSITION results are ignored.
        view.viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
            if (newFocus != null && newFocus.id == R.id.item_label) {
                val itemPosition = filterList.getChildAdapterPosition(newFocus)
                if (itemPosition != RecyclerView.NO_POSITION) {
                    val layoutManager = filterList.layoutManager as LinearLayoutManager
                    layoutManager.isItemPrefetchEnabled = false
                    layoutManager.scrollToPositionWithOffset(itemPosition, 0)
                }
            }
        }
    }
}
