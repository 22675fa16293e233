/*
 * Binds one gallery attachment item layout to an AttachmentItemViewModel. The view model's
 * selected-state drawable becomes the thumbnail view's foreground, and its unselected-state
 * drawable becomes the icon view's image. A click on the thumbnail calls the view model's
 * toggleSelection. Changes arrive through setViewModel or through the two observed drawable
 * fields; each one ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of those bits, clears them, and updates only the views whose mask matches, with every
 * read and write of mDirtyFlags done under the binding's own lock.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.gallery.upload.attachmentViewer.AttachmentItemViewModel;
import com.zoho.backstage.gallery.upload.attachmentViewer.GalleryAttachmentView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class GalleryAttachmentItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private AttachmentItemViewModel attachmentViewModel;
    private AttachmentClickListener attachmentClickListener;
    public final ImageView attachmentIcon;
    public final ImageView attachmentThumbnail;
    private final GalleryAttachmentView attachmentView;
    /**
     * Bit layout: 0x1 means the selected-drawable field changed, 0x2 the view model was replaced,
     * 0x4 the unselected-drawable field changed, and 0x8 a full invalidation; the constructor's
     * invalidateAll overwrites this all-ones start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public GalleryAttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Slot 0 is the root GalleryAttachmentView, slot 1 the thumbnail and slot 2 the icon; the
        // 3 passed to super is the number of observable slots, which onFieldChange handles as 0 to
        // 2.
        Object[] os = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.attachmentIcon = (ImageView) os[2];
        // Clearing the tags removes the binding markers the layout put on these views, now that
        // they have been mapped into fields.
        this.attachmentIcon.setTag(null);
        this.attachmentThumbnail = (ImageView) os[1];
        this.attachmentThumbnail.setTag(null);
        this.attachmentView = (GalleryAttachmentView) os[0];
        this.attachmentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, and every mask tested in executeBindings includes 0x8, so the next
            // pass refreshes every view.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 maps to the view model; any other id leaves state unchanged and
        // returns false, so the caller knows it was not consumed.
        if (11 == variableId) {
            setViewModel((AttachmentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the selected-drawable field, 1 the
        // view model and 2 the unselected-drawable field.
        switch (localFieldId) {
            case 0:
                return onIconChange((ObservableField) object, fieldId);
            case 1:
                return onViewModelChange((AttachmentItemViewModel) object, fieldId);
            case 2:
                return onThumbnailChange((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onIconChange(ObservableField<Drawable> icon, int fieldId) {
        // Only fieldId 0, a change of the whole object, counts here; any other property id marks
        // nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChange(AttachmentItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onThumbnailChange(ObservableField<Drawable> thumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(AttachmentItemViewModel viewModel) {
        // Registering slot 1 lets later whole-object changes of the model reach onViewModelChange;
        // the 0x2 bit then hits masks 0xb, 0xa and 0xe, so both drawables are re-read and the
        // listener is rebound.
        updateRegistration(1, viewModel);
        this.attachmentViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<Drawable> icon = null;
        AttachmentItemViewModel viewModel = this.attachmentViewModel;
        AttachmentClickListener attachmentClickListenerAndroidViewViewOnClickListener = null;
        Drawable icon1 = null;
        ObservableField<Drawable> thumbnail = null;
        Drawable thumbnail1 = null;
        // Example: if only the selected-drawable field fires, dirtyFlags is 0x1, so 0x1 & 0xb is
        // nonzero and the foreground is refreshed, while 0x1 & 0xa and 0x1 & 0xe are zero, leaving
        // the click listener and the icon image untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    icon = viewModel.getSelectedDrawableState();
                }
                // Called even when icon is null, so observer slot 0 follows whichever field the
                // current view model exposes.
                updateRegistration(0, icon);
                if (icon != null) {
                    icon1 = icon.get();
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // One listener instance is created lazily and reused; bind swaps the view
                    // model it forwards to.
                    if (this.attachmentClickListener == null) {
                        this.attachmentClickListener = new AttachmentClickListener();
                    }
                    attachmentClickListenerAndroidViewViewOnClickListener = this.attachmentClickListener.bind(viewModel);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    thumbnail = viewModel.getUnSelectedDrawableState();
                }
                updateRegistration(2, thumbnail);
                if (thumbnail != null) {
                    thumbnail1 = thumbnail.get();
                }
            }
        }
        // The icon view takes the unselected-state drawable, and gets null when there is no view
        // model.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.attachmentIcon, thumbnail1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // View foregrounds are only available from API 23
            if (getBuildSdkInt() >= 23) {
                this.attachmentThumbnail.setForeground(icon1);
            }
        }
        // With no view model the listener stays null, so the thumbnail's click handler is cleared.
        if ((dirtyFlags & 0xaL) != 0) {
            ObservableView.setViewOnClickListener(this.attachmentThumbnail, attachmentClickListenerAndroidViewViewOnClickListener);
        }
    }

    public static GalleryAttachmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GalleryAttachmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates gallery_attachement_item and casts the binding that DataBindingUtil returns for
        // it.
        return (GalleryAttachmentItemBinding) DataBindingUtil.inflate(inflater, R.layout.gallery_attachement_item, root, attachToRoot, bindingComponent);
    }

    public static class AttachmentClickListener implements View.OnClickListener {
        private AttachmentItemViewModel viewModel;

        public AttachmentClickListener bind(AttachmentItemViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model gives the caller nothing to install, so the click
            // handler is cleared rather than set.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to whichever view model bind last stored; in the shown binding, bind is
            // only called with a non-null model.
            this.viewModel.toggleSelection(view);
        }
    }
}
