/*
 * Feeds the time zone picker's ListView from the static MTimeZonePickerDialogClass.listItems,
 * which it reads live rather than copying. The constructor snapshots that list into arraylist as
 * the full set. filter then clears the shared list, refills it from the snapshot with matching
 * entries and notifies the view, so getCount and getView see only the matches. Because of the
 * snapshot, the adapter must be created after listItems is filled.
 */
package com.zoho.showtime.viewer_aar.view.dialog.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.view.dialog.registration.MTimeZonePickerDialogClass.LayoutStyle;

import java.util.ArrayList;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {

    /**
     * Stays null with the one-argument constructor, which makes getView take the DOUBLE branch.
     */
    LayoutStyle layoutStyle;
    Context mContext;
    LayoutInflater inflater;
    String displayString;
    /**
     * Full set captured at construction; each filter rebuilds the shared list from this copy.
     */
    private ArrayList<SearchDataModel> arraylist;

    public ListViewAdapter(Context context, LayoutStyle style) {
        this(context);
        this.layoutStyle = style;
    }

    public ListViewAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(MTimeZonePickerDialogClass.listItems);
    }

    /**
     * Counts the shared list, which filter shrinks, rather than the snapshot.
     */
    @Override
    public int getCount() {
        return MTimeZonePickerDialogClass.listItems.size();
    }

    @Override
    public SearchDataModel getItem(int position) {
        return MTimeZonePickerDialogClass.listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        final ViewHolder holder;

        // A row with no view to reuse is inflated and its holder cached in the view's tag; a
        // recycled row reuses that holder.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.mtime_zone_listview_item, null);
            holder.name = (TextView) view.findViewById(R.id.nameTextView);
            holder.offsetTextView = (TextView) view.findViewById(R.id.offsetTextView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // SINGLE joins offset, city and abbreviation on one line, e.g. "(GMT+00:00)",
        // "Europe/London" and "(GMT)" give "(GMT+00:00) Europe/London (GMT)". DOUBLE shows the
        // zone id with the offset in a second view.
        if (layoutStyle == LayoutStyle.SINGLE) {
            displayString = MTimeZonePickerDialogClass.listItems.get(position).getTimeZoneOffset() + " " + MTimeZonePickerDialogClass.listItems.get(position).getTimeZoneCountryCity() + " " + MTimeZonePickerDialogClass.listItems.get(position).getTimeZoneName();
            holder.name.setText(displayString);
            holder.offsetTextView.setVisibility(View.GONE);
        } else {
            holder.name.setText(MTimeZonePickerDialogClass.listItems.get(position).getTimeZoneId());
            holder.offsetTextView.setVisibility(View.VISIBLE);
            holder.offsetTextView.setText(MTimeZonePickerDialogClass.listItems.get(position).getTimeZoneOffset());
        }
        return view;
    }

    /**
     * The query and each field are lowercased with the default locale and matched as substrings
     * against offset, city or name, keeping the snapshot's order. For example, "kol" matches
     * "Asia/Kolkata". An empty query restores every entry.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        MTimeZonePickerDialogClass.listItems.clear();
        if (charText.length() == 0) {
            MTimeZonePickerDialogClass.listItems.addAll(arraylist);
        } else {
            for (SearchDataModel wp : arraylist) {
                if (wp.getTimeZoneOffset().toLowerCase(Locale.getDefault()).contains(charText) || wp.getTimeZoneCountryCity().toLowerCase(Locale.getDefault()).contains(charText) || wp.getTimeZoneName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    MTimeZonePickerDialogClass.listItems.add(wp);
                }
            }
        }
        // Makes the ListView re-query getCount and getView against the rebuilt list.
        notifyDataSetChanged();
    }

    /**
     * Stored in each row's tag; the picker's click listener reads name from it to report the
     * selection.
     */
    public static class ViewHolder {
        TextView name;
        TextView offsetTextView;
    }
}
