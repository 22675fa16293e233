/*
 * Every call joins base(), the "/api/v1" prefix and a path whose ids go through Uri.encode. It
 * sends the URL with getResponses or getResponseForUrlWithData and parses the answer text with the
 * shared Gson into a model class. A model that is a ViewerResponse also gets the status code of
 * that call copied from responseCode. The result is null when the answer is missing, empty or not
 * valid JSON. The base URL is read lazily on first use and again whenever initServer runs, as it
 * does when the saved server changes.
 */
package com.zoho.showtime.viewer_aar.util.api

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.model.AnonymousUser
import com.zoho.showtime.viewer_aar.model.AudienceInfo
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo
import com.zoho.showtime.viewer_aar.model.ShortenedUrlInfo
import com.zoho.showtime.viewer_aar.model.ViewerResponse
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest
import com.zoho.showtime.viewer_aar.model.broadcast.recordings.RecordingsResponse
import com.zoho.showtime.viewer_aar.model.chat.ChatsResponse
import com.zoho.showtime.viewer_aar.model.engagement.AudienceQuitResponse
import com.zoho.showtime.viewer_aar.model.jproxy.JProxyResponse
import com.zoho.showtime.viewer_aar.model.location.LocationResponse
import com.zoho.showtime.viewer_aar.model.location.foursquare.FourSquareResponse
import com.zoho.showtime.viewer_aar.model.pex.JoinCollaborationResponse
import com.zoho.showtime.viewer_aar.model.poll.AllPollsResponse
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse
import com.zoho.showtime.viewer_aar.model.poll.PollResponse
import com.zoho.showtime.viewer_aar.model.poll.PollResults
import com.zoho.showtime.viewer_aar.model.poll.SinglePollData
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse
import com.zoho.showtime.viewer_aar.model.question.QuestionVotesResponse
import com.zoho.showtime.viewer_aar.model.rating.AudienceRatingResponse
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideDetails
import com.zoho.showtime.viewer_aar.model.thanks.ThankYouResponse
import com.zoho.showtime.viewer_aar.model.userinfo.JoinTalkResponse
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationCancelResponse
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse
import com.zoho.showtime.viewer_aar.model.userinfo.UserProfileResponse
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import org.json.JSONObject

/**
 * The viewer's REST API: builds each URL from the selected server's base URL and calls it through
 * NetworkAPIUtility, parsing the JSON answer with Gson. The base URL of each server is a setting
 * (the string array vm_server_urls, one entry per VmServer; the system property "viewerserver"
 * overrides it, as "viewerwmsserver" names the push server to PEXUtility).
 */
object APIUtility {
    private const val TAG = "APIUtility"
    const val iamTestAgentTicketUn = "IAMAGENTTICKET_un"
    private const val VERSION_PREFIX = "/api/v1"

    /** The account domain a talk lives in; the ordinal is what the server sends as domainRequired. */
    enum class Domain(val value: String) {
        /**
         * The order of these constants fixes their ordinals, so reordering them changes which
         * domain a server's domainRequired number stands for.
         */
        ZOHO_COM(".com"), ZOHO_COM_CN(".com.cn"), ZOHO_IN(".in"), ZOHO_EU(".eu");

        /** The end of the data centre's base domain (a host or a DCL base domain ends with it). */
        @JvmField
        val domainDclBd: String = value

        /**
         * String templates and concatenation give the suffix (".in") rather than the constant's
         * name.
         */
        override fun toString(): String = value

        /**
         * An exact value or name match wins. Otherwise the first suffix match is used, and
         * otherwise the .com domain. For example, "zoho.eu" ends with ".eu" and gives ZOHO_EU,
         * "zoho.com.cn" matches ".com.cn" and not ".com", and null matches nothing and falls back.
         */
        companion object {
            /** The domain by its value or name, or the one a base domain (DCL BD) ends with. */
            @JvmStatic
            fun withValue(value: String?): Domain = values().firstOrNull { it.value == value || it.name == value }
                ?: values().firstOrNull { value?.endsWith(it.domainDclBd) == true } ?: ZOHO_COM
        }
    }

