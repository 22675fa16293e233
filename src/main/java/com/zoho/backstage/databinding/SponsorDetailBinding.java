/*
 * Binds a sponsor category section to a card with a header, an action button, a tab strip and a
 * pager of sponsorship types. Three observer slots track the section, its show-extra
 * ObservableBoolean and its selected-tab ObservableField. Each sets its own dirty bit, and
 * executeBindings uses combined masks so a change reapplies only the views that depend on it. A
 * setup pass after invalidateAll attaches the click listener, the theme colours, the tab-selected
 * listener and the pager link. Selection flows both ways: tabSelectedListener writes the user's
 * tab into the section's field, and a change to that field makes executeBindings select that tab
 * on the strip.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.agenda.AgendaViewModel;
import com.zoho.backstage.model.eventDetails.SponsorshipType;
import com.zoho.backstage.sponsors.SponsorCategoryPagerAdapter;
import com.zoho.backstage.sponsors.SponsorCategorySection;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.BindingAdaptersKt;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstage.view.CustomViewPager;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class SponsorDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // benefit_parent is found by its id and placed at index 6 rather than found by a tag, so the
    // constructor does not clear its tag.
    sViewsWithIds.put(R.id.benefit_parent, 6);
  }
  // views
  public final LinearLayout benefitParent;
  private final CardView cardView;
  private final LinearLayout headerLayout;
  private final ZTextView titleView;
  private final ImageView actionButton;
  public final CustomTablayout tabLayout;
  public final CustomViewPager viewPager;
  // binding
  private SponsorCategorySection sponsor;
  // pushes the tab chosen by the user back into sponsor.tabSelected
  private InverseBindingListener tabSelectedListener = new InverseBindingListener() {

    @Override
    public void onChange() {
      // Reads the strip's selected tab at the moment of the change and stores it in the section's
      // tabSelected field. With no section or no field, the choice is dropped.
      TabLayout.Tab tabSelected = BindingAdaptersKt.getSelectedTab(tabLayout);
      SponsorCategorySection sponsor = SponsorDetailBinding.this.sponsor;
      boolean itemJavaLangObjectNull = false;
      ObservableField<TabLayout.Tab> itemTabSelected = null;

      itemJavaLangObjectNull = (sponsor) != (null);
      if (itemJavaLangObjectNull) {
        itemTabSelected = sponsor.getTabSelected();

        if (itemTabSelected != null) {
          itemTabSelected.set(tabSelected);
        }
      }
    }
  };

  /**
   * Created in the constructor with source id 1 and routed to _internalCallbackOnClick. It is
   * attached to the action button only in the setup pass.
   */
  private final android.view.View.OnClickListener clickListener;
  // 0x1: show-extra flag, 0x2: selected tab, 0x4: sponsor, 0x8: one-time setup
  private long mDirtyFlags = -1;
  public SponsorDetailBinding(DataBindingComponent bindingComponent, View root) {
    // The 3 reserves observer slots 0 to 2, for the show-extra flag, the selected-tab field and
    // the section.
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.benefitParent = (LinearLayout) bindings[6];
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.headerLayout = (LinearLayout) bindings[1];
    this.headerLayout.setTag(null);
    this.titleView = (ZTextView) bindings[2];
    this.titleView.setTag(null);
    this.actionButton = (ImageView) bindings[5];
    this.actionButton.setTag(null);
    this.tabLayout = (CustomTablayout) bindings[3];
    this.tabLayout.setTag(null);
    this.viewPager = (CustomViewPager) bindings[4];
    this.viewPager.setTag(null);
    setRootTag(root);
    // Must be assigned before invalidateAll schedules the setup pass, because that pass reads this
    // field to attach it.
    this.clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, but it lies inside the 0xc, 0xd and 0xe masks, so the first pass binds
        // every section-derived value as well as running the setup.
        mDirtyFlags = 0x8L;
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
      setSponsor((SponsorCategorySection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSponsor(SponsorCategorySection sponsor) {
    // Moves the slot-2 registration to the new section, so its field-0 notifications set 0x4; a
    // null section clears the slot.
    updateRegistration(2, sponsor);
    this.sponsor = sponsor;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFlagChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onTabItemChanged((ObservableField<TabLayout.Tab>) object, fieldId);
      case 2 :
        return onSponsorChanged((SponsorCategorySection) object, fieldId);
    }
    return false;
  }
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
  private boolean onTabItemChanged(ObservableField<TabLayout.Tab> TabItem, int fieldId) {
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
  private boolean onSponsorChanged(SponsorCategorySection Sponsor, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // 0x4 lies inside every data mask, so a section notification re-reads all section
            // values and re-registers both child observables.
            mDirtyFlags |= 0x4L;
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
    java.lang.String sponsorGetPickMessage = null;
    io.realm.RealmResults<SponsorshipType> sponsorSponsorshipTypes = null;
    ObservableField<TabLayout.Tab> tabItem = null;
    TabLayout.Tab tabSelected = null;
    boolean viewModelShowExtra = false;
    SponsorCategoryPagerAdapter sponsorPagerAdapter = null;
    ObservableBoolean viewModelGetShowExtra = null;
    SponsorCategorySection sponsor = this.sponsor;
    int headerGravity = 0;
    int viewModelMaxVisibleItems = 0;

    if ((dirtyFlags & 0x8L) != 0) {
        // Gravity is read only in the setup pass. On later passes headerGravity stays 0, but it is
        // not applied then either.
        headerGravity = ThemeColorHelper.getGravityStart();
    }

    if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means the section changed or setup is running. A flag or tab change alone skips
            // re-reading the types, the message, the header colour and the adapter.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (sponsor != null) {
                      sponsorSponsorshipTypes = sponsor.getSponsorshipTypes();
                      sponsorGetPickMessage = sponsor.getPickMessage();
                      viewModelMaxVisibleItems = sponsor.getMaxVisibleItems();
                      sponsorPagerAdapter = sponsor.getPagerAdapter();
                    }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (sponsor != null) {
                      viewModelGetShowExtra = sponsor.getExtraArrowVisibility();
                    }
                    // Re-registers on every 0xd pass, so the binding follows the section's current
                    // flag object. A flag change (0x1) re-reads it; a tab change (0x2) does not.
                    updateRegistration(0, viewModelGetShowExtra);

                    if (viewModelGetShowExtra != null) {
                      viewModelShowExtra = viewModelGetShowExtra.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (sponsor != null) {
                      tabItem = sponsor.getTabSelected();
                    }
                    // Same pattern for slot 1: any 0xe pass re-fetches and re-registers the tab
                    // field, and a flag-only change leaves it alone.
                    updateRegistration(1, tabItem);

                    if (tabItem != null) {
                      tabSelected = tabItem.get();
                    }
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ViewUtilsKt.setBackgroundColor(this.headerLayout, viewModelMaxVisibleItems); // maxVisibleItems holds the header colour
      ViewUtilsKt.setTextIfChanged(this.titleView, sponsorGetPickMessage);
      // Tabs are rebuilt before the adapter is set. When the section changed, both happen before
      // the 0xe block below, so selectTab runs against the rebuilt tabs.
      SponsorCategorySection.bindTabs(this.tabLayout, sponsorSponsorshipTypes);
      this.viewPager.setAdapter(sponsorPagerAdapter);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.headerLayout.setGravity(headerGravity);
      this.titleView.setGravity(headerGravity);
      ThemeColorHelper.setTextOrTitleColor(this.titleView, "secondaryTextColor", 0.87f);
      ObservableView.setViewOnClickListener(this.actionButton, clickListener);
      ThemeColorHelper.setImageTintByName(this.actionButton, "primaryColor");
      com.zoho.backstage.util.ThemeColorHelper.setTabIndicatorColor(this.tabLayout, "primaryColor");
      // Hooks tabSelectedListener so the user's tab choices are written back into the section; no
      // plain OnTabSelectedListener is passed.
      BindingAdaptersKt.bindTabSelectedListener(this.tabLayout, (TabLayout.OnTabSelectedListener) null, tabSelectedListener);
      // Links the pager to the tab strip once, in the setup pass only.
      AgendaViewModel.linkPager(this.viewPager, this.tabLayout);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // With no section or no flag, viewModelShowExtra is false and the action button is gone.
      this.actionButton.setVisibility(ViewUtilsKt.visibleOrGone(viewModelShowExtra));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // When the section or its tab field is missing, tabSelected stays null and is passed through
      // as null.
      BindingAdaptersKt.selectTab(this.tabLayout, tabSelected);
    }
  }

  // click on the action button
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId is not checked, since this binding creates only the one listener, with id 1. A
    // click with no section bound does nothing.
    SponsorCategorySection sponsor = this.sponsor;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (sponsor) != (null);
    if (viewModelJavaLangObjectNull) {
      sponsor.onShowExtraClicked();
    }
  }
}
