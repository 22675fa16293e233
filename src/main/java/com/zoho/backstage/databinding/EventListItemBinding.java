/*
 * Fills one list row from an EventItem. setViewModel or invalidateAll marks a dirty bit and asks
 * for a rebind. executeBindings then copies the title, time and location text, shows or hides the
 * location, and passes the cover photo URL to EventItem.loadImage. It also sets a click listener
 * on the root that calls the item's onClick. No observable field is watched, so a changed item
 * shows only after setViewModel or invalidateAll runs again.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zoho.backstage.eventlist.EventItem;

/**
 * Binds event_list_item, one event of the portal list: the cover image, the title, the date and
 * the location of its EventItem (variable viewModel, id 11); a tap on the row opens the event.
 */
public class EventListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View mboundView0;
    public final ImageView coverImage;
    public final TextView title;
    public final TextView time;
    public final TextView location;
    private EventItem mViewModel;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, the
     * full-rebind bit, and setViewModel adds 0x1.
     */
    private long mDirtyFlags = -1;

    public EventListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Five slots, the root plus four views. All are found by binding tag because sViewsWithIds
        // is null, and each tag is cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.time = (TextView) bindings[3];
        this.time.setTag(null);
        this.location = (TextView) bindings[4];
        this.location.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 11 is cast to EventItem, so an object of another type throws ClassCastException. Any
        // other id returns false.
        if (11 == variableId) {
            setViewModel((EventItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(EventItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public EventItem getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Held in a final local so the anonymous listener keeps the item bound in this pass. A
        // later setViewModel installs a new listener on the next pass.
        final EventItem viewModel = mViewModel;
        // Either bit triggers the same full update. A null viewModel skips every update, so the
        // views keep what the last non-null item set.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.title.setText(viewModel.getTitle());
            this.time.setText(viewModel.getTime());
            this.location.setText(viewModel.getLocation());
            // GONE rather than INVISIBLE, so a row without a location takes no space for it.
            this.location.setVisibility(viewModel.isLocationPresent() ? View.VISIBLE : View.GONE);
            EventItem.loadImage(this.coverImage, viewModel.getCoverPhotoUrl());
            this.mboundView0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.onClick(view);
                }
            });
        }
    }
}
