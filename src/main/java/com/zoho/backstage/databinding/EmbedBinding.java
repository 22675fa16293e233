/*
 * Binds an EmbedSection to an IFrameWebView inside a FrameLayout root by passing the section's
 * embed code to setEmbedCode. setEmbedViewModel and fieldId 0 changes from the section set bit
 * 0x1, and invalidateAll sets 0x2. executeBindings clears both bits under the lock before applying
 * them. Either bit leads to the same work, so the first pass started by the constructor already
 * hands over the current code.
 */
package com.zoho.backstage.databinding;

import android.view.View;

public class EmbedBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final com.zoho.backstage.customSection.embed.IFrameWebView webView;
    // variables
    private com.zoho.backstage.customSection.embed.EmbedSection mEmbedViewModel;


    public EmbedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, field 0, for the embed section.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the FrameLayout root, 1 the web view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView = (com.zoho.backstage.customSection.embed.IFrameWebView) bindings[1];
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false.
        if (11 == variableId) {
            setEmbedViewModel((com.zoho.backstage.customSection.embed.EmbedSection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEmbedViewModel(com.zoho.backstage.customSection.embed.EmbedSection EmbedViewModel) {
        // Watches the section as field 0, so its fieldId 0 changes reach onChangeEmbedViewModel
        // and set 0x1.
        updateRegistration(0, EmbedViewModel);
        this.mEmbedViewModel = EmbedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmbedViewModel((com.zoho.backstage.customSection.embed.EmbedSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmbedViewModel(com.zoho.backstage.customSection.embed.EmbedSection EmbedViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; changes during the pass set fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String embedViewModelEmbedCode = null;
        com.zoho.backstage.customSection.embed.EmbedSection embedViewModel = mEmbedViewModel;

        // With no section the code stays null, and setEmbedCode is still called, with null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (embedViewModel != null) {
                    // read embedViewModel::getEmbedCode
                    embedViewModelEmbedCode = embedViewModel.getEmbedCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.webView.setEmbedCode(embedViewModelEmbedCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): embedViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
