/*
 * Binds one full-screen gallery page to a ZoomView and its progress bar. A GalleryItemViewModel
 * set through setGallery or setVariable supplies the image data, the id stored as the zoom view's
 * tag and the transition name. Dirty bits track a new or changed view model (0x1) and a full
 * refresh (0x2). executeBindings takes a snapshot of the bits, sets the click callback only on a
 * full refresh, and binds the image when either bit is set. Clicks go through a generated callback
 * to _internalCallbackOnClick, which opens an activity from whichever view model is current.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.gallery.GalleryItemViewModel;
import com.zoho.backstage.model.gallery.Gallery;
import com.zoho.backstage.view.ImageView.ZoomView;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class GalleryFullScreenItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The progress bar is found by its id and stored at slot 2; it is handed to bindZoomView
     * rather than bound directly.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ZProgressBar progressBar;
    public final ZoomView zoomView;
    private final FrameLayout mboundView0;
    /**
     * Created once in the constructor with source id 1; it calls back into
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener callback;
    // value field
    private GalleryItemViewModel mGallery;
    /**
     * 0x1 means the view model changed and 0x2 means full refresh; every access happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gallery_loader, 2);
    }

    public GalleryFullScreenItemBinding(DataBindingComponent bindingComponent,
                                View root) {
        // One observable slot, id 0, watches the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.progressBar = (ZProgressBar) bindings[2];
        this.zoomView = (ZoomView) bindings[1];
        this.zoomView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which the 0x3 mask used for the image also covers, so the first pass
            // both sets the click listener and binds the image.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 11, the same id setGallery reports through
        // notifyPropertyChanged.
        if (11 == variableId) {
            setGallery((GalleryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGallery(GalleryItemViewModel Gallery) {
        updateRegistration(0, Gallery);
        this.mGallery = Gallery;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGallery((GalleryItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGallery(GalleryItemViewModel Gallery, int fieldId) {
        // Only whole-object notifications (field id 0) trigger a rebind; ids for a single property
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the snapshot and clears it under the lock, so bits set during the pass remain
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String galleryTransitionName = null;
        String galleryGalleryIdGetId = null;
        String galleryBrokenImagesString = null;
        final GalleryItemViewModel gallery = mGallery;
        Gallery galleryRootGallery = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (gallery != null) {
                // read gallery.brokenImagesString
                galleryBrokenImagesString = gallery.getAlbumId();
                // read gallery.transitionName
                galleryTransitionName = gallery.getGalleryId();
                // read gallery.rootGallery
                galleryRootGallery = gallery.getGallery();
            }
            // With a null view model the gallery stays null, so the tag becomes null and
            // bindZoomView receives null data.
            if (galleryRootGallery != null) {
                // read gallery.rootGallery.getId()
                galleryGalleryIdGetId = galleryRootGallery.getId();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The callback object never changes, so it is attached only on a full refresh.
            ObservableView.setViewOnClickListener(this.zoomView, callback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.zoomView.setTag(galleryGalleryIdGetId);
            GalleryItemViewModel.bindZoomView(this.zoomView, galleryRootGallery, this.progressBar, galleryBrokenImagesString);
            // transition names need API 21
            if (getBuildSdkInt() >= 21) {
                this.zoomView.setTransitionName(galleryTransitionName);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        GalleryItemViewModel gallery = mGallery;
        // mGallery is read when the click happens, not when the listener was set, so the current
        // view model handles it; with none bound the click does nothing.
        boolean galleryJavaLangObjectNull = (gallery) != (null);
        if (galleryJavaLangObjectNull) {
            gallery.onOpenActivity(getRoot().getContext());
        }
    }

    // Inflate and bind Methods

    public static GalleryFullScreenItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GalleryFullScreenItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               DataBindingComponent bindingComponent) {
        // Inflates the gallery_full_screen_item layout and returns its binding as this type.
        return DataBindingUtil.inflate(inflater, R.layout.gallery_full_screen_item, root, attachToRoot, bindingComponent);
    }
}
