/*
 * Holds the viewer's state in two places. SharedPreferences under PREFS_NAME keep what must
 * survive a restart: ids, names, server, domain and theme, with the auth token and agent ticket
 * routed through EncryptionUtil. In-memory fields keep the current talk's broadcast settings,
 * polls, poll answers and chat, and resetTalkData drops them. Conducted polls are recorded first;
 * populateResponsesList then fetches the poll data still missing, and the answered and unanswered
 * lists come from matching poll ids against myPollResponses. The timers read server time through
 * the offset set by resetTimer, and the bitmap helpers share an LruCache that loadCache creates on
 * first use.
 */
package com.zoho.showtime.viewer_aar.util.common

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BatteryManager
import android.os.CountDownTimer
import android.os.Vibrator
import android.provider.Settings
import android.util.LruCache
import android.support.v4.widget.TextViewCompat
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.format.DateUtils
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.model.AudienceInfo
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo
import com.zoho.showtime.viewer_aar.model.RunningTalk
import com.zoho.showtime.viewer_aar.model.TalkDetails
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings
import com.zoho.showtime.viewer_aar.model.chat.Chat
import com.zoho.showtime.viewer_aar.model.chat.ChatMsgComparator
import com.zoho.showtime.viewer_aar.model.chat.ChatsResponse
import com.zoho.showtime.viewer_aar.model.poll.AllPollsResponse
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse
import com.zoho.showtime.viewer_aar.model.poll.Poll
import com.zoho.showtime.viewer_aar.model.poll.PollResult
import com.zoho.showtime.viewer_aar.model.poll.PollResults
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail
import com.zoho.showtime.viewer_aar.model.poll.SinglePollData
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideDetails
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideKey
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract
import com.zoho.showtime.viewer_aar.pex.PEXUtility
import com.zoho.showtime.viewer_aar.util.alarm.AlarmUtils
import com.zoho.showtime.viewer_aar.util.api.APIUtility
import com.zoho.showtime.viewer_aar.util.api.VmServer
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * The viewer's shared state: the preference store "view_mote_prefs" (user, talk and server ids,
 * theme), the current talk's poll and chat lists, the bitmap cache, typefaces, and the small UI,
 * text and time helpers the screens share.
 */
object ViewMoteUtil {
    private const val TAG = "ViewMoteUtil"
    /**
     * Every key below lives in this one preference file; under a different name the file would
     * start empty.
     */
    const val PREFS_NAME = "view_mote_prefs"
    const val SPACE = " "
    /** The runtime permissions asked for at the start: the location, for the talks nearby. */
    @JvmField
    val ALL_PERMISSIONS_REQUIRED_CURRENTLY = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    // Preference keys
    const val KEY_AUTH_TOKEN = "authToken"
    /**
     * Only this key and KEY_AUTH_TOKEN go through getEncrypted/putEncrypted; every other key stays
     * in plain preferences.
     */
    const val KEY_AGENT_TICKET = "agentTicket"
    private const val KEY_USER_NAME = "vmUserName"
    private const val KEY_USER_EMAIL = "userEmailId"
    private const val KEY_USER_ZUID = "userZuid"
    /**
     * This key and the next hold the name and e-mail the presenter's side has for this viewer.
     * They are kept apart from the account's own until
     * saveMyDetailsObtainedFromPresenterLocallyAndClearIt merges them.
     */
    private const val KEY_USER_NAME_PRESENTER = "vmUserNameWithPresenter"
    private const val KEY_USER_EMAIL_PRESENTER = "userEmailWithPresenter"
    /**
     * Pictures are stored as Base64 text, as encodeTobase64 produces it.
     */
    private const val KEY_USER_PIC = "userProfilePic"
    private const val KEY_ANONYMOUS_USER_ID = "anonymousUserId"
    /**
     * The audience id that engagement, feedback, question and poll-result calls send, and that
     * initializeCookies sets as the audienceId cookie.
     */
    private const val KEY_AUDIENCE_ID = "audienceTalkMappingId"
    private const val KEY_ZAID = "zaid"
    /**
     * The push session and WMS ids are written together by saveWmsAndPexSessionId and removed
     * together by clearCollaborationAndWmsId.
     */
    private const val KEY_PEX_SESSION_ID = "pexSessionId"
    private const val KEY_PEX_WMS_ID = "pexWmsId"
    private const val KEY_COLLABORATION_ID = "collaborationId"
    private const val KEY_PRESENTER_ZUID = "presenterZuid"
    private const val KEY_PRESENTER_NAME = "presenterName"
    private const val KEY_PRESENTER_PIC = "presenterProfilePic"
    private const val KEY_PRESENTER_THANKS = "presenterThanks"
    private const val KEY_TALK_ID = "talkId"
    private const val KEY_RESOURCE_ID = "presentationResourceId"
    private const val KEY_PREVIOUS_TALK_ID = "previousTalkId"
    private const val KEY_PREVIOUS_EVENT_ID = "previousEventId"
    private const val KEY_SHORTENED_URL = "shortenedUrl"
    /**
     * Stores the VmServer ordinal, not a name.
     */
    private const val KEY_SERVER_ID = "zohoServerId"
    private const val KEY_DCL_PFX = "dclPfx"
    private const val KEY_DCL_BD = "dclBd"
    private const val KEY_LOGGED_IN_DCL_BD = "loggedInDclBd"
    private const val KEY_IS_PFX = "isPfx"
    /**
     * Stores the domain's value such as ".in", which Domain.withValue reads back.
     */
    private const val KEY_DOMAIN = "vmDomainSelected"
    private const val KEY_THEME = "vmTheme"
    private const val KEY_PERM_THEME = "vmPermTheme"
    private const val KEY_AUTO_THEME = "autoThemeChange"
    private const val KEY_AUTH_VALID = "authenticationValid"
    private const val KEY_HELP_SHOWN = "helpScreenShown"
    private const val KEY_LOCATION = "locationSettingsEnabled"
    private const val KEY_SORT_BY_TIME = "sortByTimeEnabled"
    private const val KEY_TIME_ZONE = "prefTimeZone"
    private const val KEY_UPDATE_ALERT = "updateAlertShown"
    private const val KEY_FEATURES = "latestFeatureList"
    private const val KEY_ANNON_CHANGED = "annonUserDetailsChanged"
    /**
     * A prefix: isFirstTime appends the permission name, giving one flag per permission, for
     * example "permissionAsked_" followed by the location permission's name.
     */
    private const val KEY_PERMISSION_ASKED = "permissionAsked_"

    /** Registered talks are kept this long past their start. */
    const val REGISTERED_TALK_VALIDITY_MS = 15 * DateUtils.HOUR_IN_MILLIS

    /**
     * English symbols keep the decimal point as "." in every locale, so 4.5 never prints as "4,5".
     */
    @JvmField
    val VM_DECIMAL_FORMAT_SYMBOL_ENGLISH = DecimalFormatSymbols(Locale.ENGLISH)

    /**
     * Written by determineBatteryLevel; it keeps its last value when the level cannot be read.
     */
    @JvmField
    var batteryLow = false
    /**
     * Replaced by saveTalkConnectionDetails, read by isChatPrivileged, and cleared by
     * resetTalkData.
     */
    @JvmField
    var broadcastSettingsData: BroadcastSettings? = null
    /**
     * Cleared by resetTalkData.
     */
    @JvmField
    var currentRunningTalk: RunningTalk? = null
    /**
     * Reset to false by resetTalkData.
     */
    @JvmField
    var freshQuestionsLoaded = false
    /** Questions are sent over the push connection (PEX); when false, through the REST API. */
    @JvmField
    var usePex = true
    /**
     * Built once from the OS release string when this object is first loaded.
     */
    @JvmField
    var viewerUserAgent: String = "Viewer/1.0 (Android " + android.os.Build.VERSION.RELEASE + ")"
    @JvmField
    var showInfoObj: JSONObject? = null
    @JvmField
    var showFullInfoObj: JSONObject? = null
    @JvmField
    var fullMinimalistResponse: String? = null

    /** Allows letters, digits, spaces and common punctuation in typed poll answers. */
    @JvmField
    val postTextFilter = InputFilter { source, start, end, _, _, _ ->
        val filtered = StringBuilder()
        // Only ISO control characters other than the newline are dropped, so a pasted tab or
        // carriage return disappears while every printable character passes.
        for (i in start until end) {
            val c = source[i]
            if (!Character.isISOControl(c) || c == '\n') filtered.append(c)
        }
        // Returning null keeps the typed text unchanged, as the InputFilter contract allows.
        // Otherwise the filtered text replaces it, so pasting "a", a tab and "b" inserts "ab".
        if (filtered.length == end - start) null else filtered.toString()
    }

