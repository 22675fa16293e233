/*
 * Binds one session view model to a header text view and passes the same model down to an included
 * session item binding. Setting the model, or any change notification, sets bits in a shared
 * dirty-flag word under the object's lock and requests a rebind. executeBindings then takes and
 * clears that word in one locked step and refreshes only the views whose bits were set. The header
 * observable is re-registered on each such pass because it is read from whichever model is
 * current, and the nested binding is executed at the end of every pass.
 */
package com.zoho.backstage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.agenda.SessionItemViewModel;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.util.rx.ObservableValue;
import com.zoho.backstage.view.ZTextView;

/**
 * Binds a SessionItemViewModel to a title and forwards the same model to the included
 * session_item binding.
 */
public class AgendaSessionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Slot 2 of the root (index 0) is filled by inflating session_item, so bindings[2] in the
        // constructor holds a SessionItemBinding rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"session_item"}, new int[]{2}, new int[]{R.layout.session_item});
    }

    private SessionItemViewModel agendaSession;
    private final SessionItemBinding sessionItemBinding;
    // Dirty bits: 1 title, 2 agenda session, 4 rebind all
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final ZTextView titleText;

    public AgendaSessionBinding(DataBindingComponent bindingComponent, View view) {
        // The 2 reserves local observable slots 0 (the header text observable) and 1 (the session
        // model), matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, view, 2);
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        sessionItemBinding = (SessionItemBinding) bindings[2];
        // Registering the included binding as contained ties it to this binding; its own bindings
        // are still run explicitly at the end of executeBindings.
        setContainedBinding(sessionItemBinding);
        titleText = (ZTextView) bindings[1];
        titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone satisfies every mask tested in
            // executeBindings (7, 6 and 4) and so forces a full pass.
            mDirtyFlags = 4;
        }
        // The nested binding is invalidated as well, so a full refresh also reaches the session
        // item views.
        sessionItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since that binding is executed from
        // this binding's pass.
        if (sessionItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the only variable id this binding accepts; any other id returns false and the
        // object is ignored.
        if (11 == variableId) {
            setAgendaSession((SessionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAgendaSession(SessionItemViewModel agendaSession) {
        // Slot 1 watches the new model so that its notifications reach onChangeAgendaSession and
        // set bit 2.
        updateRegistration(1, agendaSession);
        this.agendaSession = agendaSession;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sessionItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleObservable((ObservableValue) object, fieldId);
            case 1:
                return onChangeAgendaSession((SessionItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleObservable(ObservableValue<String> TitleObservable, int fieldId) {
        // Only fieldId 0 marks the title dirty and returns true; other field ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgendaSession(SessionItemViewModel AgendaSession, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String titleObservableGet = null;
        SessionItemViewModel agendaSession = this.agendaSession;
        boolean visibilityObservableGet = false;
        // Example: a header change sets only bit 1. Then 1 & 7 is nonzero, so the header text is
        // re-read here, while 1 & 6 is zero, so visibility and the nested model are left alone,
        // and 1 & 4 is zero, so the colour is skipped.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (agendaSession != null) {
                    // Read only under mask 6, and applied only under that same mask, so the
                    // default false is never pushed to the view on a title-only pass.
                    visibilityObservableGet = agendaSession.getAllTracksColor();
                }
            }
            ObservableValue<String> titleObservable = null;
            if (agendaSession != null) {
                titleObservable = agendaSession.getDateHeader();
            }
            // This runs on every pass that reaches here, so slot 0 follows the header observable
            // of the current model; with no model, null is registered and null is passed as the
            // text.
            updateRegistration(0, titleObservable);
            if (titleObservable != null) {
                titleObservableGet = titleObservable.get();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.sessionItemBinding.setViewModel(agendaSession);
            this.titleText.setVisibility(ViewUtilsKt.visibleOrGone(visibilityObservableGet));
        }
        if ((dirtyFlags & 7) != 0) {
            ViewUtilsKt.setTextIfChanged((TextView) this.titleText, (CharSequence) titleObservableGet);
        }
        if ((dirtyFlags & 4) != 0) {
            // The theme colour is applied only on a full rebind (bit 4), since it does not depend
            // on the model.
            ThemeColorHelper.setTextOrTitleColor((View) titleText, "secondaryTextColor", 0.0f);
        }
        // This runs unconditionally so that the nested item applies its own pending changes in the
        // same pass.
        executeBindingsOn(sessionItemBinding);
    }
}
