/*
 * Binds a dialog card to a LanguageChooserDialog. The card has three text views, a recycler list
 * of languages scrolled to the selected index, and two tappable text views that trigger the cancel
 * callback and onOkClicked. setViewModel and the view model's own change notifications set
 * dirtyFlags bits and request a rebind. executeBindings then copies labels, the adapter and the
 * selected index into the views, while theme colors and click listeners are applied only on the
 * setup pass from invalidateAll. Clicks return through _internalCallbackOnClick, keyed by the
 * source id given to each listener.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.language.LanguageAdapter;
import com.zoho.backstage.language.LanguageChooserDialog;
import com.zoho.backstage.language.SelectedLanguage;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LanguageChooserDialogBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Views without a binding tag are located by id: the recycler container at index 5 and the
        // divider at index 6.
        viewsWithIds.put(R.id.recyclerview_container, 5);
        viewsWithIds.put(R.id.divider, 6);
    }

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final View divider;

    @NonNull
    private final CardView cardView;

    @NonNull
    private final ZRecyclerView recyclerView;

    @NonNull
    public final ZTextView subtitleView;

    @NonNull
    public final RelativeLayout recyclerContainer;

    @NonNull
    public final ZTextView footerView;
    private LanguageChooserDialog viewModel;

    /**
     * Bits guarded by synchronized(this): 0x1 means the view model was replaced or changed, and
     * 0x2 is the setup pass from invalidateAll.
     */
    private long dirtyFlags = -1;

    public LanguageChooserDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, slot 0, for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.titleView = (ZTextView) bindings[3];
        this.titleView.setTag(null);
        this.divider = (View) bindings[6];
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.recyclerView = (ZRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.subtitleView = (ZTextView) bindings[4];
        this.subtitleView.setTag(null);
        this.recyclerContainer = (RelativeLayout) bindings[5];
        this.footerView = (ZTextView) bindings[1];
        this.footerView.setTag(null);
        setRootTag(root);
        // Source id 1 leads to the cancel branch and 2 to the OK branch of
        // _internalCallbackOnClick; both listeners exist before the first rebind is requested.
        this.titleClickListener = new OnClickListener(this, 1);
        this.footerClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes both the 0x3 and 0x2 tests, so the first pass does the setup and also
            // fills all content.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((LanguageChooserDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LanguageChooserDialog ViewModel) {
        // Moves the slot-0 observer to the new view model, so the old one no longer marks this
        // binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((LanguageChooserDialog) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(LanguageChooserDialog ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (field id 0) counts; other property ids return false and
            // cause no rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelFooterJava_langStringVar = null;
        int viewModelControllerSelectedIndexIntVar = 0;
        java.lang.String viewModelTitleJava_langStringVar = null;
        LanguageAdapter viewModelControllerAdapterLanguageAdapterVar = null;
        java.lang.String viewModelHeaderJava_langStringVar = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass set bits for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageChooserDialog viewModel = this.viewModel;

        // With a null view model every value stays null or 0, so the pass clears the texts, sets a
        // null adapter and scrolls to index 0.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {

            viewModelTitleJava_langStringVar = viewModel.getTitle();
            viewModelControllerSelectedIndexIntVar = viewModel.getSelectedIndex();
            viewModelControllerAdapterLanguageAdapterVar = viewModel.getAdapter();
            viewModelHeaderJava_langStringVar = viewModel.getCancelLabel();
            viewModelFooterJava_langStringVar = viewModel.getOkLabel();
        }
        // Runs only on the setup pass. A view model swap gives dirtyFlags 0x1, and 0x1 & 0x2 is 0,
        // so listeners and colors stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            ObservableView.setViewOnClickListener(this.titleView, titleClickListener);
            ThemeColorHelper.setTextOrTitleColor((View) this.titleView, "primaryColor", 0.0F);
            com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(recyclerView, "primaryColor");
            ObservableView.setViewOnClickListener(this.subtitleView, footerClickListener);
            ThemeColorHelper.setTextOrTitleColor((View) this.subtitleView, "primaryColor", 0.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cancel label goes into titleView, the OK label into subtitleView and the title
            // into footerView; titleView and subtitleView are also the views carrying the cancel
            // and OK listeners.
            ViewUtilsKt.setTextIfChanged((TextView) this.titleView, (CharSequence) viewModelHeaderJava_langStringVar);
            // The adapter is set again on every content pass, even when the same instance is
            // returned.
            recyclerView.setAdapter(viewModelControllerAdapterLanguageAdapterVar);
            // Runs after the adapter is attached, using the index read in this same pass.
            SelectedLanguage.scrollTo(recyclerView, viewModelControllerSelectedIndexIntVar);
            ViewUtilsKt.setTextIfChanged((TextView) this.subtitleView, (CharSequence) viewModelFooterJava_langStringVar);
            ViewUtilsKt.setTextIfChanged((TextView) this.footerView, (CharSequence) viewModelTitleJava_langStringVar);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View caller) {
        switch (sourceId) {

            // A tap on titleView runs the view model's onCancel callback if one is set; a missing
            // view model or callback makes the tap do nothing.
            case 1: {
                LanguageChooserDialog viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    Function0<Unit> onCancel = viewModel.getOnCancel();
                    boolean onCancelNotNull = onCancel != null;
                    if (onCancelNotNull) {
                        onCancel.invoke();
                    }
                }
                break;
            }
            // A tap on subtitleView forwards to onOkClicked when a view model is bound.
            case 2: {
                LanguageChooserDialog viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onOkClicked();
                }
                break;
            }
        }
    }

    private final android.view.View.OnClickListener titleClickListener;
    private final android.view.View.OnClickListener footerClickListener;

    @NonNull
    public static LanguageChooserDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguageChooserDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller attaches the root.
        return bind(inflater.inflate(R.layout.language_chooser_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static LanguageChooserDialogBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The constructor's index-based casts assume this layout, so a view carrying any other tag
        // is rejected.
        if (!"layout/language_chooser_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LanguageChooserDialogBinding(bindingComponent, view);
    }
}
