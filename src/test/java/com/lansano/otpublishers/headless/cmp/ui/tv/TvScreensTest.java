/*
 * Drives the TV vendor filter dialog and the purposes list under Robolectric, through their real
 * views. Each test sets the fragment's theme and texts, opens the dialog on a chosen selection,
 * clicks rows or sends D-pad and back keys, and checks what the listener recorded in applied. A
 * RecyclerView creates no rows until it is measured, so each list is laid out by hand before its
 * rows are read, and the main looper is idled after each step so that queued work such as showing
 * or dismissing the dialog runs.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.OtViewResIds;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvDataUtils;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonConfig;
import com.lansano.otpublishers.headless.UI.UIProperty.TextConfig;
import com.lansano.otpublishers.headless.UI.UIProperty.TvStyleProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyConfig;
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.PurposeItemsAdapter;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvVendorListFilterFragment;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TvScreensTest {
    private FragmentActivity activity;
    private final List<List<?>> applied = new ArrayList<>();

    @Before
    public void setUp() {
        // A created, started and resumed host whose support fragment manager can show the dialog.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ButtonConfig buttons = new ButtonConfig("Apply", "#FFFFFF", "#333333", "#000000", "#FFFFFF");
        // Theme and texts are companion properties, so they are set before any fragment is built;
        // the apply and back buttons share one config.
        TvVendorListFilterFragment.Companion.setThemeConfig(new TvStyleProperties("#101010", new TextConfig("#EEEEEE"),
                buttons, "Filters cleared", "Choose purposes", "Clear", new TextConfig("#CCCCCC"), buttons));
        TvVendorListFilterFragment.Companion.setUiProperty(new UIPropertyConfig("Filter", "Purposes", buttons));
    }

    /**
     * Runs every message already queued on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An exact 1000 by 2000 pixel size, room enough for all five category rows to exist as
     * children.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    /**
     * Robolectric's accessibility manager reports enabled from here on, which changes how the
     * purposes rows are bound, as the last test shows.
     */
    private static void enableAccessibility(Context context) {
        shadowOf((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
    }

    /**
     * The ids given become the fragment's saved selection; the listener records a copy of each
     * selection it is handed.
     */
    private TvVendorListFilterFragment open(String... selected) {
        TvVendorListFilterFragment fragment = new TvVendorListFilterFragment();
        fragment.setListener(filters -> applied.add(new ArrayList<>(filters)));
        // A fresh ArrayList, because the fixed-size list from Arrays.asList would throw when the
        // fragment adds or removes an id.
        fragment.setSelectedFilters(new ArrayList<>(Arrays.asList((Object[]) selected)));
        fragment.show(activity.getSupportFragmentManager(), "filter");
        idle();
        layOut(fragment.requireView().findViewById(R.id.filterList));
        return fragment;
    }

    /**
     * Sends one key event straight to one view of the dialog, then lets any resulting work run.
     */
    private static void key(TvVendorListFilterFragment fragment, int viewId, int action, int keyCode) {
        fragment.requireView().findViewById(viewId).dispatchKeyEvent(new KeyEvent(action, keyCode));
        idle();
    }

    @Test
    public void filterDialog_showsCategories_rowToggles_applyHandsOnTheSelection() {
        TvVendorListFilterFragment fragment = open();
        View view = fragment.requireView();
        RecyclerView list = view.findViewById(R.id.filterList);

        assertTrue(fragment.requireDialog().isShowing());
        WindowManager.LayoutParams window = fragment.requireDialog().getWindow().getAttributes();
        assertEquals(Gravity.END, window.gravity);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.ot_tv_filter_fragment_container_width), window.width);
        assertEquals("Filter", ((TextView) view.findViewById(R.id.filterTitle)).getText().toString());
        assertEquals("Purposes", ((TextView) view.findViewById(R.id.purposeHeader)).getText().toString());
        assertEquals(5, list.getChildCount());
        assertEquals(View.GONE, view.findViewById(R.id.typeHeader).getVisibility());

        // The second row holds id "2"; the fourth is clicked twice, so it ends unchecked and only
        // "2" is handed on.
        list.getChildAt(1).performClick();
        list.getChildAt(3).performClick();
        list.getChildAt(3).performClick();
        // A DPAD_LEFT press on the apply button applies the selection and dismisses the dialog.
        key(fragment, R.id.btnApply, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);

        assertEquals(Arrays.asList(Arrays.asList("2")), applied);
        assertFalse(fragment.isAdded());
    }

    @Test
    public void filterDialog_clearEmpties_andBackAfterAClearRestoresTheSavedFilters() {
        TvVendorListFilterFragment fragment = open("1", "4");
        RecyclerView list = fragment.requireView().findViewById(R.id.filterList);
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.item_checkbox)).isChecked());

        // A DPAD_LEFT press on Clear empties the selection without calling the listener; laying
        // out again lets the list rebind its rows after the change.
        key(fragment, R.id.btnClear, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        layOut(list);
        assertTrue(fragment.getSelectedFilters().isEmpty());
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.item_checkbox)).isChecked());
        assertTrue(applied.isEmpty());

        // A back release after a clear hands the listener the selection the dialog opened with,
        // ["1", "4"], and dismisses it.
        fragment.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(Arrays.asList(Arrays.asList("1", "4")), applied);
        assertFalse(fragment.isAdded());
    }

    @Test
    public void filterDialog_opensWithoutATheme_titleInTheFallbackColour() {
        // With no theme at all the dialog still opens, and its title falls back to white.
        TvVendorListFilterFragment.Companion.setThemeConfig(null);
        TvVendorListFilterFragment fragment = open();

        assertTrue(fragment.requireDialog().isShowing());
        assertEquals(Color.WHITE, ((TextView) fragment.requireView().findViewById(R.id.filterTitle)).getCurrentTextColor());
    }

    @Test
    public void checkboxRow_readsAsACheckbox_andTogglesOnAnAccessibilityClick() {
        enableAccessibility(activity);
        TvVendorListFilterFragment fragment = open();
        View row = ((RecyclerView) fragment.requireView().findViewById(R.id.filterList)).getChildAt(2);

        // The row's delegate makes it report itself as a checkable CheckBox, and an accessibility
        // click toggles the box, adding the third row's id "3" to the selection.
        AccessibilityNodeInfo info = row.createAccessibilityNodeInfo();
        assertEquals("android.widget.CheckBox", info.getClassName().toString());
        assertTrue(info.isCheckable());
        assertTrue(row.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
        assertTrue(((CheckBox) row.findViewById(R.id.item_checkbox)).isChecked());
        assertEquals(Arrays.asList("3"), fragment.getSelectedFilters());
    }

    /**
     * Builds a purposes list on the asset's categories with a text colour, a focus target and a
     * flag, then lays it out.
     */
    private RecyclerView purposes(String color, int focusTarget, boolean focusAsItem) {
        JSONArray categories = TvDataUtils.Companion.getInstance().getCategories(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new PurposeItemsAdapter(categories, color, activity, focusTarget, focusAsItem));
        layOut(list);
        return list;
    }

    @Test
    public void purposesList_showsNamesInTheColour_withFocusTargetsOnlyUnderAccessibility() {
        // With accessibility off, rows take the colour but get no right-focus target.
        RecyclerView plain = purposes("#FF0000", -1, false);
        TextView first = (TextView) plain.getChildAt(0);
        assertEquals("Store and/or access information on a device", first.getText().toString());
        assertEquals(Color.RED, first.getCurrentTextColor());
        assertEquals(View.NO_ID, first.getNextFocusRightId());

        enableAccessibility(activity);
        RecyclerView list = purposes("#FF0000", -1, false);
        View last = list.getChildAt(4);
        // With it on, rows point right and left to fixed ids, and the last row's down target is
        // the row itself.
        assertEquals(OtViewResIds.fallbackFocusView, list.getChildAt(0).getNextFocusRightId());
        assertEquals(OtViewResIds.alternateFocusView, list.getChildAt(0).getNextFocusLeftId());
        assertEquals(last.getId(), last.getNextFocusDownId());

        // With the flag set and no down target registered yet, the last row points down to the
        // fallback id.
        assertEquals(OtViewResIds.fallbackFocusDownView, purposes("#FF0000", -1, true).getChildAt(4).getNextFocusDownId());
        // Once a screen registers a down target the last row uses it, and the first row's right
        // target is its own id.
        TvFocusRegistry.INSTANCE.registerNextFocusDownId(R.id.btnApply);
        RecyclerView items = purposes("#FF0000", 77, true);
        assertEquals(R.id.btnApply, items.getChildAt(4).getNextFocusDownId());
        assertEquals(items.getChildAt(0).getId(), items.getChildAt(0).getNextFocusRightId());
    }
}
