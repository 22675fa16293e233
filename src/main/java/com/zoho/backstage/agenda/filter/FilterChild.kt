/*
 * Wraps one agenda filter option of any type in a read-only holder.
 */
package com.zoho.backstage.agenda.filter

data class FilterChild<out T>(val data: T)
