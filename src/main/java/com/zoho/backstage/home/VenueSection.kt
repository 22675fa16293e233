/*
 * Backs the home-screen venue card. It takes the name and address from the first venue in the
 * singleton event details, looks up a venue image URL in Realm, and sets empty-state flags through
 * the section view-model properties. A binding adapter loads a static map sized to the ImageView.
 * If the view has no size yet, it defers the request through a one-shot layout listener, and it
 * makes the map open an external maps app on click. openVenuePage navigates only when the
 * community site lists a visible venue page.
 */
package com.zoho.backstage.home

import android.content.Context
import android.databinding.BindingAdapter
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v4.view.ViewCompat
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Venue
import com.zoho.backstage.model.eventDetails.VenueImage
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.Singleton
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.getDrawableFromResource
import com.zoho.backstage.util.getThemedDrawable
import com.zoho.backstage.util.helpers.activity
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.hasWidgetType
import com.zoho.backstage.venue.MapsLauncher
import com.zoho.backstage.navdrawer.NavigationHost
import com.zoho.backstage.sectionui.ActivityViewModelContract
import com.zoho.eventz.proto.community.ElementsProto

/**
 * A [SectionViewModel] which displays the location details and map of an event.
 */
class VenueSection(sectionData: SectionData) : SectionViewModel(sectionData)
{
    override val layoutId = R.layout.home_section_venue

    private val eventDetails = EventDetails.getInstance()

    private val headerText = ObservableField<String>()

    private val loading = ObservableBoolean(false)

    override val heading = getMessage("msg.sh.es.venue")

    private val placeholderIcon = getThemedDrawable(R.drawable.ic_empty_location_icon)

    val hasMap = hasWidgetType(sectionData.section, ElementsProto.Element.Widget.WidgetType.VENUE_MAP)

    /**
     * True only with the venue-map widget and a non-null but empty venue list; a null list gives
     * false through the elvis.
     */
    private val emptyVisible = ObservableBoolean(hasMap && eventDetails.venues?.isEmpty() ?: false)

    /**
     * Null when there are no venues, no translations or no matching translation.
     */
    val venueName = eventDetails.venues?.firstOrNull()?.translations?.findTranslation()?.name

    /**
     * Takes the first VenueImage for this event. A record without a document yields null rather
     * than a URL.
     */
    val venueImageUrl by lazy {
        RealmProvider.realm.where(VenueImage::class.java)
                .equalTo("event", eventId)
                .findFirst()
                ?.takeIf { it.document != null }
                ?.let { EventUrls.getVenueImageUrl(it.id, it.document!!) }
    }

    /**
     * Reading venueImageUrl here forces the lazy Realm query to run during construction.
     */
    val hasImage = venueImageUrl != null


    override val text get() = headerText

    override val visibility get() = loading

    override val icon get() = placeholderIcon

    override val enabled get() = emptyVisible

    fun getAddressLabel() = getMessage("lbl.address")

    fun getFormattedAddress() = eventDetails.venues?.firstOrNull()?.getFormattedVenueAddress()

    override fun onClick(view: View) {}

    fun openVenuePage(venueImage: ImageView) {
        // Returns without logging or navigating unless some page named "venue" has hidden set to
        // false.
        Singleton.getInstance().communitySite.pagesList.let {
            if (!it.any { it.name == "venue" && !it.hidden }) return
        }
        "HOME VENUE CARD".sendNamedEvent("VENUE")
        (venueImage.context.activity as NavigationHost).navigateTo("venue")
    }

    companion object
    {
        @JvmStatic
        @BindingAdapter("venueImage")
        fun loadVenueMap(imageView: ImageView, context: Context)
        {
            val instance = EventDetails.getInstance()

            // With no venues, no map is loaded and no click listener is set, so the ImageView
            // keeps whatever it already shows.
            if (instance.venues == null || instance.venues!!.isEmpty())
                return
            else
            {
                val venue = instance.venues!!.first()!!
                // Both coordinates are asserted non-null, so a venue without latitude or longitude
                // throws here.
                val latitude = venue.latitude!!.toDouble()
                val longitude = venue.longitude!!.toDouble()

                // The view's width and height are only reliable after layout, so the map URL is
                // built immediately only when the view is laid out with no layout pending.
                if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested)
                {
                    val url = EventUrls.getStaticMapUrl(latitude, longitude, imageView.width, imageView.height)
                    // Loading is skipped when the owning activity is destroyed. A context with no
                    // activity still loads, since null is not equal to true.
                    if (context.activity?.isDestroyed != true)
                        Glide.with(context).load(url).placeholder(context.getDrawableFromResource(R.drawable.ic_empty_location_icon)).into(imageView)
                }
                else
                {
                    // Defers the map request until the first layout gives the view a real size.
                    imageView.addOnLayoutChangeListener(VenueMapLayoutListener(latitude, longitude, imageView, context))
                }

                // Set in both branches, so the click works whether the image loaded now or waits
                // for layout.
                imageView.setOnClickListener(VenueMapClickListener(context, venue))
            }
        }

        class VenueMapLayoutListener(private val latitude: Double, private val longitude: Double, private val imageView: ImageView, private val context: Context) : View.OnLayoutChangeListener
        {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int)
            {
                // Removing itself before loading ensures a single request even when layout changes
                // again later.
                v.removeOnLayoutChangeListener(this)
                val url = EventUrls.getStaticMapUrl(latitude, longitude, imageView.width, imageView.height)
                if (context.activity?.isDestroyed != true)
                    Glide.with(context).load(url).placeholder(context.getDrawableFromResource(R.drawable.ic_empty_location_icon)).into(imageView)
            }
        }

        class VenueMapClickListener(private val context: Context, private val venue: Venue) : View.OnClickListener
        {
            override fun onClick(v: View)
            {
                // The coordinates are asserted non-null again, since they are read from the venue
                // rather than from the parsed doubles.
                MapsLauncher.openMaps(context, venue.latitude!!, venue.longitude!!)
            }
        }
    }
}
