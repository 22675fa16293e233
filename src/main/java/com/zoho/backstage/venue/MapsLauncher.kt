/*
 * Opens map apps for a venue or a point, trying three targets in order. If Google Maps is
 * installed and enabled, a maps.google.com URL goes through openUrlInView. Otherwise a geo: intent
 * is tried, and it starts only when some activity resolves it. If none does, the web URL is opened
 * instead.
 */
package com.zoho.backstage.venue

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.openUrlInView
import com.zoho.backstage.util.sendEvent
import com.zoho.backstage.util.sendNamedEvent
import java.util.Locale

object MapsLauncher {
    fun openDirections(fab: View) {
        sendEvent("DIRECTIONS")
        // Requires at least one venue with non-null latitude and longitude; only the first venue
        // is used.
        val venue = EventDetails.getInstance().venues!!.first()!!
        // The name may be null, which makes the geo: URI carry no label.
        val name = venue.translations!!.findTranslation()?.name
        openMapsWithLabel(fab.context, venue.latitude!!, venue.longitude!!, name)
    }

    fun openMapsWithLabel(context: Context, latitude: String, longitude: String, name: String?) {
        if (isGoogleMapsInstalled(context)) {
            sendNamedEvent("MAPS", "GOOGLE MAPS AVAILABLE")
            // daddr requests directions to the point rather than just showing it.
            val uri = "http://maps.google.com/maps?daddr=$latitude,$longitude"
            context.openUrlInView(uri)
        } else {
            val uri =
                if (name != null) {
                    // For latitude "12.9", longitude "77.6" and name "Hall", this gives
                    // geo:0,0?q=12.9,77.6(Hall), with the label in parentheses.
                    String.format(Locale.ENGLISH, "geo:0,0?q=%s,%s(%s)", latitude, longitude, name)
                } else {
                    String.format(Locale.ENGLISH, "geo:0,0?q=%s,%s", latitude, longitude)
                }
            val mapIntent = Intent(Intent.ACTION_VIEW)
            mapIntent.data = Uri.parse(uri)
            // Checking that a handler exists avoids starting an intent that no installed app can
            // handle.
            if (mapIntent.resolveActivity(context.packageManager) != null) {
                sendNamedEvent("MAPS", "OTHER MAPS AVAILABLE")
                context.startActivity(mapIntent)
            } else {
                sendNamedEvent("MAPS", "NO MAPS AVAILABLE")
                val webUrl = "http://maps.google.com/maps?daddr=$latitude,$longitude"
                context.openUrlInView(webUrl)
            }
        }

    }

    /**
     * Same fallback order as openMapsWithLabel, but q= shows the location instead of directions
     * and no label is added.
     */
    fun openMaps(context: Context, latitude: String, longitude: String) {

        if (isGoogleMapsInstalled(context)) {
            sendNamedEvent("MAPS", "GOOGLE MAPS AVAILABLE")
            val uri = "http://maps.google.com/maps?q=$latitude,$longitude"
            context.openUrlInView(uri)
        } else {
            val uri = String.format(Locale.ENGLISH, "geo:0,0?q=%s,%s", latitude, longitude)
            val mapIntent = Intent(Intent.ACTION_VIEW)
            mapIntent.data = Uri.parse(uri)
            if (mapIntent.resolveActivity(context.packageManager) != null) {
                sendNamedEvent("MAPS", "OTHER MAPS AVAILABLE")
                context.startActivity(mapIntent)
            } else {
                sendNamedEvent("MAPS", "NO MAPS AVAILABLE")
                val webUrl = "http://maps.google.com/maps?q=$latitude,$longitude"
                context.openUrlInView(webUrl)
            }
        }
    }

    private fun isGoogleMapsInstalled(context: Context): Boolean {
        return try {
            // The app must be both installed and enabled; a missing package is reported as false.
            context.packageManager.getApplicationInfo("com.google.android.apps.maps", 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }

    }

}
