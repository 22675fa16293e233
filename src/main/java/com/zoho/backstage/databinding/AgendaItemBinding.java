/*
 * Binds an agenda group row, made of an image and two texts, to an AgendaGroupViewModel using
 * dirty bits: 0x1 the selected-hint flag, 0x2 the selected name, 0x4 the arrow image, 0x8 the view
 * model and 0x10 a full refresh. Observable changes and setViewModel set bits. executeBindings
 * takes and clears them, re-registers the observables it reads and updates only the views whose
 * masks match. Every mask includes 0x8 and 0x10, so a new view model or invalidateAll refreshes
 * everything. The subtitle label is read directly and not watched, so it updates only with the
 * view model or on a full refresh.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.zoho.backstage.agenda.filter.AgendaGroupViewModel;
import com.zoho.backstage.view.ZTextView;

public class AgendaItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; every bound view is located through its tag.
        sViewsWithIds = null;
    }
    
    // views
    public final ImageView image;
    private final ConstraintLayout container;
    public final ZTextView titleText;
    public final ZTextView subtitleText;
    // variables
    private AgendaGroupViewModel viewModel;
    // dirty flag
    private  long dirtyFlags = -1;
    public AgendaItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observable slots, 0 to 3, and four views, with bindings[0] as the root container.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[3];
        this.image.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (ZTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (ZTextView) bindings[1];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask in executeBindings includes it.
                dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 sets the view model; any other id returns false.
        if (11 == variableId) {
            setViewModel((AgendaGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AgendaGroupViewModel ViewModel) {
        // Slot 3 watches the view model itself and shares bit 0x8 with this setter.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public AgendaGroupViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to the handler that sets its bit; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModel((AgendaGroupViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. It sets 0x1, which drives titleText visibility.
     */
    private boolean onChangeVisible(android.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which drives the titleText text.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives the image drawable.
     */
    private boolean onChangeIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AgendaGroupViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes arriving during this pass set
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleTextGetValue = null;
        boolean visibleGetValue = false;
        android.databinding.ObservableBoolean visible = null;
        android.databinding.ObservableField<String> title = null;
        android.graphics.drawable.Drawable iconGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> icon = null;
        java.lang.String subtitleTextGetValue = null;
        AgendaGroupViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                // The selected-hint flag drives titleText's visibility below; with no view model
                // or no flag it stays false.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.getShowSelectedHint()
                        visible = viewModel != null ? viewModel.getShowSelectedHint() : null;
                        updateRegistration(0, visible);


                        if (visible != null) {
                            // read viewModel.getShowSelectedHint().get()
                            visibleGetValue = visible.get();
                        }
                }
                // getSelectedLabel returns a plain value and is not registered, so a change to it
                // sets no bit by itself.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSubtitle()
                            subtitleTextGetValue = viewModel.getSelectedLabel();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel.getTitle()
                        title = viewModel != null ? viewModel.getSelectedName() : null;
                        updateRegistration(1, title);


                        if (title != null) {
                            // read viewModel.getTitle().get()
                            titleTextGetValue = title.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.getIcon()
                        icon = viewModel != null ? viewModel.getArrowImage() : null;
                        updateRegistration(2, icon);


                        if (icon != null) {
                            // read viewModel.getIcon().get()
                            iconGet = icon.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null drawable clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, iconGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zoho.backstage.util.BindingAdapters.setTextIfChanged(this.titleText, titleTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Title visibility is set separately from its text, on bit 0x1, so toggling the hint
            // does not rewrite the text.
            this.titleText.setVisibility(com.zoho.backstage.util.BindingAdapters.visibleOrGone(visibleGetValue));
        }
        // Theme colours are applied by name only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.titleText, "primaryColor", 0.0F);
            com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor(this.subtitleText, "secondaryTextColor", 0.0F);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on 0x8 or 0x10, the only bits that cover the unwatched subtitle.
            com.zoho.backstage.util.BindingAdapters.setTextIfChanged(this.subtitleText, subtitleTextGetValue);
        }
    }
}
