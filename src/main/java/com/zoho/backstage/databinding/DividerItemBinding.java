/*
 * Keeps one row view, made of an icon, two text views and a clickable root, in step with a
 * NavDrawerItem view model. Setting the model, or a change in one of its observable fields, sets a
 * bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, then
 * re-reads and re-applies only the parts whose bits are set. The bit layout is listed in the
 * flag-mapping block at the end. dirtyFlags is shared between the setters, the change callbacks
 * and the rebind pass, and it is only touched inside synchronized(this).
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.navdrawer.NavDrawerItem;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class DividerItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider view's id is mapped to slot 4 of the bindings array, so mapBindings finds it by
     * id; slots 0 to 3 hold the views this class fills with data.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    public final android.view.View dividerView;
    public final android.widget.ImageView iconImage;
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final com.zoho.backstage.view.ZTextView titleText;
    public final com.zoho.backstage.view.ZTextView descriptionText;
    // variables
    private com.zoho.backstage.navdrawer.NavDrawerItem viewModel;
    // listeners
    private DividerClickHandler clickHandler;

    /**
     * Starts at -1, which sets every bit, so hasPendingBindings reports work even before the
     * constructor's invalidateAll narrows it to the initial-binding bit 0x10.
     */
    private long dirtyFlags = -1;
    public DividerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves 4 observable slots, indices 0 to 3, which are later filled by
        // updateRegistration and dispatched by onFieldChange.
        super(bindingComponent, root, 4);
        // 5 is the number of mapped views; the returned array is indexed by slot, with the root
        // layout at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dividerView = (android.view.View) bindings[4];
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (com.zoho.backstage.view.ZTextView) bindings[3];
        this.titleText.setTag(null);
        this.descriptionText = (com.zoho.backstage.view.ZTextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Queues the first bind with only bit 0x10 set, which falls in every mask executeBindings
        // tests; if no model is ever set, every view still gets a pass with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already makes every block in
                // executeBindings run.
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

    /**
     * Only variable id 11 is accepted; any other id returns false and changes nothing. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((NavDrawerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NavDrawerItem viewModel) {
        // Puts the model in slot 3, replacing whatever was registered there, so change
        // notifications from the new model reach onViewModelChanged.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 falls in every data mask (0x19, 0x1a, 0x1c, 0x18), so a new model re-reads
            // subtitle, title, icon and the click handler.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the subtitle field, 1 the
        // title field, 2 the icon field and 3 the model. Each case casts to the type registered in
        // that slot.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDescriptionChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onIconChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onViewModelChanged((com.zoho.backstage.navdrawer.NavDrawerItem) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        // Only a notification with field id 0 sets the bit and returns true; a change reported
        // under any other id is ignored. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
       return false;
    }
    private boolean onDescriptionChanged(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
       return false;
    }
    private boolean onIconChanged(ObservableField<Drawable> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
       return false;
    }
    private boolean onViewModelChanged(NavDrawerItem ViewModel, int fieldId) {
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
        // Copies and clears the bits under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        java.lang.CharSequence viewModelTitleGet = null;
        boolean viewModelSubtitleGetNotNull = false;
        ObservableField<java.lang.CharSequence> viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        ObservableField<java.lang.String> viewModelSubtitle = null;
        com.zoho.backstage.navdrawer.NavDrawerItem viewModel = this.viewModel;
        DividerClickHandler dividerClickHandlerBindViewModel = null;
        ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;

        // 0x1f covers all five bits, and the inner blocks narrow it. For example, if only the
        // subtitle changed, dirtyFlags is 0x1: 0x1 & 0x19 is nonzero, while 0x1 & 0x1a, 0x1c and
        // 0x18 are all zero. So only the subtitle is re-read and only titleText is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        // Registered even when null, so a subtitle field previously held in slot 0
                        // stops triggering updates and a new one is watched.
                        updateRegistration(0, viewModelSubtitle);


                        // A null model or a null field both leave viewModelSubtitleGet null, and
                        // that makes the not-null flag false below.
                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }


                        // read (viewModel.subtitle.get()) != (null)
                        if (viewModelSubtitleGet != null) {
                            viewModelSubtitleGetNotNull = true;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(1, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.icon
                            viewModelIcon = viewModel.getIcon();
                        }
                        updateRegistration(2, viewModelIcon);


                        if (viewModelIcon != null) {
                            // read viewModel.icon.get()
                            viewModelIconGet = viewModelIcon.get();
                        }
                }
            if ((dirtyFlags & 0x18L) != 0) {


                    // A single handler object is created on first use and rebound to each new
                    // model. When the model is null, this stays null and null is passed to the
                    // root below.
                    if (viewModel != null) {
                        // read viewModel::onItemClick
                        dividerClickHandlerBindViewModel = (((clickHandler == null) ? (clickHandler = new DividerClickHandler()) : clickHandler).bind(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // A missing model or icon field passes a null drawable.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelIconGet);
        }
            if ((dirtyFlags & 0x18L) != 0) {
                    ObservableView.setViewOnClickListener(this.rootLayout, dividerClickHandlerBindViewModel);
            }
        if ((dirtyFlags & 0x19L) != 0) {
                    ViewUtilsKt.setTextIfChanged(this.titleText, viewModelSubtitleGet);
                    // Visibility comes from visibleOrGone, given whether the subtitle value is
                    // non-null; with no model it gets false.
                    this.titleText.setVisibility(ViewUtilsKt.visibleOrGone(viewModelSubtitleGetNotNull));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewUtilsKt.setTextIfChanged(this.descriptionText, viewModelTitleGet);
        }
    }
    /**
     * Click listener that forwards clicks to the bound model's onItemClick. bind returns null for
     * a null model, so no listener holding a null model is handed out.
     */
    public static class DividerClickHandler implements android.view.View.OnClickListener{
        private NavDrawerItem viewModel;
        public DividerClickHandler bind(NavDrawerItem viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        public void onClick(android.view.View arg0) {
            viewModel.onItemClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