    /**
     * Holds the default server until initServer reads the saved one.
     */
    @JvmField
    var serverNumber: VmServer = VmServer.getDefaultServerId()
    /**
     * Stays empty until initServer runs; base() takes emptiness to mean "not loaded yet".
     */
    @JvmField
    var serverUrl: String = ""
    /**
     * Filled by initServer as the base URL followed by "/s/".
     */
    @JvmField
    var shortenedServerUrl: String = ""
    /** Status code of the latest call. */
    @JvmField
    var responseCode: Int = 0

    /**
     * One Gson instance serves every parse and serialisation here.
     */
    private val gson = Gson()

    /**
     * A null value is sent as an empty string, so a missing field reaches the server as an empty
     * parameter instead of being left out.
     */
    private fun pair(name: String, value: String?): NameValuePair = object : NameValuePair {
        override fun getName(): String = name
        override fun getValue(): String = value ?: ""
    }

    /** Picks the saved server and its base URL. */
    @JvmStatic
    fun initServer() {
        val context = ViewMoteApplication.getContext()
        // The saved index is clamped into VmServer's range, so a stored number that is negative or
        // too large maps to the first or last server instead of failing the array lookup.
        serverNumber = VmServer.values()[ViewMoteUtil.getZohoServerId().coerceIn(0, VmServer.values().size - 1)]
        val urls = context.resources.getStringArray(R.array.vm_server_urls)
        // The system property takes precedence over the resource. Otherwise the server's ordinal
        // picks an entry, clamped to the last one when the array has fewer entries than VmServer
        // has values.
        serverUrl = System.getProperty("viewerserver") ?: urls[serverNumber.ordinal.coerceAtMost(urls.size - 1)]
        shortenedServerUrl = "$serverUrl/s/"
        VmLog.i(TAG, "initServer :: $serverNumber -> $serverUrl")
    }

    /**
     * Loads the server on first use, so callers need not run initServer first.
     */
    private fun base(): String {
        if (serverUrl.isEmpty()) initServer()
        return serverUrl
    }

    fun getVersionPrefix(): String = VERSION_PREFIX

    /**
     * For example, api("/user") gives the base URL followed by "/api/v1/user".
     */
    private fun api(path: String): String = base() + VERSION_PREFIX + path

    /**
     * Uri.encode escapes every character except the unreserved ones, so a "/" or "&" inside an id
     * cannot change the path or the query. A null id becomes an empty segment.
     */
    private fun enc(value: String?): String = Uri.encode(value ?: "")

    @JvmStatic
    fun <T> parseResponseUsingGson(response: String?, type: Class<T>): T? {
        // Null or empty text returns null without calling Gson.
        if (response.isNullOrEmpty()) return null
        return try {
            gson.fromJson(response, type)
        } catch (e: JsonSyntaxException) {
            VmLog.e(TAG, "parseResponseUsingGson :: ${type.simpleName} :: $e")
            null
        }
    }

    /**
     * Uses the same Gson as parsing, so the output round-trips through parseResponseUsingGson.
     */
    @JvmStatic
    fun getFullJsonFormat(any: Any?): String = gson.toJson(any)

    /** The answer parsed, carrying the call's HTTP status (callers check getResponseCode()). */
    private fun <T> parsed(response: String?, type: Class<T>): T? =
        parseResponseUsingGson(response, type)?.also { (it as? ViewerResponse)?.responseCode = responseCode }

    /**
     * Requests are authenticated unless false is passed. Only the shortened-URL lookups, the app
     * update check and the venue lookup pass false.
     */
    private fun <T> get(url: String, type: Class<T>, authenticated: Boolean = true): T? =
        parsed(getResponses(url, RequestMethod.GET, authenticated), type)

    /**
     * Sends name/value form parameters; null sends none, as the POST calls below do.
     */
    private fun <T> send(url: String, method: RequestMethod, params: List<NameValuePair>?, type: Class<T>): T? =
        parsed(getResponseForUrlWithData(url, method, params), type)

    /**
     * Sends the JSON text as the body, unchanged.
     */
    private fun <T> sendJson(url: String, method: RequestMethod, json: String?, type: Class<T>): T? =
        parsed(getResponseForUrlWithData(url, method, json), type)

    // ---- account and service URLs ----