    /** Bitmaps and byte streams keyed by slide id or zuid; an eighth of the heap. */
    @JvmField
    var mMemoryCache: LruCache<String, Any>? = null

    /**
     * This flag and minimalistData are cleared by resetTalkData; loadingFromLink is not.
     */
    private var isBroadcastTalk = false
    private var minimalistData = false
    private var loadingFromLink = false
    /**
     * Server clock minus device clock, in milliseconds. It stays at 0 until resetTimer receives a
     * positive server time.
     */
    private var serverTimeOffset = 0L
    /**
     * Built up by addNewPollToAllPolls, and read by getPollFromPollId to tell which conducted
     * polls still lack their data.
     */
    private var allPollsResponse: AllPollsResponse? = null
    /**
     * Read and replaced through its accessors, which never hand out null.
     */
    private var conductedPollResponse: ConductedPollsResponse? = null
    /**
     * Always holds a list, so readers need no null check; setMyPollResponse and resetTalkData
     * replace it with a fresh one.
     */
    private var myPollResponses: PollResults = PollResults().apply { pollResults = ArrayList() }
    /**
     * One list of the audience's results per poll id, created on first read.
     */
    private val audiencePollResults: MutableMap<String, MutableList<PollResult>> = HashMap()
    /**
     * Null until the first set or add, and after resetTalkData; getChatsResponse then creates an
     * empty one.
     */
    private var chatsResponse: ChatsResponse? = null
    /**
     * Typefaces keyed by their style number, each built once.
     */
    private var typeFaces: MutableMap<String, Typeface> = HashMap()

    /**
     * The kinds of poll question, named as they stand.
     */
    enum class PollType {
        MULTIPLE_CHOICE, STAR_RATING, TEXT_BOX
    }

    /**
     * Always goes through the application context, so passing an activity does not keep it alive;
     * without a context, the application's own is used.
     */
    private fun prefs(context: Context? = null): SharedPreferences =
        (context ?: ViewMoteApplication.getContext()).applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A missing key reads as an empty string, so callers test isEmpty rather than null.
     */
    private fun getString(key: String): String = prefs().getString(key, "") ?: ""

    /**
     * A null value is stored as an empty string, so it later reads back the same as a key never
     * set.
     */
    private fun putString(key: String, value: String?, context: Context? = null) {
        prefs(context).edit().putString(key, value ?: "").apply()
    }

    private fun putBoolean(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
    }

    /** Encrypted values live in the database (see EncryptedPreferences); the rest in the preferences. */
    private fun getEncrypted(key: String): String =
        EncryptionUtil.decryptPref(key, null) ?: getString(key)

    /**
     * A null or empty value removes both the encrypted row and any plain copy. When addEncryption
     * reports failure, the value falls back to plain preferences, which getEncrypted reads
     * whenever decryptPref gives null.
     */
    private fun putEncrypted(key: String, value: String?) {
        if (value.isNullOrEmpty()) {
            ViewmoteDBContract.getInstance().deleteEncryptionData(key)
            prefs().edit().remove(key).apply()
        } else if (!EncryptionUtil.addEncryption(key, value)) {
            putString(key, value)
        }
    }

    // ---- user and session ----

    fun getAuthToken(): String = getEncrypted(KEY_AUTH_TOKEN)

    /**
     * An empty user name leaves the saved name unchanged.
     */
    fun saveAuthToken(context: Context, authToken: String?, userName: String?) {
        putEncrypted(KEY_AUTH_TOKEN, authToken)
        if (!userName.isNullOrEmpty()) putString(KEY_USER_NAME, userName, context)
    }

    fun getAgentTicket(): String = getEncrypted(KEY_AGENT_TICKET)

    fun getVmUserName(): String = getString(KEY_USER_NAME)
    fun saveVmUserName(name: String?) = putString(KEY_USER_NAME, name)
    fun getUserEmailId(): String = getString(KEY_USER_EMAIL)
    fun saveUserEmailId(email: String?) = putString(KEY_USER_EMAIL, email)
    fun getUserZuid(): String = getString(KEY_USER_ZUID)
    fun saveUserZuid(zuid: String?) = putString(KEY_USER_ZUID, zuid)
    fun getVmUserNameWithPresenter(): String = getString(KEY_USER_NAME_PRESENTER)
    fun saveVmUserNameWithPresenter(name: String?) = putString(KEY_USER_NAME_PRESENTER, name)
    fun getUserEmailWithPresenter(): String = getString(KEY_USER_EMAIL_PRESENTER)
    fun saveUserEmailWithPresenter(email: String?) = putString(KEY_USER_EMAIL_PRESENTER, email)
    fun getUserProfilePic(): String = getString(KEY_USER_PIC)
    fun saveUserProfilePic(base64: String?) = putString(KEY_USER_PIC, base64)
    /**
     * Removes the key, so getUserProfilePic then returns an empty string.
     */
    fun clearUserProfilePic() = prefs().edit().remove(KEY_USER_PIC).apply()
    fun getAnonymousUserId(): String = getString(KEY_ANONYMOUS_USER_ID)
    fun saveAnonymousUserId(id: String?) = putString(KEY_ANONYMOUS_USER_ID, id)
    /**
     * Read from resources each time, so it follows the current locale.
     */
    fun getGuestName(): String = ViewMoteApplication.getContext().getString(R.string.guest_name)

    /** The name shown for the user: the one given to the presenter, else the account's. */
    fun annonUserDetailsChanged(changed: Boolean) = putBoolean(KEY_ANNON_CHANGED, changed)
    /**
     * Defaults to false. Neither clearData nor clearPreferencesOnLoggedOut removes this flag.
     */
    fun isAnnonUserDetailsChanged(): Boolean = prefs().getBoolean(KEY_ANNON_CHANGED, false)

    /** Moves the name and e-mail given to the presenter into the user's own details and clears them. */
    fun saveMyDetailsObtainedFromPresenterLocallyAndClearIt() {
        // Only non-empty values overwrite the account's own; the presenter copies are removed
        // either way. With a presenter name "Ann" and an empty presenter e-mail, the name becomes
        // "Ann" and the saved e-mail stays.
        val name = getVmUserNameWithPresenter()
        val email = getUserEmailWithPresenter()
        if (name.isNotEmpty()) saveVmUserName(name)
        if (email.isNotEmpty()) saveUserEmailId(email)
        prefs().edit().remove(KEY_USER_NAME_PRESENTER).remove(KEY_USER_EMAIL_PRESENTER).apply()
    }

    /** Saves this viewer's audience id and the name and e-mail the presenter has for them. */
    fun saveAudienceInfo(audience: com.zoho.showtime.viewer_aar.model.Audience?) {
        // A null audience changes nothing.
        audience ?: return
        // The id is always written, so a null id on the audience clears the saved one.
        saveAudienceTalkMappingId(audience.audienceTalkMappingId)
        if (!audience.name.isNullOrEmpty()) saveVmUserNameWithPresenter(audience.name)
        if (!audience.email.isNullOrEmpty()) saveUserEmailWithPresenter(audience.email)
    }

    fun getAudienceTalkMappingId(): String = getString(KEY_AUDIENCE_ID)
    fun saveAudienceTalkMappingId(id: String?) = putString(KEY_AUDIENCE_ID, id)
    fun savePrefZaid(zaid: String?) = putString(KEY_ZAID, zaid)

    fun getPexSessionId(): String = getString(KEY_PEX_SESSION_ID)
    fun getPexWmsId(): String = getString(KEY_PEX_WMS_ID)

    /**
     * Both ids are written in one edit, so a reader never sees one without the other.
     */
    fun saveWmsAndPexSessionId(wmsId: String?, pexSessionId: String?) {
        prefs().edit().putString(KEY_PEX_WMS_ID, wmsId ?: "").putString(KEY_PEX_SESSION_ID, pexSessionId ?: "").apply()
    }

    fun getCollaborationId(): String = getString(KEY_COLLABORATION_ID)

    /**
     * Writes the collaboration id, presenter zuid and name, and talk id in one edit; null values
     * are stored as empty strings.
     */
    fun saveCollaborationAndWmsId(context: Context, collaborationId: String?, presenterZuid: String?, presenterName: String?, talkId: String?) {
        prefs(context).edit()
            .putString(KEY_COLLABORATION_ID, collaborationId ?: "")
            .putString(KEY_PRESENTER_ZUID, presenterZuid ?: "")
            .putString(KEY_PRESENTER_NAME, presenterName ?: "")
            .putString(KEY_TALK_ID, talkId ?: "")
            .apply()
    }

