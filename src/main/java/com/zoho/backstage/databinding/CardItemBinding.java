/*
 * Binds a NavDrawerItem view model to a card row of a container, an icon, two text views and a
 * divider, and rewrites only the views whose inputs changed. Setters and field-change callbacks OR
 * one bit into dirtyFlags under the object's lock and then ask for a rebind. executeBindings takes
 * and clears the whole mask in one step and tests it against a mask for each view. Bits 0x1 to
 * 0x10 track the five observable fields read from the view model at registration slots 0 to 4,
 * 0x20 tracks the view model itself and 0x40 a full invalidation, so a new view model or
 * invalidateAll refreshes every view.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zoho.backstage.navdrawer.NavDrawerItem;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class CardItemBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    public final LinearLayout container;
    @android.support.annotation.NonNull
    private final ImageView icon;
    @android.support.annotation.NonNull
    public final com.zoho.backstage.view.ZTextView title;
    @android.support.annotation.NonNull
    public final com.zoho.backstage.view.ZTextView subtitle;
    @android.support.annotation.NonNull
    public final View divider;
    /**
     * Reused across rebinds so that a new listener object is not built each time the view model
     * changes; executeBindings creates it the first time it is needed.
     */
    private CardItemBinding.OnClickHandler clickHandler;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x40
     * before any bind runs.
     */
    private long dirtyFlags = -1L;
    private NavDrawerItem viewModel;

    public CardItemBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull
            View root) {
        // Six observed slots, 0 to 5, matching the cases handled in onFieldChange and the slots
        // used with updateRegistration.
        super(bindingComponent, root, 6);
        // Resolves the five tagged views of the layout into an array by index; the index order,
        // not the field order, decides which view each field holds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // The layout tags only let mapBindings find the views, so each tag is cleared once the
        // view is held in a field.
        this.container.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.title = (com.zoho.backstage.view.ZTextView) bindings[4];
        this.title.setTag(null);
        this.subtitle = (com.zoho.backstage.view.ZTextView) bindings[3];
        this.subtitle.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only the 0x40 bit, which every mask in executeBindings
        // includes, so every view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x40 alone is enough because each block in executeBindings
            // tests a mask that contains it.
            dirtyFlags = 0x40L;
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
        // Only variable id 11 is handled; any other id returns false so the caller can tell the
        // variable was not taken.
        if (11 == variableId) {
            setViewModel((NavDrawerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable NavDrawerItem viewModel) {
        // Moves the change listener at slot 5 to the new view model before storing it, so changes
        // on the old one no longer mark this binding dirty.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask, so a new view model makes executeBindings
            // re-read all five observable fields and rebuild the click listener.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 holds getSubtitle(), 1
        // getTitle(), 2 getIcon(), 3 getSelected(), 4 getSelectionIcon() and 5 the view model,
        // whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onIconChanged((android.databinding.ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onDividerVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onDividerColorChanged((android.databinding.ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onViewModelChanged((NavDrawerItem) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(android.databinding.ObservableField<String> m_Title, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets a dirty bit; any other id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(android.databinding.ObservableField<CharSequence> m_Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChanged(android.databinding.ObservableField<Drawable> m_Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDividerVisibleChanged(android.databinding.ObservableBoolean m_IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDividerColorChanged(android.databinding.ObservableField<Drawable> m_SelectionIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(NavDrawerItem viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field; reading and zeroing the field under one lock means a
        // change flagged while the views are being written lands in a fresh mask and gets its own
        // rebind.
        long dirtyFlags = 0;
        android.databinding.ObservableField<Drawable> viewModelIcon = null;
        android.databinding.ObservableBoolean viewModelSelected = null;
        android.databinding.ObservableField<CharSequence> viewModelTitle7 = null;
        boolean titleVisibility = false;
        android.databinding.ObservableField<Drawable> viewModelSelectionIcon = null;
        android.databinding.ObservableField<String> viewModelSubtitle3 = null;
        CardItemBinding.OnClickHandler viewModelOnItemClickAndroi = null;
        java.lang.String viewModelSubtitle3JavaLangString = null;
        CharSequence viewModelTitle7Get = null;
        Drawable viewModelIconGet = null;
        boolean viewModelSelectedGet = false;
        Drawable viewModelSelectionIconGet = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NavDrawerItem viewModel = this.viewModel;
        // 0x7f is the union of every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: if only the slot 0 string changed, the mask is 0x1, which matches 0x61 here
            // but none of 0x62, 0x64, 0x68 or 0x70, so only the title view is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                if ((viewModel != null)) {
                    viewModelSubtitle3 = viewModel.getSubtitle();
                }
                // Re-registers slot 0 on every pass, so if the view model now returns a different
                // field, only that field triggers rebinds; with no view model the slot receives
                // null.
                updateRegistration(0, viewModelSubtitle3);
                if (viewModelSubtitle3 != null) {
                    viewModelSubtitle3JavaLangString = viewModelSubtitle3.get();
                }
                // A null string, which includes the case of no view model, leaves this false, and
                // false is what visibleOrGone gets for the title view.
                titleVisibility = viewModelSubtitle3JavaLangString != null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if ((viewModel != null)) {
                    viewModelTitle7 = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle7);
                if (viewModelTitle7 != null) {
                    viewModelTitle7Get = viewModelTitle7.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if ((viewModel != null)) {
                    viewModelIcon = viewModel.getIcon();
                }
                updateRegistration(2, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if ((viewModel != null)) {
                    viewModelSelected = viewModel.getSelected();
                }
                updateRegistration(3, viewModelSelected);
                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if ((viewModel != null)) {
                    viewModelSelectionIcon = viewModel.getSelectionIcon();
                }
                updateRegistration(4, viewModelSelectionIcon);
                if (viewModelSelectionIcon != null) {
                    viewModelSelectionIconGet = viewModelSelectionIcon.get();
                }
            }
            // Needs the 0x20 or 0x40 bit and a non-null view model; otherwise the listener stays
            // null and null is what gets passed to setViewOnClickListener.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // The shared handler is pointed at the current view model; withViewModel returns
                // the handler itself here because the view model was checked for null just above.
                viewModelOnItemClickAndroi = ((clickHandler == null) ? (clickHandler = new CardItemBinding.OnClickHandler()) : clickHandler).withViewModel(viewModel);
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // The title view receives the slot 0 string (getSubtitle()) and the subtitle view
            // below receives slot 1 (getTitle()); a null string is passed through as is.
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.title, (CharSequence) viewModelSubtitle3JavaLangString);
            this.title.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(titleVisibility));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            {
                com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.subtitle, viewModelTitle7Get);
            }
        }
        // The theme colors depend on no variable, so they are applied only on a full invalidation:
        // at construction and on any later invalidateAll call.
        if ((dirtyFlags & 0x40L) != 0) {
            {
                ThemeColorHelper.setTextOrTitleColor((View) this.title, "primaryTextColor", 0.54f);
                ThemeColorHelper.setTextOrTitleColor((View) this.subtitle, "primaryTextColor", 0.0f);
                ThemeColorHelper.setBackgroundColorByName((View) this.divider, "primaryColor");
                com.zoho.backstage.util.binding.ViewUtilsKt.setBackgroundAlpha((View) this.divider, 0.2f);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            {
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIconGet);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            {
                // The container background comes from the slot 4 drawable, which is null when
                // there is no view model or field.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.container, viewModelSelectionIconGet);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Runs under 0x60, the same condition that built the listener, so clearing the
                // view model also sends null here.
                ObservableView.setViewOnClickListener(this.container, viewModelOnItemClickAndroi);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The divider's visibility follows the slot 3 boolean, which defaults to false when
            // the view model or the field is null.
            this.divider.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.visibleOrGone(viewModelSelectedGet));
        }
    }
    /**
     * Click listener that forwards each click to the stored view model's onItemClick, so it needs
     * a view model through withViewModel before it is attached.
     */
    public static class OnClickHandler implements View.OnClickListener{
        private NavDrawerItem viewModel;
        @Override
        public void onClick(android.view.View view) { 
            this.viewModel.onItemClick(view);
         }
        public OnClickHandler withViewModel(NavDrawerItem viewModel) { 
            this.viewModel = viewModel;
            // The view model is stored even when it is null, but null is then returned instead of
            // the handler.
            return (viewModel == null) ? null : this;
         }
}
}
