/*
 * Wires a RecyclerView to the adapter and layout manager supplied by a sponsor benefits holder.
 * setBenefitsModel stores the holder and requests a rebind, and executeBindings reads both objects
 * from the holder and hands them to the list in the same pass. The holder is not observed, so
 * replacing its adapter or layout manager has no effect until setBenefitsModel is called again.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.sponsors.SponsorBenefitsHolder;
import com.zoho.backstage.sponsors.SponsorPerksAdapter;
import com.zoho.backstage.view.ZRecyclerView;

public class SponsorBenefitRecyclerBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ZRecyclerView recyclerView;

  private SponsorBenefitsHolder benefitsModel;

  // 0x1: model changed, 0x2: initial binding
  private long mDirtyFlags = -1;

  /**
   * The 0 means no observer slots. mapBindings resolves a single view, the root, which is the list
   * itself.
   */
  public SponsorBenefitRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.recyclerView = (ZRecyclerView) bindings[0];
    this.recyclerView.setTag(null);
    setRootTag(root);
    // The first pass runs with a null holder, so the list gets a null adapter and a null layout
    // manager until a holder is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask, so this pass binds the holder fields exactly as a
        // holder change would.
        mDirtyFlags = 0x2L;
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
    // Only variable id 11 is accepted; other ids return false.
    if (11 == variableId) {
      setBenefitsModel((SponsorBenefitsHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public SponsorBenefitsHolder getBenefitsModel() {
    return benefitsModel;
  }

  public void setBenefitsModel(SponsorBenefitsHolder benefitsModel) {
    this.benefitsModel = benefitsModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a holder set mid-pass schedules another
      // pass.
      mDirtyFlags = 0;
    }
    LinearLayoutManager benefitsModelLayoutManager = null;
    SponsorPerksAdapter benefitsModelAdapter = null;
    SponsorBenefitsHolder benefitsModel = this.benefitsModel;

    if ((dirtyFlags & 0x3L) != 0) {
        if (benefitsModel != null) {
          benefitsModelAdapter = benefitsModel.getAdapter();
          benefitsModelLayoutManager = benefitsModel.getLayoutManager();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // When the holder is null, both calls receive null and clear what the list had before.
      this.recyclerView.setAdapter(benefitsModelAdapter);
      this.recyclerView.setLayoutManager(benefitsModelLayoutManager);
    }
  }

  public static SponsorBenefitRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SponsorBenefitRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (SponsorBenefitRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.sponsor_benefit_recycler_view, root, attachToRoot, bindingComponent);
  }

}
