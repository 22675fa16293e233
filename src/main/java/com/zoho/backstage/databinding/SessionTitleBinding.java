/*
 * Binds an event date header, a ConstraintLayout holding two text views, to an EventDateViewModel.
 * The model's isSingleDay flag sets the container's visibility. Two observable values on the
 * model, one holding a StringBuilder and one a String, are registered as slots 0 and 1, so their
 * changes set dirty bits 0x1 and 0x2. Bit 0x4 marks a new session from setSession, and 0x8 a full
 * invalidation, which also applies the secondary text colour to both views.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class SessionTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.zoho.backstage.view.ZTextView titleView;
    public final android.support.constraint.ConstraintLayout container;
    public final com.zoho.backstage.view.ZTextView subtitleView;
    private com.zoho.backstage.agenda.EventDateViewModel mSession;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1;

    public SessionTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Three bound views: 0 the container, 1 the subtitle view, 2 the title view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleView = (com.zoho.backstage.view.ZTextView) bindings[2];
        this.titleView.setTag(null);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView = (com.zoho.backstage.view.ZTextView) bindings[1];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setSession((com.zoho.backstage.agenda.EventDateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSession(com.zoho.backstage.agenda.EventDateViewModel Session) {
        // The session itself is not registered as an observed slot, so only another setSession
        // call sets bit 0x4; changes to the session's own fields arrive only through the two
        // registered observable values.
        this.mSession = Session;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((com.zoho.backstage.util.rx.ObservableValue<java.lang.StringBuilder>) object, fieldId);
            case 1:
                return onSubtitleChanged((com.zoho.backstage.util.rx.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(com.zoho.backstage.util.rx.ObservableValue<java.lang.StringBuilder> localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(com.zoho.backstage.util.rx.ObservableValue<java.lang.String> localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during binding is kept for the next pass.
            mDirtyFlags = 0;
        }
        boolean sessionIsSingleDay = false;
        java.lang.StringBuilder titleGet = null;
        java.lang.String subtitleGet = null;
        com.zoho.backstage.util.rx.ObservableValue<java.lang.StringBuilder> sessionSingleEventTime2 = null;
        com.zoho.backstage.agenda.EventDateViewModel session = mSession;
        com.zoho.backstage.util.rx.ObservableValue<java.lang.String> sessionSingleEventDate2 = null;

        // 0xc means session or full, 0xd adds the StringBuilder value and 0xe adds the String
        // value. Example: when only the String value changes (0x2), only the 0xe block reads it,
        // and only titleView's text is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                    if (session != null) {
                        // read session.isSingleDay
                        sessionIsSingleDay = session.isSingleDay();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (session != null) {
                        // read session.singleEventTime2
                        sessionSingleEventTime2 = session.getSingleEventTime();
                    }
                    // Re-registered on every pass so that slot 0 follows the current session's
                    // value; a null session drops the old registration.
                    updateRegistration(0, sessionSingleEventTime2);

                    if (sessionSingleEventTime2 != null) {
                        // read session.singleEventTime2.get()
                        titleGet = sessionSingleEventTime2.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (session != null) {
                        // read session.singleEventDate2
                        sessionSingleEventDate2 = session.getSingleEventDate();
                    }
                    // Slot 1 follows the String value the same way, and its changes set bit 0x2.
                    updateRegistration(1, sessionSingleEventDate2);

                    if (sessionSingleEventDate2 != null) {
                        // read session.singleEventDate2.get()
                        subtitleGet = sessionSingleEventDate2.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // titleView receives the String from getSingleEventDate, while subtitleView below
            // receives the StringBuilder from getSingleEventTime.
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.titleView, subtitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.titleView, "secondaryTextColor", 0.0f);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.subtitleView, "secondaryTextColor", 0.0f);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility depends on isSingleDay, which stays false when no session is bound.
            this.container.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(sessionIsSingleDay));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The StringBuilder is passed to setTextBuilder as it is; it is null when the session
            // or its value is missing.
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextBuilder(this.subtitleView, titleGet);
        }
    }
}
