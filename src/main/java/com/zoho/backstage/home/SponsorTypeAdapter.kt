/*
 * Adapter with one row per sponsorship type, each row a HomeSponsorListModel holding that type's
 * sponsors from sponsorsMap. The row order is fixed once at construction by a Realm query, and
 * positions index that id list directly. The layout is the same for every row.
 */
package com.zoho.backstage.home

import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.model.eventDetails.SponsorshipType
import com.zoho.backstage.util.BindingDisposableAdapter
import io.realm.Realm
import io.realm.Sort
import io.realm.copyFromRealm
import io.realm.log.RealmLog

class SponsorTypeAdapter(private val context: Context, private val sponsorsMap: Map<String, List<Sponsor>>, private val showLogo: Boolean) : BindingDisposableAdapter() {

    // Sponsorship type ids ordered by amount; sponsors without a type go last under ""
    private val sectionIds: List<String> = Realm.getDefaultInstance().use { realm ->
        realm.beginTransaction()
        // Any exception cancels the open transaction and is rethrown, so the adapter is not built.
        // Non-empty keys with no matching SponsorshipType row get no section. For keys
        // {"a","b",""} with amounts a=100 and b=500 the result is ["b","a",""], giving three rows.
        try {
            // copyFromRealm detaches the results so the ids stay usable after the instance is
            // closed by use.
            val ids = (realm.where(SponsorshipType::class.java).`in`("id", sponsorsMap.keys.toTypedArray()).sort("amount", Sort.DESCENDING).findAll()).copyFromRealm()
                    .map { it.id }.toMutableList().apply {
                if (sponsorsMap.keys.any { it.isEmpty() }) add("")
            }.toList()
            realm.commitTransaction()
            ids
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
            }
            throw e
        }
    }

    override fun getItem(position: Int): Any {
        return createItemViewModel(position)
    }

    fun createItemViewModel(position: Int) : HomeSponsorListModel {
        // A section id absent from the map yields an empty sponsor list instead of failing.
        return HomeSponsorListModel(context, showLogo, sponsorsMap[sectionIds[position]] ?: listOf())
    }

    override fun getItemCount(): Int {
        return sectionIds.size
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.sponsor_type_item
    }
}
