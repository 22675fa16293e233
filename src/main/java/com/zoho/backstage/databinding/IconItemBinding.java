/*
 * Binds a SocialLinks item to a row with four icons, a title and a subtitle. executeBindings
 * passes each icon one link string from the item through setSocialLinkClick. The placeholder title
 * and the label subtitle get opposite visibility flags, so which one appears depends on
 * getHasLinks. Bit 1 of dirtyFlags marks a new item, and bit 2 a full invalidate that also
 * reapplies the text colours. Both bits are read and cleared together under the instance lock.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.zoho.backstage.accountSettings.profile.SocialLinks;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;
import com.zoho.zanalytics.R;

/**
 * Binds a SocialLinks. Each of four icons is wired to one link value. The placeholder title
 * shows only when there are no links, and the label subtitle only when there are some.
 */
public class IconItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView icon;
    public final View divider;
    private final ConstraintLayout rootLayout;
    public final ZTextView titleText;
    public final ImageView leftIcon;
    public final ImageView arrowIcon;
    public final ImageView badgeIcon;
    public final ImageView actionIcon;
    public final ZTextView subtitleText;
    private SocialLinks item;
    private long dirtyFlags = -1L;

    static {
        // icon and divider are found by id rather than by tag: icon goes to slot 7, and divider is
        // taken from the last_grey_area id into slot 8. Both keep their tags.
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.last_grey_area, 8);
    }

    public IconItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has nine slots. 0 is the root, 1 to 6 are the tagged views cleared below, and
        // 7 and 8 are the id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[7];
        this.divider = (View) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleText = (ZTextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.leftIcon = (ImageView) bindings[2];
        this.leftIcon.setTag((Object) null);
        this.arrowIcon = (ImageView) bindings[4];
        this.arrowIcon.setTag((Object) null);
        this.badgeIcon = (ImageView) bindings[5];
        this.badgeIcon.setTag((Object) null);
        this.actionIcon = (ImageView) bindings[3];
        this.actionIcon.setTag((Object) null);
        this.subtitleText = (ZTextView) bindings[6];
        this.subtitleText.setTag((Object) null);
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
            this.setItem((SocialLinks) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 1 without clearing bit 2, so if this comes right after invalidateAll both blocks
     * still run on the next pass.
     */
    public void setItem(SocialLinks Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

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

        SocialLinks Item = this.item;
        boolean ItemitemHasLinks = false;
        boolean ItemitemNoLinks = false;
        String ItemitemShowTime = null;
        String ItemitemTwitter = null;
        String ItemitemFacebook = null;
        String ItemitemPlaceholder = null;
        String ItemitemLinkedin = null;
        String ItemitemLabel = null;
        long dirtyFlagsAndMask = dirtyFlags & 3L;
        if (dirtyFlagsAndMask != 0L) {
            // With a null item all four link strings stay null, and each icon is handed null by
            // setSocialLinkClick.
            if (Item != null) {
                ItemitemShowTime = Item.getShowtime();
                ItemitemTwitter = Item.getTwitter();
                ItemitemHasLinks = Item.getHasLinks();
                ItemitemFacebook = Item.getFacebook();
                ItemitemPlaceholder = Item.getPlaceholder();
                ItemitemLinkedin = Item.getLinkedin();
                ItemitemLabel = Item.getLabel();
            }

            // Negated outside the null check, so a null item counts as having no links: the
            // placeholder title gets true and the subtitle false.
            ItemitemNoLinks = !ItemitemHasLinks;
        }

        if (dirtyFlagsAndMask != 0L) {
            ViewUtilsKt.setTextIfChanged(titleText, ItemitemPlaceholder);
            titleText.setVisibility(ViewUtilsKt.toVisibility(ItemitemNoLinks));
            // Icon to value: leftIcon gets getFacebook, arrowIcon getLinkedin, badgeIcon
            // getShowtime and actionIcon getTwitter. The field names do not reflect which link
            // each carries.
            ViewUtilsKt.setSocialLinkClick(this.leftIcon, ItemitemFacebook);
            ViewUtilsKt.setSocialLinkClick(this.arrowIcon, ItemitemLinkedin);
            ViewUtilsKt.setSocialLinkClick(this.badgeIcon, ItemitemShowTime);
            ViewUtilsKt.setSocialLinkClick(this.actionIcon, ItemitemTwitter);
            ViewUtilsKt.setTextIfChanged(subtitleText, ItemitemLabel);
            subtitleText.setVisibility(ViewUtilsKt.toVisibility(ItemitemHasLinks));
        }

        // Colours are set only on a full invalidate; a setItem alone gives 1 & 2 = 0 and skips
        // this.
        if ((dirtyFlags & 2L) != 0L) {
            ThemeColorHelper.setTextOrTitleColor(this.titleText, "secondaryTextColor", 0.54F);
            ThemeColorHelper.setTextOrTitleColor(this.subtitleText, "secondaryTextColor", 0.54F);
        }

    }
}