    /**
     * The presenter and talk ids stay.
     */
    fun clearCollaborationAndWmsId() {
        prefs().edit().remove(KEY_COLLABORATION_ID).remove(KEY_PEX_WMS_ID).remove(KEY_PEX_SESSION_ID).apply()
    }

    fun getPresenterId(): String = getString(KEY_PRESENTER_ZUID)
    fun getPresenterName(): String = getString(KEY_PRESENTER_NAME)
    fun getPresenterProfilePic(): String = getString(KEY_PRESENTER_PIC)
    fun savePresenterProfilePic(base64: String?) = putString(KEY_PRESENTER_PIC, base64)
    fun getPresenterThanks(): String = getString(KEY_PRESENTER_THANKS)
    fun savePresenterThanks(message: String?) = putString(KEY_PRESENTER_THANKS, message)

    /**
     * The presenter's zuid stays; only the picture, thanks text and name go.
     */
    fun clearPresenterDetails() {
        prefs().edit().remove(KEY_PRESENTER_PIC).remove(KEY_PRESENTER_THANKS).remove(KEY_PRESENTER_NAME).apply()
    }

    fun getTalkId(): String = getString(KEY_TALK_ID)
    fun saveTalkId(talkId: String?) = putString(KEY_TALK_ID, talkId)
    fun savePresentationResourceId(context: Context, resourceId: String?) = putString(KEY_RESOURCE_ID, resourceId, context)
    fun getPreviousTalkId(): String = getString(KEY_PREVIOUS_TALK_ID)
    fun savePreviousTalkId(talkId: String?) = putString(KEY_PREVIOUS_TALK_ID, talkId)
    fun getPreviousEventId(): String = getString(KEY_PREVIOUS_EVENT_ID)
    fun savePreviousEventId(eventId: String?) = putString(KEY_PREVIOUS_EVENT_ID, eventId)

    /**
     * Both ids go in one edit.
     */
    fun clearPreviousEventAndTalkId() {
        prefs().edit().remove(KEY_PREVIOUS_EVENT_ID).remove(KEY_PREVIOUS_TALK_ID).apply()
    }

    fun getShortenedUrl(): String = getString(KEY_SHORTENED_URL)
    fun saveShortenedUrl(url: String?) = putString(KEY_SHORTENED_URL, url)

    /** Saves the talk, presenter and audience ids that the talk's connection needs. */
    fun saveTalkConnectionDetails(context: Context, audiencePresenterInfo: AudiencePresenterInfo?) {
        // A null info changes nothing.
        audiencePresenterInfo ?: return
        // Only the first presenter, talk and audience of each list are used.
        val presenter = audiencePresenterInfo.presenters?.firstOrNull()
        val talk = audiencePresenterInfo.talk?.firstOrNull()
        // Without a talk, the saved collaboration, presenter and talk ids keep their old values,
        // while the audience below is still saved.
        if (talk != null) {
            saveCollaborationAndWmsId(context, talk.collaborationId, presenter?.zuid, presenter?.name, talk.talkId)
            savePresentationResourceId(context, talk.resourceId)
        }
        audiencePresenterInfo.audiences?.firstOrNull()?.let { saveAudienceInfo(it) }
        // The settings are replaced only when the answer carries one of the two parts; otherwise
        // the previous talk's broadcastSettingsData stays until resetTalkData clears it.
        if (audiencePresenterInfo.broadcastTalkSettings != null || audiencePresenterInfo.broadcastPlugins != null) {
            broadcastSettingsData = BroadcastSettings().apply {
                broadcastTalkSettings = audiencePresenterInfo.broadcastTalkSettings
                broadcastPlugins = audiencePresenterInfo.broadcastPlugins
            }
        }
    }

    /** Stores the registration and schedules its start alarm; returns the stored JSON. */
    fun saveRegisteredTalk(response: RegistrationTalkDetailsResponse?, notify: Boolean): String? {
        // A null response stores nothing and returns null.
        response ?: return null
        val json = Gson().toJson(response)
        // Without a session, the JSON is returned but nothing is stored and no alarm is set.
        val session = response.session ?: return json
        val talkId = session.sessionId
        // The row is written before the alarm, so an alarm never exists for a registration that
        // was not stored.
        ViewmoteDBContract.getInstance().addRegisteredTalk(talkId, json, session.scheduledTime, session.scheduledEndTime)
        if (notify) AlarmUtils.setAlarm(ViewMoteApplication.getContext(), session)
        return json
    }

    /** Stores a registration from its JSON, with the portal and this member's ids. */
    fun saveRegisteredTalk(talkDetailsJson: String?, zaid: String?, sessionId: String?, sessionMemberId: String?, notify: Boolean): String? {
        // Unparsable JSON returns null and stores nothing.
        val response = APIUtility.parseResponseUsingGson(talkDetailsJson, RegistrationTalkDetailsResponse::class.java) ?: return null
        // The given zaid and member id overwrite whatever the JSON held; sessionId is only logged.
        response.zaid = zaid
        response.audienceId = sessionMemberId
        VmLog.i(TAG, "saveRegisteredTalk :: $sessionId")
        return saveRegisteredTalk(response, notify)
    }

    fun saveRegisteredTalkDetailsResponse(audienceId: String?, zaid: String?, sessionId: String?) {
        // Nothing happens when no registration is stored for the session.
        val response = ViewmoteDBContract.getInstance().getRegisteredTalk(sessionId) ?: return
        response.audienceId = audienceId
        response.zaid = zaid
        // notify is false, so the alarm set when the registration was first stored is left as it
        // is.
        saveRegisteredTalk(response, false)
    }

    fun saveUnregisteredTalk(response: RegistrationTalkDetailsResponse?, zaid: String?, sessionId: String?, shortenedUrlKey: String?) {
        // The response is only checked for null; none of its fields are stored here.
        response ?: return
        savePrefZaid(zaid)
        saveTalkId(sessionId)
        // The shortened URL key is kept as the previous event id.
        savePreviousEventId(shortenedUrlKey)
    }

    /**
     * Looks up the saved talk id among the stored registrations.
     */
    fun isRegisteredTalk(): Boolean = ViewmoteDBContract.getInstance().getRegisteredTalk(getTalkId()) != null

    fun notifyRegisteredTalkStarted(data: Any?) {
        // The id comes from a RunningTalk when one is passed; anything else falls back to the
        // saved talk id.
        val talkId = (data as? RunningTalk)?.talkId ?: getTalkId()
        // The talk has started, so its start alarm is no longer needed.
        AlarmUtils.deleteAlarm(ViewMoteApplication.getContext(), talkId)
    }

    // ---- server and domain ----

    fun getZohoServerId(): Int = prefs().getInt(KEY_SERVER_ID, VmServer.getDefaultServerId().ordinal)

    /**
     * The ordinal is saved first, then initServer reads it back, so the API base URL switches at
     * once.
     */
    fun saveZohoServerId(server: VmServer) {
        prefs().edit().putInt(KEY_SERVER_ID, server.ordinal).apply()
        APIUtility.initServer()
    }

    /**
     * Goes through the same save, so the base URL follows the reset too.
     */
    fun resetServer() = saveZohoServerId(VmServer.getDefaultServerId())

    fun getDclPfx(): String = getString(KEY_DCL_PFX)
    fun saveDclPfx(context: Context, pfx: String?) = putString(KEY_DCL_PFX, pfx, context)
    /**
     * The DCL base domain; a guest has none stored, so it is the domain the join selected (as
     * saveDclData takes it when the sign-in gives none), in the form the push host takes: zoho.eu.
     */
    fun getDclBd(): String = getString(KEY_DCL_BD).ifEmpty { "zoho" + getVmDomainSelected().value }
    fun saveDclBd(context: Context, bd: String?) = putString(KEY_DCL_BD, bd, context)
    fun getLoggedInDclBd(): String = getString(KEY_LOGGED_IN_DCL_BD)
    fun saveLoggedInDclBd(context: Context, bd: String?) = putString(KEY_LOGGED_IN_DCL_BD, bd, context)
    /**
     * Case-insensitive "true" gives true; anything else, including a value never set, gives false.
     */
    fun isPfx(): Boolean = getString(KEY_IS_PFX).toBoolean()
    fun saveIsPfx(context: Context, isPfx: String?) = putString(KEY_IS_PFX, isPfx, context)

