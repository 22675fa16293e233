/*
 * Callback that hands over the agenda filter chosen for a group.
 */
package com.zoho.backstage.agenda.filter

interface GroupSelectionListener {
    fun onGroupSelected(filterModel: AgendaFilterModel)
}
