/*
 * Binds a speaker-skills model onto a layout that holds a title, a no-skills subtitle and a
 * flexbox of skills. setSpeaker stores the model, sets a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the dirty bits under the object lock, then pushes the
 * model's label, message and skills into the views. The title's theme colour is applied only in a
 * pass that follows invalidateAll, so a speaker change does not reapply it.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.speaker.SpeakerSkills;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;

public class SpeakerSkillsBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  public final ZTextView subtitleView;

  private final FlexboxLayout skillsLayout;

  public final LinearLayout container;

  public final ZTextView titleView;

  private SpeakerSkills speaker;

  // 0x1: speaker changed, 0x2: one-time theme binding
  private long mDirtyFlags = -1;

  /**
   * Resolves the four views by index from the inflated root and clears their tags. The closing
   * invalidateAll schedules the first pass, which binds a null speaker until setSpeaker is called.
   */
  public SpeakerSkillsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.skillsLayout = (FlexboxLayout) bindings[3];
    this.skillsLayout.setTag(null);
    this.subtitleView = (ZTextView) bindings[2];
    this.subtitleView.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (ZTextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so the initial -1 is discarded. Bit 0x2 alone is enough,
        // because it also falls inside the 0x3 mask in executeBindings, so this pass binds the
        // speaker fields as well as the theme colour.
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
    // Only variable id 11 is accepted; any other id returns false, telling the caller that nothing
    // was bound.
    if (11 == variableId) {
      setSpeaker((SpeakerSkills) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public SpeakerSkills getSpeaker() {
    return speaker;
  }

  public void setSpeaker(SpeakerSkills speaker) {
    // The model is not registered as an observable, so changes made inside it are not seen. Call
    // setSpeaker again to refresh the views.
    this.speaker = speaker;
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
      // Copying and zeroing the flags under the lock means a setSpeaker that arrives mid-pass sets
      // a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String speakerSkillsLabel = null;
    boolean speakerHasSkills = false;
    java.lang.String speakerGetNoSkillsMessage = null;
    java.lang.String speakerGetSkills = null;
    boolean showNoSkillsMessage = false;
    SpeakerSkills speaker = this.speaker;

    if ((dirtyFlags & 0x3L) != 0) {
        if (speaker != null) {
          speakerSkillsLabel = speaker.getSkillsLabel();
          speakerGetNoSkillsMessage = speaker.getNoSkillsMessage();
          speakerHasSkills = speaker.hasSkills();
          speakerGetSkills = speaker.getSkills();
        }
        // With a null speaker, hasSkills is never read, so the flag stays false and the subtitle
        // is shown. For example, a null speaker gives a null title, a visible subtitle with null
        // text, and renderSkills called with null.
        showNoSkillsMessage = !speakerHasSkills;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      SpeakerSkills.renderSkills(this.skillsLayout, speakerGetSkills);
      ViewUtilsKt.setTextIfChanged(this.subtitleView, speakerGetNoSkillsMessage);
      this.subtitleView.setVisibility(ViewUtilsKt.visibleOrGone(showNoSkillsMessage));
      ViewUtilsKt.setTextIfChanged(this.titleView, speakerSkillsLabel);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Runs only when bit 0x2 is set, that is after invalidateAll, never after setSpeaker
        // alone.
        ThemeColorHelper.setTextOrTitleColor(this.titleView, "secondaryTextColor", 0.54f);
    }
  }

  public static SpeakerSkillsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SpeakerSkillsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (SpeakerSkillsBinding) DataBindingUtil.inflate(inflater, R.layout.speaker_skills, root, attachToRoot, bindingComponent);
  }

}
