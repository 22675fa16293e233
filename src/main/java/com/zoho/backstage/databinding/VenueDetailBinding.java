/*
 * Binds a venue card to a VenueSection: a map preview, a hero image, the venue name, the formatted
 * address with its label, and a floating button. The visibility of the map card, the hero image
 * and the three texts follows booleans taken from the view model, and with a null view model all
 * five are hidden. setViewModel and the view model's change notifications set bit 0x1 and request
 * a rebind. invalidateAll sets 0x2 for the setup pass, which wires listeners, loads the map and
 * applies theme colors. Taps on the button, the container and the hero image return through
 * _internalCallbackOnClick by source id.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.home.VenueSection;
import com.zoho.backstage.util.ImageScaleType;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class VenueDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The coordinator layout at index 8 has no binding tag and is found by this id.
        viewsWithIds.put(R.id.venue_image_container, 8);
    }

    @NonNull
    public final LinearLayout container;

    @NonNull
    private final CardView imageCard;

    @NonNull
    private final ImageView photoView;

    @NonNull
    private final FloatingActionButton fab;

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final ZTextView subtitleView;

    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ZTextView footerView;
    private VenueSection viewModel;

    /**
     * Bits guarded by synchronized(this): 0x1 means the view model was replaced or changed, and
     * 0x2 is the setup pass.
     */
    private long dirtyFlags = -1;

    public VenueDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, slot 0, for the view model.
        super(bindingComponent, root, 1);
        // Finds nine views by index; each tagged view has its tag cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.container = (LinearLayout) bindings[3];
        this.container.setTag(null);
        this.imageCard = (CardView) bindings[0];
        this.imageCard.setTag(null);
        this.photoView = (ImageView) bindings[1];
        this.photoView.setTag(null);
        this.fab = (FloatingActionButton) bindings[7];
        this.fab.setTag(null);
        this.titleView = (ZTextView) bindings[6];
        this.titleView.setTag(null);
        this.subtitleView = (ZTextView) bindings[4];
        this.subtitleView.setTag(null);
        this.heroImage = (ImageView) bindings[2];
        this.heroImage.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[8];
        this.footerView = (ZTextView) bindings[5];
        this.footerView.setTag(null);
        setRootTag(root);
        // Source ids 3, 2 and 1 select the fab, container and hero branches of
        // _internalCallbackOnClick; all three listeners exist before the first rebind is
        // requested.
        this.fabClickListener = new OnClickListener(this, 3);
        this.containerClickListener = new OnClickListener(this, 2);
        this.heroClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((VenueSection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VenueSection ViewModel) {
        // Moves slot 0 to the new view model, so only its notifications mark this binding dirty.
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
                return onViewModelChanged((VenueSection) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(VenueSection ViewModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (field id 0) cause a rebind; other property ids
            // return false.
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
        boolean hasImageStringJava_langStringImageUrlVar = false;
        boolean hasMapUrlVar = false;
        boolean hasAddressStringJava_langStringVar = false;
        String viewModelImageUrlJava_langStringVar = null;
        String viewModelVenueNameJava_langStringVar = null;
        String viewModelAddressLabelJava_langStringVar = null;
        boolean hasVenueNameStringJava_langStringVar = false;
        String viewModelAddressJava_langStringVar = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so notifications arriving during the pass set
            // bits for the next one.
            this.dirtyFlags = 0;
        }
        VenueSection viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model, all values stay null or false, so every flag computed here is
            // false and the content views are hidden below.
            if (viewModel != null) {
                hasImageStringJava_langStringImageUrlVar = viewModel.getHasImage();
                viewModelImageUrlJava_langStringVar = viewModel.getVenueImageUrl();
                viewModelVenueNameJava_langStringVar = viewModel.getVenueName();
                viewModelAddressLabelJava_langStringVar = viewModel.getAddressLabel();
                hasMapUrlVar = viewModel.getHasMap();
                viewModelAddressJava_langStringVar = viewModel.getFormattedAddress();
            }

            // Title and footer visibility rest only on null checks, not on the text's content.
            hasVenueNameStringJava_langStringVar = viewModelVenueNameJava_langStringVar != null;
            hasAddressStringJava_langStringVar = viewModelAddressJava_langStringVar != null;
        }
        // Runs only on the setup pass. A view model swap gives dirtyFlags 0x1, and 0x1 & 0x2 is 0,
        // so the map is not reloaded and the listeners are not rewired.
        if ((dirtyFlags & 0x2L) != 0) {

            ObservableView.setViewOnClickListener(this.container, containerClickListener);
            // The map is loaded using the root's context rather than view model data, which is why
            // it runs only on this pass.
            VenueSection.loadVenueMap(photoView, getRoot().getContext());
            ThemeColorHelper.setBackgroundColorByName((View) fab, "primaryColor");
            ObservableView.setViewOnClickListener(fab, fabClickListener);
            ThemeColorHelper.setTextOrTitleColor((View) titleView, "secondaryTextColor", 0.87F);
            ThemeColorHelper.setTextOrTitleColor((View) subtitleView, "secondaryTextColor", 0.87F);
            ObservableView.setViewOnClickListener(heroImage, heroClickListener);
            ThemeColorHelper.setTextOrTitleColor((View) footerView, "secondaryTextColor", 0.87F);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The map card follows getHasMap, while the hero image follows getHasImage. The image
            // URL is still passed to loadImage when getHasImage is false.
            imageCard.setVisibility(ViewUtilsKt.visibleOrGone(hasMapUrlVar));
            // titleView shows the formatted address and footerView shows the venue name; each is
            // hidden when its string is null.
            ViewUtilsKt.setTextIfChanged((TextView) this.titleView, (CharSequence) viewModelAddressJava_langStringVar);
            titleView.setVisibility(ViewUtilsKt.visibleOrGone(hasAddressStringJava_langStringVar));
            ViewUtilsKt.setTextIfChanged((TextView) this.subtitleView, (CharSequence) viewModelAddressLabelJava_langStringVar);
            // The subtitle is shown together with the address title
            subtitleView.setVisibility(ViewUtilsKt.visibleOrGone(hasAddressStringJava_langStringVar));
            heroImage.setVisibility(ViewUtilsKt.visibleOrGone(hasImageStringJava_langStringImageUrlVar));
            ThemeColorHelper.loadImage(this.heroImage, viewModelImageUrlJava_langStringVar, ImageScaleType.CENTER_CROP);
            ViewUtilsKt.setTextIfChanged((TextView) this.footerView, (CharSequence) viewModelVenueNameJava_langStringVar);
            footerView.setVisibility(ViewUtilsKt.visibleOrGone(hasVenueNameStringJava_langStringVar));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View caller) {
        // Cases 2 and 1, the container and the hero image, both open the venue page with heroImage
        // as the argument. Case 3 passes the tapped view and does not need a view model.
        switch (sourceId) {

            case 3: {
                // The fab opens directions to the venue.
                com.zoho.backstage.venue.MapsLauncher.INSTANCE.openDirections(caller);
                break;
            }
            case 2: {
                VenueSection viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.openVenuePage(heroImage);
                }
                break;
            }
            case 1: {
                VenueSection viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.openVenuePage(heroImage);
                }
                break;
            }
        }
    }

    /**
     * Created in the constructor and attached once, on the setup pass.
     */
    private final android.view.View.OnClickListener fabClickListener;
    private final android.view.View.OnClickListener containerClickListener;
    private final android.view.View.OnClickListener heroClickListener;
}
