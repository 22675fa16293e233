/*
 * Rx predicate that passes only lists holding two or more inner lists.
 */
package com.zoho.backstage.util.rx

import io.reactivex.functions.Predicate

object HasAtLeastTwoPredicate : Predicate<List<List<*>>> {
    override fun test(it: List<List<*>>) = it.size >= 2
}
