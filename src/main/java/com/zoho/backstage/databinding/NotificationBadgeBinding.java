/*
 * Shows an unread-count badge: the count string from an UnreadCountViewModel goes into a text view
 * that is hidden at "0", and the model's unread limit tints the icon. setAnnouncement and the
 * field-change callbacks set dirty bits, and executeBindings consumes them: 0x1 for the count
 * field at slot 0, 0x2 for the view model at slot 1 and 0x4 for full invalidation. The inflate and
 * bind factories check the root view's layout tag before constructing the binding.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.announcements.UnreadCountViewModel;

public class NotificationBadgeBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    public final TextView badgeText;
    @android.support.annotation.NonNull
    public final ImageView badgeIcon;
    private UnreadCountViewModel announcement;
    @android.support.annotation.NonNull
    private final ConstraintLayout container;
    private long dirtyFlags = -1L;

    public NotificationBadgeBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull
            View root) {
        // Two observed slots: 0 for the unread-count field and 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.badgeText = (TextView) bindings[2];
        this.badgeText.setTag(null);
        this.badgeIcon = (ImageView) bindings[1];
        this.badgeIcon.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks of executeBindings, so this one bit refreshes the text, its
            // visibility and the icon tint.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setAnnouncement((UnreadCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnnouncement(@android.support.annotation.Nullable UnreadCountViewModel announcement) {
        // Registers the view model at slot 1 so that its whole-object changes set bit 0x2 through
        // onAnnouncementChanged.
        updateRegistration(1, announcement);
        this.announcement = announcement;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model makes executeBindings re-read the
            // count field and the unread limit.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onAnnouncementChanged((UnreadCountViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(android.databinding.ObservableField<String> m_Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onAnnouncementChanged(UnreadCountViewModel announcement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String announcementUnreadCountJavaLang20 = null;
        android.databinding.ObservableField<String> announcementUnreadCount5 = null;
        boolean boolean_ = false;
        int count = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UnreadCountViewModel announcement = this.announcement;
        // A change in the count field alone (0x1) reaches this block but not the tint block, since
        // 0x1 & 0x6 is zero.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((announcement != null)) {
                    announcementUnreadCount5 = announcement.getUnreadCount();
                }
                // Re-pointing slot 0 on every pass keeps the listener on whatever field the
                // current view model returns, and passes null when there is none.
                updateRegistration(0, announcementUnreadCount5);
                announcementUnreadCountJavaLang20 = announcementUnreadCount5 != null ? announcementUnreadCount5.get() : null;
            // The text view is shown unless the count is exactly "0"; for example, "3" gives true,
            // "0" gives false, and a null count (no view model included) gives true with null
            // text.
            boolean_ = announcementUnreadCountJavaLang20 != null ? !announcementUnreadCountJavaLang20.equals("0") : true;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (announcement != null) {
                    // With no view model, count stays 0 and that 0 is still converted to a color
                    // below.
                    count = announcement.getUnreadLimit();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.badgeText, (CharSequence) announcementUnreadCountJavaLang20);
            this.badgeText.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(boolean_));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setImageTintList exists only from API 21, so on earlier versions the icon keeps its
            // untinted drawable.
            if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // api target 21
                this.badgeIcon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(count));
            }
        }
    }
    @android.support.annotation.NonNull
    public static NotificationBadgeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static NotificationBadgeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.notification_badge, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static NotificationBadgeBinding bind(@android.support.annotation.NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout gives its root view; any other view, such as the
        // root of a different layout, raises a RuntimeException that names the tag found.
        if (!"layout/notification_badge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationBadgeBinding(bindingComponent, view  );
    }
}
