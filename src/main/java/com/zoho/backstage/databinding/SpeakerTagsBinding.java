/*
 * Binds a Skills item to a titled block whose skills are drawn as tags into a FlexboxLayout by
 * SpeakerSkills.renderSkills. All four views come from tagged slots, so no id map is needed.
 * setItem sets bit 1 and invalidateAll bit 2 in dirtyFlags, and executeBindings reads and clears
 * both under the lock. Both bits redraw the label, placeholder and tags; only bit 2 reapplies the
 * text colours.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.backstage.accountSettings.profile.Skills;
import com.zoho.backstage.speaker.SpeakerSkills;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;

/**
 * Binds a Skills. The label goes in the title and the skills are drawn as tags in tagsLayout.
 * The placeholder subtitle is shown only when there are no skills.
 */
public class SpeakerTagsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is reached through its tag. mapBindings fills slots 0 to 3 and the
     * constructor then clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ZTextView subtitleText;
    public final LinearLayout rootLayout;
    public final ZTextView titleText;
    private final FlexboxLayout tagsLayout;
    private Skills item;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 2 before any pass runs.
     */
    private long dirtyFlags = -1L;

    public SpeakerTagsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.tagsLayout = (FlexboxLayout) bindings[3];
        this.tagsLayout.setTag((Object) null);
        this.subtitleText = (ZTextView) bindings[2];
        this.subtitleText.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleText = (ZTextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.setItem((Skills) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(Skills Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Notifying id 11 before requesting the rebind lets observers react before the views are
        // redrawn.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Skills Item = this.item;
        boolean ItemitemHasSkills = false;
        boolean ItemitemNoSkills = false;
        String ItemitemSkills = null;
        String ItemitemPlaceholder = null;
        String ItemitemLabel = null;
        long dirtyFlagsAndMask = dirtyFlags & 3L;
        if (dirtyFlagsAndMask != 0L) {
            // A null item leaves the label, placeholder and skills string null and hasSkills
            // false.
            if (Item != null) {
                ItemitemLabel = Item.getLabel();
                ItemitemPlaceholder = Item.getPlaceholder();
                ItemitemHasSkills = Item.getHasSkills();
                ItemitemSkills = Item.getSkills();
            }

            // Negated outside the null check, so a missing item is treated as having no skills and
            // the placeholder gets true.
            ItemitemNoSkills = !ItemitemHasSkills;
        }

        if (dirtyFlagsAndMask != 0L) {
            // renderSkills is called on every item change or full invalidate, and gets null for
            // the skills string when there is no item.
            SpeakerSkills.renderSkills(tagsLayout, ItemitemSkills);
            ViewUtilsKt.setTextIfChanged(subtitleText, ItemitemPlaceholder);
            subtitleText.setVisibility(ViewUtilsKt.toVisibility(ItemitemNoSkills));
            ViewUtilsKt.setTextIfChanged(titleText, ItemitemLabel);
        }

        // Both texts use the same 0.54F factor. They are recoloured only when bit 2 is set, e.g.
        // flags 3 & 2 = 2 after invalidateAll then setItem.
        if ((dirtyFlags & 2L) != 0L) {
            ThemeColorHelper.setTextOrTitleColor(this.subtitleText, "secondaryTextColor", 0.54F);
            ThemeColorHelper.setTextOrTitleColor(this.titleText, "secondaryTextColor", 0.54F);
        }

    }
}
