/*
 * Supplies a start date and an end date, both held as plain strings.
 */
package com.zoho.backstage.interfaces

interface DateRange {
    val startDate:String
    val endDate: String
}
