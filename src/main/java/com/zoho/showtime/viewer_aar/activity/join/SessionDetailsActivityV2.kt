/*
 * Shows a session's details screen for a viewer: title, schedule in a chosen time zone,
 * description, host company, presenters, a countdown and a register or enter button whose
 * behaviour depends on registration status. Data comes either from JSON passed in the launching
 * intent or, after a swipe refresh, from a background API call, and both paths end in
 * populateData, which fans out to setRegistrationStatus, setTimeZone, setCompanyDetails and
 * setPresenters. Registration status is chosen from the session's closed reason and deleted time,
 * and from the member list matched against the registered audience id; it then decides which views
 * show and what the button does. Pressing enter asks PEXUtility for audience presenter info, and
 * the reply arrives in processPexSuccess or onPexError, which open a presentation screen,
 * re-render the status or finish with a result. Registration itself runs in
 * SessionRegistrationActivity, and its result is merged back in onActivityResult.
 */
package com.zoho.showtime.viewer_aar.activity.join

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.support.customtabs.CustomTabsIntent
import android.support.v4.widget.SwipeRefreshLayout
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import com.zoho.chat.protocol.transport.Response
import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity
import com.zoho.showtime.viewer_aar.activity.presentation.PresentationDetailsActivity
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo
import com.zoho.showtime.viewer_aar.model.ErrorMessage
import com.zoho.showtime.viewer_aar.model.ErrorResponse
import com.zoho.showtime.viewer_aar.model.Presenter
import com.zoho.showtime.viewer_aar.model.PresenterSetting
import com.zoho.showtime.viewer_aar.model.Session
import com.zoho.showtime.viewer_aar.model.pex.Data
import com.zoho.showtime.viewer_aar.model.registration.Portal
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync
import com.zoho.showtime.viewer_aar.pex.PEXUtility
import com.zoho.showtime.viewer_aar.util.api.APIUtility
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import com.zoho.showtime.viewer_aar.util.common.VmToast
import com.zoho.showtime.viewer_aar.view.custom.PresenterRecyclerView
import com.zoho.showtime.viewer_aar.view.dialog.DismissInterface
import com.zoho.showtime.viewer_aar.view.dialog.registration.MTimeZonePickerDialogClass
import com.zoho.showtime.viewer_aar.view.dosis.VmTextView
import com.zoho.showtime.viewer_aar.view.scrollToBottom
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Callable

/**
 * Overrides BaseActivity's PEX callbacks (processPexSuccess, onPexError,
 * processPrivateRunningTalk), so replies to requests sent from checkRunningTalkStatus are handled
 * in this class.
 */
@Suppress("ALL")
class SessionDetailsActivityV2 : BaseActivity() {

    companion object {
        private val TAG = "SessionDetailsActivityV2"
        val SESSION_DETAILS_INTENT = 102
        /**
         * Request code used when starting SessionRegistrationActivity; onActivityResult ignores
         * results carrying any other code.
         */
        val REGISTER_TALK_INTENT = 101
        /**
         * The extra key values here are read in loadData; registerForSession writes the same
         * values as string literals, so renaming a key on only one side breaks that handoff.
         */
        val ZAID_INTENT = "zaid_intent"
        val TALK_KEY_INTENT = "talkKey"
        val JOIN_STATUS_INTENT = "joinStatus"
        val REGISTRATION_SUCCESS_INTENT = "registration_success_intent"
        val SESSION_EVENT_KEY_INTENT = "session_event_key_intent"
        val TALK_DETAILS_INTENT = "talk_details_intent"
        val EMBED_SOURCE_INTENT = "embed_source_intent"
        var joinByAudiencePresenterInfo: AudiencePresenterInfo? = null
    }


    private val tag = SessionDetailsActivityV2::class.java.simpleName


    /**
     * Reread from the intent on every loadData call and stamped onto each talkDetailsResponse
     * before it is rendered.
     */
    private var zaid: String? = null
    /**
     * Event key from the intent; used for the presenter info request and the DB lookup, and
     * compared with the session id in PEX replies.
     */
    private var sessionId: String? = null
    /**
     * JSON of a RegistrationTalkDetailsResponse; parsed only while no refresh has been requested.
     */
    private var talkDetailsJson: String? = null
    private var embedSource: String? = null
    /**
     * Last value passed to setRegistrationStatus(Int): 0 shows the register button, 1 the success
     * text, -1 the approval pending text; -2, -3 and any other value end in sessionDamnedCase.
     * showSessionStarted acts only on 0 or 1.
     */
    private var registrationStatus: Int = 0
    /**
     * Copied from sessionSettings.isRegistrationRequired; onTimerExpired uses it to choose which
     * member status may enter.
     */
    private var registrationExpected: Boolean = false
    /**
     * Time zone ID read by getSimpleDateFormat; setTimeZone replaces it only with a non-null
     * value.
     */
    private var preferredTimeZone: String? = null
    /**
     * Taken from the response's audienceId in populateData; a refreshed response gets this value
     * written back into it. A null value is treated as not registered.
     */
    private var registeredAudienceId: String? = null

    /**
     * Email of the matched member, passed on to the registration screen.
     */
    private var registeredEmailId: String? = null
    /**
     * Set in onActivityResult when the scheduled time has passed, so that the next status check on
     * a status-1 session sends one presenter info request; it is cleared when used, on refresh and
     * on an AUDIENCE_PRESENTER_INFO reply.
     */
    private var checkTalkStatusRequested = false
    /**
     * Set by swipe refresh and never cleared, so every later loadData fetches from the API instead
     * of reparsing the intent JSON.
     */
    private var refreshRequested = false
    private lateinit var scrollView: ScrollView