    /**
     * An unset key reads as null, which withValue turns into the .com domain.
     */
    fun getVmDomainSelected(): APIUtility.Domain = APIUtility.Domain.withValue(prefs().getString(KEY_DOMAIN, null))
    fun saveVmDomainSelected(domain: APIUtility.Domain?) = putString(KEY_DOMAIN, domain?.value)

    /**
     * Defaults to true when never set.
     */
    fun isAuthenticationValid(): Boolean = prefs().getBoolean(KEY_AUTH_VALID, true)
    fun setAuthenticationValid(valid: Boolean) = putBoolean(KEY_AUTH_VALID, valid)

    fun isOneAuthApplicable(): Boolean = false

    @JvmStatic
    fun isChatPrivileged(): Boolean {
        // Only the first settings entry counts.
        val settings = broadcastSettingsData?.broadcastTalkSettings?.firstOrNull()
        // Without settings, as outside a broadcast or after resetTalkData, chat is allowed.
        return settings == null || settings.isChatEnabled()
    }

    /**
     * Exact and case-sensitive: "TRUE" or "yes" give false.
     */
    @JvmStatic
    fun isEnabled(value: String?): Boolean = value == "true" || value == "1"

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a value.
     */
    @JvmStatic
    fun equals(first: Any?, second: Any?): Boolean = first == second

    // ---- clearing ----

    /** Forgets the current talk's connection and lists. */
    fun resetTalkData() {
        // Touches no preferences, only this talk's in-memory state.
        TalkDetails.reset()
        currentRunningTalk = null
        broadcastSettingsData = null
        freshQuestionsLoaded = false
        isBroadcastTalk = false
        minimalistData = false
        allPollsResponse = null
        conductedPollResponse = null
        // A fresh empty result list rather than null, keeping myPollResponses non-null.
        myPollResponses = PollResults().apply { pollResults = ArrayList() }
        audiencePollResults.clear()
        chatsResponse = null
    }

    /** Clears the user's session values (not the theme or server settings). */
    fun clearData() {
        // Removes only the talk's connection keys. The user's identity, presenter picture and
        // thanks, previous ids, theme and server all stay.
        prefs().edit()
            .remove(KEY_AUDIENCE_ID).remove(KEY_ZAID).remove(KEY_COLLABORATION_ID)
            .remove(KEY_PEX_SESSION_ID).remove(KEY_PEX_WMS_ID).remove(KEY_TALK_ID)
            .remove(KEY_RESOURCE_ID).remove(KEY_PRESENTER_ZUID).remove(KEY_PRESENTER_NAME)
            .apply()
    }

    fun clearPreferencesOnLoggedOut(context: Context) {
        // Going through putEncrypted with null removes both the encrypted row and any plain copy.
        putEncrypted(KEY_AUTH_TOKEN, null)
        putEncrypted(KEY_AGENT_TICKET, null)
        // Removing the DCL base domain makes getDclBd fall back to the selected domain.
        prefs(context).edit()
            .remove(KEY_USER_NAME).remove(KEY_USER_EMAIL).remove(KEY_USER_ZUID).remove(KEY_USER_PIC)
            .remove(KEY_DCL_BD).remove(KEY_DCL_PFX).remove(KEY_LOGGED_IN_DCL_BD).remove(KEY_IS_PFX)
            .apply()
        // The talk's connection keys go too.
        clearData()
    }

    // ---- settings ----

    fun getVmTheme(context: Context?): Int = prefs(context).getInt(KEY_THEME, ThemeUtils.VmTheme.THEME_DEFAULT.numVal)
    /**
     * The theme is stored by its number, as getVmTheme reads it back.
     */
    fun saveVmTheme(context: Context?, theme: ThemeUtils.VmTheme) = prefs(context).edit().putInt(KEY_THEME, theme.numVal).apply()
    fun getVmPermTheme(context: Context?): Int = prefs(context).getInt(KEY_PERM_THEME, ThemeUtils.VmTheme.THEME_DEFAULT.numVal)
    fun saveVmPermTheme(context: Context?, theme: ThemeUtils.VmTheme) = prefs(context).edit().putInt(KEY_PERM_THEME, theme.numVal).apply()
    fun getAutoThemeChange(): Boolean = prefs().getBoolean(KEY_AUTO_THEME, false)
    fun setAutoThemeChange(auto: Boolean) = putBoolean(KEY_AUTO_THEME, auto)

    /** With automatic themes on, the current theme follows the permanent one until the light sensor changes it. */
    fun setThemeBasedOnLight(context: Context) {
        if (getAutoThemeChange()) {
            // The permanent theme is copied into the current one only when automatic change is on;
            // otherwise nothing happens.
            saveVmTheme(context, ThemeUtils.VmTheme.fromInteger(getVmPermTheme(context)))
        }
    }

    /**
     * Only THEME_DARK gives the dark dialog theme; every other theme gives the light one.
     */
    fun getVmAlertDialogBuilderTheme(): Int =
        if (ThemeUtils.VmTheme.fromInteger(getVmTheme(ViewMoteApplication.getContext())) == ThemeUtils.VmTheme.THEME_DARK)
            AlertDialog.THEME_DEVICE_DEFAULT_DARK else AlertDialog.THEME_DEVICE_DEFAULT_LIGHT

    fun getVmAlertDialogBuilder(context: Context): AlertDialog.Builder = AlertDialog.Builder(context, getVmAlertDialogBuilderTheme())
    /**
     * Uses the given theme instead of the saved one.
     */
    fun getVmAlertDialogBuilder(context: Context, theme: Int): AlertDialog.Builder = AlertDialog.Builder(context, theme)

    fun getHelpScreenShown(): Boolean = prefs().getBoolean(KEY_HELP_SHOWN, false)
    fun setHelpScreenShown(shown: Boolean) = putBoolean(KEY_HELP_SHOWN, shown)
    fun isLocationSettingsEnabled(): Boolean = prefs().getBoolean(KEY_LOCATION, false)
    fun setLocationSettingsEnabled(enabled: Boolean) = putBoolean(KEY_LOCATION, enabled)
    fun isSortByTimeEnabled(): Boolean = prefs().getBoolean(KEY_SORT_BY_TIME, false)
    fun setSortByTimeEnabled(enabled: Boolean) = putBoolean(KEY_SORT_BY_TIME, enabled)
    /**
     * Defaults to the device's current time zone id.
     */
    fun getPrefTimeZone(): String = prefs().getString(KEY_TIME_ZONE, TimeZone.getDefault().id) ?: TimeZone.getDefault().id
    fun savePrefTimeZone(timeZone: String) = putString(KEY_TIME_ZONE, timeZone)
    fun setUpdateAlertShown(shown: Boolean) = putBoolean(KEY_UPDATE_ALERT, shown)

    /** The features of the latest version, each kept whole (a feature may hold line breaks). */
    fun getLatestFeatureList(): List<String> =
        Gson().fromJson(getString(KEY_FEATURES).ifEmpty { "[]" }, Array<String>::class.java).toList()

    /**
     * A null list stores an empty string, which getLatestFeatureList reads as "[]", an empty list.
     */
    fun setLatestFeatureList(features: List<String>?) = putString(KEY_FEATURES, features?.let { Gson().toJson(it) })

    /** True the first time a permission is asked for; remembers that it was. */
    fun isFirstTime(permission: String): Boolean {
        // The first call for a permission returns true and saves the flag; every later call
        // returns false, since no code here clears the flag.
        val first = !prefs().getBoolean(KEY_PERMISSION_ASKED + permission, false)
        if (first) putBoolean(KEY_PERMISSION_ASKED + permission, true)
        return first
    }

    fun isBroadcastTalk(): Boolean = isBroadcastTalk
    /**
     * Kept in memory only; resetTalkData sets it back to false.
     */
    fun setIsBroadcastTalk(broadcast: Boolean) {
        isBroadcastTalk = broadcast
    }

    fun isMinimalistData(): Boolean = minimalistData
    /**
     * Kept in memory only; resetTalkData sets it back to false.
     */
    fun setMinimalistData(minimalist: Boolean) {
        minimalistData = minimalist
    }

    fun isLoadingFromLink(): Boolean = loadingFromLink
    /**
     * Kept in memory only, and left unchanged by resetTalkData.
     */
    fun setLoadingFromLink(fromLink: Boolean) {
        loadingFromLink = fromLink
    }

    /** Joins the saved talk's collaboration (a channel of the given type) on the push connection as this viewer. */
    fun joinCollaboration(chatType: Int) {
        VmLog.i(TAG, "joinCollaboration :: type = $chatType")
        // Reads the saved collaboration and WMS ids, so saveCollaborationAndWmsId and
        // saveWmsAndPexSessionId must have run first.
        PEXUtility.getInstance().joinPex(getCollaborationId(), getPexWmsId())
    }

