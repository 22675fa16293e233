/*
 * Holds a progress dialog's views with no bound variables: a card root, a message text, a close
 * icon and a progress bar. inflate builds the view from the progress_dialog layout, and bind
 * checks the root's tag before making the binding. Callers reach the three child views through the
 * public fields. Rebinding only clears dirtyFlags.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.R;

public class ProgressDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView closeIcon;
    public final ZTextView messageText;
    private final CardView rootLayout;
    public final ProgressBar progressBar;
    private long dirtyFlags = -1L;

    static {
        // All three child views come from ids, so their tags are left alone. Only the root's tag
        // is cleared.
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.close_icon, 2);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.progress_bar, 3);
    }

    public ProgressDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.closeIcon = (ImageView) bindings[2];
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.messageText = (ZTextView) bindings[1];
        this.progressBar = (ProgressBar) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because there is no item bit. It only marks a pass as pending.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable fields exist here, so nothing is stored whatever the id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the pending bit and hasPendingBindings goes
        // back to false.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    public static ProgressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and attachToRoot false, so the caller decides where the card is
        // added.
        return bind(inflater.inflate(com.tedbree.eventbree.corporate.R.layout.progress_dialog, null, false), bindingComponent);
    }

    public static ProgressDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks the expected tag, and fails here with its
        // actual tag in the message instead of mis-casting later.
        if (!"layout/progress_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ProgressDialogBinding(bindingComponent, view);
        }
    }
}
