/*
 * Builds and shows a searchable dialog listing time zones with formatted offsets and passes the
 * chosen row's text to a DismissInterface. onNewDialogInvoke posts two runnables in order. The
 * first fills parallel arrays from TimeZone.getAvailableIDs. The second builds the dialog, turns
 * those arrays into the static listItems, attaches a ListViewAdapter and sizes the window. Typing
 * in the SearchView filters through the adapter, and tapping a row reports its text and closes the
 * dialog.
 */
package com.zoho.showtime.viewer_aar.view.dialog.registration;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.view.dialog.DismissInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class MTimeZonePickerDialogClass implements SearchView.OnQueryTextListener {

    private static final String TAG = "MTimeZonePickerDialogClass";
    /**
     * Public and static so that ListViewAdapter can read and filter it; setupSpinner replaces it
     * with a new list on each build.
     */
    public static ArrayList<SearchDataModel> listItems = new ArrayList<>();
    private AlertDialog.Builder builder;
    private Activity activity;
    private String title;
    private AlertDialog dialog;
    private SearchView editsearch;
    private ListView list;
    private ListViewAdapter adapter;
    /**
     * Only its length is read, as the row count in setupSpinner.
     */
    private String[] listItemsArray;
    OffsetBase offsetBase;
    LayoutStyle layoutStyle;
    private DismissInterface dismissInterface;
    /**
     * Set by calculateOffset for the current style: parentheses for SINGLE, empty for DOUBLE.
     */
    String ifBracketOpen = "";
    String ifBracketClose = "";
    /**
     * These four arrays are parallel, each indexed by position in the getAvailableIDs result.
     */
    private String[] timezoneIdArray;
    private String[] timezoneOffsetArray;
    private String[] timezoneCountryCityArray;
    private String[] timezoneNameArray;
    View dialogView;
    public MTimeZonePickerDialogClass(Activity activity, DismissInterface dismissInterface) {
        this.activity = activity;
        this.dismissInterface = dismissInterface;
    }

    public enum OffsetBase{
        GMT,
        UTC
    }
    public enum LayoutStyle{
        SINGLE,
        DOUBLE,
    }

    /**
     * The callback receives exactly what the row shows: the full single line, or the zone id in
     * DOUBLE style.
     */
    private AdapterView.OnItemClickListener listItemClicked = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ListViewAdapter.ViewHolder holder = (ListViewAdapter.ViewHolder) view.getTag();
            dismissDialog(holder.name.getText().toString());
        }
    };

    /**
     * The dialog is rebuilt unless it is showing, so each invocation shows its own list and
     * title. builder.show() already displays it.
     */
    private void createDialog() {
        if (dialog == null || !dialog.isShowing()) {
            builder = ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(activity);
            builder.setCancelable(true);
            if (title != null) {
                builder.setTitle(ViewMoteUtil.INSTANCE.getActionBarTitleWithCustomFont(activity, title, ViewMoteUtil.INSTANCE.getTypeFace(activity)));
            }
            setupSpinner();
            builder.setView(dialogView);
            dialog = builder.show();
            dialog.setCanceledOnTouchOutside(true);

        }
    }

    /**
     * Inflates a fresh view on every build and rebuilds listItems from the parallel arrays by
     * index.
     */
    private void setupSpinner() {
        dialogView = activity.getLayoutInflater().inflate(R.layout.mtime_zone_search_view_dialog, null);
        list = (ListView) dialogView.findViewById(R.id.listview);
        editsearch = (SearchView) dialogView.findViewById(R.id.search);
        listItems = new ArrayList<>();
        for (int i = 0; i < listItemsArray.length; i++) {
            SearchDataModel wp = new SearchDataModel(timezoneOffsetArray[i],timezoneCountryCityArray[i],timezoneNameArray[i],timezoneIdArray[i]);
            listItems.add(wp);
        }

        editsearch.setOnQueryTextListener(this);

        list.setOnItemClickListener(listItemClicked);

        // Must follow the filling of listItems, because the adapter's constructor snapshots that
        // list.
        adapter = new ListViewAdapter(activity,layoutStyle);
        list.setAdapter(adapter);

    }

    /**
     * The title is kept in a field, so later calls through the two-argument overload reuse it.
     */
    public void onNewDialogInvoke(String title, OffsetBase offsetBase, LayoutStyle layoutStyle) {
        this.title = title;
        onNewDialogInvoke(offsetBase,layoutStyle);
    }

    /**
     * The arrays are sized for every available id, and the slots are filled inside the first
     * runnable.
     */
    public void onNewDialogInvoke(final OffsetBase base, final LayoutStyle style) {
        offsetBase = base;
        layoutStyle = style;

        timezoneIdArray = TimeZone.getAvailableIDs();
        final List<String> tempList = new ArrayList<>();
        final int tempLength = timezoneIdArray.length;
        timezoneOffsetArray = new String[tempLength];
        timezoneCountryCityArray = new String[tempLength];
        timezoneNameArray = new String[tempLength];
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < tempLength; i++) {
                    if (!tempList.contains(TimeZone.getTimeZone(timezoneIdArray[i]).getDisplayName())) {

                        final TimeZone tzone = TimeZone.getTimeZone(timezoneIdArray[i]);
                        final String tempOffset = calculateOffset(tzone.getRawOffset(), tzone.getDSTSavings(), base, style);
                        // The city text is the zone id with underscores turned into spaces, e.g.
                        // "America/New_York" becomes "America/New York".
                        final String tempCountryCity = tzone.getID().replace("_", " ");

                        final String temp = tzone.getDisplayName();
                        String timeZoneAbbr = "";
                        // The abbreviation takes the first character of each space-separated word
                        // of the display name, e.g. "Greenwich Mean Time" gives "GMT", stored as
                        // "(GMT)".
                        for (String w : temp.split(" "))
                            timeZoneAbbr += w.charAt(0);
                        final String tempTimeZoneAbbr =  "(" + timeZoneAbbr + ")";

                        timezoneOffsetArray[i] = tempOffset;
                        timezoneCountryCityArray[i] = tempCountryCity;
                        timezoneNameArray[i] = tempTimeZoneAbbr;

                        // tempList entries join offset, city and abbreviation.
                        tempList.add(tempOffset + tempCountryCity + timeZoneAbbr);
                    }
                }

                String[] tempArray = new String[tempList.size()];
                listItemsArray = tempList.toArray(tempArray);
            }
        });

        //Creating dialog box and showing
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                createDialog();
                showDialog();
                reduceSize();
            }
        });

    }

    /**
     * Runs after the dialog is shown so that its window exists. Width is the full screen width and
     * height is half, e.g. 1080x2340 becomes 1080x1170.
     */
    private void reduceSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = (int) (width * 1.0f);
        params.height = (int) (height * 0.5f);
        window.setAttributes(params);
    }

    /**
     * Hours come from TimeUnit truncation toward zero and minutes from the absolute remainder. For
     * example, 19800000 ms with no DST gives "(GMT+05:30)" in SINGLE. A raw offset of -18000000
     * with 3600000 DST gives "(GMT-05:00/GMT -04:00)".
     */
    private String calculateOffset(int tOffset, long tDSTSavings, OffsetBase base, LayoutStyle style) {
        String tType = "";
        if (base == OffsetBase.GMT) {
            tType = "GMT";
        } else {
            tType = "UTC";
        }

        if (style == LayoutStyle.SINGLE) {
            ifBracketOpen = "(";
            ifBracketClose = ")";
        } else {
            ifBracketOpen = "";
            ifBracketClose = "";
        }

        // A zero raw offset returns "+00:00" alone, without a DST part, even for a zone with DST
        // savings.
        if (tOffset == 0) {
            tType = ifBracketOpen + tType + "+00:00" + ifBracketClose;
            return tType;
        } else {

            long tOffsetHours = TimeUnit.MILLISECONDS.toHours(tOffset);
            long tDSTSavingsHours = TimeUnit.MILLISECONDS.toHours(tOffset + tDSTSavings);
            long tDSTSavingsMinutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tOffset + tDSTSavings) - TimeUnit.HOURS.toMinutes(tDSTSavingsHours));

            tOffset = (int) Math.abs(TimeUnit.MILLISECONDS.toMinutes(tOffset) - TimeUnit.HOURS.toMinutes(tOffsetHours));

            String tTempOffset = "";
            if (tDSTSavings == 0) {
                // "%+03d" always prints a sign and pads to three characters, so 5 becomes "+05"
                // and -9 becomes "-09".
                tTempOffset = String.format(ifBracketOpen + tType + "%+03d:%02d" + ifBracketClose, tOffsetHours, Math.abs(tOffset));
            } else {
                tTempOffset = String.format(ifBracketOpen + tType + "%+03d:%02d/" + tType + " %+03d:%02d" + ifBracketClose, tOffsetHours, Math.abs(tOffset), tDSTSavingsHours, tDSTSavingsMinutes);
            }

            return tTempOffset;
        }
    }

    private void showDialog() {
        if (dialog != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * The callback runs before dismiss, and only while the dialog is visible and the activity is
     * not finishing, so a tap after closing reports nothing.
     */
    private void dismissDialog(String selectedItem) {
        if(!activity.isFinishing()) {
            if(dialog != null && dialog.isShowing()) {
                dismissInterface.dialogDismissed(selectedItem);
                dialog.dismiss();
            }
        }
    }

    /**
     * Returning false leaves submit handling to the SearchView's default; filtering already
     * happens on every change.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Filters the shared list on each keystroke.
        adapter.filter(s);
        return false;
    }

}
