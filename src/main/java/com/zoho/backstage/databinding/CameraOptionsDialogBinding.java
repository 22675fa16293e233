/*
 * Shows a card of photo actions from a PhotoActions item, with four text rows that each carry one
 * of the item's labels. Three of the rows are shown or hidden by a flag on the item. setItem sets
 * dirty bit 1 and invalidateAll sets bit 2, and each of them schedules a rebind. executeBindings
 * then copies the item's values onto the views. Instances come from inflate or bind, and bind
 * requires the root's tag to name the camera-options dialog layout.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.accountSettings.edit.PhotoActions;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;

public class CameraOptionsDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ZTextView title;
    public final ZTextView hint;
    public final ZTextView detail;
    public final ZTextView summary;
    private final CardView card;
    private PhotoActions item;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass runs.
     */
    private long dirtyFlags = -1;

    public CameraOptionsDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Indices 0 to 4 are the card, summary, title, detail and hint, found through their
        // binding tags. Each tag is cleared once the view is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.title = (ZTextView) bindings[2];
        this.title.setTag(null);
        this.hint = (ZTextView) bindings[4];
        this.hint.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.detail = (ZTextView) bindings[3];
        this.detail.setTag(null);
        this.summary = (ZTextView) bindings[1];
        this.summary.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill the views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted and cast to PhotoActions. Any other id returns false and
        // stores nothing.
        if (11 == variableId) {
            setItem((PhotoActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(PhotoActions item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so a setItem arriving during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhotoActions item = this.item;
        boolean itemDeletable = false;
        boolean itemHasPhoto = false;
        String itemChooseFromGalleryLabel = null;
        String itemViewPhotoLabel = null;
        String itemTakePhotoLabel = null;
        String itemDeleteLabel = null;
        boolean itemCameraAvailable = false;
        if ((dirtyFlags & 3) != 0) {
            // With a null item every label stays null and every flag stays false, so all four
            // texts are cleared and the three gated rows get false.
            if (item != null) {
                itemDeletable = item.getDeletable();
                itemHasPhoto = item.getHasPhoto();
                itemChooseFromGalleryLabel = item.getChooseFromGalleryLabel();
                itemViewPhotoLabel = item.getViewPhotoLabel();
                itemTakePhotoLabel = item.getTakePhotoLabel();
                itemDeleteLabel = item.getDeleteLabel();
                itemCameraAvailable = item.getCameraAvailable();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The title has no visibility gate. The hint is gated by getDeletable, the detail by
            // getCameraAvailable and the summary by getHasPhoto.
            ViewUtilsKt.setText((TextView) this.title, (CharSequence) itemChooseFromGalleryLabel);
            ViewUtilsKt.setText((TextView) this.hint, (CharSequence) itemDeleteLabel);
            this.hint.setVisibility(ViewUtilsKt.getVisibleOrGone(itemDeletable));
            ViewUtilsKt.setText((TextView) this.detail, (CharSequence) itemTakePhotoLabel);
            this.detail.setVisibility(ViewUtilsKt.getVisibleOrGone(itemCameraAvailable));
            ViewUtilsKt.setText((TextView) this.summary, (CharSequence) itemViewPhotoLabel);
            this.summary.setVisibility(ViewUtilsKt.getVisibleOrGone(itemHasPhoto));
        }
    }

    public static CameraOptionsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CameraOptionsDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return bind(inflater.inflate(R.layout.profile_edit_camera_options_dialog, null, false), bindingComponent);
    }

    public static CameraOptionsDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout fails here with a RuntimeException that includes the tag it
        // found.
        if ("layout/profile_edit_camera_options_dialog_0".equals(view.getTag())) {
            return new CameraOptionsDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
