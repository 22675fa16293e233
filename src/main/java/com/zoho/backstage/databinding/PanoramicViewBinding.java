/*
 * Holds references, found by id, to a KenBurnsView, a PanoramicVideoView and a gradient view
 * inside a root FrameLayout, and binds no data to them. It has no variables and no observable
 * slots, so its bind pass only clears the flags.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.view.PanoramicVideoView;

public class PanoramicViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.panoramic_video, 2);
        sViewsWithIds.put(R.id.gradient, 3);
    }

    private long dirtyFlags = -1;
    public final View gradient;
    public final KenBurnsView kenBurnsView;
    public final PanoramicVideoView panoramicVideo;
    private final FrameLayout frameLayout;

    public PanoramicViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing is observed.
        super(bindingComponent, root, 0);
        // Four entries: the root at 0 and the three views with ids at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gradient = (View) bindings[3];
        this.kenBurnsView = (KenBurnsView) bindings[1];
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.panoramicVideo = (PanoramicVideoView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, so hasPendingBindings stays true after construction until
            // the first bind clears it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so the value is ignored and true is returned for every id.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so no change can arrive here.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass, because no view takes a bound value.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
