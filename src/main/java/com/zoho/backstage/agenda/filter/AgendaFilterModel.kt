/*
 * A Realm row for one agenda filter, keyed by id, with filterType giving its section (the view
 * model uses 0 speakers, 1 sessions, 2 tracks, 3 venues) and the pending and applied flags. The
 * companion object turns popped deep-link parameters into one filter that is already checked and
 * applied.
 */
package com.zoho.backstage.agenda.filter

import com.zoho.backstage.util.DeepLinkParams
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AgendaFilterModel(
  @PrimaryKey var id: String = "",
  var filterType: Int = 0,
  var isChecked: Boolean = false,
  var isFinal: Boolean = false
) : RealmObject() {

  /**
   * filterId and value both just return id.
   */
  val filterId: String get() = id

  val type: Int get() = filterType

  val value: String get() = id

  override fun toString(): String {
    return "AgendaFilterModel(id='$id', type=$filterType, isChecked=$isChecked, isFinal=$isFinal)"
  }

  companion object FilterFactory {

    fun loadFromPreferences(): AgendaFilterModel? {
      // When filterBy is missing, the method returns before filterValue is popped.
      val param = DeepLinkParams.popParam("filterBy", true)

      if (param == null) return null

      val value = DeepLinkParams.popParam("filterValue", true)

      // Example: filterBy "track" with filterValue "t1" gives id "t1" and type 2; a blank or
      // missing value gives null. Session kinds map to fixed label ids and ignore the value.
      val agendaFilterType = when (param) {
        "welcome" -> Pair("lbl.welcome.note", 1)
        "presentation" -> Pair("lbl.presentation", 1)
        "keynote" -> Pair("lbl.keynote", 1)
        "track" -> value?.takeIf { it.isNotBlank() }?.let { Pair(it, 2) }
        "venue" -> value?.takeIf { it.isNotBlank() }?.let { Pair(it, 3) }
        "speaker" -> value?.takeIf { it.isNotBlank() }?.let { Pair(it, 0) }
        else -> {
          // Only an unrecognised filterBy emits LOADED; a track, venue or speaker with no value
          // returns null without emitting.
          DeepLinkParams.statusSubject.onNext(DeepLinkParams.LoadStatus.LOADED)
          null
        }
      }

      return if (agendaFilterType == null) null else AgendaFilterModel(
        agendaFilterType.first,
        agendaFilterType.second,
        true,
        true
      )
    }
  }
}
