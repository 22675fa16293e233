/*
 * Backs a RecyclerView with its own copy of a list of ListData, inflating presenter_list_item rows
 * and filling each with the item's title, description and image resource. add and remove change
 * that copy and notify the view of the single affected position.
 */
package com.zoho.showtime.viewer_aar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.ListData;

import java.util.ArrayList;

public class PresenterThumbnailAdapter extends RecyclerView.Adapter<PresenterThumbnailAdapter.MyViewHolder> {
    Context context;
    ArrayList<ListData> myList = new ArrayList<ListData>();

    // Provide a suitable constructor (depends on the kind of dataset)
    public PresenterThumbnailAdapter(Context _context, ArrayList _list) {
        // ArrayList.clone makes a shallow copy, so later add and remove calls here do not change
        // the caller's list, while the ListData objects themselves stay shared.
        myList = (ArrayList) _list.clone();
        this.context = _context;
    }

    /**
     * Position must be between 0 and the current size; notifyItemInserted lets the RecyclerView
     * animate just that row instead of rebinding everything.
     */
    public void add(int position, ListData item) {
        myList.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Removing a position outside the list throws before any notification is sent.
     */
    public void remove(int position) {
        myList.remove(position);
        notifyItemRemoved(position);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public PresenterThumbnailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.presenter_list_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, description;
        ImageView profileImageView;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.presenterNameTextView);
            description = (TextView) view.findViewById(R.id.presenterDescription);
            profileImageView = (ImageView) view.findViewById(R.id.presenterProfileImage);
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(PresenterThumbnailAdapter.MyViewHolder holder, int position) {
        ListData data = myList.get(position);
        holder.name.setText(data.getTitle());
        holder.description.setText(data.getDescription());
        // getImgResId must return a drawable resource id, since it is passed to setImageResource.
        holder.profileImageView.setImageResource(data.getImgResId());
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return myList.size();
    }
}
