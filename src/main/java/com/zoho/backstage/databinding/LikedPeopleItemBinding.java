/*
 * Binds one liked-person row: the avatar and title follow a LikedPersonItemViewModel, and the
 * title and subtitle get theme text colours. setItem, or a whole-object change from the observed
 * item, raises bit 1 of dirtyFlags, and invalidateAll sets bit 2. requestRebind later runs
 * executeBindings, which clears the flags and applies only the parts whose bits were set. The
 * flags are read and written under the instance lock, because change callbacks and the rebind can
 * arrive on different threads.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zoho.backstage.gallery.likes.LikedPersonItemViewModel;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.BindingAdapters;
import com.zoho.backstage.view.ImageView.AvatarView;
import com.zoho.backstage.view.ZTextView;

public class LikedPeopleItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final AvatarView avatar;
    public final ZTextView subtitle;
    public final ZTextView title;
    private LikedPersonItemViewModel item;
    /**
     * Bit 1 means the item must be re-read and bit 2 means a full refresh; the initial -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout container;

    public LikedPeopleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; setItem uses slot 0 for the item.
        super(bindingComponent, root, 1);
        // Four views come back by binding index: 0 container, 1 avatar, 2 title, 3 subtitle.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (com.zoho.backstage.view.ImageView.AvatarView) bindings[1];
        this.avatar.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (com.zoho.backstage.view.ZTextView) bindings[2];
        this.title.setTag(null);
        this.subtitle = (com.zoho.backstage.view.ZTextView) bindings[3];
        this.subtitle.setTag(null);
        setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so only bit 2 is set; executeBindings treats it as covering
            // both the item views (mask 3) and the theme colours (mask 2).
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.setItem((LikedPersonItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(LikedPersonItemViewModel Item) {
        // Moves the change listener from the previous item to this one, so a later whole-object
        // notification reaches onItemChanged.
        this.updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onItemChanged((LikedPersonItemViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChanged(LikedPersonItemViewModel Item, int fieldId) {
        // Only field id 0 marks the item dirty; any other id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving while
        // views update sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LikedPersonItemViewModel Item = this.item;
        String Title_get = null;
        UserProfile userProfile_getJavaLangObjectNull = null;

        // With a null item both values stay null and are still passed to the avatar and title
        // below.
        if ((dirtyFlags & 3L) != 0 && Item != null) {

            Title_get = Item.getNameLocale();

            userProfile_getJavaLangObjectNull = Item.getUser();
        }
        if ((dirtyFlags & 3L) != 0) {

            this.avatar.setUserProfile(userProfile_getJavaLangObjectNull);
            BindingAdapters.setTextIfChanged((TextView)this.title, (CharSequence)Title_get);
        }

        // Runs only after invalidateAll: setItem alone leaves dirtyFlags at 1, and 1 & 2 is 0, so
        // colours are not reapplied on each item change.
        if ((dirtyFlags & 2L) != 0) {
            ThemeColorHelper.setTextOrTitleColor(this.title,"secondaryTextColor", 0f);
            ThemeColorHelper.setTextOrTitleColor(this.subtitle,"secondaryTextColor", 0.54f);
        }
    }
}
