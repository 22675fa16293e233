/*
 * Presents one hotel as a tappable card: its translated name, image, group code and a distance
 * line. Every display value is computed once, at construction, from the hotel passed in. The
 * distance also reads the event's venue from Realm to choose miles or kilometers. A tap records an
 * analytics event and then opens the hotel's website, or a map at its coordinates when it has no
 * website. The companion holds the data-binding adapter that loads the image with Glide and the
 * distance formatter.
 */
package com.zoho.backstage.venue.hotels

import android.content.Context
import android.databinding.BindingAdapter
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.eventDetails.Hotel
import com.zoho.backstage.model.eventDetails.HotelImage
import com.zoho.backstage.model.eventDetails.Venue
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.UrlConfig
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.log
import com.zoho.backstage.util.openCustomTab
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getUpperCaseMessage
import com.zoho.backstage.venue.MapsLauncher
import java.util.Locale

class HotelViewModel(context: Context, private var hotel: Hotel) : PageHeaderViewModel(context) {

    /**
     * This is null when the hotel has no translations or findTranslation finds none, and the same
     * null label is passed to the map fallback.
     */
    val name: String? = hotel.translations?.findTranslation()?.name

    val hasGroupCode: Boolean = !hotel.groupCode.isNullOrBlank()

    val hotelImage: HotelImage? = hotel.hotelImage

    /**
     * Computed eagerly, so building each view model runs one venue query through formatDistance.
     */
    val distanceText: String? = formatDistance(hotel.distance,eventId)

    /**
     * Always built, whether or not a code exists; hasGroupCode is the flag that says whether one
     * does.
     */
    val groupCodeText = getUpperCaseMessage("lbl.hotel.group.code") + " : ${hotel.groupCode}"

    fun onViewClick(view: View) {
        sendNamedEvent("SECTION HOTELS", "HOTEL CLICKED")
        openWebsite(view.context)
    }

    /**
     * Without a website URL the hotel must have both latitude and longitude, because they are
     * force-unwrapped for the map fallback.
     */
    private fun openWebsite(context: Context) {
        if (hotel.websiteUrl != null) {
            openCustomTab(context,hotel.websiteUrl!!)
        } else {
            MapsLauncher.openMapsWithLabel(context, hotel.latitude!!, hotel.longitude!!, name)
        }
    }

    companion object {
        /**
         * Bound to the hotel_image layout attribute. An existing image is loaded by URL with full
         * disk caching and the default image as placeholder, and a null image shows the default
         * image directly.
         */
        @BindingAdapter("hotel_image")
        @JvmStatic
        fun loadHotelImage(imageView: ImageView, hotelImage: HotelImage?) {
            if (hotelImage != null) {
                val imageUrl = EventUrls.getHotelImageUrl(hotelImage.id, hotelImage.resourceId)
                log("HotelViewModel", "setHotelImage: url: $imageUrl")
                Glide.with(imageView.context).load(imageUrl).placeholder(R.drawable.default_hotel_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView)
            } else {
                Glide.with(imageView.context).load(R.drawable.default_hotel_image).centerCrop()
                    .into(imageView)
            }
        }

        // Distance is in meters; shown in miles for the supported regions of the event's venue country, else in km.
        private fun formatDistance(rawDistance: Int,eventId: String): String? {
            // Example: 1500 m gives 1500 / 1000 = "1.5" km, or 1500 × 0.000621371192 ≈ 0.93, shown
            // as "0.9" miles; 400 m gives "0.4" km, which is below the threshold, so the walkable
            // message is returned instead.
            val template = getMessage("msg.venue.hotel.distance")
            val regions = UrlConfig.getSupportedRegions()
            val venue = RealmUtils.realm.where(Venue::class.java).equalTo("event",eventId).findFirst()
            val inMiles = venue?.country in regions
            val distanceText = if(inMiles) {
                // Locale.US keeps a dot as the decimal separator, so the toFloat check below can
                // parse the formatted text.
                String.format(Locale.US, "%.1f", rawDistance * 0.000621371192)
            } else {
                String.format(Locale.US, "%.1f", rawDistance / 1000.0f)
            }.takeIf { it.toFloat() >= 0.5f }
            if (distanceText != null) {
                val unit = getMessage(if(inMiles) "lbl.miles" else "lbl.km")
                // Both the kilometer and the distance placeholders get the number, matched
                // ignoring case. A missing unit message becomes empty text, and a missing template
                // makes the result null.
                return template
                    ?.replace("{{kilometer}}", distanceText, true)
                    ?.replace("{{distance}}", distanceText, true)
                    ?.replace("{{unit}}", unit ?: "", true)
            }
            return getMessage("msg.venue.hotel.walkable")
        }
    }
}