    fun getServiceUrl(): String = base()
    /**
     * The same base URL as getServiceUrl.
     */
    fun getShowtimeUrl(): String = base()
    fun getAccountsServerUrl(): String = base() + "/accounts"
    /**
     * The service URL is passed encoded, so "://" and "/" inside it travel as one query value.
     */
    fun createLoginUrl(): String = getAccountsServerUrl() + "/login?serviceurl=" + enc(getServiceUrl())

    // ---- user ----

    fun getVmUserInfo(authToken: String?): UserProfileResponse? = get(api("/user"), UserProfileResponse::class.java)

    @JvmOverloads
    fun getVmUserPic(zuid: String?, authenticated: Boolean = false): Bitmap? =
        getThumbnails(api("/user/" + enc(zuid) + "/photo"), authenticated)

    @JvmStatic
    fun getVmUserPicAuthenticated(zuid: String?): Bitmap? = getVmUserPic(zuid, true)

    /** The zuid in a contacts photo URL ".../<zuid>/photo" or "...?ID=<zuid>". */
    @JvmStatic
    fun getZuidFromContactsUrl(url: String?): String {
        // A null or empty URL gives an empty zuid.
        if (url.isNullOrEmpty()) return ""
        val uri = Uri.parse(url)
        // An ID query parameter wins over the path.
        uri.getQueryParameter("ID")?.let { return it }
        val segments = uri.pathSegments
        val photo = segments.indexOf("photo")
        // The segment before "photo" is taken. For ".../contacts/123/photo" that gives "123". When
        // "photo" is missing, or is the first segment, the last segment (or "") is returned.
        return if (photo > 0) segments[photo - 1] else segments.lastOrNull() ?: ""
    }

    /**
     * A POST with no parameters.
     */
    fun getAnonymousUserDetails(): AnonymousUser? = send(api("/anonymoususer"), RequestMethod.POST, null, AnonymousUser::class.java)

    /**
     * Updates the audience record whose id ViewMoteUtil saved for the current talk.
     */
    fun sendAnonymousUserDetails(userName: String?, emailId: String?): AudienceInfo? =
        send(api("/audience/" + enc(ViewMoteUtil.getAudienceTalkMappingId())), RequestMethod.PUT,
            listOf(pair("name", userName ?: ""), pair("email", emailId ?: "")), AudienceInfo::class.java)

    /**
     * Empty or null URLs return null without a request.
     */
    @JvmStatic
    fun getBitmapForUrl(url: String?): Bitmap? = if (url.isNullOrEmpty()) null else getThumbnails(url, false)

    // ---- talks, registration ----

    fun joinTalkDetails(shortenedUrlKey: String?): JoinTalkResponse? = get(api("/join/" + enc(shortenedUrlKey)), JoinTalkResponse::class.java)

    @JvmStatic
    fun validateShortenedUrl(context: Context, host: String?): ShortenedUrlInfo? =
        get(api("/shortenedurl?host=" + enc(host)), ShortenedUrlInfo::class.java, false)

    @JvmStatic
    fun retrieveShortenedUrl(context: Context, domain: Domain?): ShortenedUrlInfo? =
        get(api("/shortenedurl?domain=" + enc(domain?.value)), ShortenedUrlInfo::class.java, false)

    @JvmStatic
    fun retrieveTalkRegistrationDetails(zaid: String?, sessionId: String?): RegistrationTalkDetailsResponse? =
        get(api("/portals/" + enc(zaid) + "/sessions/" + enc(sessionId) + "/registration"), RegistrationTalkDetailsResponse::class.java)

    fun registerTalk(sessionId: String?, userName: String?, emailId: String?, timeZone: String?): RegisterResponse? =
        send(api("/sessions/" + enc(sessionId) + "/members"), RequestMethod.POST,
            listOf(pair("name", userName ?: ""), pair("email", emailId ?: ""), pair("timeZone", timeZone ?: "")),
            RegisterResponse::class.java)

    /**
     * The body is the registration fields' answers as JSON, sent as given.
     */
    @JvmStatic
    fun registerSession(fieldAnswersJson: String?): RegisterResponse? =
        sendJson(api("/sessionmembers"), RequestMethod.POST, fieldAnswersJson, RegisterResponse::class.java)

    /**
     * The id here is the session member id that ViewMoteUtil.saveRegisteredTalk stores as the
     * registration's audienceId.
     */
    fun cancelRegistration(audienceId: String?): RegistrationCancelResponse? =
        send(api("/sessionmembers/" + enc(audienceId) + "/cancel"), RequestMethod.POST, null, RegistrationCancelResponse::class.java)

