/*
 * Shows one session as a featured card, building on SessionDetailViewModel. Titles, description
 * and labels are read once at construction from the session's translation and theme messages. The
 * speaker check and time label are lazy, and the time is formatted on an IO thread and delivered
 * on the main thread through a ReadOnlyField. Both click handlers log a named event before they
 * open the detail sheet or a calendar entry.
 */
package com.zoho.backstage.home.featured

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.Spanned
import android.view.View
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.SessionTranslation
import com.zoho.backstage.sessiondetail.SessionDetailBottomSheet
import com.zoho.backstage.sessiondetail.SessionDetailViewModel
import com.zoho.backstage.util.addToCalendar
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.formatTime
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.toHtmlSpanned
import com.zoho.backstage.util.rx.ReadOnlyField
import com.zoho.backstage.util.rx.toReadOnlyField
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.sessionInterval
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.toEpochMillis
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class FeaturedSessionItem(context: Context, session: Session) : SessionDetailViewModel(context, session) {
  private val translation: SessionTranslation? = session.translations?.findTranslation()

  val featuredText: String? = getMessage("lbl.featured.session")
  val featuredTextColor: Int = ThemeSettings.linkColor
  /**
   * Entries are deduplicated by member id, and a missing eventMember becomes a null key, so
   * speakers without a member still make this true; a null speaker list gives false.
   */
  val containSpeakers: Boolean by lazy {
    session.sessionSpeakers?.distinctBy { it.eventMember?.id }?.isNotEmpty() ?: false
  }
  val descriptionMaxLines: Int by lazy { if (containSpeakers) 3 else 7 }

  val speakersText: String? = getMessage("lbl.speakers")

  /**
   * The formatting starts on first read. A TBA session shows the theme message or an empty string;
   * otherwise the start and end from sessionInterval are joined with " - ".
   */
  val time: ReadOnlyField<String> by lazy {
    Single.fromCallable {
      when {
        session.isTimeTba -> getMessage("lbl.time.to.be.announced") ?: ""
        else -> sessionInterval(session).run { "${this[0].formatTime()} - ${this[1].formatTime()}" }
      }
    }
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .toObservable()
        .toReadOnlyField()
  }

  val descriptionText: Spanned? = translation?.description?.toHtmlSpanned()
  val hasDescriptionText: Boolean = !descriptionText.isNullOrBlank()

  val sessionTitle: String? = translation?.title

  fun openSessionDetail(view: View) {
    "FEATURED SESSION".sendNamedEvent("SESSION DETAIL")
    val activity = view.context.getActivity()
    val bottomSheet = SessionDetailBottomSheet()
    bottomSheet.arguments = Bundle().apply { putString("session_id", session.id) }
    // The sheet finds its session through the session_id argument and uses the id as its fragment
    // tag. The cast expects the view to sit in an AppCompatActivity.
    bottomSheet.show((activity as AppCompatActivity).supportFragmentManager, session.id)
  }

  override fun addToCalendar(context: Context) {
    "FEATURED SESSION".sendNamedEvent("ADD TO CALENDAR")

    val (sessionStart, sessionEnd) = sessionInterval(session)

    // The helper returns false when it could not add the event, and that case is logged as its own
    // error event.
    if (!context.addToCalendar(
        title = sessionTitle ?: "",
        description = translation?.description?.toHtmlSpanned(),
        startTimeInMillis = sessionStart.toEpochMillis(),
        endTimeInMillis = sessionEnd.toEpochMillis()
    )) {
      "FEATURED SESSION".sendNamedEvent("ERROR NO CALENDAR")
    }
  }
}
