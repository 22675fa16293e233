/*
 * Binds a single EventMember to the avatar view at the layout root. setMember sets bit 0x1 and
 * asks for a rebind. executeBindings passes the member to the avatar on that bit or on the initial
 * bit 0x2, and enables opening the speaker on click only on the initial bit. No observable fields
 * are registered, so changes inside a member show only after setMember is called again.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zoho.backstage.model.eventDetails.EventMember;

public class MemberAvatarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.zoho.backstage.view.ImageView.AvatarView avatarView;
    // variables
    private com.zoho.backstage.model.eventDetails.EventMember member;

    private long dirtyFlags = -1;
    public MemberAvatarBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: the member is stored but not watched, which is why setMember
        // makes no updateRegistration call and onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.avatarView = (com.zoho.backstage.view.ImageView.AvatarView) bindings[0];
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and leaves the binding unchanged.
        if (11 == variableId) {
            setMember((EventMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(EventMember member) {
        this.member = member;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zoho.backstage.model.eventDetails.EventMember member = this.member;

        // 0x3 is the member bit or the initial bit, so on the first pass the avatar gets a null
        // member if none has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarView.setMember(member);
        }
        // Only bit 0x2, set by invalidateAll, reaches here; setMember on its own does not repeat
        // this call.
        if ((dirtyFlags & 0x2L) != 0) {
            this.avatarView.setOpenSpeakerOnClick(true);
        }
    }
}
