/*
 * Binds a date header item onto a colored indicator view and a title text view inside a frame
 * container. setItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes a snapshot of the dirty bits, reads the item's background color, text color, text
 * and style, and pushes them into the two views. The item is never registered as an observable, so
 * only a new setItem call or invalidateAll refreshes the views; a change inside the item does not.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.zoho.backstage.discussions.channel.ChannelMessagesAdapter.ChannelItem.DateHeaderItem;
import com.zoho.backstage.view.ZTextView;

public class ChannelItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final View indicator;
    @NonNull
    public final ZTextView title;

    // variables
    private DateHeaderItem item;

    private final FrameLayout container;
    /**
     * Bit 0x1 marks a newly set item and bit 0x2 a full rebind; starting at -1 sets every bit, so
     * the first pass always binds.
     */
    private long dirtyFlags = -1;

    public ChannelItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Three views are found by binding tag: index 0 is the frame, 1 the indicator, 2 the
        // title. Clearing each tag afterwards removes the binding markers from the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.indicator = (android.view.View) bindings[1];
        this.indicator.setTag(null);
        this.title = (com.zoho.backstage.view.ZTextView) bindings[2];
        this.title.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing it drops a pending 0x1 bit, which is harmless because
            // executeBindings handles both bits with the same 0x3 mask.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only one accepted; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (11 == variableId) {
            setItem((com.zoho.backstage.discussions.channel.ChannelMessagesAdapter.ChannelItem.DateHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zoho.backstage.discussions.channel.ChannelMessagesAdapter.ChannelItem.DateHeaderItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setItem that arrives during a
            // bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemBackgroundColor = 0;
        java.lang.String titleText = null;
        int itemStyle = 0;
        int itemTextColor = 0;
        com.zoho.backstage.discussions.channel.ChannelMessagesAdapter.ChannelItem.DateHeaderItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults are kept: color 0 for the indicator and the title
                // text, null title text and style 0.
                if (item != null) {
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                    // read item.text
                    titleText = item.getText();
                    // read item.style
                    itemStyle = item.getStyle();
                }
        }
        // Either bit pushes all four values. For example, after the constructor and one setItem
        // the flags are 3, and everything is written once.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zoho.backstage.util.binding.ViewUtilsKt.setBackgroundColor(this.indicator, itemBackgroundColor);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.title, titleText);
            this.title.setTextColor(itemTextColor);
            this.title.setFontVariant(itemStyle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }
}