    /**
     * Transient banner shown and hidden by showAlertMessage.
     */
    private lateinit var sessionAlertMessage: TextView
    private var titleTextView: TextView? = null
    private var dateTimeTextView: TextView? = null
    private lateinit var timezoneTextView: TextView
    private lateinit var timeOptionsView: View
    private var descriptionTextView: VmTextView? = null
    private lateinit var sessionNoteTextView: TextView
    private lateinit var registerBtnLayout: View
    private lateinit var timerView: View
    private var dayNumberTextView: TextView? = null
    private var hourNumberTextView: TextView? = null
    private var minuteNumberTextView: TextView? = null
    private var secondNumberTextView: TextView? = null
    private var dayTextView: TextView? = null
    private var hourTextView: TextView? = null
    private var minuteTextView: TextView? = null
    private var secondTextView: TextView? = null
    private lateinit var registerBtn: Button
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Created with this activity in init rather than looked up by id.
     */
    private lateinit var presenterRecyclerView: PresenterRecyclerView
    private lateinit var registrationStatusTextView: TextView
    private var companyNameTextView: TextView? = null
    /**
     * Central state for the screen; most methods reach it through safe calls and do nothing when
     * it or its session is null.
     */
    private var talkDetailsResponse: RegistrationTalkDetailsResponse? = null
    /**
     * Member matched in setRegistrationStatus; onTimerExpired and processPrivateRunningTalk act on
     * it.
     */
    private var registeredSessionMember: RegisterResponse.RegisteredMember? = null

    /**
     * The theme is applied before super.onCreate and inflation. init must run before loadData
     * because the render path writes to the lateinit views that init binds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initTransparentTheme()
        super<BaseActivity>.onCreate(savedInstanceState)
        setContentView(R.layout.activity_session_details_v3)
        init()
        loadData()
    }

    /**
     * Also runs on every refresh, reading the intent extras and the saved preferred time zone
     * again.
     */
    private fun loadData() {
        val intent = intent
        zaid = intent.getStringExtra(ZAID_INTENT)
        sessionId = intent.getStringExtra(SESSION_EVENT_KEY_INTENT)
        talkDetailsJson = intent.getStringExtra(TALK_DETAILS_INTENT)
        embedSource = intent.getStringExtra(EMBED_SOURCE_INTENT)
        preferredTimeZone = ViewMoteUtil.getPrefTimeZone()
        setTalkDetailsResponse()
    }

