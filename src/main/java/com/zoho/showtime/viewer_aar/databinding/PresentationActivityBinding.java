/*
 * Connects presentation_activity's views to two variables and shows one of two bottom bars. The
 * constructor maps the root, the included broadcast bar's binding and two views found by id into
 * fields, then marks everything dirty. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the lock, applies only
 * the parts those bits touch, and then runs the included binding. The included bar is invalidated,
 * checked for pending work and executed together with this binding.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;

/**
 * Binding of presentation_activity, the host of the presentation fragments. isBroadcast picks the
 * bottom bar that shows: the included broadcast bar (which gets the OpenTok view model) or the
 * live bar.
 */
public class PresentationActivityBinding extends ViewDataBinding {

    /**
     * Four binding slots. The included bar layout sits in the root (index 0), and its binding
     * fills slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"view_presentation_broadcast_bottom_bar"},
                new int[] {1}, new int[] {R.layout.view_presentation_broadcast_bottom_bar});
        // These are the views found by id and the slots they fill; slot 0 is the root.
        sViewsWithIds.put(R.id.live_presentation_bottom_bar, 2);
        sViewsWithIds.put(R.id.opentok_state_changes_msg, 3);
    }

    public final ViewPresentationBroadcastBottomBarBinding broadcastPresentationBottomBar;
    public final View livePresentationBottomBar;
    public final TextView opentokStateChangesMsg;
    private final LinearLayout mboundView0;

    private boolean mIsBroadcast;
    private OpenTokViewModel mOpenTokViewModel;
    /** 0x1: isBroadcast, 0x2: openTokViewModel, 0x4: all. */
    private long mDirtyFlags = -1L;

    public PresentationActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The returned array follows those slot numbers: 0 is the root, 1 the included bar's
        // binding, 2 the live bar and 3 the message text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.broadcastPresentationBottomBar = (ViewPresentationBroadcastBottomBarBinding) bindings[1];
        setContainedBinding(this.broadcastPresentationBottomBar);
        this.livePresentationBottomBar = (View) bindings[2];
        this.opentokStateChangesMsg = (TextView) bindings[3];
        setRootTag(root);
        // This comes only after every field is assigned, because invalidateAll also calls into
        // broadcastPresentationBottomBar. The 0x4 it sets makes the first executeBindings apply
        // both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, since 0x4 alone already passes both variable checks
            // in executeBindings.
            mDirtyFlags = 0x4L;
        }
        broadcastPresentationBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no work pending here, the answer comes from the included bar, so a change waiting
        // there still counts as pending.
        return broadcastPresentationBottomBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3: isBroadcast, 6: openTokViewModel (the ids the other viewer bindings use)
        if (3 == variableId) {
            setIsBroadcast((Boolean) variable);
        } else if (6 == variableId) {
            setOpenTokViewModel((OpenTokViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setIsBroadcast(boolean isBroadcast) {
        this.mIsBroadcast = isBroadcast;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public boolean getIsBroadcast() {
        return mIsBroadcast;
    }

    public void setOpenTokViewModel(OpenTokViewModel openTokViewModel) {
        this.mOpenTokViewModel = openTokViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public OpenTokViewModel getOpenTokViewModel() {
        return mOpenTokViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 means isBroadcast or all. For example, after setIsBroadcast(true) the flags are 0x1:
        // the broadcast bar becomes VISIBLE and the live bar GONE. The 0x6 branch is skipped,
        // because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            broadcastPresentationBottomBar.getRoot().setVisibility(mIsBroadcast ? View.VISIBLE : View.GONE);
            livePresentationBottomBar.setVisibility(mIsBroadcast ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs on 0x2 or 0x4, so the view model reaches the included bar on the first
            // bind even while it is still null.
            broadcastPresentationBottomBar.setOpenTokViewModel(mOpenTokViewModel);
        }
        // This comes after the view model is handed over, so the included bar binds the new value
        // in the same pass.
        executeBindingsOn(broadcastPresentationBottomBar);
    }

    public static PresentationActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<PresentationActivityBinding>inflate(inflater, R.layout.presentation_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PresentationActivityBinding bind(View view) {
        // Only a view whose tag equals this exact string is accepted. A null or any other tag
        // throws before anything is mapped.
        if (!"layout/presentation_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PresentationActivityBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
