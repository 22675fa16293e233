/*
 * Binds a city chooser card: a title, a description, an action button, and a recycler view whose
 * adapter and scroll position come from the chooser. setItem registers the chooser as an
 * observable, so both a new chooser and the chooser's own change notifications set bit 0x1 and
 * lead to a rebind. executeBindings copies label, title, key, adapter and position into the views,
 * and attaches the two click listeners only on a full rebind. Clicks go through
 * _internalCallbackOnClick, which reads the current chooser at click time: the title runs its
 * reset action and the action button calls pickCity.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.city.CityChooser;
import com.zoho.backstage.view.ZRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DiscussionCardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The recycler container and the divider carry ids, so they are mapped by id at indices 5
        // and 6 and keep their tags; the other five views are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview_container, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView description;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final TextView title;
    // variables
    private CityChooser item;

    private final CardView cardView;
    @NonNull
    private final ZRecyclerView recyclerView;

    private final android.view.View.OnClickListener actionButtonClickListener;
    private final android.view.View.OnClickListener titleClickListener;
    private long dirtyFlags = -1;

    public DiscussionCardBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, the one used by updateRegistration(0,
        // item).
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionButton = (android.widget.TextView) bindings[4];
        this.actionButton.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[5];
        this.description = (android.widget.TextView) bindings[1];
        this.description.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.recyclerView = (com.zoho.backstage.view.ZRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        actionButtonClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are what _internalCallbackOnClick uses to tell the title click from
        // the action button click.
        titleClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((CityChooser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CityChooser item) {
        // Registering first moves the change listener from any previous chooser to this one;
        // passing null removes the registration.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
        }
        int itemPosition = 0;
        java.lang.String itemName = null;
        java.lang.String itemKey = null;
        com.zoho.backstage.city.CityChooserAdapter itemAdapter = null;
        java.lang.String itemLabel = null;
        CityChooser item = this.item;

        // The chooser's title fills the description view, its key the action button text and its
        // label the title view; a null chooser leaves position 0 and null for the rest.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.position
                    itemPosition = item.getPosition();
                    // read item.title
                    itemName = item.getTitle();
                    // read item.key
                    itemKey = item.getKey();
                    // read item.adapter
                    itemAdapter = item.getAdapter();
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        // The listeners look up this.item only when clicked, so they are attached only on a full
        // rebind (bit 0x2) and stay valid across chooser changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.actionButton, actionButtonClickListener);
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.title, titleClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.actionButton, itemKey);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.description, itemName);
            // The adapter is set before scrollTo so the scroll acts on the list just bound; with a
            // null chooser the adapter becomes null and position 0 is passed.
            this.recyclerView.setAdapter(itemAdapter);
            com.zoho.backstage.language.SelectedLanguage.scrollTo(this.recyclerView, itemPosition);
            com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.title, itemLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // A null chooser makes both clicks do nothing, and a chooser whose onReset is null makes
        // the title click do nothing.
        switch (sourceId) {
            case 1: {
                // title: run the item's reset action
                com.zoho.backstage.city.CityChooser item = this.item;
                boolean itemNotNull = item != null;
                if (itemNotNull) {
                    Function0<Unit> itemOnReset = item.getOnReset();
                    if (itemOnReset != null) {
                        itemOnReset.invoke();
                    }
                }
                break;
            }
            case 2: {
                // action button: pick a city
                com.zoho.backstage.city.CityChooser item = this.item;
                boolean itemNotNull = item != null;
                if (itemNotNull) {
                    item.pickCity();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Only local field 0, the chooser, is observed; any other local field returns false and
        // changes no bits.
        case 0 :
            return onItemChanged((CityChooser) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(CityChooser Item, int fieldId) {
        switch (fieldId) {
            // Only notifications with field id 0 mark the chooser dirty and return true to request
            // a rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
