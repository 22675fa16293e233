/*
 * Declares the views and bindable variables of the normal mic-access layout, together with static
 * factories that build a binding for R.layout.mic_access_layout_normal. The setters for the
 * broadcast flag and the view model are abstract, so a subclass decides how changes reach the
 * views, while the getters only return the stored fields. Each factory without a
 * DataBindingComponent falls back to DataBindingUtil.getDefaultComponent() and delegates to the
 * overload that takes one.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView;

public abstract class MicAccessLayoutNormalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutMicEndStateButtonNormal;

  @NonNull
  public final FrameLayout layoutMicRequestStateButtonNormal;

  @NonNull
  public final RelativeLayout micAccessLayoutViewNormal;

  @NonNull
  public final TerminaDosisTextView micAccessStatusTextNormal;

  @NonNull
  public final TerminaDosisSemiBoldButton micEndStateButtonNormal;

  @NonNull
  public final TerminaDosisSemiBoldButton micRequestStateButtonNormal;

  /**
   * These fields are written only by a subclass setter. The getters return them unchanged, so they
   * are null until a setter runs.
   */
  @Bindable
  protected Boolean mIsBroadcast;

  @Bindable
  protected OpenTokViewModel mOpenTokViewModel;

  /**
   * Stores the six views in the order given. _localFieldCount goes to the base class as the number
   * of observable slots.
   */
  protected MicAccessLayoutNormalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutMicEndStateButtonNormal,
      FrameLayout layoutMicRequestStateButtonNormal, RelativeLayout micAccessLayoutViewNormal,
      TerminaDosisTextView micAccessStatusTextNormal, TerminaDosisSemiBoldButton micEndStateButtonNormal,
      TerminaDosisSemiBoldButton micRequestStateButtonNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMicEndStateButtonNormal = layoutMicEndStateButtonNormal;
    this.layoutMicRequestStateButtonNormal = layoutMicRequestStateButtonNormal;
    this.micAccessLayoutViewNormal = micAccessLayoutViewNormal;
    this.micAccessStatusTextNormal = micAccessStatusTextNormal;
    this.micEndStateButtonNormal = micEndStateButtonNormal;
    this.micRequestStateButtonNormal = micRequestStateButtonNormal;
  }

  public abstract void setIsBroadcast(@Nullable Boolean isBroadcast);

  @Nullable
  public Boolean getIsBroadcast() {
    return mIsBroadcast;
  }

  public abstract void setOpenTokViewModel(@Nullable OpenTokViewModel openTokViewModel);

  @Nullable
  public OpenTokViewModel getOpenTokViewModel() {
    return mOpenTokViewModel;
  }

  @NonNull
  public static MicAccessLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MicAccessLayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MicAccessLayoutNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MicAccessLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Inflates the layout and casts the binding that DataBindingUtil returns. With attachToRoot
    // true, the inflated view is added to root.
    return (MicAccessLayoutNormalBinding)DataBindingUtil.<MicAccessLayoutNormalBinding>inflate(inflater, R.layout.mic_access_layout_normal, root, attachToRoot, component);
  }

  @NonNull
  public static MicAccessLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view itself.
    return (MicAccessLayoutNormalBinding)DataBindingUtil.<MicAccessLayoutNormalBinding>inflate(inflater, R.layout.mic_access_layout_normal, null, false, component);
  }

  @NonNull
  public static MicAccessLayoutNormalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view. The cast expects the view to come from
    // R.layout.mic_access_layout_normal.
    return (MicAccessLayoutNormalBinding)bind(component, view, R.layout.mic_access_layout_normal);
  }
}
