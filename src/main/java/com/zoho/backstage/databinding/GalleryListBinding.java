/*
 * Binds a GallerySection to a ZRecyclerView that is the root view. Bit 0x1 (section set, or the
 * section reported a change) or bit 0x2 (invalidateAll) makes executeBindings read four values
 * from the section: adapter, span count, deep-linked position and image key. It then applies them
 * in order: adapter, grid position, deep-link scroll. Background colours are applied only on 0x2.
 */
package com.zoho.backstage.databinding;

import android.view.View;

public class GalleryListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    public final com.zoho.backstage.view.ZRecyclerView recyclerView;
    // variables
    private com.zoho.backstage.gallery.GallerySection mGalleryViewModel;


    public GalleryListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Slot 0 is both the root and the recycler view.
        this.recyclerView = (com.zoho.backstage.view.ZRecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone runs every branch of executeBindings, since both masks, 0x3 and 0x2,
            // include it.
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
            setGalleryViewModel((com.zoho.backstage.gallery.GallerySection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGalleryViewModel(com.zoho.backstage.gallery.GallerySection GalleryViewModel) {
        // Watches the section as field 0; a fieldId 0 change from it sets 0x1 through
        // onChangeGalleryViewModel.
        updateRegistration(0, GalleryViewModel);
        this.mGalleryViewModel = GalleryViewModel;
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
                return onChangeGalleryViewModel((com.zoho.backstage.gallery.GallerySection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGalleryViewModel(com.zoho.backstage.gallery.GallerySection GalleryViewModel, int fieldId) {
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
            // Snapshot and clear under the lock, so bits raised mid-pass are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String galleryViewModelImageKey = null;
        // These defaults, null and 0, are what get applied when no section is set.
        int galleryViewModelDeepLinkedGalleryItemPosition2 = 0;
        com.zoho.backstage.gallery.GalleryAdapter galleryViewModelAdapter2 = null;
        int galleryViewModelSpanCountGetContextGetRoot = 0;
        com.zoho.backstage.gallery.GallerySection galleryViewModel = mGalleryViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // All four values are read together, so any change reported by the section
                // re-reads and re-applies every one of them.
                if (galleryViewModel != null) {
                    // read galleryViewModel::getImageKey
                    galleryViewModelImageKey = galleryViewModel.getImageKey();
                    // read galleryViewModel::getDeepLinkedGalleryItemPosition2
                    galleryViewModelDeepLinkedGalleryItemPosition2 = galleryViewModel.getDeepLinkedGalleryItemPosition();
                    // read galleryViewModel::getAdapter2
                    galleryViewModelAdapter2 = galleryViewModel.getAdapter();
                    // read galleryViewModel::getSpanCount
                    galleryViewModelSpanCountGetContextGetRoot = galleryViewModel.getSpanCount(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // setting adapter views
                recyclerView.setAdapter(galleryViewModelAdapter2);
                com.zoho.backstage.util.binding.ViewUtilsKt.scrollGridToPosition(this.recyclerView, galleryViewModelSpanCountGetContextGetRoot);
                // Gets the position and image key read above; with no section these are 0 and
                // null.
                com.zoho.backstage.gallery.GallerySection.scrollToDeepLinkedItem(recyclerView, galleryViewModelDeepLinkedGalleryItemPosition2, galleryViewModelImageKey);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Runs only on a full invalidate, so a change in the section never reapplies these
                // colours.
                com.zoho.backstage.util.binding.ViewUtilsKt.setBackgroundColor(this.recyclerView, 4);
                // theme colors
                com.zoho.backstage.util.ThemeColorHelper.setBackgroundColorByName(recyclerView, "primaryColor");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): galleryViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