    /**
     * ViewMoteUtil.saveTalkConnectionDetails stores the first talk, presenter and audience of this
     * answer.
     */
    fun getAudiencePresenterInfo(talkId: String?, audienceId: String?): AudiencePresenterInfo? =
        get(api("/talks/" + enc(talkId) + "/audiencepresenterinfo?audienceId=" + enc(audienceId)), AudiencePresenterInfo::class.java)

    fun getAudienceList(talkId: String?): AudiencePresenterInfo? = get(api("/talks/" + enc(talkId) + "/audiences"), AudiencePresenterInfo::class.java)

    fun getPresenterThanksText(talkId: String?): ThankYouResponse? = get(api("/talks/" + enc(talkId) + "/thanks"), ThankYouResponse::class.java)

    fun getSessionAccessRequestDetails(talkId: String?): SessionAccessRequest? =
        get(api("/talks/" + enc(talkId) + "/accessrequest"), SessionAccessRequest::class.java)

    fun getRecordings(talkId: String?): RecordingsResponse? = get(api("/talks/" + enc(talkId) + "/recordings"), RecordingsResponse::class.java)

    /**
     * Only builds the URL; nothing is requested here.
     */
    fun getRecordedVideoUrl(recordingId: String?): String = api("/recordings/" + enc(recordingId) + "/video")

    /**
     * The version goes in the query string, encoded.
     */
    fun getAppUpdateInfo(version: String?): JProxyResponse? = get(api("/appupdate?version=" + enc(version)), JProxyResponse::class.java, false)

    // ---- presentation ----

    fun getShowmoteUrl(talkId: String?): String = base() + "/show/" + enc(talkId)

    /**
     * For example, talk "t1" and audience "a1" give the base URL followed by
     * "/show/t1?audienceId=a1".
     */
    fun getShowmotePaginationUrl(talkId: String?, audienceId: String?): String = getShowmoteUrl(talkId) + "?audienceId=" + enc(audienceId)

    /**
     * Parsed with org.json instead of Gson, so the status code is not attached to this result.
     */
    fun initPresentationDataUrl(talkId: String?): JSONObject? =
        getResponses(api("/talks/" + enc(talkId) + "/presentation"), RequestMethod.GET)?.let { toJson(it) }

    /**
     * The same request with full=true appended.
     */
    fun completePresentationDataUrl(talkId: String?): JSONObject? =
        getResponses(api("/talks/" + enc(talkId) + "/presentation?full=true"), RequestMethod.GET)?.let { toJson(it) }

    /**
     * Any parse failure, including text that is a JSON array rather than an object, yields null.
     */
    private fun toJson(text: String): JSONObject? = try {
        JSONObject(text)
    } catch (e: Exception) {
        null
    }

    /**
     * Parses JSON already held; no request.
     */
    fun getSlideDetailsForJson(json: String?): SlideDetails? = parseResponseUsingGson(json, SlideDetails::class.java)

    /**
     * Thumbnails are fetched with authentication.
     */
    fun getThumbnailForSlideId(talkId: String?, slideId: String?): Bitmap? =
        getThumbnails(api("/talks/" + enc(talkId) + "/slides/" + enc(slideId) + "/thumbnail"), true)

    // ---- engagement ----

    fun userMinimizedShow(authToken: String?, talkId: String?, reason: String?): AudienceQuitResponse? = quit(talkId, reason)

    /**
     * Both quit calls share quit; only the reason, sent as the action parameter, tells them apart.
     */
    fun userProperQuit(authToken: String?, talkId: String?, reason: String?): AudienceQuitResponse? = quit(talkId, reason)

    /**
     * A PUT to the talk's engagement record, identified by the audience id saved in ViewMoteUtil.
     */
    private fun quit(talkId: String?, reason: String?): AudienceQuitResponse? =
        send(api("/talks/" + enc(talkId) + "/engagement"), RequestMethod.PUT,
            listOf(pair("audienceId", ViewMoteUtil.getAudienceTalkMappingId()), pair("action", reason ?: "")),
            AudienceQuitResponse::class.java)

