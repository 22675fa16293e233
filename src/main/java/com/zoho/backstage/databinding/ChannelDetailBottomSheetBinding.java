/*
 * Shows a channel's name, creator line, member list and description in a scrolling bottom sheet,
 * all taken from one ChannelDetail. The detail is observed as local field 1, and its created-by
 * text, an ObservableValue, as local field 0. The pending bits are 0x1 for a created-by change,
 * 0x2 for the detail being set or changed, and 0x4 for a full rebind. A created-by change
 * refreshes only the subtitle. The detail bits refresh every view and re-register the created-by
 * observable of the current detail.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.discussions.channel.detail.ChannelDetail;
import com.zoho.backstage.discussions.channel.detail.ChannelMessageAdapter;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.util.rx.ObservableValue;
import com.zoho.backstage.view.ZTextView;

public class ChannelDetailBottomSheetBinding extends ViewDataBinding
{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ChannelDetail channelDetail;
    public final RecyclerView recyclerView;
    private final NestedScrollView scrollView;
    public final ZTextView subtitleView;
    public final ZTextView titleView;
    public final ZTextView headerView;
    public final ZTextView footerView;
    private long pendingFlags;
    
    public ChannelDetailBottomSheetBinding(final DataBindingComponent component, final View view) {
        // Two observed local fields: the created-by observable and the detail.
        super(component, view, 2);
        this.pendingFlags = -1L;
        // Six tagged views: the scroll root at 0, then title, subtitle, header, footer and the
        // member RecyclerView at 1 to 5.
        final Object[] mapBindings = mapBindings(component, view, 6, ChannelDetailBottomSheetBinding.sIncludes, ChannelDetailBottomSheetBinding.sViewsWithIds);
        this.titleView = (ZTextView)mapBindings[1];
        this.titleView.setTag((Object)null);
        this.subtitleView = (ZTextView)mapBindings[2];
        this.subtitleView.setTag((Object)null);
        this.headerView = (ZTextView)mapBindings[3];
        this.headerView.setTag((Object)null);
        this.scrollView = (NestedScrollView)mapBindings[0];
        this.scrollView.setTag((Object)null);
        this.recyclerView = (RecyclerView)mapBindings[5];
        this.recyclerView.setTag((Object)null);
        this.footerView = (ZTextView)mapBindings[4];
        this.footerView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public static ChannelDetailBottomSheetBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    public static ChannelDetailBottomSheetBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent component) {
        // Goes through DataBindingUtil so the root is attached to the given parent when
        // attachToParent is true.
        return (ChannelDetailBottomSheetBinding)DataBindingUtil.inflate(layoutInflater, R.layout.channel_detail_bottom_sheet, viewGroup, attachToParent, component);
    }
    
    @Override
    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final ChannelDetail channelDetail = this.channelDetail;
        // 0x7 covers all three bits, because the subtitle depends on each of them.
        final long changedFlags = pendingFlags & 0x7L;
        String title = null;
        String header;
        String footer;
        SpannedString description;
        ChannelMessageAdapter adapter;
        if (changedFlags != 0L) {
            ObservableValue<SpannedString> descriptionObservable;
            if (channelDetail != null) {
                descriptionObservable = channelDetail.getCreatedByText();
            }
            else {
                descriptionObservable = null;
            }
            // Runs on any pending bit, so after a new detail is set the listener moves to that
            // detail's created-by observable; a null observable drops it.
            this.updateRegistration(0, descriptionObservable);
            if (descriptionObservable != null) {
                description = descriptionObservable.get();
            }
            else {
                description = null;
            }
            // Only the detail bits (0x6) reload the plain fields. Example: the created-by value
            // changes and pending is 0x1; 0x1 & 0x6 is 0, so these stay null and the block below
            // skips writing them.
            if ((pendingFlags & 0x6L) != 0x0L && channelDetail != null) {
                footer = channelDetail.getDescription();
                title = channelDetail.getNameWithPrefix();
                adapter = channelDetail.getMembers();
                header = channelDetail.getMembersLabel();
            }
            else {
                header = null;
                footer = null;
                adapter = null;
            }
        }
        else {
            header = null;
            footer = null;
            description = null;
            adapter = null;
        }
        if ((pendingFlags & 0x6L) != 0x0L) {
            ViewUtilsKt.setTextIfChanged((TextView)this.titleView, (CharSequence)title);
            ViewUtilsKt.setTextIfChanged((TextView)this.headerView, (CharSequence)header);
            // The member adapter comes straight from the detail and is replaced on each detail
            // refresh, or set to null when there is no detail.
            this.recyclerView.setAdapter(adapter);
            ViewUtilsKt.setTextIfChanged((TextView)this.footerView, (CharSequence)footer);
        }
        if (changedFlags != 0L) {
            // Writes the created-by text, which is null when there is no detail or no observable.
            ViewUtilsKt.setSpannedText(this.subtitleView, description);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it meets both the 0x6 and 0x7 masks, so every view is
            // refreshed.
            this.pendingFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        while (true) {
            synchronized (this) {
                if (this.pendingFlags != 0L) {
                    return true;
                }
            }
            return false;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeDescription((ObservableValue<SpannedString>)object, fieldId);
            }
            case 1: {
                return this.onChangeChannelDetail((ChannelDetail)object, fieldId);
            }
        }
    }

    /**
     * Only field id 0 counts as a change; it sets 0x1, which refreshes the subtitle only.
     */
    private boolean onChangeDescription(final ObservableValue<SpannedString> description, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeChannelDetail(final ChannelDetail channelDetail, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        if (11 == variableId) {
            this.setChannelDetail((ChannelDetail)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    public void setChannelDetail(final ChannelDetail channelDetail) {
        // Registers the detail as field 1 so its own change notifications set 0x2.
        this.updateRegistration(1, channelDetail);
        this.channelDetail = channelDetail;
        synchronized (this) {
            // Bit 0x2 also passes the 0x7 test, so the created-by observable is re-read and
            // re-registered too.
            pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
}
