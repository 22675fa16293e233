/*
 * Binds a sponsorship type to a tab header that shows its amount and name, dimming both texts when
 * the type is not checked. Two observer slots are used: the item itself in slot 1, registered by
 * setItem, and the item's checked ObservableBoolean in slot 0, registered on each binding pass. A
 * change from either source sets its own dirty bit. executeBindings uses masks so that a checked
 * change updates only the alpha, while an item change also re-reads the texts. Theme colours are
 * applied only in the pass after invalidateAll.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.sponsors.SponsorshipTypeViewModel;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;

public class SponsorCategoryTabHeaderBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout rootLayout;

  public final ZTextView labelView;

  public final ZTextView valueView;

  private SponsorshipTypeViewModel item;

  // 0x1: checked flag, 0x2: item, 0x4: one-time theme binding
  private long mDirtyFlags = -1;

  public SponsorCategoryTabHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // The 2 reserves the two observer slots used for the checked flag and the item.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelView = (ZTextView) bindings[2];
    this.labelView.setTag(null);
    this.valueView = (ZTextView) bindings[1];
    this.valueView.setTag(null);
    setRootTag(root);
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
    if (11 == variableId) {
      setItem((SponsorshipTypeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(SponsorshipTypeViewModel item) {
    // Registering before storing means a replaced item stops notifying this binding and the new
    // one starts; a null item clears the slot.
    updateRegistration(1, item);
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  public SponsorshipTypeViewModel getItem() {
    return item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFlagChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onItemChanged((SponsorshipTypeViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 of the flag counts. It sets 0x1, so the next pass updates the alpha but leaves
   * the texts alone.
   */
  private boolean onFlagChanged(ObservableBoolean Flag, int fieldId) {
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
  /**
   * A notification from the item with field id 0 sets 0x2, the same bit setItem uses, so the name,
   * the amount text and the checked flag are all re-read.
   */
  private boolean onItemChanged(SponsorshipTypeViewModel Item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
    ObservableBoolean itemGetChecked = null;
    SponsorshipTypeViewModel item = this.item;
    java.lang.String itemGetName = null;
    java.lang.String itemGetAmountText = null;
    float textAlpha = 0f;
    boolean itemChecked = false;

    if ((dirtyFlags & 0x7L) != 0) {

        // Skipped when only 0x1 is set, so toggling checked does not re-read the name or the
        // amount text.
        if ((dirtyFlags & 0x6L) != 0) {

            if (item != null) {
              itemGetName = item.getName();
              itemGetAmountText = item.getAmountText();
            }
        }

        // The checked field is fetched again on every pass within 0x7. If the item has swapped in
        // a different ObservableBoolean, it is picked up and re-registered in slot 0.
        if (item != null) {
          itemGetChecked = item.getChecked();
        }
        updateRegistration(0, itemGetChecked);
        if (itemGetChecked != null) {
          // With no item or no flag, itemChecked stays false, so the header is dimmed to 0.5f.
          itemChecked = itemGetChecked.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(itemChecked) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // unchecked categories are dimmed
        textAlpha = ((itemChecked) ? (1f) : (0.5f));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // setAlpha needs API 11; below that, both texts keep full opacity whatever the checked
        // state.
        if (getBuildSdkInt() >= 11) {
          this.labelView.setAlpha(textAlpha);
          this.valueView.setAlpha(textAlpha);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The label gets the amount text and the value gets the name. For example, a type named Gold
      // with amount text 500 shows 500 in labelView and Gold in valueView.
      ViewUtilsKt.setTextIfChanged(this.labelView, itemGetAmountText);
      ViewUtilsKt.setTextIfChanged(this.valueView, itemGetName);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Applied only after invalidateAll, never on item or flag changes.
        ThemeColorHelper.setTextOrTitleColor(this.labelView, "secondaryTextColor", 0f);
        ThemeColorHelper.setTextOrTitleColor(this.valueView, "secondaryTextColor", 0f);
    }
  }

  public static SponsorCategoryTabHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SponsorCategoryTabHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (SponsorCategoryTabHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.sponsor_category_tab_header, root, attachToRoot, bindingComponent);
  }

}