    /**
     * The same engagement record as quit, with action "resume" and disEngaged sent as "true" or
     * "false".
     */
    fun userResumedShow(authToken: String?, talkId: String?, disEngaged: Boolean): JoinCollaborationResponse? =
        send(api("/talks/" + enc(talkId) + "/engagement"), RequestMethod.PUT,
            listOf(pair("audienceId", ViewMoteUtil.getAudienceTalkMappingId()), pair("action", "resume"),
                pair("disEngaged", disEngaged.toString())),
            JoinCollaborationResponse::class.java)

    /**
     * The rating is sent as its decimal text, for example "4".
     */
    fun sendFeedback(authToken: String?, talkId: String?, suggestion: String?, rating: Int): AudienceRatingResponse? =
        send(api("/talks/" + enc(talkId) + "/feedback"), RequestMethod.POST,
            listOf(pair("audienceId", ViewMoteUtil.getAudienceTalkMappingId()), pair("suggestion", suggestion ?: ""),
                pair("rating", rating.toString())),
            AudienceRatingResponse::class.java)

    // ---- questions ----

    fun getAudienceQuestions(talkId: String?): AudienceQuestionsResponse? = get(api("/talks/" + enc(talkId) + "/questions"), AudienceQuestionsResponse::class.java)

    /**
     * A plain GET on the talk's votes, with authentication.
     */
    fun getQuestionVotes(talkId: String?): QuestionVotesResponse? = get(api("/talks/" + enc(talkId) + "/votes"), QuestionVotesResponse::class.java)

    /**
     * The question text is sent as is, with null sent as an empty string.
     */
    fun sendAudienceQuestion(talkId: String?, question: String?): AudienceQuestionResponse? =
        send(api("/talks/" + enc(talkId) + "/questions"), RequestMethod.POST,
            listOf(pair("audienceId", ViewMoteUtil.getAudienceTalkMappingId()), pair("question", question ?: "")),
            AudienceQuestionResponse::class.java)

    // ---- polls and chat ----

    fun getPollsData(talkId: String?): AllPollsResponse? = get(api("/talks/" + enc(talkId) + "/polls"), AllPollsResponse::class.java)

    /**
     * Polls are addressed by their own id, without the talk.
     */
    fun getSinglePollData(pollId: String?): SinglePollData? = get(api("/polls/" + enc(pollId)), SinglePollData::class.java)

    /**
     * ViewMoteUtil.setConductedPollResponse keeps the result and reports whether it holds new
     * polls.
     */
    fun getConductedPolls(talkId: String?): ConductedPollsResponse? = get(api("/talks/" + enc(talkId) + "/conductedpolls"), ConductedPollsResponse::class.java)

    /**
     * The results of one poll, by poll id.
     */
    fun getPollResults(pollId: String?): PollResponse? = get(api("/polls/" + enc(pollId) + "/results"), PollResponse::class.java)

    /**
     * Filters by this viewer's saved audience id.
     */
    fun getUserPollResults(talkId: String?): PollResults? =
        get(api("/talks/" + enc(talkId) + "/pollresults?audienceId=" + enc(ViewMoteUtil.getAudienceTalkMappingId())), PollResults::class.java)

    /**
     * ViewMoteUtil.setChatsResponse keeps the result and marks it received.
     */
    fun getAudienceChat(talkId: String?): ChatsResponse? = get(api("/talks/" + enc(talkId) + "/chats"), ChatsResponse::class.java)

    // ---- location ----

    fun getLocationSharedTalksCount(): LocationResponse? = get(api("/locationtalks/count"), LocationResponse::class.java)

    /**
     * The coordinates go in through Double's own text form, not a locale format, so 12.5 is
     * written "12.5". A very small value such as 0.00001 appears as "1.0E-5".
     */
    fun getSharedTalksForLocation(latitude: Double, longitude: Double): LocationResponse? =
        get(api("/locationtalks?latitude=$latitude&longitude=$longitude"), LocationResponse::class.java)

    /**
     * Unauthenticated. The radius is passed through in whatever unit the caller uses.
     */
    fun getFourSquareLocationAddress(latitude: Double, longitude: Double, radius: Double): FourSquareResponse? =
        get(api("/venues?ll=$latitude,$longitude&radius=$radius"), FourSquareResponse::class.java, false)
}
