/*
 * Keeps an avatar view and a name text view in step with one ChannelMemberViewModel. setMember
 * stores the model, registers it as observed field 0 and marks it dirty. A change on the model
 * also marks it dirty, and invalidateAll marks a full rebind; each path then asks for a rebind.
 * executeBindings later reads the model once and writes both views. The pending flag word is the
 * state shared by the setters, the change callback and the binding pass, and they update it under
 * the binding's own lock.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.discussions.channel.detail.ChannelMemberViewModel;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ImageView.AvatarView;
import com.zoho.backstage.view.ZTextView;

/**
 * Binds a ChannelMemberViewModel to an avatar and a name. pendingFlags uses 0x1 for member replaced or
 * changed and 0x2 for full rebind, and both refresh the same two views.
 */
public class AvatarTextBinding extends ViewDataBinding
{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final AvatarView avatar;
    private final ConstraintLayout container;
    private ChannelMemberViewModel channelMember;
    private final ZTextView nameView;
    private long pendingFlags;
    
    public AvatarTextBinding(final DataBindingComponent component, final View view) {
        // The last argument is the count of local fields this binding observes; only the member,
        // at id 0, is registered.
        super(component, view, 1);
        this.pendingFlags = -1L;
        // Three tagged views are collected: index 0 is the root container, 1 the avatar and 2 the
        // name view.
        final Object[] mapBindings = mapBindings(component, view, 3, AvatarTextBinding.sIncludes, AvatarTextBinding.sViewsWithIds);
        this.avatar = (AvatarView)mapBindings[1];
        // Clearing the tag removes the binding marker once the view has been captured.
        this.avatar.setTag((Object)null);
        this.container = (ConstraintLayout)mapBindings[0];
        this.container.setTag((Object)null);
        this.nameView = (ZTextView)mapBindings[2];
        this.nameView.setTag((Object)null);
        this.setRootTag(view);
        // Sets the full-rebind bit so the first pass fills both views even before any member is
        // set.
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            this.pendingFlags = 0L;
        }
        final ChannelMemberViewModel channelMember = this.channelMember;
        final long changedFlags = pendingFlags & 0x3L;
        String name = null;
        UserProfile userProfile;
        // With no member both values stay null, so the avatar gets a null profile and the name is
        // cleared. Example: setMember(m) leaves 0x1 pending, 0x1 & 0x3 is nonzero, and both views
        // take m's values.
        if (changedFlags != 0L && channelMember != null) {
            name = channelMember.getName();
            userProfile = channelMember.getUserProfile();
        }
        else {
            userProfile = null;
        }
        if (changedFlags != 0L) {
            this.avatar.setUserProfile(userProfile);
            ViewUtilsKt.setTextIfChanged((TextView)this.nameView, (CharSequence)name);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // The loop body runs once and reports true while any bit is still set.
        while (true) {
            synchronized (this) {
                if (this.pendingFlags != 0L) {
                    return true;
                }
            }
            return false;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeMember((ChannelMemberViewModel)object, fieldId);
            }
        }
    }

    private boolean onChangeMember(final ChannelMemberViewModel channelMember, final int fieldId) {
        // Only field id 0, the whole-object change, marks the member dirty; other field ids return
        // false and request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Id 11 is the only variable this binding accepts; any other id returns false and nothing
        // is stored.
        if (11 == variableId) {
            this.setMember((ChannelMemberViewModel)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    public void setMember(final ChannelMemberViewModel channelMember) {
        // Moves the change listener from the previous member to this one; a null member just drops
        // the listener.
        this.updateRegistration(0, channelMember);
        this.channelMember = channelMember;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that the variable changed; requestRebind then
        // schedules executeBindings.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
}
