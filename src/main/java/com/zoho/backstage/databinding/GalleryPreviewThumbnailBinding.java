/*
 * Binds a small upload preview cell to an UploadItemViewModel by showing the drawable from its
 * selected-drawable field as the placeholder view's background. Setting the item (bit 0x2) or a
 * change in that field (bit 0x1) marks the flags and requests a rebind. executeBindings then
 * clears the flags, re-registers the field in slot 0 and writes its current value. The static
 * inflate methods create the view and this binding together from the gallery_preview_thumbnail
 * layout.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.gallery.upload.UploadItemViewModel;

public class GalleryPreviewThumbnailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
    }

    private long dirtyFlags = -1;
    public final ImageView imageView;
    private final FrameLayout frameLayout;
    private final View placeholder;
    private UploadItemViewModel uploadItem;

    public GalleryPreviewThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the drawable field and 1 for the item.
        super(bindingComponent, root, 2);
        // Three entries: the frame at 0, the placeholder at 1, and imageView at 2, found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[2];
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.placeholder = (View) bindings[1];
        this.placeholder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 forces the first full bind; executeBindings tests the combined mask 0x7, so
            // any of the three bits triggers the same work.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the item variable id; any other id returns false and changes nothing.
        if (11 == variableId) {
            setUploadItem((UploadItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUploadItem(UploadItemViewModel UploadItem) {
        // Slot 1 listens to the item itself so onUploadItemChanged can mark it dirty; this
        // replaces the listener on any previous item.
        updateRegistration(1, UploadItem);
        this.uploadItem = UploadItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2.
        switch (localFieldId) {
            case 0:
                return onImageChanged((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onUploadItemChanged((UploadItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onImageChanged(ObservableField<Drawable> ImageObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onUploadItemChanged(UploadItemViewModel UploadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final UploadItemViewModel uploadItem = this.uploadItem;
        ObservableField<Drawable> imageObservable = null;
        Drawable imageObservableGet = null;

        // Any of the three bits re-reads the field, so setting a new item also moves the slot-0
        // listener onto that item's field.
        if ((dirtyFlags & 0x7L) != 0) {

            if (uploadItem != null) {
                imageObservable = uploadItem.getSelectedDrawableField();
            }
            updateRegistration(0, imageObservable);


            if (imageObservable != null) {
                imageObservableGet = imageObservable.get();
            }
        }
        // Uses the same mask as the read above, so the background is rewritten whenever any bit
        // was set; a null item or field leaves the placeholder with a null background.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.placeholder, imageObservableGet);
        }
    }

    public static GalleryPreviewThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GalleryPreviewThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout and returns the binding created for it.
        return DataBindingUtil.<GalleryPreviewThumbnailBinding>inflate(inflater, R.layout.gallery_preview_thumbnail, root, attachToRoot, bindingComponent);
    }

}
