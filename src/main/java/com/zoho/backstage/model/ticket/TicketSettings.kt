/*
 * Stores a ticket currency code with string audit fields as a Realm object implementing BaseModel.
 */
package com.zoho.backstage.model.ticket

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject

open class TicketSettings(override var id: String = "",
                          var currencyCode: String? = null,
                          var createdBy: String? = null,
                          var lastModifiedBy: String? = null,
                          var createdTime: String? = null,
                          var lastModifiedTime: String? = null) : RealmObject(), BaseModel{
    /**
     * currencyCode is wrapped in quotes like id, so a missing code prints as 'null' with quotes.
     */
    override fun toString(): String {
        return "TicketSettings(id='$id', currencyCode='$currencyCode', createdBy=$createdBy, lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime)"
    }
}
