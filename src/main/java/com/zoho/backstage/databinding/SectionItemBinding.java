/*
 * Binds an ImageWithTextViewModel item to a caption, a subtitle and a description, each with text,
 * a colour value and visibility, plus an icon loaded from a URL. Each text view is shown or gone
 * according to the item's has-checks. The description also receives the item's click listener
 * through setEllipsizeClickListener. Bit 0x1 comes from setItem or a field-id-0 notification, and
 * bit 0x2 from invalidateAll. Both lead to the same updates, because no block here runs for 0x2
 * alone.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zoho.backstage.customSection.imageWithText.ImageWithTextViewModel;
import com.zoho.backstage.util.ImageScaleType;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;

public class SectionItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    public final ZTextView description;
    public final ImageView icon;
    public final ZTextView caption;
    public final ZTextView subtitle;

    /**
     * The -1 start value never reaches executeBindings, because the constructor's invalidateAll
     * overwrites it with 0x2.
     */
    private long dirtyFlags = -1;

    public SectionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings builds five slots: root layout at 0, icon at 1, caption at 2, subtitle at 3
        // and description at 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.description = (ZTextView) bindings[4];
        this.description.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle = (ZTextView) bindings[3];
        this.subtitle.setTag(null);
        this.caption = (ZTextView) bindings[2];
        this.caption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id leaves the item unchanged and returns
        // false.
        if (11 == variableId) {
            setItem((ImageWithTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ImageWithTextViewModel item) {
        // Registering the item in slot 0 makes its notifications arrive in onFieldChange as
        // localFieldId 0.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((ImageWithTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(ImageWithTextViewModel item, int fieldId) {
        // Only field id 0 marks the item dirty. Other field ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps changes made during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the item is null: null texts, colour 0, false visibility and
        // no listener. A null item therefore hides all three text views and loads the icon with a
        // null URL.
        String descriptionText = null;
        int descriptionTextColor = 0;
        boolean descriptionIsVisible = false;
        View.OnClickListener ellipsizeClickListener = null;
        String itemIcon = null;
        String subtitleText = null;
        int subtitleTextColor = 0;
        boolean subtitleIsVisible = false;
        String captionText = null;
        int captionTextColor = 0;
        boolean captionIsVisible = false;
        ImageWithTextViewModel item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    subtitleIsVisible = item.hasSubtitle();
                    subtitleText = item.getSubtitle();
                    captionText = item.getTitle();
                    descriptionIsVisible = item.hasContent();
                    ellipsizeClickListener = item.getClickListener();
                    subtitleTextColor = item.getSubtitleSize();
                    captionTextColor = item.getTitleSize();
                    captionIsVisible = item.hasTitle();
                    itemIcon = item.getImageUrl();
                    descriptionText = item.getContent();
                    descriptionTextColor = item.getContentSize();
                }
        }
        // Like the read block above, this tests 0x3, so either bit rebinds every view. Example:
        // flags 0x1 or 0x2 both give a non-zero result and run all eleven updates.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtilsKt.setText((TextView) this.description, (CharSequence) descriptionText);
            this.description.setTextColor(descriptionTextColor);
            this.description.setVisibility(ViewUtilsKt.visibleOrGone(descriptionIsVisible));
            this.description.setEllipsizeClickListener(ellipsizeClickListener);
            // Only a URL is given for the icon; the scale type is passed as null.
            ThemeColorHelper.loadImage(this.icon, itemIcon, (ImageScaleType) null);
            ViewUtilsKt.setText((TextView) this.subtitle, (CharSequence) subtitleText);
            this.subtitle.setTextColor(subtitleTextColor);
            this.subtitle.setVisibility(ViewUtilsKt.visibleOrGone(subtitleIsVisible));
            ViewUtilsKt.setText((TextView) this.caption, (CharSequence) captionText);
            this.caption.setTextColor(captionTextColor);
            this.caption.setVisibility(ViewUtilsKt.visibleOrGone(captionIsVisible));
        }
    }
    private ImageWithTextViewModel mItem;
    private final ConstraintLayout rootLayout;
}
