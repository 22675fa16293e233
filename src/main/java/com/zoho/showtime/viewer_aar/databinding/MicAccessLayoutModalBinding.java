package com.zoho.showtime.viewer_aar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView;

/**
 * Abstract binding for mic_access_layout_modal. A concrete subclass fills the view fields through
 * the constructor and implements both setters.
 */
public abstract class MicAccessLayoutModalBinding extends ViewDataBinding {

    // views
    public final FrameLayout layoutMicEndStateButtonModal;
    public final FrameLayout layoutMicRequestStateButtonModal;
    public final FrameLayout micAccessLayoutModalView;
    public final View micAccessMainViewModal;
    public final TerminaDosisTextView micAccessStatusTextModal;
    public final TerminaDosisSemiBoldButton micEndStateButtonModal;
    public final TerminaDosisSemiBoldButton micRequestStateButtonModal;
    public final View modalDialogView;
    // variables
    protected Boolean mIsBroadcast;
    protected OpenTokViewModel mOpenTokViewModel;

    /**
     * localFieldCount comes from the subclass and sets how many observable slots the base class
     * tracks.
     */
    protected MicAccessLayoutModalBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout layoutMicEndStateButtonModal, FrameLayout layoutMicRequestStateButtonModal,
            FrameLayout micAccessLayoutModalView, View micAccessMainViewModal,
            TerminaDosisTextView micAccessStatusTextModal, TerminaDosisSemiBoldButton micEndStateButtonModal,
            TerminaDosisSemiBoldButton micRequestStateButtonModal, View modalDialogView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutMicEndStateButtonModal = layoutMicEndStateButtonModal;
        this.layoutMicRequestStateButtonModal = layoutMicRequestStateButtonModal;
        this.micAccessLayoutModalView = micAccessLayoutModalView;
        this.micAccessMainViewModal = micAccessMainViewModal;
        this.micAccessStatusTextModal = micAccessStatusTextModal;
        this.micEndStateButtonModal = micEndStateButtonModal;
        this.micRequestStateButtonModal = micRequestStateButtonModal;
        this.modalDialogView = modalDialogView;
    }

    public Boolean getIsBroadcast() {
        return mIsBroadcast;
    }

    /**
     * Implementations must store the value in mIsBroadcast and schedule a rebind. The getter only
     * returns that field.
     */
    public abstract void setIsBroadcast(Boolean IsBroadcast);

    public OpenTokViewModel getOpenTokViewModel() {
        return mOpenTokViewModel;
    }

    /**
     * Same contract as setIsBroadcast: store the value in mOpenTokViewModel and rebind, or the
     * getter goes stale.
     */
    public abstract void setOpenTokViewModel(OpenTokViewModel OpenTokViewModel);

    /**
     * Inflates the layout hierarchy using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The parent of the inflated hierarchy, may be null.
     * @param attachToRoot Whether to attach the inflated hierarchy to root.
     */
    public static MicAccessLayoutModalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout hierarchy unattached, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     */
    public static MicAccessLayoutModalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout hierarchy to a newly instantiated DataBinding object.
     *
     * @param view The root View of the layout.
     * @return A DataBinding object instance.
     */
    public static MicAccessLayoutModalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout hierarchy using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The parent of the inflated hierarchy, may be null.
     * @param attachToRoot Whether to attach the inflated hierarchy to root.
     */
    public static MicAccessLayoutModalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.mic_access_layout_modal, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout hierarchy unattached, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     */
    public static MicAccessLayoutModalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and not attached, so the root's layout parameters are not resolved against any
        // container.
        return (MicAccessLayoutModalBinding)DataBindingUtil.inflate(inflater, R.layout.mic_access_layout_modal, null, false,
        bindingComponent);
    }

    /**
     * Binds the layout hierarchy to a newly instantiated DataBinding object.
     *
     * @param view The root View of the layout.
     * @return A DataBinding object instance.
     */
    public static MicAccessLayoutModalBinding bind(View view, DataBindingComponent bindingComponent) {
        // Looks up the binding for mic_access_layout_modal. The cast relies on that layout being
        // bound by a subclass of this class.
        return (MicAccessLayoutModalBinding)bind(bindingComponent, view, R.layout.mic_access_layout_modal);
    }
}
