/*
 * Builds the sections of the agenda filter sheet and the filter rows behind them, and writes those
 * rows back to the in-memory Realm. The build runs during construction, because the adapter
 * initializer calls buildSections. Rows that were checked before are reused, and each "all" entry
 * is worked out again from them. The map keys match filterType and are inserted in the order
 * tracks, sessions, speakers, venues.
 */
package com.zoho.backstage.agenda.filter

import android.content.Context
import com.zoho.backstage.model.eventDetails.SessionSpeaker
import com.zoho.backstage.model.eventDetails.SessionVenue
import com.zoho.backstage.model.eventDetails.Track
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.notEqualToAll
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.theme.getUpperCaseMessage
import io.realm.Realm
import io.realm.copyFromRealm
import io.realm.log.RealmLog

class AgendaFilterViewModel(
  context: Context
) : PageHeaderViewModel(context) {

  val cancelLabel = getUpperCaseMessage("lbl.cancel")
  val okLabel = getUpperCaseMessage("lbl.ok")

  val adapter = FilterGroupAdapter(
    context,
    eventId,
    buildSections()
  )

  private fun buildSections(): Map<Int, List<FilterChild<*>>> {
    // LinkedHashMap keeps that insertion order for the adapter.
    val sectionMap: LinkedHashMap<Int, List<FilterChild<*>>> = LinkedHashMap()
    val filters = mutableListOf<AgendaFilterModel>()

    val realm = RealmUtils.inMemoryRealm
    // copyFromRealm gives unmanaged copies, so later code can change isChecked on them outside a
    // transaction before they are saved again.
    realm.beginTransaction()
    val checkedFilters: List<AgendaFilterModel>
    try {
      checkedFilters = (
        realm.where(AgendaFilterModel::class.java)
          .equalTo("isChecked", true)
          .findAll()
      ).copyFromRealm()
      realm.commitTransaction()
    } catch (e: Exception) {
      if (realm.isInTransaction) {
        realm.cancelTransaction()
      } else {
        RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
      }
      throw e
    }

    // Only checked rows are in this map; any other filter is recreated unchecked with isFinal
    // false.
    val previousStateMap = checkedFilters.associateBy {
      it.id
    }

    buildTrackSection(filters, previousStateMap)
      .takeIf {
        it.isNotEmpty()
      }?.also {
        sectionMap[2] = it
      }

    buildSessionSection(filters, previousStateMap)
      .takeIf {
        it.isNotEmpty()
      }?.also {
        sectionMap[1] = it
      }

    buildSpeakerSection(filters, previousStateMap)
      .takeIf {
        it.isNotEmpty()
      }?.also {
        sectionMap[0] = it
      }

    buildVenueSection(filters, previousStateMap)
      .takeIf {
        it.isNotEmpty()
      }?.also {
        sectionMap[3] = it
      }

    // Saving after every section is built lets rows for tracks, speakers or venues that no longer
    // exist be deleted.
    RealmUtils
      .inMemoryRealm
      .executeTransaction(SaveFiltersTransaction(filters))

    return sectionMap
  }

  private fun buildTrackSection(
    filters: MutableList<AgendaFilterModel>,
    existingStates: Map<String, AgendaFilterModel>
  ): List<FilterChild<*>> {
    val trackList = RealmUtils
      .realm
      .where(Track::class.java)
      .equalTo("event", this.eventId)
      .sort("index")
      .findAll()

    return if (trackList.isEmpty()) {
      mutableListOf()
    } else {
      val trackIds = trackList.map { it.id }

      // "All tracks" is checked if it was checked before, or if no specific track or the common
      // entry was checked. Example: a previous selection of {t1} gives false, and an empty
      // selection gives true.
      val isChecked = existingStates.containsKey("lbl.all.tracks") || existingStates.keys.none { it in trackIds || it == "lbl.session.common" }

      filters.addAll(
        mutableListOf(
          AgendaFilterModel("lbl.all.tracks", 2, isChecked)
        ).apply {
          addAll(trackList.map { track ->
            existingStates[track.id] ?: AgendaFilterModel(track.id, 2)
          })
          // The common entry goes after the tracks in both the filter list and the child list, so
          // the two lists stay in the same order.
          add(existingStates["lbl.session.common"] ?: AgendaFilterModel("lbl.session.common", 2))
        }
      )

      mutableListOf<FilterChild<*>>(
        FilterChild("lbl.all.tracks")
      ).apply {
        addAll(trackList.map { track ->
          FilterChild(track)
        })
        add(FilterChild("lbl.session.common"))
      }
    }
  }

  private fun buildSessionSection(
    filters: MutableList<AgendaFilterModel>,
    existingStates: Map<String, AgendaFilterModel>
  ): List<FilterChild<String>> {
    // These four kinds are fixed, so this section is never empty and is always added.
    val sessionFilterList: MutableList<String> = arrayListOf(
      "lbl.all.sessions",
      "lbl.welcome.note",
      "lbl.presentation",
      "lbl.keynote"
    )

    val isChecked = existingStates.containsKey("lbl.all.sessions") || existingStates.keys.none { it in sessionFilterList }

    filters.addAll(sessionFilterList.map { name ->
      val model = existingStates[name] ?: AgendaFilterModel(name, 1)
      if (name == "lbl.all.sessions") {
        model.isChecked = isChecked
      }
      model
    })

    return sessionFilterList.map {
      FilterChild(it)
    }
  }

  private fun buildSpeakerSection(
    filters: MutableList<AgendaFilterModel>,
    existingIds: Map<String, AgendaFilterModel>
  ): List<FilterChild<*>> {
    val speakerList = RealmUtils
      .realm
      .where(SessionSpeaker::class.java)
      .equalTo("event", this.eventId)
      .sort("eventMember.userProfile.name")
      .findAll()
      .distinctBy { it.eventMember?.userProfile?.id }

    if (speakerList.isEmpty()) {
      return emptyList()
    } else {
      val filterChildren = speakerList.map { speaker ->
        FilterChild(speaker.eventMember)
      }

      if (filterChildren.isEmpty()) {
        return emptyList()
      }

      val speakerFilters = filterChildren.map {
        // The filter id is the id of the speaker's eventMember.
        existingIds[it.data!!.id] ?: AgendaFilterModel(it.data.id, 0)
      }

      val filterChildrenIds = speakerFilters.map {
        it.id
      }

      // The same rule as for tracks, keyed on "lbl.all.speakers".
      val isChecked = existingIds.containsKey("lbl.all.speakers") || existingIds.keys.none { it in filterChildrenIds }

      filters.addAll(
        mutableListOf(
          AgendaFilterModel("lbl.all.speakers", 0, isChecked)
        ).apply {
          addAll(speakerFilters)
        }
      )

      return mutableListOf<FilterChild<*>>(
        FilterChild("lbl.all.speakers")
      ).apply {
        addAll(filterChildren)
      }
    }
  }

  private fun buildVenueSection(
    filters: MutableList<AgendaFilterModel>,
    existingIds: Map<String, AgendaFilterModel>
  ): List<FilterChild<*>> {
    // Venues are not sorted, so they appear in the order the query returns them.
    val venueList = RealmUtils
      .realm
      .where(SessionVenue::class.java)
      .equalTo("event", this.eventId)
      .findAll()

    return if (venueList.isEmpty()) {
      mutableListOf()
    } else {
      val venueListIds = venueList.map {
        it.id
      }

      // The venue "all" entry uses the plain id "lbl.all".
      val isChecked = existingIds.containsKey("lbl.all") || existingIds.keys.none { it in venueListIds }

      filters.addAll(
        mutableListOf(
          AgendaFilterModel("lbl.all", 3, isChecked)
        ).apply {
          addAll(venueList.map { venue ->
            existingIds[venue.id] ?: AgendaFilterModel(venue.id, 3)
          })
        }
      )

      mutableListOf<FilterChild<*>>(
        FilterChild("lbl.all")
      ).apply {
        addAll(venueList.map {
          FilterChild(it)
        })
      }
    }
  }

  // Drops stored filters that are no longer offered and stores the current ones.
  private class SaveFiltersTransaction(val list: List<AgendaFilterModel>) : Realm.Transaction {
    /**
     * Deletes every stored row whose id is not in the list, then writes each row by its primary
     * key. Example: stored {t1, t9} with list {t1, t2} deletes t9, updates t1 and inserts t2.
     */
    override fun execute(realm: Realm) {
      realm.where(AgendaFilterModel::class.java)
        .notEqualToAll(
          "id",
          list.map { it.id }
        )
        .findAll()
        .deleteAllFromRealm()

      realm.insertOrUpdate(list)
    }
  }
}
