/*
 * Callback an event row calls after a click to continue setup.
 */
package com.zoho.backstage.eventlist

interface EventItemClickListener {
    fun setupEventConfig()
}