    /**
     * With a refresh, the API call runs on the io scheduler and its result is handled on the main
     * thread. doOnSubscribe shows the spinner and disables the button while the call runs. A 200
     * response is given the known audience id and zaid and then rendered, while a non-200 response
     * only re-enables the button. RxJava 2 does not emit null, so a null result reaches the error
     * consumer, which closes the screen.
     */
    private fun setTalkDetailsResponse() {
        if (refreshRequested)
            Observable.fromCallable(Callable {
                APIUtility.retrieveTalkRegistrationDetails(zaid, sessionId)
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(Consumer<Disposable> { swipeRefreshLayout.isRefreshing = true; registerBtn.setEnabled(false) }).subscribe(Consumer<RegistrationTalkDetailsResponse?> {
                swipeRefreshLayout.isRefreshing = false
                VmLog.e(tag, "remoteTalkDetailsResponse :: $it")
                if (it != null && it.responseCode == 200) {
                    it.audienceId = registeredAudienceId
                    it.zaid = zaid
                    talkDetailsResponse = it
                    populateData()
                } else {
                    registerBtn.setEnabled(true)
                }
            }, Consumer<Throwable> {
                // Any failure of the fetch leaves the screen through onBackPressed, which still
                // reports RESULT_OK.
                it.printStackTrace()
                swipeRefreshLayout.isRefreshing = false
                onBackPressed()
            })
        else {
            // Initial path: parse the launcher's JSON synchronously; if parsing yields null,
            // populateData renders nothing.
            talkDetailsResponse = APIUtility.parseResponseUsingGson(talkDetailsJson, RegistrationTalkDetailsResponse::class.java)
            swipeRefreshLayout.isRefreshing = false
            populateData()
        }
    }

    /**
     * A null ID changes nothing. Otherwise the field is assigned before setStartTime, because
     * getSimpleDateFormat reads it, and the ID is saved in the background. TimeZone.getTimeZone
     * maps an unknown ID to GMT; for example, "America/New_York" shows as "Eastern Standard Time"
     * in an English locale.
     */
    private fun setTimeZone(preferredTimeZone: String?) {
        VmLog.i(tag, "setTimeZone :: $preferredTimeZone")
        if (preferredTimeZone != null) {
            this.preferredTimeZone = preferredTimeZone
            val timeZone = TimeZone.getTimeZone(preferredTimeZone)
            timezoneTextView.text = timeZone.displayName
            GlobalScope.launch { ViewMoteUtil.savePrefTimeZone(preferredTimeZone) }
            setStartTime(talkDetailsResponse?.session)
        }
    }

    /**
     * Callback from the time zone picker; only the variant that carries a zone string does
     * anything.
     */
    private val dismissInterface = object : DismissInterface() {
        override fun dialogDismissed(timeZoneString: String) {
            setTimeZone(timeZoneString)
        }

        override fun dialogDismissed() {
        }
    }


    /**
     * Binds every view used by the render methods, so it must run before any of them. The
     * description view is set to its read-more mode.
     */
    private fun init() {
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh)
        swipeRefreshLayout.setOnRefreshListener(swipeRefreshListener)
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.vm_orange))
        scrollView = findViewById(R.id.details_scroll_view)
        titleTextView = findViewById(R.id.titleTextView)
        dateTimeTextView = findViewById(R.id.dateTimeTextView)
        timezoneTextView = findViewById(R.id.timezoneTextView)
        timeOptionsView = findViewById(R.id.timezoneCalendarLinearLayout)
        descriptionTextView = findViewById(R.id.descriptionTextView)
        descriptionTextView?.setReadMoreRequested(true)
        timerView = findViewById(R.id.timer_layout)
        dayNumberTextView = findViewById(R.id.dayNumberTextView)
        hourNumberTextView = findViewById(R.id.hourNumberTextView)
        minuteNumberTextView = findViewById(R.id.minuteNumberTextView)
        secondNumberTextView = findViewById(R.id.secondNumberTextView)
        dayTextView = findViewById(R.id.dayTextView)
        hourTextView = findViewById(R.id.hourTextView)
        minuteTextView = findViewById(R.id.minuteTextView)
        secondTextView = findViewById(R.id.secondTextView)
        companyNameTextView = findViewById(R.id.companyNameTextView)
        sessionNoteTextView = findViewById(R.id.sessionNoteTextView)
        sessionAlertMessage = findViewById(R.id.registration_alert_message_text)
        registerBtn = findViewById(R.id.register_btn)
        registerBtnLayout = findViewById(R.id.register_btn_layout)
        registrationStatusTextView = findViewById(R.id.registration_status_text)
        presenterRecyclerView = PresenterRecyclerView(this)
    }

    /**
     * Renders the current response. The time zone is first taken from preferences, and
     * setRegistrationStatus may later replace it with the matched member's zone. The description
     * is only ever made visible, never hidden again. Company and presenters are rendered even when
     * the session is missing.
     */
    private fun populateData() {
        talkDetailsResponse?.zaid = zaid
        VmLog.v(tag, "zaid=$zaid, sessionId=$sessionId, talkDetailsJson :: $talkDetailsJson")
        talkDetailsResponse?.let {
            registeredAudienceId = it.audienceId
            val session = it.session
            if (session != null) {
                titleTextView?.text = session.sessionName
                setTimeZone(ViewMoteUtil.getPrefTimeZone())
                if (session.description?.isNotEmpty() == true) {
                    descriptionTextView?.visibility = View.VISIBLE
                    descriptionTextView?.text = session.description
                    descriptionTextView?.tag = session.description
                }
                setRegistrationStatus()
            }
            setCompanyDetails(it.portal)
            setPresenters(it.presenterInfo, it.presenterInfoList, it.presenterSettings)
        }
    }

    /**
     * A negative closed reason or a positive deleted time ends in a terminal message. These
     * returns exit the whole method, because let is inline.
     */
    private fun setRegistrationStatus() {
        talkDetailsResponse?.session?.let { it ->
            if (it.sessionClosedReason < 0) {
                when (it.sessionClosedReason) {
                    -1 -> {
                        VmLog.e(tag, "REGISTRATION_LIMIT_EXCEEDED")
                        sessionDamnedCase(R.string.registration_closed)
                    }
                    -2 -> {
                        VmLog.e(tag, "JOIN_LIMIT_EXCEEDED")
                        sessionDamnedCase(R.string.join_restricted)
                    }
                    -3 -> {
                        VmLog.e(tag, "SESSION_DID_NOT_OCCUR")
                        sessionDamnedCase(R.string.session_not_commenced)
                    }
                    -4 -> {
                        VmLog.e(tag, "SESSION_STATUS_COMPLETED")
                        sessionDamnedCase(R.string.session_completed)
                    }
                    -5 -> {
                        VmLog.e(tag, "SESSION_DELETED")
                        sessionDamnedCase(R.string.session_orphaned)
                    }
                    else -> sessionDamnedCase(R.string.invalid_session)
                }
                return
            } else if (it.deletedTime > 0) {
                sessionDamnedCase(R.string.session_orphaned)
                return
            }
        }
        // Member matching runs synchronously, since no scheduler is given, so it finishes inside
        // this call. For example, an audience id "a1" against member ids "b2" and "a1" picks the
        // second member. An empty list or no match goes to the error consumer and becomes status
        // -100, which setRegistrationStatus(Int) treats as unauthorized.
        VmLog.i(tag, "setRegistrationStatus size :: ${talkDetailsResponse?.sessionMembers?.size}")
        // A missing audience id or a missing member list is handled as not registered, status 0.
        if (registeredAudienceId == null || talkDetailsResponse?.sessionMembers == null) {
            VmLog.e(tag, "setRegistrationStatus :: Not yet registered case!")
            setRegistrationStatus(0)
        } else {
            talkDetailsResponse?.sessionMembers?.let { sessionMembers ->
                Observable.fromIterable(sessionMembers).filter(Predicate<RegisterResponse.RegisteredMember> { member ->
                    VmLog.e(tag, "${member.sessionMemberId} == $registeredAudienceId")
                    member.sessionMemberId == registeredAudienceId
                }).firstOrError().subscribe(Consumer<RegisterResponse.RegisteredMember> { member ->
                    registeredSessionMember = member
                    if (member != null) {
                        registeredEmailId = member.emailId
                        VmLog.i(tag, "setRegistrationStatus :: registeredEmailId = $registeredEmailId")
                        // Stores the member id, zaid and session id through ViewMoteUtil before
                        // the UI is updated.
                        ViewMoteUtil.saveRegisteredTalkDetailsResponse(member.sessionMemberId, zaid, member.sessionId)
                        setRegistrationStatus(member.status)
                        // The member's own time zone replaces the preferred one that populateData
                        // applied; a null zone keeps it.
                        setTimeZone(member.timezone)
                        checkRunningTalkForMemberStatus(member.status)
                    }
                }, Consumer<Throwable> {
                    VmLog.e(tag, "setRegistrationStatus :: Not authorised case! - INVITATION_CANCELLED")
                    setRegistrationStatus(-100)
                })
            }
        }
    }

    /**
     * Only status 1, the registered state, goes on to check whether the talk is running.
     */
    private fun checkRunningTalkForMemberStatus(status: Int) {
        if (status == 1) {
            checkTalkStatusIfRequested()
        }
    }

    /**
     * A session status above 1 always sends a request. Status 1 or lower sends one only if the
     * flag is set, and the flag is consumed. For example, status 3 requests every time, while
     * status 1 with the flag set requests once and then clears the flag.
     */
    private fun checkTalkStatusIfRequested() {
        synchronized(checkTalkStatusRequested) {
            if (talkDetailsResponse != null && talkDetailsResponse?.session != null) {
                if (talkDetailsResponse?.session!!.status > 1) {
                    checkRunningTalkStatus()
                } else if (checkTalkStatusRequested) {
                    checkTalkStatusRequested = false
                    checkRunningTalkStatus()
                }
            }
        }
    }

    /**
     * The status is always stored, but nothing is shown while sessionSettings is null. When
     * registration is required, the status selects the visible views. When it is not required, the
     * screen goes straight to the enter state. Cases that end in sessionDamnedCase return before
     * setUpTimer runs.
     */
    private fun setRegistrationStatus(registrationStatus: Int) {
        VmLog.i(tag, "setRegistrationStatus($registrationStatus)")
        this.registrationStatus = registrationStatus
        if (talkDetailsResponse?.sessionSettings != null) {
            registrationExpected = talkDetailsResponse?.sessionSettings!!.isRegistrationRequired
            VmLog.i(tag, "registrationExpected = $registrationExpected")
            if (registrationExpected) {
                when (registrationStatus) {
                    0 -> {
                        timeOptionsView.visibility = View.VISIBLE
                        sessionNoteTextView.visibility = View.VISIBLE
                        timerView.visibility = View.VISIBLE
                        registerBtnLayout.visibility = View.VISIBLE
                        registrationStatusTextView.visibility = View.GONE
                        registerBtn.setText(R.string.register_activity)
                        registerBtn.setEnabled(true)
                        registerBtn.setOnClickListener(sessionRegisterClickListener)
                    }
                    1 -> {
                        timeOptionsView.visibility = View.VISIBLE
                        sessionNoteTextView.visibility = View.VISIBLE
                        timerView.visibility = View.VISIBLE
                        registerBtnLayout.visibility = View.GONE
                        // The success text is hidden once the scheduled time is in the past.
                        registrationStatusTextView.visibility = if (isTimerExpired()) View.GONE else View.VISIBLE
                        registrationStatusTextView.setTextColor(ThemeUtils.getThemeColor(android.R.color.holo_green_dark))
                        registrationStatusTextView.setText(R.string.registration_trainer_success)
                    }
                    -2 -> {
                        sessionDamnedCase(R.string.registration_trainer_denied)
                        return
                    }
                    -1 -> {
                        timeOptionsView.visibility = View.VISIBLE
                        sessionNoteTextView.visibility = View.VISIBLE
                        timerView.visibility = View.VISIBLE
                        registerBtnLayout.visibility = View.GONE
                        registrationStatusTextView.visibility = View.VISIBLE
                        registrationStatusTextView.setTextColor(ThemeUtils.getThemeColor(R.color.vm_presenter_blue))
                        registrationStatusTextView.setText(R.string.registration_trainer_approval_pending)
                    }
                    -3 -> {
                        sessionDamnedCase(R.string.registration_attendee_cancelled)
                        return
                    }
                    else -> {
                        sessionDamnedCase(R.string.unauthorized_to_proceed)
                        return
                    }
                }
            } else {
                // Registration not required
                showSessionStarted()
                checkTalkStatusIfRequested()
            }
            setUpTimer()
        }
    }

    /**
     * Resolves the string resource and delegates to the text variant.
     */
    private fun sessionDamnedCase(resId: Int) {
        sessionDamnedCase(getString(resId))
    }

    /**
     * Hides schedule, note, timer and button, shows the message in orange, and deletes the locally
     * stored registration in the background. Only a later call to setRegistrationStatus(Int) with
     * 0, 1 or -1 makes these views visible again.
     */
    private fun sessionDamnedCase(s: String) {
        timeOptionsView.visibility = View.GONE
        sessionNoteTextView.visibility = View.GONE
        timerView.visibility = View.GONE
        registerBtnLayout.visibility = View.GONE
        registrationStatusTextView.visibility = View.VISIBLE
        registrationStatusTextView.setTextColor(ThemeUtils.getThemeColor(R.color.vm_orange))
        registrationStatusTextView.text = s
        removeLocalSessionInfo()
    }

    /**
     * Countdown from the scheduled time to the current server time, drawn into the day, hour,
     * minute and second views; when it runs out, onTimerExpired is called.
     */
    private fun startTimer() {
        talkDetailsResponse?.session?.let {
            ViewMoteUtil.setTimer(it.scheduledTime, ViewMoteUtil.getCurrentServerTime(), timerView,
                    dayNumberTextView, dayTextView, hourNumberTextView, hourTextView, minuteNumberTextView, minuteTextView,
                    secondNumberTextView, secondTextView, 2, this@SessionDetailsActivityV2, Runnable { onTimerExpired() })
        }
    }

    /**
     * Shows the enter button when registration is required and the member's status is 1, or when
     * it is not required, the status is 0 and an email is known. In every other case, including no
     * matched member, only the status text is refreshed.
     */
    private fun onTimerExpired() {
        if (registeredSessionMember != null &&
                (registrationExpected && registeredSessionMember?.status == 1
                        || !registrationExpected && registeredSessionMember?.status == 0
                        && registeredSessionMember?.emailId != null)) {
            showSessionStarted()
        } else {
            showSessionStatusText()
        }
    }

    /**
     * Only a session with status 1 gets a countdown; any other status goes straight to the expired
     * handling.
     */
    private fun setUpTimer() {
        if (talkDetailsResponse?.session != null) {
            if (talkDetailsResponse?.session?.status == 1) {
                setStartTime(talkDetailsResponse?.session)
                startTimer()
            } else {
                onTimerExpired()
            }
        }
    }

    /**
     * Deletes the stored registration for this session in the background; nothing happens without
     * a session.
     */
    private fun removeLocalSessionInfo() {
        talkDetailsResponse?.session?.let { session ->
            GlobalScope.launch { ViewmoteDBContractAsync.deleteRegisteredTalk(session.sessionId, false) }
        }
    }

    /**
     * Needs both a portal and an action bar. It sets the title to the host name, shows an empty
     * drawable as the up indicator, and loads the logo only when the portal enables it.
     */
    private fun setCompanyDetails(portal: Portal?) {
        if (portal != null) {
            val actionBar = actionBar
            if (actionBar != null) {
                setVmTitle(getString(R.string.registration_company_name_hosts, portal.orgName))
                actionBar.setHomeAsUpIndicator(R.drawable.empty_drawable)
                if (portal.isLogoExistsEnabled()) {
                    setLogoDrawable(portal.orgLogoUrl, { drawable -> actionBar.setIcon(drawable) })
                }
            }
        }
    }

    /**
     * Passes the main presenter, the list and the settings to the recycler view in a horizontal
     * layout.
     */
    private fun setPresenters(presenter: Presenter?, presenterInfoList: List<Presenter>?, presenterSettings: List<PresenterSetting>?) {
        presenterRecyclerView.setPresenters(presenter, presenterInfoList, presenterSettings, R.layout.presenter_list_item, PresenterRecyclerView.LayoutOffset.HORIZONTAL_LINEAR)
    }

    /**
     * Opens and decodes the image on the io scheduler; map runs after observeOn, so the drawable
     * is built and delivered on the main thread. A bad URL, a failed download or a null bitmap
     * ends in the error consumer, which only logs.
     */
    private fun setLogoDrawable(url: String?, callback: (Drawable) -> Unit) {
        Observable.fromCallable(Callable<Bitmap> { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(Function<Bitmap, BitmapDrawable> { t -> BitmapDrawable(resources, t) })
                .subscribe(Consumer<BitmapDrawable> { drawable -> callback(drawable) }, Consumer<Throwable> { throwable -> VmLog.e(tag, throwable.message.toString()) })
    }

    /**
     * Offline, it stops the spinner and shows a toast. Online, it switches loadData to the API
     * path and drops any pending talk check. onPexError and onActivityResult also call it
     * directly.
     */
    private val swipeRefreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            if (ViewMoteUtil.isNetworkConnected()) {
                refreshRequested = true
                checkTalkStatusRequested = false
                loadData()
            } else {
                swipeRefreshLayout.isRefreshing = false
                VmToast.makeGlobalText(this@SessionDetailsActivityV2, R.string.no_connection, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * True when the scheduled start is earlier than the current server time; false when there is
     * no session.
     */
    private fun isTimerExpired(): Boolean {
        talkDetailsResponse?.session?.let {
            return (it.scheduledTime < ViewMoteUtil.getCurrentServerTime())
        }
        return false
    }

    /**
     * The note text is chosen by session status. Status 1 shows one message when the scheduled
     * time has passed and another when it is still ahead. The date line uses the preferred time
     * zone.
     */
    private fun setStartTime(session: Session?) {
        if (session != null) {
            val scheduledTime = session.scheduledTime
            val currentTime = ViewMoteUtil.getCurrentServerTime()
            when (session.status) {
                1 -> if (session.scheduledTime < currentTime) sessionNoteTextView.setText(R.string.session_in_a_while) else sessionNoteTextView.setText(R.string.session_in_future)
                2 -> sessionNoteTextView.setText(R.string.presentation_yet_to_start)
                3 -> sessionNoteTextView.setText(R.string.presentation_started)
                5 -> sessionNoteTextView.setText(R.string.session_completed)
                6 -> sessionNoteTextView.setText(R.string.session_orphaned)
                else -> sessionNoteTextView.setText(R.string.session_not_commenced)
            }
            dateTimeTextView?.setText(initStartTime(scheduledTime, session.scheduledEndTime, currentTime))
        }
    }

    private val sessionRegisterClickListener = View.OnClickListener { view -> registerForSession(view) }

    /**
     * Serializes the whole response as JSON for the registration screen. The result returns to
     * onActivityResult under REGISTER_TALK_INTENT. Nothing happens without a session.
     */
    fun registerForSession(view: View) {
        talkDetailsResponse?.session?.let {
            val registrationInterface = APIUtility.getFullJsonFormat(talkDetailsResponse)
            val intent = Intent(this, SessionRegistrationActivity::class.java)
            intent.putExtra("zaid_intent", zaid)
            intent.putExtra("session_event_key_intent", it.sessionId)
            intent.putExtra("timezone_id_intent", preferredTimeZone)
            intent.putExtra("embed_source_intent", embedSource)
            intent.putExtra("email_id_intent", registeredEmailId)
            intent.putExtra("talk_details_intent", registrationInterface)
            startActivityForResult(intent, REGISTER_TALK_INTENT)
        }
    }

    /**
     * English locale so that day and month names do not depend on the device; the zone comes from
     * the preferred ID.
     */
    private fun getSimpleDateFormat(pattern: String): SimpleDateFormat {
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone(preferredTimeZone)
        return simpleDateFormat
    }

    /**
     * Uses the today or tomorrow label with a trailing comma, or otherwise the weekday, month and
     * day with no comma. A positive end time turns the time part into the
     * join_by_registered_future string with start and end, such as 10:00 AM and 11:00 AM.
     * Otherwise only the start time is shown. The two parts are joined by two spaces.
     */
    private fun initStartTime(startTime: Long, endTime: Long, currentTime: Long = System.currentTimeMillis()): String {
        var dateValue: String
        VmLog.i(tag, "startTime = $startTime, " + "endTime = $endTime, currentTime = $currentTime")
        val startDate = Date(startTime)
        dateValue = "${getString(R.string.talk_scheduled_today)},"
        val currentDate = Date(currentTime)
        if (ViewMoteUtil.isBothToday(currentDate, startDate)) {
            //do nothing
        } else if (ViewMoteUtil.isBothTomorrow(currentDate, startDate)) {
            dateValue = "${getString(R.string.talk_scheduled_tomorrow)},"
        } else {
            dateValue = getSimpleDateFormat("EEEE, MMM dd").format(startDate)
        }
        val timeFormat = getSimpleDateFormat("hh:mm aa")
        var timeValue = timeFormat.format(startDate)
        if (endTime > 0) {
            val endDate = Date(endTime)
            timeValue = getString(R.string.join_by_registered_future, timeFormat.format(startDate), timeFormat.format(endDate))
        }
        return "$dateValue  $timeValue"
    }

    /**
     * Opens the calendar insert screen prefilled with the session's start, end, name and
     * description, marked busy; nothing happens without a session.
     */
    fun addToCalendarEvent(view: View) {
        val session = talkDetailsResponse?.session
        if (session != null) {
            startActivity(Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, session.scheduledTime)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, session.scheduledEndTime)
                    .putExtra(CalendarContract.Events.TITLE, session.sessionName)
                    .putExtra(CalendarContract.Events.DESCRIPTION, session.description)
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY))
        }
    }

    /**
     * The picker reports the chosen zone back through dismissInterface, which calls setTimeZone.
     */
    fun changeTimeZoneEvent(view: View) {
        val mTimeZonePickerDialogClass = MTimeZonePickerDialogClass(this, dismissInterface)
        mTimeZonePickerDialogClass.onNewDialogInvoke(MTimeZonePickerDialogClass.OffsetBase.GMT,
                MTimeZonePickerDialogClass.LayoutStyle.DOUBLE)
    }

    override fun onHomePressed() = openAppFresh()

    /**
     * Always reports RESULT_OK; several error paths also leave the screen through here.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        closeWithAnimation()
    }

    /**
     * Acts only when a member was matched: it saves the registration, sets RESULT_OK, switches to
     * the enter state and requests the talk status at once.
     */
    override fun processPrivateRunningTalk(privateMsgData: Data) {
        registeredSessionMember?.let {
            VmLog.v(tag, "processPrivateRunningTalk :: zaid=$zaid, sessionId=${it.sessionId}")
            ViewMoteUtil.saveRegisteredTalkDetailsResponse(it.sessionMemberId, zaid,
                    it.sessionId)
            setResult(Activity.RESULT_OK)
            showSessionStarted()
            checkRunningTalkStatus()
        }
    }

    /**
     * Statuses 0 and 1 get the same layout; any other status leaves the screen untouched. The
     * button becomes an enter button that requests the talk status. showSessionStatusText may then
     * hide it again for completed or orphaned sessions.
     */
    private fun showSessionStarted() {
        when (registrationStatus) {
            1 -> {
                sessionNoteTextView.visibility = View.VISIBLE
                timerView.visibility = View.VISIBLE
                registerBtnLayout.visibility = View.VISIBLE
                registrationStatusTextView.visibility = View.GONE
            }
            0 -> {
                sessionNoteTextView.visibility = View.VISIBLE
                timerView.visibility = View.VISIBLE
                registerBtnLayout.visibility = View.VISIBLE
                registrationStatusTextView.visibility = View.GONE
            }
            else -> return
        }
        registerBtn.setEnabled(true)
        registerBtn.setText(R.string.enter_session_string)
        registerBtn.setOnClickListener(sessionYetToStartClickListener)
        showSessionStatusText()
    }

    /**
     * Status 1 recomputes the start text, and statuses 5 and 6 also hide the button. Other
     * statuses, such as 4, change nothing here.
     */
    private fun showSessionStatusText() {
        talkDetailsResponse?.session?.let {
            when (it.status) {
                1 -> setStartTime(talkDetailsResponse?.session)
                2 -> sessionNoteTextView.setText(R.string.presentation_starting)
                3 -> sessionNoteTextView.setText(R.string.presentation_started)
                5 -> {
                    sessionNoteTextView.setText(R.string.session_completed)
                    registerBtnLayout.visibility = View.GONE
                }
                6 -> {
                    sessionNoteTextView.setText(R.string.session_orphaned)
                    registerBtnLayout.visibility = View.GONE
                }
            }
        }
    }

    private val sessionYetToStartClickListener = View.OnClickListener { checkRunningTalkStatus() }

    /**
     * The base handling runs first. Only AUDIENCE_PRESENTER_INFO is handled here; it clears the
     * pending check and renders the reply.
     */
    override fun processPexSuccess(jsonResult: String, successResult: PEXUtility.SuccessResult) {
        super<BaseActivity>.processPexSuccess(jsonResult, successResult)
        when (successResult) {
            PEXUtility.SuccessResult.AUDIENCE_PRESENTER_INFO -> {
                VmLog.i(tag, "jsonResult :: $jsonResult")
                checkTalkStatusRequested = false
                updatePresentationDetails(APIUtility.parseResponseUsingGson(jsonResult, AudiencePresenterInfo::class.java))
            }
            else -> {
            }
        }
    }

    /**
     * Adopts the reply's session. If talks exist, the first talk's status picks the screen: 3 or
     * more opens ViewPresentationActivity, lower opens PresentationDetailsActivity, and this
     * screen closes. Without talks, a reply for another session or no session closes the screen,
     * while a reply for the same session recomputes the status. A null reply also closes the
     * screen.
     */
    private fun updatePresentationDetails(info: AudiencePresenterInfo?) {
        if (info != null) {
            talkDetailsResponse?.session = info.session
            if (info.talk != null && info.talk.isNotEmpty()) {
                val talk = info.talk[0]
                val intent = if (talk.status >= 3)
                    Intent(this, ViewPresentationActivity::class.java)
                else
                    Intent(this, PresentationDetailsActivity::class.java)
                setResult(Activity.RESULT_OK)
                startActivity(intent)
                closeWithoutAnimation(appTheme)
            } else {
                showAlertMessage(R.string.presentation_scheduled)
                if (info.session == null
                        || info.session.sessionId != this.sessionId) {
                    onBackPressed()
                } else {
                    setRegistrationStatus()
                }
            }
        } else {
            VmLog.e(tag, "onBackPressed")
            onBackPressed()
        }
    }

    /**
     * The call returns whether the request could be sent. If it was, the button stays disabled
     * with a fetching note until processPexSuccess or onPexError answers; if not, a no-connection
     * toast is shown.
     */
    private fun checkRunningTalkStatus() {
        val canGetTalkDetails = PEXUtility.getInstance().getAudiencePresenterInfo(sessionId)
        if (canGetTalkDetails) {
            registerBtn.setEnabled(false)
            sessionNoteTextView.setText(R.string.join_by_fetching)
        } else {
            VmToast.makeGlobalText(this, R.string.no_connection, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads the "rm" parameter as an ErrorResponse; a null response or a missing error object does
     * nothing. Each listed code returns after its own handling, and any other code falls through
     * to handleErrorResponse.
     */
    override fun onPexError(successResult: PEXUtility.SuccessResult, response: Response?) {
        if (response != null) {
            val rmObj: Any? = response.params.get("rm")
            val errorResponse = APIUtility.parseResponseUsingGson(rmObj.toString(), ErrorResponse::class.java)
            if (errorResponse?.error != null) {
                // Set before the code is examined, so every handled error leaves RESULT_OK as the
                // result.
                setResult(Activity.RESULT_OK)
                when (errorResponse.error.code) {
                    "ST_157" -> {
                        // Online, it shows a toast and refreshes the details. Offline, it finishes
                        // with the registration_required message.
                        if (ViewMoteUtil.isNetworkConnected()) {
                            VmToast.makeGlobalText(this@SessionDetailsActivityV2,
                                    R.string.registration_required, Toast.LENGTH_SHORT).show()
                            swipeRefreshListener.onRefresh()
                        } else {
                            setResultIntent(R.string.registration_required, 0)
                        }
                        return
                    }
                    "ST_158" -> {
                        setResultIntent(R.string.registration_closed, 0)
                        return
                    }
                    "ST_159" -> {
                        setResultIntent(R.string.join_restricted, 0)
                        return
                    }
                    "ST_166" -> {
                        VmLog.e(tag, "ErrorResponse.Codes.SESSION_INVITATION_CANCELED_BY_PRESENTER")
                        setRegistrationStatus(-1)
                        return
                    }
                    "ST_168" -> {
                        VmLog.e(tag, "ErrorResponse.Codes.SESSION_REGISTRATION_CANCELED_BY_ATTENDEE")
                        setRegistrationStatus(-3)
                        return
                    }
                    "ST_169" -> {
                        VmLog.e(tag, "ErrorResponse.Codes.KICK_OUT_BY_PRESENTER")
                        setRegistrationStatus(-2)
                        return
                    }
                    "ST_401" -> {
                        VmLog.e(tag, "ErrorResponse.Codes.SESSION_DELETED")
                        // Recomputes the status from the current response, whose closed reason or
                        // deleted time then chooses the message.
                        setRegistrationStatus()
                        return
                    }
                    "ST_79" -> {
                        setResultIntent(R.string.invalid_session, 0)
                        return
                    }
                }
                handleErrorResponse(errorResponse)
            }
        }
    }

    /**
     * The work is deferred through vmHandler. The message defaults to pex_error and is replaced by
     * the server's message when one exists. For the two listed codes the stored registration is
     * deleted before setResultIntent.
     */
    private fun handleErrorResponse(errorResponse: ErrorResponse?) {
        vmHandler.post {
            dismissProgress()
            var message = getString(R.string.pex_error)

            if (errorResponse != null && errorResponse.error != null) {
                message = errorResponse.error.message

                when (errorResponse.error.code) {
                    "ST_401",
                    "ST_168" -> {
                        ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId, false)
                    }
                }
            }

            setResultIntent(message, 0)
        }
    }

    /**
     * Only results for REGISTER_TALK_INTENT are handled. handleRedirection runs on success whether
     * or not the stored record could be read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super<BaseActivity>.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REGISTER_TALK_INTENT) {
            if (resultCode == Activity.RESULT_OK) {
                // No scheduler is given, so the DB read runs synchronously here. A null record
                // reaches the error consumer, which only reapplies the time zone. If the scheduled
                // time has passed, the flag makes the following member check request the talk
                // status.
                Observable.fromCallable(Callable { ViewmoteDBContract.getInstance().getRegisteredTalk(sessionId) })
                        .map(Function<RegistrationTalkDetailsResponse, RegistrationTalkDetailsResponse> { mapRegistrationDetails(it) })
                        .subscribe(Consumer<RegistrationTalkDetailsResponse> {
                            if (isTimerExpired()) {
                                checkTalkStatusRequested = true
                            }
                            populateData()
                        }, Consumer<Throwable> {
                            it.printStackTrace()
                            setTimeZone(ViewMoteUtil.getPrefTimeZone())
                        })
                handleRedirection()
            } else if (resultCode == SessionRegistrationActivity.REGISTRATION_DAMNED) {
                val defaultErrorResponse = getString(R.string.pex_error)
                // Uses the error state extra, or pex_error when it is missing, and passes it
                // through ErrorMessage.getMessage with pex_error as the fallback.
                val damnedErrorString = intent?.getStringExtra("error_state_intent") ?: defaultErrorResponse
                val damnedMessage = ErrorMessage.getMessage(damnedErrorString, defaultErrorResponse)
                sessionDamnedCase(damnedMessage)
            } else if (resultCode == SessionRegistrationActivity.REGISTRATION_FAILED) {
                // Reloads the details and shows the returned error text, or pex_error if there is
                // none, as a banner.
                swipeRefreshListener.onRefresh()
                val message = intent?.getStringExtra("error_state_intent") ?: getString(R.string.pex_error)
                showAlertMessage(message)
            } else {
                // Any other result code only reapplies the saved time zone to refresh the
                // displayed schedule.
                setTimeZone(ViewMoteUtil.getPrefTimeZone())
            }
        }
    }

    /**
     * Keeps the already loaded session data and takes only audienceId, zaid and sessionMembers
     * from the stored record. With nothing loaded yet, it adopts the stored record whole.
     */
    private fun mapRegistrationDetails(talkDetailsResponse: RegistrationTalkDetailsResponse): RegistrationTalkDetailsResponse {
        if (this.talkDetailsResponse == null) {
            this.talkDetailsResponse = talkDetailsResponse
        } else {
            this.talkDetailsResponse?.audienceId = talkDetailsResponse.audienceId
            this.talkDetailsResponse?.zaid = talkDetailsResponse.zaid
            this.talkDetailsResponse?.sessionMembers = talkDetailsResponse.sessionMembers
        }
        return this.talkDetailsResponse!!
    }

    /**
     * For a session with status 1 and a non-empty redirection URL, the banner is shown and the
     * browser opens when it hides, after 3500 ms. Otherwise, if the start time has passed, a green
     * success banner is shown.
     */
    private fun handleRedirection() {
        if (talkDetailsResponse != null && talkDetailsResponse?.session != null
                && talkDetailsResponse?.session!!.status == 1
                && talkDetailsResponse?.registrationSettings != null
                && talkDetailsResponse?.registrationSettings!!.redirectionUrl != null
                && talkDetailsResponse?.registrationSettings!!.redirectionUrl!!.isNotEmpty()) {
            val url = talkDetailsResponse?.registrationSettings?.redirectionUrl
            val message = getString(R.string.registration_trainer_success_redirection, url)
            showAlertMessage(message, { showBrowserTab(url) })
        } else if (isTimerExpired()) {
            showAlertMessage(R.string.registration_trainer_success, i = android.R.color.holo_green_dark)
        }
    }

    /**
     * Resolves the string and delegates; defaults are 3500 ms and orange.
     */
    private fun showAlertMessage(resId: Int, a: (() -> Unit)? = null, l: Long = 3500L,
                                 i: Int = R.color.vm_orange) {
        showAlertMessage(getString(resId), a, l, i)
    }

    /**
     * Shows the banner in the given color, hides it after l milliseconds and then runs the
     * callback. It scrolls to the bottom so the banner is visible.
     */
    private fun showAlertMessage(s: String?, onceDoneExecute: (() -> Unit)? = null, l: Long = 3500L,
                                 i: Int = R.color.vm_orange) {
        sessionAlertMessage.visibility = View.VISIBLE
        sessionAlertMessage.text = s
        sessionAlertMessage.setTextColor(ThemeUtils.getThemeColor(i, this))
        sessionAlertMessage.postDelayed({
            sessionAlertMessage.visibility = View.GONE
            onceDoneExecute?.invoke()
        }, l)
        scrollView.scrollToBottom()
    }

    private fun showChromeTab(s: String) {
        val customTabsIntent = CustomTabsIntent.Builder()
                .build()
        customTabsIntent.launchUrl(this, Uri.parse(s))
    }

    /**
     * The delayed banner callback can fire after the screen has started finishing, so a finishing
     * activity opens nothing.
     */
    internal fun showBrowserTab(s: String?) {
        if (!isFinishing && s != null) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectionUrl(s))))
        }
    }

    private fun redirectionUrl(s: String): String {
        return if (!s.startsWith("http://") && !s.startsWith("https://")) "http://$s" else s
    }

    /**
     * Returning false means no options menu is shown for this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

}
