/*
 * Drives one text view from six observables of a TicketButton: text, enabled state, visibility,
 * click listener, text colour and background. Each observable is registered under its own local
 * field id, 0 to 5, and the view model itself under id 6. A change on field id n sets bit 1<<n in
 * the pending flags, and invalidateAll sets bit 0x80. executeBindings then re-reads and re-applies
 * only the properties whose mask meets the pending bits. Every mask includes 0x40 and 0x80, so
 * replacing the view model or a full invalidate refreshes all six properties and re-registers all
 * six observables.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.sectionui.TicketButton;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class BuyTicketActionButtonBinding extends ViewDataBinding
{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long pendingFlags;
    private final ZTextView textView;
    /**
     * The current view model, read once per binding pass. It may be null, in which case every
     * property takes its default of null, false or 0.
     */
    private TicketButton viewModel;
    
    public BuyTicketActionButtonBinding(final DataBindingComponent component, final View view) {
        // Seven observed local fields: six observables of the view model plus the view model
        // itself.
        super(component, view, 7);
        this.pendingFlags = -1L;
        // The single bound view is the root itself, at index 0.
        final Object[] mapBindings = mapBindings(component, view, 1, BuyTicketActionButtonBinding.sIncludes, BuyTicketActionButtonBinding.sViewsWithIds);
        this.textView = (ZTextView)mapBindings[0];
        this.textView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final TicketButton viewModel = this.viewModel;
        Drawable background;
        String text;
        boolean enabled;
        int textColor;
        boolean visible;
        View.OnClickListener clickListener;
        // 0xFF covers every bit this binding sets; with nothing pending, all values keep their
        // defaults and no view is touched below.
        if ((pendingFlags & 0xFFL) != 0x0L) {
            // Mask 0xC1 is the text bit plus the model and full-rebind bits. Example: the text
            // observable fires and pending becomes 0x1; this test passes while the 0xC2 enabled
            // test fails, so only the text is re-read.
            if ((pendingFlags & 0xC1L) != 0x0L) {
                ObservableField<String> textObservable;
                if (viewModel != null) {
                    textObservable = viewModel.getTextObservable();
                }
                else {
                    textObservable = null;
                }
                // Registering on every pass keeps the listener on the current model's observable;
                // a null observable removes the listener for id 0.
                this.updateRegistration(0, textObservable);
                if (textObservable != null) {
                    text = textObservable.get();
                }
                else {
                    text = null;
                }
            }
            else {
                text = null;
            }
            if ((pendingFlags & 0xC2L) != 0x0L) {
                ObservableBoolean enabledObservable;
                if (viewModel != null) {
                    enabledObservable = viewModel.getEnabledObservable();
                }
                else {
                    enabledObservable = null;
                }
                this.updateRegistration(1, enabledObservable);
                if (enabledObservable != null) {
                    enabled = enabledObservable.get();
                }
                else {
                    enabled = false;
                }
            }
            else {
                enabled = false;
            }
            if ((pendingFlags & 0xC4L) != 0x0L) {
                ObservableField<Boolean> visibleObservable;
                if (viewModel != null) {
                    visibleObservable = viewModel.getVisibleObservable();
                }
                else {
                    visibleObservable = null;
                }
                this.updateRegistration(2, visibleObservable);
                // safeUnbox turns a missing or null Boolean into false, so an unknown visibility
                // is treated as not visible.
                visible = ViewDataBinding.safeUnbox(visibleObservable != null ? visibleObservable.get() : null);
            }
            else {
                visible = false;
            }
            if ((pendingFlags & 0xC8L) != 0x0L) {
                ObservableField<View.OnClickListener> clickObservable;
                if (viewModel != null) {
                    clickObservable = viewModel.getClickObservable();
                }
                else {
                    clickObservable = null;
                }
                this.updateRegistration(3, clickObservable);
                if (clickObservable != null) {
                    clickListener = clickObservable.get();
                }
                else {
                    clickListener = null;
                }
            }
            else {
                clickListener = null;
            }
            // Bit 0x10 belongs to the colour observable; with no model, the colour written is 0.
            if ((pendingFlags & 0xD0L) != 0x0L) {
                ObservableInt textColorObservable;
                if (viewModel != null) {
                    textColorObservable = viewModel.getTextColor();
                }
                else {
                    textColorObservable = null;
                }
                this.updateRegistration(4, textColorObservable);
                if (textColorObservable != null) {
                    textColor = textColorObservable.get();
                }
                else {
                    textColor = 0;
                }
            }
            else {
                textColor = 0;
            }
            // The background observable uses bit 0x20, which onChangeIcon sets.
            if ((pendingFlags & 0xE0L) != 0x0L) {
                ObservableField<Drawable> buyTicketBackground2;
                if (viewModel != null) {
                    buyTicketBackground2 = viewModel.getBuyTicketBackground();
                }
                else {
                    buyTicketBackground2 = null;
                }
                this.updateRegistration(5, buyTicketBackground2);
                if (buyTicketBackground2 != null) {
                    background = buyTicketBackground2.get();
                }
                else {
                    background = null;
                }
            }
            else {
                background = null;
            }
        }
        else {
            background = null;
            text = null;
            enabled = false;
            textColor = 0;
            visible = false;
            clickListener = null;
        }
        // Each write below uses the same mask as the matching read above, so a view property is
        // written only when its value was recomputed in this pass.
        if ((pendingFlags & 0xE0L) != 0x0L) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, background);
        }
        if ((pendingFlags & 0xC2L) != 0x0L) {
            this.textView.setEnabled(enabled);
        }
        if ((pendingFlags & 0xC8L) != 0x0L) {
            // The listener is passed on exactly as read, which may be null.
            ObservableView.setViewOnClickListener((View)this.textView, clickListener);
        }
        if ((pendingFlags & 0xC1L) != 0x0L) {
            // setTextIfChanged is used so an unchanged text is not written again.
            ViewUtilsKt.setTextIfChanged((TextView)this.textView, (CharSequence)text);
        }
        if ((pendingFlags & 0xD0L) != 0x0L) {
            this.textView.setTextColor(textColor);
        }
        if ((pendingFlags & 0xC4L) != 0x0L) {
            // visibleOrGone converts the flag into the value passed to setVisibility.
            this.textView.setVisibility(ViewUtilsKt.visibleOrGone(visible));
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit and the only bit that no observable sets.
            this.pendingFlags = 128L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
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
        // Local field ids match the updateRegistration calls in executeBindings and setViewModel;
        // an unknown id returns false and no rebind is requested.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeText((ObservableField<String>)object, fieldId);
            }
            case 1: {
                return this.onChangeEnabled((ObservableBoolean)object, fieldId);
            }
            case 2: {
                return this.onChangeVisible((ObservableField<Boolean>)object, fieldId);
            }
            case 3: {
                return this.onChangeClickListener((ObservableField<View.OnClickListener>)object, fieldId);
            }
            case 4: {
                return this.onChangeTextColor((ObservableInt)object, fieldId);
            }
            case 5: {
                return this.onChangeIcon((ObservableField<Drawable>)object, fieldId);
            }
            case 6: {
                return this.onChangeViewModel((TicketButton)object, fieldId);
            }
        }
    }

    private boolean onChangeText(final ObservableField<String> textObservable, final int fieldId) {
        // Field id 0 is the whole-object change id used by the observable classes' notifyChange;
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnabled(final ObservableBoolean enabledObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisible(final ObservableField<Boolean> visibleObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeClickListener(final ObservableField<View.OnClickListener> clickObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTextColor(final ObservableInt textColorObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon(final ObservableField<Drawable> iconObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * A whole-object change on the model counts like a replacement and refreshes all six
     * properties.
     */
    private boolean onChangeViewModel(final TicketButton viewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        if (11 == variableId) {
            this.setViewModel((TicketButton)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    public void setViewModel(final TicketButton viewModel) {
        // Id 6 holds the model itself, so model-wide change notifications reach onChangeViewModel.
        this.updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting 0x40 instead of 0x80 still meets every mask, because each mask includes
            // 0x40.
            pendingFlags |= 0x40L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
}
