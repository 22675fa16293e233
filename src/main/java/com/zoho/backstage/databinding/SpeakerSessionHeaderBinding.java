/*
 * Themes the title of a speaker-session header: a LinearLayout root holding a ZTextView title and
 * a plain header-strip View, with no variables. The root and title are located by their tags, and
 * the strip by its id through sViewsWithIds. invalidateAll sets dirty bit 0x1 and requests a
 * rebind. executeBindings then applies "secondaryTextColor" with 0.87f to the title. The header
 * strip is exposed but not bound.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.ThemeColorHelper;

public class SpeakerSessionHeaderBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the header strip in slot 2 of the bindings array, where the constructor reads it.
        sViewsWithIds.put(R.id.header_strip, 2);
    }
    // views
    @NonNull
    public final android.view.View headerStrip;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.zoho.backstage.view.ZTextView titleText;

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public SpeakerSessionHeaderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 the title (both by tag), and 2 the strip (by id).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headerStrip = (android.view.View) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only tag-located views have their tags cleared; the id-located strip keeps its tag.
        this.rootLayout.setTag(null);
        this.titleText = (com.zoho.backstage.view.ZTextView) bindings[1];
        this.titleText.setTag(null);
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
            // Copy and clear under the lock, so an invalidateAll racing with this pass is not
            // dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only after an invalidateAll, since no other path sets 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            ThemeColorHelper.setTextOrTitleColor((View) this.titleText, "secondaryTextColor", 0.87f);
        }
    }

    @NonNull
    public static SpeakerSessionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpeakerSessionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SpeakerSessionHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.speaker_session_header, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable was registered, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

}
