/*
 * Binds a sponsor perk item to a row with an icon, a title and a description, tinting the icon
 * from an observable colour held by the item. setModel sets the model bit. During each binding
 * pass, the item's ObservableInt is registered in observer slot 0, so a colour change alone sets
 * bit 0x1 and reruns executeBindings. That pass updates only the tint; text and visibility change
 * only when the model itself is replaced.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zoho.backstage.sponsors.SponsorPerkItem;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class SponsorBenefitItemBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout rootLayout;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView descriptionView;

  private SponsorPerkItem model;

  // 0x1: color state changed, 0x2: model changed, 0x4: one-time theme binding
  private long mDirtyFlags = -1;

  public SponsorBenefitItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observer slot, which updateRegistration(0, ...) uses for the colour
    // state.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[2];
    this.iconView.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    this.descriptionView = (TextView) bindings[1];
    this.descriptionView.setTag(null);
    setRootTag(root);
    // invalidateAll sets only 0x4, which still passes the 0x7 and 0x6 masks, so the first pass
    // binds the model fields as well as the theme colours.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 11 is accepted; other ids return false and leave the model untouched.
    if (11 == variableId) {
      setModel((SponsorPerkItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(SponsorPerkItem model) {
    this.model = model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onColorStateChanged((ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * Reacts only to field id 0. Returning true tells the base class to schedule a rebind; any other
   * field id is ignored.
   */
  private boolean onColorStateChanged(ObservableInt ColorState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelColorStateGet = 0;
    ObservableInt modelColorState = null;
    java.lang.String modelGetBenefitText = null;
    boolean modelTextBoxChecked = false;
    java.lang.String modelGetMessage = null;
    boolean modelCheckBoxChecked = false;
    SponsorPerkItem model = this.model;

    if ((dirtyFlags & 0x7L) != 0) {
        if (model != null) {
          modelColorState = model.getColorState();
        }
        // Re-registers slot 0 on every 0x7 pass. After a model swap, the old item's colour state
        // stops being observed and the new one's starts; a null model clears the slot.
        updateRegistration(0, modelColorState);

        if (modelColorState != null) {
          // A missing model or colour state leaves the colour at 0, and that 0 is still applied as
          // the tint.
          modelColorStateGet = modelColorState.get();
        }

        // Checked again inside the 0x7 block, so a colour-only change (dirty 0x1) skips re-reading
        // the texts and the visibility flags.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
              modelGetBenefitText = model.getBenefitText();
              modelCheckBoxChecked = model.isCheckBox();
              modelTextBoxChecked = model.isTextBox();
              modelGetMessage = model.getMessage();
            }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // setImageTintList exists only from API 21, so on older devices the icon keeps its
        // untinted look.
        if (getBuildSdkInt() >= 21) {
          this.iconView.setImageTintList(Converters.convertColorToColorStateList(modelColorStateGet));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Icon visibility follows isCheckBox and title visibility follows isTextBox. With a null
      // model both are false, so both views are gone and only the description remains.
      this.iconView.setVisibility(ViewUtilsKt.visibleOrGone(modelCheckBoxChecked));
      ViewUtilsKt.setTextIfChanged(this.titleView, modelGetMessage);
      this.titleView.setVisibility(ViewUtilsKt.visibleOrGone(modelTextBoxChecked));
      ViewUtilsKt.setTextIfChanged(this.descriptionView, modelGetBenefitText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Applied only in the pass after invalidateAll, never on model or colour changes.
        ThemeColorHelper.setTextOrTitleColor(this.titleView, "secondaryColor", 0f);
        ThemeColorHelper.setTextOrTitleColor(this.descriptionView, "secondaryColor", 0f);
    }
  }
}
