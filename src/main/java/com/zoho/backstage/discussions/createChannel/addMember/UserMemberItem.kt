/*
 * Backs one selectable user row whose checked flag is kept in step with a map from user id to
 * checked state, shared by all rows. The flag starts from the map when the row is built. onResume
 * then links the two both ways. A change to the flag runs the add or remove callback and writes
 * into the map. A change to the map that names this id updates the flag. Each write happens only
 * when the stored value differs, so the two subscriptions settle instead of echoing each other.
 */
package com.zoho.backstage.discussions.createChannel.addMember

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.asObservable

class UserMemberItem(context: Context,
                     publicUserProfile: UserProfile,
                     private val checkedMapObservable: ObservableField<Map<String, Boolean>>,
                     private val itemClickCallback: ((String, CharSequence) -> Unit),
                     private val removeTextForId: ((String) -> Unit)) : PageHeaderViewModel(context) {

    private val uniqueId = publicUserProfile.id
    val displayName = publicUserProfile.nameLocale
    /**
     * The stored Realm profile with the same id. It is null when no such record exists.
     */
    val userProfile =
            RealmProvider.realm
                    .where(UserProfile::class.java)
                    .equalTo("id", publicUserProfile.id).findFirst()

    /**
     * Requires the map to be non-null. An id missing from the map starts unchecked.
     */
    val checked = ObservableBoolean(checkedMapObservable.get()!![uniqueId] ?: false)

    // The display name carries the user id as a span over its whole text.
    private val nameWithIdAsSpan by lazy {
        SpannableStringBuilder().run {
            val start = length
            append(displayName)
            setSpan(uniqueId, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(this)
        }
    }

    override fun onResume() {
        super.onResume()

        disposables += checked.asObservable().dropBreadcrumb().subscribe({
            if (it) {
                // Passes the id along with the span-tagged name so the receiver can insert the
                // name and later find it by id.
                itemClickCallback(uniqueId, nameWithIdAsSpan)
                checkedMapObservable
                        .takeIf { it.get()!![uniqueId] != true }
                        ?.run {
                            // The map is copied and replaced rather than edited in place, so the
                            // ObservableField gets a new value and notifies every row.
                            val mutableMap = get()!!.toMutableMap()
                            mutableMap[uniqueId] = true
                            set(mutableMap.toMap())
                        }
            } else {
                removeTextForId(uniqueId)
                checkedMapObservable
                        .takeIf { it.get()!![uniqueId] != false }
                        ?.run {
                            val mutableMap = get()!!.toMutableMap()
                            mutableMap[uniqueId] = false
                            set(mutableMap.toMap())
                        }
            }
        }, {
            it.ignoreError()
            Analytics.logNonFatal(it)
            throw it
        })

        disposables += checkedMapObservable.asObservable().filter {
            // Map updates that do not mention this id leave the flag as it is, rather than
            // resetting it to false.
            it.containsKey(uniqueId)
        }.dropBreadcrumb().subscribe({
            checked.set(it[uniqueId] ?: false)
        }, {
            it.ignoreError()
            Analytics.logNonFatal(it)
            throw it
        })
    }
}