    // ---- polls ----

    fun getAllPollsResponse(): AllPollsResponse? = allPollsResponse
    fun setAllPollsResponse(response: AllPollsResponse?) {
        allPollsResponse = response
    }

    fun addNewPollToAllPolls(singlePollData: SinglePollData?) {
        // Data without a poll is ignored.
        singlePollData?.poll ?: return
        // The first poll creates the response with its three lists, so addPollData always has
        // lists to append to.
        val all = allPollsResponse ?: AllPollsResponse().also {
            it.polls = ArrayList(); it.pollOptions = ArrayList(); it.pollSettings = ArrayList()
            allPollsResponse = it
        }
        // A poll equal to this one, by Poll's equals, is removed first, so a poll pushed twice is
        // not listed twice.
        all.polls.remove(singlePollData.poll)
        all.addPollData(singlePollData.poll, singlePollData.pollOptions, singlePollData.pollSettings)
    }

    /** A poll pushed over PEX: added to the poll list like one fetched. */
    fun addNewPollToAllPolls(data: com.zoho.showtime.viewer_aar.model.pex.Data?) {
        data?.poll ?: return
        // Wraps the pushed parts in a SinglePollData so both paths share one insert.
        addNewPollToAllPolls(SinglePollData().apply { poll = data.poll; pollOptions = data.pollOptions; pollSettings = data.pollSettings })
    }

    /**
     * The first poll with the id, or null when there is none or no polls are held.
     */
    fun getPollFromPollId(pollId: String?): Poll? = allPollsResponse?.polls?.firstOrNull { it.pollId == pollId }

    /** The conducted polls kept for the talk; empty (never null) before any are fetched, as the screens read it. */
    fun getConductedPollResponse(): ConductedPollsResponse =
        conductedPollResponse ?: ConductedPollsResponse().also { it.pollRuntimeDetails = ArrayList(); conductedPollResponse = it }
    /** Keeps the conducted polls; true when they hold a poll that the kept ones did not (a new poll to call attention to). */
    fun setConductedPollResponse(response: ConductedPollsResponse?): Boolean {
        // For example, if p1 and p2 are kept and the new response has p2 and p3, the result is
        // true; if it has only p1, false. A null response clears the kept polls and returns false.
        val known = conductedPollResponse?.pollRuntimeDetails.orEmpty().map { it.pollId }.toSet()
        // A missing runtime list is replaced with an empty one, keeping later reads and inserts
        // from meeting null.
        conductedPollResponse = response?.also { if (it.pollRuntimeDetails == null) it.pollRuntimeDetails = ArrayList() }
        return response?.pollRuntimeDetails.orEmpty().any { it.pollId !in known }
    }

    /** Adds or replaces a conducted poll's runtime detail, newest first. */
    fun updateConductedPollResponse(detail: PollRuntimeDetail?) {
        detail ?: return
        val conducted = conductedPollResponse ?: ConductedPollsResponse().also {
            it.pollRuntimeDetails = ArrayList(); conductedPollResponse = it
        }
        val existing = conducted.pollRuntimeDetails.firstOrNull { it.pollId == detail.pollId }
        // A known poll is updated in place through copy, keeping its position; a new one goes to
        // index 0.
        if (existing != null) existing.copy(detail) else conducted.pollRuntimeDetails.add(0, detail)
    }

    /** Poll ids conducted but not yet in the poll list. */
    fun getNewlyConductedPollIds(): List<String> =
        conductedPollResponse?.pollRuntimeDetails.orEmpty().map { it.pollId }.filter { getPollFromPollId(it) == null }

    /** Fetches the newly conducted polls' data into the poll list. */
    fun populateResponsesList() {
        // One request per missing poll. A failed fetch returns null, which addNewPollToAllPolls
        // ignores, so the poll stays missing and the next call tries again.
        for (pollId in getNewlyConductedPollIds()) {
            addNewPollToAllPolls(APIUtility.getSinglePollData(pollId))
        }
    }

    fun getMyPollResponses(): PollResults = myPollResponses
    fun setMyPollResponse(results: PollResults?) {
        // The results are copied into a new list, so later adds here do not change the caller's
        // list.
        myPollResponses = PollResults().apply { pollResults = results?.pollResults?.toMutableList() ?: ArrayList() }
    }

    /**
     * Restores a list if a PollResults arrived without one.
     */
    private fun myPollResultList(): MutableList<PollResult> =
        myPollResponses.pollResults ?: ArrayList<PollResult>().also { myPollResponses.pollResults = it }

    fun getMyPollResponse(pollId: String?): PollResult? = myPollResultList().firstOrNull { it.pollId == pollId }

    /**
     * A null result is ignored.
     */
    fun addMyPollResult(result: PollResult?) {
        result ?: return
        // Removing an equal result first moves a re-added answer to the end instead of listing it
        // twice.
        myPollResultList().remove(result)
        myPollResultList().add(result)
    }

    fun updateMyPollResult(result: PollResult?) {
        result ?: return
        // Matched by poll id: a known answer is overwritten in place through copy, and a new one
        // is appended.
        val existing = getMyPollResponse(result.pollId)
        if (existing != null) existing.copy(result) else myPollResultList().add(result)
    }

    /**
     * Keeps the conducted list's order (newest first for polls inserted by
     * updateConductedPollResponse). The returned list is new, so edits do not reach the stored
     * one.
     */
    fun getAnsweredPolls(): MutableList<PollRuntimeDetail> =
        conductedPollResponse?.pollRuntimeDetails.orEmpty().filter { getMyPollResponse(it.pollId) != null }.toMutableList()

    /**
     * The complement of getAnsweredPolls over the same conducted list.
     */
    fun getUnansweredPolls(): MutableList<PollRuntimeDetail> =
        conductedPollResponse?.pollRuntimeDetails.orEmpty().filter { getMyPollResponse(it.pollId) == null }.toMutableList()

    fun isContainsPublishedAndAnswered(): Boolean = getAnsweredPolls().isNotEmpty()

    /**
     * The first read creates and keeps an empty list for the poll, so even a read adds an entry.
     */
    fun getAudiencePollResponseList(pollId: String?): MutableList<PollResult> =
        audiencePollResults.getOrPut(pollId ?: "") { ArrayList() }

    fun addAudiencePollResult(result: PollResult?) {
        result ?: return
        val list = getAudiencePollResponseList(result.pollId)
        // An equal result is replaced and moved to the end.
        list.remove(result)
        list.add(result)
    }

    /** Replaces the audience's results of the poll; returns the kept list. */
    fun addAllAudiencePollResult(pollId: String?, results: List<PollResult>?): MutableList<PollResult> {
        // The same stored list is cleared and refilled and returned, so callers hold the live
        // list.
        val list = getAudiencePollResponseList(pollId)
        list.clear()
        if (results != null) list.addAll(results)
        return list
    }

    // ---- chat ----

    /** The talk's chat kept so far; empty and not yet received (responseRcvd false) before the first load. */
    fun getChatsResponse(): ChatsResponse =
        chatsResponse ?: ChatsResponse().also { it.chats = ArrayList(); chatsResponse = it }
    fun setChatsResponse(response: ChatsResponse?) {
        // A null response clears the chat, so the next getChatsResponse makes a fresh,
        // not-yet-received one.
        chatsResponse = response?.also { it.responseRcvd = true }
    }

    /** Adds a chat message to the current list, kept in time order. */
    fun addChatAndArrange(chat: Chat?) {
        chat ?: return
        // The first message before any load creates the response, and a response that arrived
        // without a list gets one.
        val response = chatsResponse ?: ChatsResponse().also { it.chats = ArrayList(); chatsResponse = it }
        if (response.chats == null) response.chats = ArrayList()
        arrangeChatOrder(chat, response.chats)
    }

    /** Inserts the message (once) and re-sorts, marking consecutive messages of one participant. */
    fun arrangeChatOrder(chat: Chat, chatList: MutableList<Chat>) {
        // contains uses Chat's equals, so a message that arrives twice is kept once.
        if (!chatList.contains(chat)) chatList.add(chat)
        Collections.sort(chatList, ChatMsgComparator())
        // Flags are recomputed over the whole list each time, since an insert can change a
        // neighbour. For participants A, A, B, A the flags are false, true, false, false.
        for (i in chatList.indices) {
            chatList[i].isConsecutive = i > 0 && chatList[i - 1].participantId == chatList[i].participantId
        }
    }

