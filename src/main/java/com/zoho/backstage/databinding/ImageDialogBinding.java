/*
 * Holds references to the four views of an image dialog layout: a close button, an image, a
 * progress bar and the root frame. It has no bound variables and observes no data. The static
 * inflate and bind methods build it from the layout and reject any view whose tag does not match.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.view.ZProgressBar;

public class ImageDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.close, 1);
        viewsWithIds.put(com.zoho.zanalytics.R.id.image, 2);
        viewsWithIds.put(R.id.progress_bar, 3);
    }

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ZProgressBar progressBar;

    private long dirtyFlags = -1;

    public ImageDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, since nothing is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.closeButton = (ImageView) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.frameLayout = (FrameLayout) bindings[0];
        // Only the root carried a binding tag to clear; the other three views are found through
        // viewsWithIds.
        this.frameLayout.setTag(null);
        this.progressBar = (ZProgressBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the bits makes hasPendingBindings return false after
        // the first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ImageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller places the root itself.
        return bind(inflater.inflate(R.layout.image_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ImageDialogBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The constructor's index-based casts assume this layout, so a view carrying any other tag
        // is rejected before they run.
        if (!"layout/image_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageDialogBinding(bindingComponent, view);
    }
}
