/*
 * Holds one event's gallery as a Realm object, with its galleries, comments and likes kept as
 * lists under a single primary key. saveAsync rekeys the model from the event and portal ids and
 * clears the stored model with that key, plus the event's likes and comments, in one transaction.
 * It then returns itself through asSingle. recursiveChildDelete hands each child list to
 * deleteList.
 */
package com.zoho.backstage.model.gallery

import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.util.ChildDeletable
import com.zoho.backstage.util.asSingle
import com.zoho.backstage.util.deleteList
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.kotlin.where

open class GalleryModel(
        @PrimaryKey var key : String = EventDetails.getInstanceOrNull()?.primaryKey?: "",
        var galleries: RealmList<Gallery> = RealmList(),
        var galleryComments: RealmList<GalleryComment> = RealmList(),
        var galleryLikes: RealmList<GalleryLike> = RealmList()
) : RealmObject(), ChildDeletable {

    fun saveAsync(eventId: String, portalId: String) : Single<GalleryModel> {
        // Plain concatenation, so event "e1" with portal "p9" gives "e1p9"; the first delete below
        // matches on this value.
        key = eventId + portalId
        // Drop the stored model and this event's likes and comments before the fresh copy is saved
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where<GalleryModel>().equalTo("key", key).findAll().deleteAllFromRealm()
                it.where<GalleryLike>().equalTo("event", eventId).findAll().deleteAllFromRealm()
                it.where<GalleryComment>().equalTo("event", eventId).findAll().deleteAllFromRealm()
            }
        }
        return this.asSingle()
    }

    override fun recursiveChildDelete() {
        galleries.deleteList()
        galleryComments.deleteList()
        galleryLikes.deleteList()
    }
}