    // ---- slides ----

    /** Index of the slide in the list, or -1. */
    @JvmStatic
    fun slidesListIndexSearch(slidesList: List<SlideKey>?, slideId: String?): Int =
        slidesList?.indexOfFirst { it.id == slideId } ?: -1

    /** Numbers the slides after the given count so new ones continue the order. */
    fun addSlideOrderAndNo(count: Int, lastIndex: Int) {
        VmLog.i(TAG, "addSlideOrderAndNo :: count = $count, lastIndex = $lastIndex")
    }

    // ---- text and time ----

    @JvmStatic
    fun getUnformattedQuestion(question: String?): String = Html.plain(question)

    /**
     * Strips markup the same way as questions.
     */
    @JvmStatic
    fun getUnformattedAnswer(answer: String?): String = Html.plain(answer)

    /**
     * Each run of non-letter, non-digit characters becomes one replacement. "Hi, there!!" with "_"
     * gives "Hi_there_", because trim only removes whitespace; with " " it gives "Hi there".
     */
    fun removeUnwantedCharactersWith(text: String, replacement: String): String =
        text.replace(Regex("[^\\p{L}\\p{N}]+"), replacement).trim()

    /**
     * ASCII letters and digits only, so "é" or an empty string fails.
     */
    fun isAlphaNumeric(text: String?): Boolean = text != null && text.matches(Regex("[A-Za-z0-9]+"))

    /**
     * Uses Android's EMAIL_ADDRESS pattern over the whole string.
     */
    fun validateEmail(email: String?): Boolean =
        email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** A name (trimmed by the callers on submit) or a piece of one being typed (a space too): letters, digits, spaces and . _ ' - only. */
    fun validateUserName(name: String?): Boolean =
        !name.isNullOrEmpty() && name.length <= 100 && name.matches(Regex("[\\p{L}\\p{M}\\p{N} ._'-]+"))

    /** True when the name starts with a digit or a symbol, which a name may not (the callers reject it). */
    fun validateUserNameNotStartPattern(name: String?): Boolean =
        !name.isNullOrEmpty() && Pattern.compile("^[^\\p{L}]").matcher(name).find()

