/*
 * Stores one ticket class in Realm: its price, fee, sales window, purchase limits, flags and
 * translated texts. totalAmount works out the price shown to buyers from amount and serviceCharge.
 * compareTo orders classes for display, with featured ones first. recursiveChildDelete removes the
 * translation rows so they are not left orphaned when a class is deleted.
 */
package com.zoho.backstage.model.ticket

import com.zoho.backstage.util.ChildDeletable
import com.zoho.backstage.util.deleteList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TicketClass(
    @PrimaryKey var id: String? = null,
    var amount: Double = 0.0,
    var serviceCharge: Double = 0.0,
    var ticketClassType: Int = TYPE_PAID,
    var quantity: Int = 0,
    var minBuyingLimit: Int = 0,
    var noOfTicketsCanBuy: Int = 0,
    var salesStartDate: String = "",
    var salesEndDate: String = "",
    var hidden: Boolean = false,
    var ticketsPerOrder: Int = 0,
    var thirdPartyTicketClassId: String? = null,
    var status: Byte = 0,
    var unlimited: Boolean = false,
    var featured: Boolean = false,
    var index: Int = 0,
    var includeFee: Boolean = true,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null,
    var translations: RealmList<TicketClassTranslation>? = null
) : RealmObject(), ChildDeletable, Comparable<TicketClass> {
    companion object {
        /**
         * Codes stored in ticketClassType; new instances default to TYPE_PAID.
         */
        const val TYPE_FREE = 1
        const val TYPE_PAID = 2
        const val TYPE_DONATION = 3
    }

    /**
     * Translations are the only owned child records; every other field is a plain value.
     */
    override fun recursiveChildDelete() {
        translations?.deleteList()
    }

    /**
     * The fee is added only when includeFee is true: amount 100.0 with serviceCharge 5.0 gives
     * 105.0, and 100.0 if includeFee is false.
     */
    val totalAmount: Double
        get() = if (includeFee) amount + serviceCharge else amount

    override fun toString(): String {
        return "TicketClass(id=$id, amount=$amount, serviceCharge=$serviceCharge, " +
                "ticketClassType=$ticketClassType, quantity=$quantity, " +
                "minBuyingLimit=$minBuyingLimit, noOfTicketsCanBuy=$noOfTicketsCanBuy, " +
                "salesStartDate='$salesStartDate', salesEndDate='$salesEndDate', " +
                "hidden=$hidden, ticketsPerOrder=$ticketsPerOrder, " +
                "thirdPartyTicketClassId=$thirdPartyTicketClassId, status=$status, unlimited=$unlimited, " +
                "featured=$featured, index=$index, includeFee=$includeFee, createdBy=$createdBy, " +
                "lastModifiedBy=$lastModifiedBy, createdTime=$createdTime, lastModifiedTime=$lastModifiedTime, " +
                "translations=$translations)"
    }

    // Featured ticket classes sort first, the rest by index.
    override fun compareTo(other: TicketClass): Int {
        // Two featured classes compare equal whatever their index, so a stable sort keeps their
        // incoming order. Example: featured index 5 against non-featured index 1 returns -1.
        return when {
            this.featured -> {
                when {
                    other.featured -> 0
                    else -> -1
                }
            }
            else -> {
                // Only when neither class is featured does index decide, lower first: index 2
                // against 7 returns a negative value.
                when {
                    other.featured -> 1
                    else -> this.index.compareTo(other.index)
                }
            }
        }
    }
}
