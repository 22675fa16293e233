/*
 * Styles a card made of eight text views (title, subtitle, author, date, body, footer, likes,
 * comments) and three divider lines from one scheme object. The inflate methods create the binding
 * for the count_down_timer layout. setItem stores the scheme and marks it dirty. executeBindings
 * then copies the scheme's text color to every text view, its color to the three dividers and its
 * stroke drawable to the root background. The scheme is not observed, so changing it after setItem
 * has no effect until setItem or invalidateAll runs again.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zoho.backstage.home.description.CountDownColorScheme;
import com.zoho.backstage.view.ZTextView;

/**
 * Applies one text color, one divider color and a background drawable from a CountDownColorScheme
 * across the card's views.
 */
public class CountDownTimerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ZTextView author;
    @NonNull
    public final ZTextView body;
    @NonNull
    public final View bodyDivider;
    @NonNull
    public final ZTextView comments;
    @NonNull
    public final View divider;
    @NonNull
    public final ZTextView footer;
    @NonNull
    public final ZTextView likes;
    @NonNull
    public final ZTextView subtitle;
    @NonNull
    public final ZTextView title;
    @NonNull
    public final View titleDivider;
    // variables
    private CountDownColorScheme item;

    private final android.support.constraint.ConstraintLayout root;
    @NonNull
    public final ZTextView date;

    /**
     * Bit 0x1 means a new scheme was set and bit 0x2 a full rebind; -1 sets every bit so the first
     * executeBindings pass applies everything.
     */
    private long dirtyFlags = -1;

    public CountDownTimerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Twelve views are found by binding tag, from index 0 for the root constraint layout up to
        // index 11 for the comments view; each cast must match the view at its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.author = (com.zoho.backstage.view.ZTextView) bindings[6];
        this.author.setTag(null);
        this.body = (com.zoho.backstage.view.ZTextView) bindings[8];
        this.body.setTag(null);
        this.bodyDivider = (android.view.View) bindings[3];
        this.bodyDivider.setTag(null);
        this.comments = (com.zoho.backstage.view.ZTextView) bindings[11];
        this.comments.setTag(null);
        this.date = (com.zoho.backstage.view.ZTextView) bindings[7];
        this.date.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.footer = (com.zoho.backstage.view.ZTextView) bindings[9];
        this.footer.setTag(null);
        this.likes = (com.zoho.backstage.view.ZTextView) bindings[10];
        this.likes.setTag(null);
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.subtitle = (com.zoho.backstage.view.ZTextView) bindings[5];
        this.subtitle.setTag(null);
        this.title = (com.zoho.backstage.view.ZTextView) bindings[4];
        this.title.setTag(null);
        this.titleDivider = (android.view.View) bindings[1];
        this.titleDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit remains after this, which executeBindings treats exactly
            // like a new scheme because both fall inside the 0x3 mask.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled; other ids return false and leave the scheme untouched.
        if (11 == variableId) {
            setItem((com.zoho.backstage.home.description.CountDownColorScheme) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public CountDownColorScheme getItem() {
        return item;
    }

    public void setItem(@Nullable com.zoho.backstage.home.description.CountDownColorScheme item) {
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
            // Taking and clearing the bits under the lock lets a setItem made during this pass
            // raise new bits for a later pass rather than be wiped out.
            dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
        }
        int itemTextColor = 0;
        android.graphics.drawable.GradientDrawable itemBackground = null;
        int itemDividerColor = 0;
        com.zoho.backstage.home.description.CountDownColorScheme item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null scheme the text color and divider color stay 0 and the background
                // stays null, so all eight text views and three dividers get color 0 and the root
                // background is set to null.
                if (item != null) {
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                    // read item.background
                    itemBackground = item.getStrokeDrawable();
                    // read item.dividerColor
                    itemDividerColor = item.getColor();
                }
        }
        // One mask test guards all twelve writes: eight text colors, three divider backgrounds and
        // the root background, so a single changed scheme repaints the whole card.
        if ((dirtyFlags & 0x3L) != 0) {

            this.author.setTextColor(itemTextColor);
            com.zoho.backstage.util.binding.ViewUtilsKt.setBackgroundColor(this.bodyDivider, itemDividerColor);
            this.body.setTextColor(itemTextColor);
            this.comments.setTextColor(itemTextColor);
            this.date.setTextColor(itemTextColor);
            com.zoho.backstage.util.binding.ViewUtilsKt.setBackgroundColor(this.divider, itemDividerColor);
            this.footer.setTextColor(itemTextColor);
            this.likes.setTextColor(itemTextColor);
            // The stroke drawable goes on the root layout only; the text views and dividers get
            // plain colors, not the drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.root, itemBackground);
            this.subtitle.setTextColor(itemTextColor);
            this.title.setTextColor(itemTextColor);
            com.zoho.backstage.util.binding.ViewUtilsKt.setBackgroundColor(this.titleDivider, itemDividerColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static CountDownTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the second overload lets a caller pass its own
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountDownTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout, so this cast relies on
        // count_down_timer being bound to this class.
        return (CountDownTimerBinding)android.databinding.DataBindingUtil.<android.databinding.ViewDataBinding>inflate(inflater, com.tedbree.eventbree.corporate.R.layout.count_down_timer, root, attachToRoot, bindingComponent);
    }
}
