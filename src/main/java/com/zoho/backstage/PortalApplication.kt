/*
 * Configures the portal variant: its main activity, the refresh task exposed as eventBus, Gson
 * adapters for portal models, and lookup of an event id from a URL path. The lookup rebuilds the
 * full https URL on the host_url resource and matches it against stored PortalEventMeta records.
 */
package com.zoho.backstage

import android.net.Uri
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.PortalMainActivity
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.model.deserializer.PortalDeserializer
import com.zoho.backstage.model.deserializer.PortalEventMetaDeserializer
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.util.GsonProvider
import io.realm.Realm
import java.lang.reflect.Type

class PortalApplication : BaseApplication() {

    override val activityClass: Class<PortalMainActivity> = PortalMainActivity::class.java

    override
    /**
     * A getter, not a stored value, so getRefreshTask() runs on every read.
     */
    val eventBus: io.reactivex.Completable get () =  ShortcutHelper.getRefreshTask()

    override fun getEventIdByPath(pathSegment: String): String? {
        // The built string must equal the stored eventUrl exactly, so the scheme, host and path
        // form all affect the match.
        val url = Uri.Builder()
                .scheme("https")
                .authority(GsonProvider.appContext.getString(R.string.host_url))
                .path(pathSegment)
                .build().toString()

        // use closes the Realm instance after the query. The result is null when no record
        // matches.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(PortalEventMeta::class.java).equalTo("eventUrl", url).findFirst()?.eventId
        }

    }

    override val gsonTypedAdapters: List<Pair<Type, Any>> by lazy {
        listOf(
                (Array<PortalEventMeta>::class.java) to PortalEventMetaDeserializer(),
                (Portal::class.java) to PortalDeserializer()
        )
    }

}
