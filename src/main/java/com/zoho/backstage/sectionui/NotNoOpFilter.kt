/*
 * Rx predicate passing every SaleStatus except NO_OP; one shared INSTANCE serves all subscribers.
 */
package com.zoho.backstage.sectionui

import com.zoho.backstage.util.SaleStatus
import io.reactivex.functions.Predicate

class NotNoOpFilter : Predicate<SaleStatus> {
    override fun test(it: SaleStatus): Boolean {
        return it != SaleStatus.NO_OP
    }
    companion object{
        val INSTANCE = NotNoOpFilter()
    }
}
