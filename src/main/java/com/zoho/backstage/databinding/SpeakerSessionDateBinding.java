/*
 * Themes a single date ZTextView, which is also the layout root, with no data variables. The
 * constructor maps the view and calls invalidateAll, which sets dirty bit 0x1 and requests a
 * rebind. executeBindings then applies the "secondaryTextColor" theme with 0.54f and clears the
 * flag. Later invalidateAll calls repeat the theming, and nothing else triggers it.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.ThemeColorHelper;

public class SpeakerSessionDateBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.zoho.backstage.view.ZTextView dateText;

    /**
     * All bits set until invalidateAll replaces them with 0x1.
     */
    private long dirtyFlags = -1;

    public SpeakerSessionDateBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: the root, which is the date text.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.dateText = (com.zoho.backstage.view.ZTextView) bindings[0];
        // The tag used to locate the view during mapping is cleared after it has been read.
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a concurrent invalidateAll is never
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is set only by invalidateAll, so the colour is applied once per full rebind.
        if ((dirtyFlags & 0x1L) != 0) {

            ThemeColorHelper.setTextOrTitleColor((View) this.dateText, "secondaryTextColor", 0.54f);
        }
    }

    @NonNull
    public static SpeakerSessionDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpeakerSessionDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SpeakerSessionDateBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.speaker_session_date, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

}
