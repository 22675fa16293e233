/*
 * Binds each like in the live Realm results to a row that shows the person who created it.
 */
package com.zoho.backstage.gallery.likes

import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.util.BindingRealmAdapter
import io.realm.RealmResults

class LikedPeopleAdapter(private val context: Context, private val likes: RealmResults<GalleryLike>) : BindingRealmAdapter<GalleryLike, LikedPersonItemViewModel>(likes) {

    override fun getItemLayoutId(): Int = R.layout.liked_people_item

    override fun getItem(position: Int): LikedPersonItemViewModel {
        // Passes the like's createdBy profile, which the item model accepts as nullable.
        return LikedPersonItemViewModel(context, likes[position]!!.createdBy)
    }

}
