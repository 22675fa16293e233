/*
 * Realm object for a community that holds only a primary-key id, which fills the id BaseModel
 * declares.
 */
package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Community (
    @PrimaryKey override var id: String = ""
) : RealmObject(),BaseModel {
    override fun toString(): String {
        return "Community(id=$id)"
    }
}