    /**
     * A 12-hour clock with the AM/PM marker in the device locale. A new formatter is made per
     * call, so none is shared between threads.
     */
    fun getFormattedTime(time: Long): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(time))

    /**
     * Upper-cases the marker as well, for example "pm" becomes "PM" where the locale writes it in
     * lower case.
     */
    fun getFormattedUpperCaseTime(time: Long): String = getFormattedTime(time).uppercase(Locale.getDefault())

    /** The server's clock, from the offset set by the last resetTimer. */
    fun getCurrentServerTime(): Long = System.currentTimeMillis() + serverTimeOffset

    /**
     * For example, a server time of 1,000,500 ms read when the device clock shows 1,000,000 ms
     * gives an offset of +500. A zero or negative server time keeps the old offset.
     */
    fun resetTimer(serverTime: Long) {
        if (serverTime > 0) serverTimeOffset = serverTime - System.currentTimeMillis()
    }

    /** The start of the talk the fragment's timer counts from (setTimer(timerText, ...)). */
    private var timerScheduledTime = 0L

    /**
     * Only this stored time is used by the three-argument setTimer.
     */
    fun setTimerTimestamps(scheduledTime: Long) {
        VmLog.i(TAG, "setTimerTimestamps :: $scheduledTime, now = ${getCurrentServerTime()}")
        timerScheduledTime = scheduledTime
    }

    /** "HH:MM:SS" between the two times (left until the scheduled time, or gone since it). */
    fun getTimerText(scheduledTime: Long, currentTime: Long): String {
        // The absolute difference means the direction does not matter. 3,725,000 ms is 3725 s,
        // shown as "01:02:05".
        val left = Math.abs(scheduledTime - currentTime) / 1000
        // Hours do not wrap, so 100 hours shows as "100:00:00".
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
    }

    /** The timer of the talk set by setTimerTimestamps, against the server's clock. */
    fun setTimer(timerText: TextView?, status: Int, fromServer: Boolean): CountDownTimer? =
        setTimer(timerScheduledTime, getCurrentServerTime(), timerText, status, fromServer)

    /**
     * A running talk (status 3) shows the time gone since its start; any other counts down to the
     * scheduled time and stops at 00:00:00.
     */
    fun setTimer(scheduledTime: Long, currentTime: Long, timerText: TextView?, status: Int, fromServer: Boolean): CountDownTimer? {
        // Without a view there is nothing to update and no timer.
        if (timerText == null) return null
        // When currentTime is server time, the offset shifts each tick's device clock onto the
        // server's.
        val offset = if (fromServer) currentTime - System.currentTimeMillis() else 0L
        // A running talk counts up. Long.MAX_VALUE never finishes in practice, so the caller must
        // cancel the returned timer.
        if (status == 3) {
            return object : CountDownTimer(Long.MAX_VALUE, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The max keeps "00:00:00" while the adjusted clock is still before the start.
                    timerText.text = getTimerText(scheduledTime, Math.max(scheduledTime, System.currentTimeMillis() + offset))
                }

                override fun onFinish() {}
            }.start()
        }
        // A start already past, for a talk not running, shows zeros and starts nothing.
        if (scheduledTime <= currentTime) {
            timerText.text = getTimerText(scheduledTime, scheduledTime)
            return null
        }
        // Counts down for exactly the time left, ticking once a second.
        return object : CountDownTimer(scheduledTime - currentTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick recomputes from the clock, and the min keeps the display from going
                // below zero.
                timerText.text = getTimerText(scheduledTime, Math.min(scheduledTime, System.currentTimeMillis() + offset))
            }

            override fun onFinish() {
                // Ends on zeros even if the last tick was skipped.
                timerText.text = getTimerText(scheduledTime, scheduledTime)
            }
        }.start()
    }

    /**
     * Counts down to the scheduled time in days, hours, minutes and seconds (the days hidden once
     * none are left) while the activity lives, then runs onExpired. Status 3 (running) has nothing
     * to count down to.
     */
    fun setTimer(scheduledTime: Long, currentTime: Long, timerView: View?,
                 dayNumber: TextView?, dayText: TextView?, hourNumber: TextView?, hourText: TextView?,
                 minuteNumber: TextView?, minuteText: TextView?, secondNumber: TextView?, secondText: TextView?,
                 status: Int, activity: Activity, onExpired: Runnable): CountDownTimer? {
        // Nothing to count down: onExpired runs at once and no timer is made.
        if (status == 3 || scheduledTime <= currentTime) {
            onExpired.run()
            return null
        }
        // currentTime is taken as server time, so the offset shifts the device clock onto it for
        // every tick.
        val offset = currentTime - System.currentTimeMillis()
        // For example, 90,061,000 ms left is 90,061 s: 1 day, 01 hour, 01 minute, 01 second. Hours
        // wrap at 24 because days are shown apart. The unit label views other than dayText are
        // never touched.
        fun show(left: Long) {
            val seconds = left / 1000
            val days = seconds / 86400
            dayNumber?.visibility = if (days > 0) View.VISIBLE else View.GONE
            // The day label follows the number's visibility, and stays hidden when there is no
            // number view.
            dayText?.visibility = dayNumber?.visibility ?: View.GONE
            dayNumber?.text = String.format(Locale.ENGLISH, "%02d", days)
            hourNumber?.text = String.format(Locale.ENGLISH, "%02d", seconds / 3600 % 24)
            minuteNumber?.text = String.format(Locale.ENGLISH, "%02d", seconds / 60 % 60)
            secondNumber?.text = String.format(Locale.ENGLISH, "%02d", seconds % 60)
        }
        timerView?.visibility = View.VISIBLE
        // Shown once before the first tick, so the views never sit blank for a second.
        show(scheduledTime - currentTime)
        return object : CountDownTimer(scheduledTime - currentTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Stops writing into the views of an activity that is closing.
                if (activity.isFinishing) {
                    cancel()
                    return
                }
                // Remaining time is recomputed from the adjusted clock rather than taken from
                // millisUntilFinished, and floored at zero.
                show(Math.max(0, scheduledTime - System.currentTimeMillis() - offset))
            }

            override fun onFinish() {
                show(0)
                // onExpired is skipped when the activity is finishing.
                if (!activity.isFinishing) onExpired.run()
            }
        }.start()
    }

    /** "date, start - end"; written into the text view when one is given. */
    fun showTalkTime(startTime: Long, endTime: Long, textView: TextView?, context: Context): String {
        val flags = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
        // An end at or before the start is treated as the start, so a single date and time is
        // shown instead of a range.
        val text = DateUtils.formatDateRange(context, startTime, if (endTime > startTime) endTime else startTime, flags)
        textView?.text = text
        return text
    }

    fun isBothToday(first: Date, second: Date): Boolean = sameDay(first, second, 0)
    fun isBothTomorrow(first: Date, second: Date): Boolean = sameDay(first, second, 1)

    /**
     * Compares calendar day and year in the device time zone. Calendar.add rolls over the year, so
     * 31 December plus one day matches 1 January of the next year.
     */
    private fun sameDay(now: Date, other: Date, daysAhead: Int): Boolean {
        val a = Calendar.getInstance().apply { time = now; add(Calendar.DAY_OF_YEAR, daysAhead) }
        val b = Calendar.getInstance().apply { time = other }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Rounds half up to one decimal: 3.76 becomes 37.6, rounds to 38, and gives 3.8.
     */
    fun roundToOnePrecision(value: Double): Float = (Math.round(value * 10) / 10.0).toFloat()
    fun roundToOnePrecision(value: Float): Float = roundToOnePrecision(value.toDouble())
    /**
     * Always one decimal with a "." separator: 4 gives "4.0".
     */
    fun roundToOnePrecisionStr(value: Double): String = DecimalFormat("0.0", VM_DECIMAL_FORMAT_SYMBOL_ENGLISH).format(roundToOnePrecision(value))
    /**
     * Floors toward negative infinity: 3.79 gives 3.7, and -1.21 gives -1.3.
     */
    fun floorToOnePrecision(value: Double): Float = (Math.floor(value * 10) / 10.0).toFloat()
    fun floorToOnePrecision(value: Float): Float = floorToOnePrecision(value.toDouble())

    /**
     * The current call stack as text, headed by java.lang.Throwable and this method's own frame.
     */
    fun getStackTrace(): String {
        val writer = StringWriter()
        Throwable().printStackTrace(PrintWriter(writer))
        return writer.toString()
    }

    /** Distance in metres. */
    fun distanceBetweenCoordinates(location: Location?, latitude: Double, longitude: Double): Int {
        // A null location returns -1.
        location ?: return -1
        val result = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, result)
        // The distance is truncated to whole metres, so 10.9 gives 10.
        return result[0].toInt()
    }

    // ---- device ----

    fun isNetworkConnected(): Boolean {
        // True only when an active network exists and is connected.
        val cm = ViewMoteApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = cm?.activeNetworkInfo
        return info != null && info.isConnected
    }

    fun isWifiConnected(): Boolean {
        val cm = ViewMoteApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = cm?.activeNetworkInfo
        // Only TYPE_WIFI counts; an Ethernet or mobile network gives false.
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    /**
     * Empty when there is no active network.
     */
    fun getNetworkName(): String {
        val cm = ViewMoteApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.typeName ?: ""
    }

    fun isLocationProviderEnabled(context: Context): Boolean {
        // Either the GPS or the network provider is enough; with no location manager, false.
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** Sets batteryLow from the current battery level (15% or less). */
    fun determineBatteryLevel(context: Context) {
        // Registering a null receiver only returns the last sticky battery broadcast; nothing
        // stays registered.
        val status = context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return
        val level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // For example, level 30 of scale 200 is 15 percent, which counts as low. Missing extras
        // leave batteryLow unchanged.
        if (level >= 0 && scale > 0) batteryLow = level * 100 / scale <= 15
    }

    @JvmStatic
    fun vibrate(context: Context, millis: Long) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(millis)
    }

    /**
     * Cancels every notification this app shows, not just the viewer's.
     */
    @JvmStatic
    fun cancelNotification() {
        (ViewMoteApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    /**
     * Cancels only the notification posted with VIEWER_NOTIFICATION_ID.
     */
    @JvmStatic
    fun cancelViewerNotification(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(VIEWER_NOTIFICATION_ID)
    }

    /**
     * The id of the viewer's own notification, which cancelViewerNotification removes.
     */
    const val VIEWER_NOTIFICATION_ID = 1001

    /** Opens the app's launcher screen. */
    fun launchApp(context: Context): PendingIntent {
        // Falls back to an empty Intent when the package has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call return the same PendingIntent,
        // updated in place.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun showPermissionSettings(context: Context) {
        // NEW_TASK lets a non-activity context open the settings screen.
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun sendFeedback(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject))
        // The intent starts only when an app handles mailto, so a device without a mail app does
        // nothing.
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }

    fun copyContent(context: Context, label: String?, content: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, content))
        // The confirmation toast uses the application context, so it shows whatever context was
        // passed.
        showToast(context.getString(R.string.copied_to_clipboard))
    }

    fun setCookieManager(context: Context) {
        CookieManager.getInstance().setAcceptCookie(true)
        // No web view is passed, so third-party cookies are not enabled here.
        initializeCookies(context, null)
    }

    /** Gives the web views the same audience cookies the REST calls send. */
    fun initializeCookies(context: Context, webView: WebView?) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies can only be enabled for a given web view.
        if (webView != null) cookieManager.setAcceptThirdPartyCookies(webView, true)
        val url = APIUtility.getServiceUrl()
        // The three ids are read at call time, so this must run after they are saved; a missing id
        // gives a cookie with an empty value.
        cookieManager.setCookie(url, "audienceUserId=" + getAnonymousUserId())
        cookieManager.setCookie(url, "audienceSessionId=" + getPexSessionId())
        cookieManager.setCookie(url, "audienceId=" + getAudienceTalkMappingId())
    }

    // ---- toasts ----

    fun showToast(message: String?) {
        // Always shown through the application context.
        Toast.makeText(ViewMoteApplication.getContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The same as showToast, but with the long duration.
     */
    fun defaultToast(message: String?) {
        Toast.makeText(ViewMoteApplication.getContext(), message, Toast.LENGTH_LONG).show()
    }

    /** A toast only while a viewer screen is in front. */
    fun showDependentToast(message: String?) {
        // Messages sent while no viewer screen is visible are dropped.
        if (ViewMoteApplication.isActivityVisible()) showToast(message)
    }

    // ---- views ----

    @JvmStatic
    fun setAutoSizeTextTypeWithDefaults(textView: TextView?, autoSizeType: Int) {
        // A null view is ignored.
        textView ?: return
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, autoSizeType)
    }

    /**
     * Truncated to whole pixels: 8 dp at a density of 2.0 gives 16 px.
     */
    fun getPixelValFromDp(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * A star 36 dp wide, in pixels.
     */
    fun getStarWidthInPixels(context: Context): Int = getPixelValFromDp(context, 36f)

    fun setMarginTop(view: View, dp: Int) {
        // A view whose layout params carry no margins is left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = getPixelValFromDp(view.context, dp.toFloat())
        view.layoutParams = params
    }

    fun setPaddingBottom(view: View, dp: Int) {
        // Only the bottom padding changes; the other three keep their values.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, getPixelValFromDp(view.context, dp.toFloat()))
    }

    /**
     * Uses the default duration of 350 ms.
     */
    fun makeBounceAnimation(view: View) = makeBounceAnimation(view, 350)

    fun makeBounceAnimation(view: View, duration: Int) {
        // Both axes grow from 70% to full size together, so the view keeps its shape while
        // bouncing.
        ObjectAnimator.ofFloat(view, "scaleX", 0.7f, 1f).setDuration(duration.toLong()).apply { interpolator = BounceInterpolator() }.start()
        ObjectAnimator.ofFloat(view, "scaleY", 0.7f, 1f).setDuration(duration.toLong()).apply { interpolator = BounceInterpolator() }.start()
    }

    /** Bounces the view upwards; the mode is the number of bounces. */
    fun makeBounceAboveAnimation(view: View, bounceMode: Int) {
        // Negative means up: the view rises 8 dp and comes back.
        val height = -getPixelValFromDp(view.context, 8f).toFloat()
        ObjectAnimator.ofFloat(view, "translationY", 0f, height, 0f).apply {
            duration = 400
            // For example, bounceMode 3 gives repeatCount 2, so three runs; 0 or 1 gives a single
            // run.
            repeatCount = Math.max(0, bounceMode - 1)
            interpolator = BounceInterpolator()
        }.start()
    }

    /**
     * The same bounce as makeBounceAnimation, at 350 ms.
     */
    fun animateView(view: View) = makeBounceAnimation(view, 350)

    // ---- typefaces ----

    fun getTypeFace(context: Context): Typeface = typeface(context, Typeface.NORMAL)
    /**
     * Regular and light share NORMAL; semibold and bold share BOLD.
     */
    fun getRegularTypeFace(context: Context): Typeface = typeface(context, Typeface.NORMAL)
    fun getSemiBoldTypeFace(context: Context): Typeface = typeface(context, Typeface.BOLD)
    fun getBoldTypeFace(context: Context): Typeface = typeface(context, Typeface.BOLD)
    fun getLightTypeFace(context: Context): Typeface = typeface(context, Typeface.NORMAL)

    /**
     * Each style's typeface is built once from the system sans-serif family and reused.
     */
    private fun typeface(context: Context, style: Int): Typeface =
        typeFaces.getOrPut(style.toString()) { Typeface.create(Typeface.SANS_SERIF, style) }

    fun getActionBarTitleWithCustomFont(context: Context, title: CharSequence?, typeface: Typeface): SpannableString {
        // A null title gives an empty string.
        val text = SpannableString(title ?: "")
        // The span covers the whole title.
        text.setSpan(TypefaceSpan(typeface), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /**
     * Uses the normal typeface.
     */
    fun getActionBarTitleWithCustomFont(context: Context, titleRes: Int): SpannableString =
        getActionBarTitleWithCustomFont(context, context.getString(titleRes), getTypeFace(context))

    /**
     * Uses the light typeface, which getLightTypeFace builds with the NORMAL style.
     */
    fun getActionBarSubTitleWithCustomFont(context: Context, subTitle: CharSequence?): SpannableString =
        getActionBarTitleWithCustomFont(context, subTitle, getLightTypeFace(context))

    /**
     * Styled the same as an action bar title.
     */
    fun getActionBarItemWithCustomFont(context: Context, titleRes: Int): SpannableString =
        getActionBarTitleWithCustomFont(context, titleRes)

    /** The menu item's title in the viewer's font and the given colour. */
    fun getActionBarItemWithCustomFont(context: Context, titleRes: Int, color: Int): SpannableString =
        getActionBarTitleWithCustomFont(context, titleRes).also {
            // The colour span is added over the typeface span on the same text.
            it.setSpan(ForegroundColorSpan(color), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    // ---- bitmaps ----

    @JvmStatic
    fun loadCache() {
        // Created once. The size is in kilobytes: an eighth of the heap's maximum, so a 256 MB
        // heap gives 32,768 KB.
        if (mMemoryCache == null) {
            val cacheSize = (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()
            mMemoryCache = object : LruCache<String, Any>(cacheSize) {
                // Entries are measured in kilobytes to match the budget; any other kind of value
                // counts as 1.
                override fun sizeOf(key: String, value: Any): Int = when (value) {
                    is Bitmap -> value.byteCount / 1024
                    is ByteArrayOutputStream -> value.size() / 1024
                    else -> 1
                }
            }
        }
    }

    @JvmStatic
    fun getBitmapFromMemCache(key: String?): Bitmap? {
        key ?: return null
        loadCache()
        // A byte stream cached under the key returns null here, since only Bitmaps are returned.
        return mMemoryCache?.get(key) as? Bitmap
    }

    fun addBitmapToMemoryCache(key: String?, bitmap: Bitmap?) {
        // A null key or bitmap is ignored.
        if (key == null || bitmap == null) return
        loadCache()
        mMemoryCache?.put(key, bitmap)
    }

    /**
     * Does not create the cache; before loadCache runs, there is nothing to remove.
     */
    fun removeBitmapFromMemoryCache(keys: List<String>?) {
        keys?.forEach { mMemoryCache?.remove(it) }
    }

    fun getBitmapInBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    @JvmStatic
    fun getBitmapInJpegBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // JPEG at quality 90, giving smaller output than PNG at some loss.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        return stream.toByteArray()
    }

    /**
     * Copies the bytes into a stream presized to them.
     */
    fun getBAOSObjFromArr(bytes: ByteArray): ByteArrayOutputStream {
        val stream = ByteArrayOutputStream(bytes.size)
        stream.write(bytes, 0, bytes.size)
        return stream
    }

    /** No picture (none fetched) encodes to null. */
    fun encodeTobase64(bitmap: Bitmap?): String? = bitmap?.let { Base64.encodeToString(getBitmapInBytes(it), Base64.DEFAULT) }

    fun decodeBase64(input: String?): Bitmap? {
        // Null or empty input returns null.
        if (input.isNullOrEmpty()) return null
        val bytes = Base64.decode(input, Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are not an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    @JvmStatic
    fun getRoundedCornerBitmap(bitmap: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply { isAntiAlias = true; color = Color.BLACK }
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        canvas.drawOval(RectF(rect), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    /**
     * Opaque ARGB colours; the name's hash picks one, so the same name always gets the same
     * colour.
     */
    private val PROFILE_COLORS = intArrayOf(0xFF1976D2.toInt(), 0xFF388E3C.toInt(), 0xFFF57C00.toInt(), 0xFF7B1FA2.toInt(), 0xFFC2185B.toInt())

    /** The picture shown for the user when there is no photo: the name's first letter on a colour chosen by the name. */
    fun getDefaultProfilePicResId(): ProfilePic {
        // An empty saved name falls back to the guest name.
        val name = getVmUserName().ifEmpty { getGuestName() }
        val bg = PROFILE_COLORS[Math.abs(name.hashCode()) % PROFILE_COLORS.size]
        val size = 96
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(bg)
        // A 96-pixel square with text half as tall.
        val paint = Paint().apply { isAntiAlias = true; color = Color.WHITE; textSize = size / 2f; textAlign = Paint.Align.CENTER }
        // Subtracting half of descent plus ascent centres the letter vertically on the middle
        // line.
        canvas.drawText(name.substring(0, 1).uppercase(Locale.getDefault()), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint)
        // The background is a drawable resource: callers set it with setBackgroundResource.
        return ProfilePic(bitmap, R.drawable.circle_transparent_outline_bg_lt)
    }

    /** Shows the user's cached picture or the letter placeholder, fetching the picture in the background. */
    fun loadDefaultUserDetails(context: Context, zuid: String?, imageView: ImageView, lightTheme: Boolean) {
        // This overload only reads the cache; the five-argument overload starts the fetch.
        val bitmap = getBitmapFromMemCache(zuid)
        if (bitmap != null) {
            imageView.setImageBitmap(getRoundedCornerBitmap(bitmap))
        } else {
            // Without a cached picture, a stock drawable matched to the theme is shown.
            imageView.setImageResource(if (lightTheme) R.drawable.vm_default_user_light else R.drawable.vm_default_user_dark)
        }
    }

    /** The same, telling the listener when a fetched picture arrives. */
    fun loadDefaultUserDetails(context: Context, zuid: String?, imageView: ImageView, listener: ProfilePicLoader.PicLoadedListener?) =
        loadDefaultUserDetails(context, zuid, ThemeUtils.VmTheme.fromInteger(getVmTheme(context)) != ThemeUtils.VmTheme.THEME_DARK, imageView, listener)

    /**
     * Shows the cached picture or the stock one first; a fetch starts only on a cache miss with a
     * known zuid.
     */
    fun loadDefaultUserDetails(context: Context, zuid: String?, themeLight: Boolean, imageView: ImageView, listener: ProfilePicLoader.PicLoadedListener?) {
        loadDefaultUserDetails(context, zuid, imageView, themeLight)
        if (getBitmapFromMemCache(zuid) == null && zuid != null) {
            // The listener is registered before loadPic, so it is in place when the picture
            // arrives.
            if (listener != null) ProfilePicLoader.setPicLoadedListener(listener)
            ProfilePicLoader.loadPic(zuid)
        }
    }

    /** Span that sets a typeface. */
    private class TypefaceSpan(private val typeface: Typeface) : android.text.style.MetricAffectingSpan() {
        /**
         * Setting the typeface for both drawing and measuring keeps the measured width the same as
         * the drawn one.
         */
        override fun updateDrawState(tp: android.text.TextPaint) {
            tp.typeface = typeface
        }

        override fun updateMeasureState(tp: android.text.TextPaint) {
            tp.typeface = typeface
        }
    }

    /** Strips the markup the questions and answers are sent with. */
    private object Html {
        /**
         * Null text gives an empty string.
         */
        fun plain(text: String?): String {
            text ?: return ""
            // trim removes the line breaks fromHtml adds after block tags, so "<p>hi</p>" becomes
            // "hi".
            return android.text.Html.fromHtml(text).toString().trim()
        }
    }
}
