/*
 * Declares the Retrofit HTTP interface for the event-site backend: site, theme and template
 * loading, user sessions and sign-in codes, channels and chat, profiles, announcements, album
 * items and tickets. Retrofit builds the implementation from the annotations, and each method's
 * return type decides how its one request reports back. Single gives a parsed body, Completable is
 * used when only success matters, Single<Response<ResponseBody>> is used when status and headers
 * must be read, and Deferred serves coroutine callers. Most calls carry the site session id in the
 * X-ZE-SITE-SESSIONID header, which the caller supplies; only logout defaults it from
 * AppPreferences. The last four methods reuse the sendOTP, verifyTicketOtp and generateReassignOtp
 * endpoints with a different parameter order, which is harmless because Retrofit binds path values
 * by name.
 */
package com.zoho.backstage.api

import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.model.announcement.AnnouncementModel
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.model.eventDetails.PublicUserProfile
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.networkResponse.AlbumModel
import com.zoho.backstage.model.networkResponse.ChannelMembers
import com.zoho.backstage.model.networkResponse.MyChannelList
import com.zoho.backstage.model.networkResponse.PrivateChannelList
import com.zoho.backstage.model.networkResponse.TranscriptResponse
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.rx.flatMapResponse
import com.zoho.eventz.proto.community.ChannelProto
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.ThemeProto

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import io.reactivex.Completable
import io.reactivex.Single

interface BackstageApi {

    /**
     * Themes for Event
     */
    @GET("themes")
    fun getThemeProto(@Query("_") randomnum: Long = System.currentTimeMillis()): Single<ThemeProto.Themes>

    /**
     * Get Event Site Details
     */
    @GET("public/site/{key}")
    fun getSiteDetails(@Path("key") eventId: String): Single<EventDetails>

    /**
     * Get Preview site
     */
    @GET("preview/site")
    fun getPreviewSite(@Query("eventId") eventId: String,
                       @Query("portalId") portalId: String,
                       @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<EventDetails>


    /**
     * Create userSession
     */
    @POST("public/portals/{portalId}/userSessions")
    fun createUserSession(@Path("portalId") portalId: String, @Body body: RequestBody, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<AttendeeSession>

    /**
     * Get Live Event Details
     */
    @GET("public/portals/{portalId}/liveEvents/{eventId}")
    fun getLiveEvent(@Path("eventId") liveEventId: String, @Path("portalId") portalId: String): Single<LiveEvent>

    /**
     * Get Event Site Protocol Buffer - Community Site
     */
    @GET("public/siteTemplate")
    fun getCommunitySiteProto(@Query("event") eventId: String, @Query("portalId") portalId: String, @Query("_") randomnum: Long = System.currentTimeMillis(), @Query("protoDbVersion") protoVersion: Float = 1.4f): Single<CommunitySiteProto.CommunitySite>

    /**
     * Get Preview Community Site Protocol Buffer
     */
    @GET("siteTemplate")
    fun getPreviewCommunitySiteProto(@Query("event") eventId: String, @Query("portalId") portalId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String, @Query("isPreview") isPreview: Boolean = true): Single<CommunitySiteProto.CommunitySite>

    /**
     * The channel list is parsed into the same CommunitySite protobuf message as the site
     * template. Because sessionId follows a defaulted parameter, Kotlin callers must pass it by
     * name to keep the timestamp default.
     */
    @GET("public/channels")
    fun getPublicChannels(@Query("eventId") eventId: String, @Query("portalId") portalId: String, @Query("_") randomnum: Long = System.currentTimeMillis(), @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<CommunitySiteProto.CommunitySite>

    /**
     * The ChannelProto.Channel body is written by the installed converter, and the reply is the
     * channel as the server saved it. This endpoint names its query key "event", not "eventId".
     */
    @POST("public/channel")
    fun createChannel(@Query("event") eventId: String, @Query("portalId") portalId: String, @Body channel: ChannelProto.Channel, @Header("X-ZE-SITE-SESSIONID") session: String): Single<ChannelProto.Channel>

    /**
     * Wrapping the body in Response means a non-2xx status is still emitted as a value rather than
     * as an HttpException, so the caller must check isSuccessful itself.
     */
    @POST("public/channel/joinChannel")
    fun joinChannel(@Query("portalId") portalId: String, @Body channels: RequestBody, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<Response<ResponseBody>>

    /**
     * Completable drops the response body, and a non-2xx status fails it with an HttpException.
     */
    @POST("public/channel/joinChat")
    fun joinChat(@Query("portalId") portalId: String, @Body body: RequestBody, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Completable


    /**
     * The query key here is "event", as it is in createChannel and updateChannel.
     */
    @GET("public/myChannels")
    fun getMyChannels(@Query("event") eventId: String, @Query("portalId") portalId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<MyChannelList>

    @GET("public/channelMembers")
    fun getChannelMembers(@Query("channelId") channelId: String, @Query("eventId") eventId: String, @Query("portalId") portalId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<ChannelMembers>

    /**
     * This uses the same path as createChannel but with PUT and a caller-built RequestBody. Unlike
     * createChannel, it returns nothing to refresh local state from.
     */
    @PUT("public/channel")
    fun updateChannel(@Query("event") eventId: String, @Query("portalId") portalId: String, @Body channel: RequestBody, @Header("X-ZE-SITE-SESSIONID") session: String): Completable

    /**
     * This returns the member list the server reports after the addition.
     */
    @POST("public/channel/addMembers")
    fun addChannelMembers(@Query("portalId") portalId: String, @Body body: RequestBody, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<ChannelMembers>

    @HTTP(method = "DELETE", path = "public/channel/leaveChannel", hasBody = true)
    fun leaveChannel(@Query("portalId") portalId: String, @Body body: RequestBody, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Completable

    /**
     * Removal is a POST with a body, whereas leaving a channel is a DELETE.
     */
    @POST("public/channel/removeMembers")
    fun removeChannelMembers(@Query("portalId") portalId: String, @Body body: RequestBody, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Completable

    /**
     * The channel id goes into the path, while portal and event go into the query.
     */
    @DELETE("public/channel/{publicChannelId}")
    fun deleteChannel(@Path("publicChannelId") id: String, @Query("portalId") portalId: String, @Query("eventId") eventId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Completable

    /**
     * The raw ResponseBody is handed back unparsed, so the caller must read it, which also
     * releases the connection.
     */
    @POST("public/channel/message")
    fun sendChannelMessage(@Query("portalId") portalId: String, @Body body: RequestBody, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<ResponseBody>
    /**
     * Chat
     */
    @GET("public/fetchChannel/{wmsChatId}")
    fun fetchChannelCall(@Path("wmsChatId") channelId: String, @Query("portalId") portalId: String, @Query("eventId") eventId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Deferred<ResponseBody>

    /**
     * Unlike getThemeProto, randomnum has no default here, so callers must supply a fresh value
     * such as System.currentTimeMillis().
     */
    @GET("public/self")
    fun getSelfUserDetails(@Query("_") randomnum: Long, @Query("eventId") eventId: String, @Query("portalId") portalId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<UserDetails>

    /**
     * This is a GET that takes only the event id and session header, with no portalId.
     */
    @GET("public/annonUser")
    fun createAnonymousUser(@Query("eventId") eventId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<ResponseBody>

    /**
     * toTime and lastMsgId default to null and are then omitted. For example, passing only
     * lastMsgId = "m1" yields "...?liveEventId=…&portalId=…&lastMsgId=m1". sessionId must be named
     * when these defaults are kept.
     */
    @GET("public/channel/{wmsChatId}/transcript")
    fun getTranscriptForChannel(@Path("wmsChatId") channelId: String, @Query("liveEventId") liveEventId: String, @Query("portalId") portalId: String,
                                @Query("toTime") toTime: String? = null, @Query("lastMsgId") lastMsgId: String? = null, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<Array<TranscriptResponse>>

    @GET("public/portals/{portalId}/userSessions")
    fun getUserSessions(@Path("portalId") portalId: String, @Query("eventId") eventId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<Array<AttendeeSession>>

    @DELETE("public/portals/{portalId}/userSessions/{userSessionId}")
    fun deleteUserSession(@Path("portalId") portalId: String, @Path("userSessionId") userSessionId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Completable

    /**
     * The portal and profile ids go into the path and the event id into the query. The server's
     * updated UserProfile is returned.
     */
    @PUT("public/portals/{portalId}/userProfiles/{userProfileId}")
    fun updateUserProfile(@Path("portalId") portalId: String, @Path("userProfileId") userProfileId: String, @Query("eventId") eventId: String, @Body userProfile: RequestBody, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<UserProfile>

    /**
     * This method and updateProfilePicture share a path and differ only in PUT versus POST. Both
     * send the image as a multipart part, with width, height and both offsets as request headers
     * and "profilephoto" as the default file-type header.
     */
    @Multipart
    @PUT("public/portals/{portalId}/profileImage/{userProfileId}")
    fun changeProfilePicture(@Path("portalId") portalId: String,
                             @Path("userProfileId") userProfileId: String,
                             @Query("eventId") eventId: String,
                             @Part file: MultipartBody.Part,
                             @Header("width") width: Int,
                             @Header("height") height: Int,
                             @Header("xOffset") xOffset: Int,
                             @Header("yOffset") yOffset: Int,
                             @Header("X-ZE-SITE-SESSIONID") sessionId: String,
                             @Header("file-type") fileType: String = "profilephoto"): Completable

    /**
     * This is the POST twin of changeProfilePicture, with identical parts and headers.
     */
    @Multipart
    @POST("public/portals/{portalId}/profileImage/{userProfileId}")
    fun updateProfilePicture(@Path("portalId") portalId: String,
                             @Path("userProfileId") userProfileId: String,
                             @Query("eventId") eventId: String,
                             @Part file: MultipartBody.Part,
                             @Header("width") width: Int,
                             @Header("height") height: Int,
                             @Header("xOffset") xOffset: Int,
                             @Header("yOffset") yOffset: Int,
                             @Header("X-ZE-SITE-SESSIONID") sessionId: String,
                             @Header("file-type") fileType: String = "profilephoto"): Completable

    @DELETE("public/portals/{portalId}/profileImage/{userProfileId}")
    fun deleteProfileImage(@Path("portalId") portalId: String, @Path("userProfileId") userProfileId: String, @Query("eventId") eventId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Completable

    /**
     * The announcement list uses the "event" query key.
     */
    @GET("public/portals/{portalId}/announcements")
    fun getAnnouncements(@Path("portalId") portalId: String, @Query("event") eventId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<AnnouncementModel>

    /**
     * The server's reply is an array, and Retrofit yields it as Array<SessionStatus>.
     */
    @GET("public/sessionsStatus")
    fun getSessionsStatus(@Query("eventId") eventId: String, @Query("portalId") portalId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<Array<SessionStatus>>

    /**
     * The argument named eventId fills the {albumId} path segment. No session header is sent.
     */
    @GET("public/portals/{portalId}/eventAlbums/{albumId}")
    fun getEventAlbum(@Path("portalId") portalId: String, @Path("albumId") eventId: String): Single<AlbumModel>

    @POST("public/portals/{portalId}/albumResources")
    @Multipart
    fun uploadAlbumResource(@Path("portalId") portalId: String, @Query("eventId") eventId: String, @Query("albumId") albumId: String, @Part file: MultipartBody.Part, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<Gallery>

    /**
     * This returns the created GalleryLike. unlikeGalleryItem later takes a like id, not a gallery
     * item id.
     */
    @POST("public/portals/{portalId}/albumResourceLikes")
    fun likeGalleryItem(@Path("portalId") portalId: String, @Body body: RequestBody, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<GalleryLike>

    /**
     * The path carries the like's id.
     */
    @DELETE("public/portals/{portalId}/albumResourceLikes/{galleryLikeId}")
    fun unlikeGalleryItem(@Path("portalId") portalId: String, @Path("galleryLikeId") galleryLikeId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Completable

    /**
     * The path carries the album resource (gallery item) id.
     */
    @DELETE("public/portals/{portalId}/albumResources/{galleryId}")
    fun deleteGalleryItem(@Path("portalId") portalId: String, @Path("galleryId") galleryId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Completable

    /**
     * This returns the created comment. A later delete takes that comment's id.
     */
    @POST("public/portals/{portalId}/albumResourceComments")
    fun createGalleryComment(@Path("portalId") portalId: String, @Body body: RequestBody, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<GalleryComment>

    @DELETE("public/portals/{portalId}/albumResourceComments/{galleryCommentId}")
    fun deleteGalleryComment(@Path("portalId") portalId: String, @Path("galleryCommentId") galleryCommentId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Completable

    /**
     * This mirrors createGalleryComment for announcements.
     */
    @POST("public/portals/{portalId}/announcementComments")
    fun createAnnouncementComment(@Path("portalId") portalId: String, @Body body: RequestBody, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<AnnouncementComment>

    @DELETE("public/portals/{portalId}/announcementComments/{announcementCommentId}")
    fun deleteAnnouncementComment(@Path("portalId") portalId: String, @Path("announcementCommentId") announcementCommentId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Completable

    /**
     * The default sessionId is read from AppPreferences when the call is made, not when the
     * interface is created.
     */
    @DELETE("public/portals/{portalId}/siteUserSession/{eventId}")
    fun logout(@Path("portalId") portalId: String, @Path("eventId") eventId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String = AppPreferences.getSessionId()): Completable

    /**
     * No session header is sent, and the caller builds the body.
     */
    @POST("public/portals/{portalId}/events/{eventId}/getInTouch")
    fun postGetInTouch(@Path("portalId") portalId: String, @Path("eventId") eventId: String, @Body body: RequestBody): Completable

    /**
     * email and ticketId default to null and are dropped from the URL. For example, sendOTP("p",
     * "e", email = "a@b") posts "...?email=a%40b&isOtpOnly=true&isResend=false". Response is used
     * so headers and status stay readable.
     */
    @POST("public/portals/{portalId}/siteUserSession/{eventId}")
    fun sendOTP(@Path("portalId") portalId: String,
                @Path("eventId") eventId: String,
                @Query("email") email: String? = null,
                @Query("ticketId") ticketId: String? = null,
                @Query("isOtpOnly") isOtpOnly: Boolean = true,
                @Query("isResend") isResend: Boolean = false): Single<Response<ResponseBody>>

    /**
     * There are no defaults, but any null argument is still omitted from the query. The top-level
     * extension function below calls this method.
     */
    @POST("public/portals/{portalId}/validateTicketOtp/{eventId}")
    fun validateTicketOtp(@Path("portalId") portalId: String,
                          @Path("eventId") eventId: String,
                          @Query("email") email: String?,
                          @Query("ticketId") ticketId: String?,
                          @Query("otp") otp: String?): Single<Response<ResponseBody>>

    /**
     * This public lookup sends no session header.
     */
    @GET("public/tickets/{eventId}")
    fun getTicket(@Path("eventId") eventId: String, @Query("portalId") portalId: String): Single<Ticket>

    /**
     * The value passed as ticketId fills the {thirdPartyEventId} segment. The top-level extension
     * getThirdPartyTicket has five parameters, so a four-argument call resolves to this member.
     */
    @GET("tickets/{thirdPartyEventId}")
    fun getThirdPartyTicket(@Path("thirdPartyEventId") ticketId: String,
                            @Query("eventId") eventId: String,
                            @Query("portalId") portalId: String,
                            @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<Ticket>

    /**
     * The path lacks the "public/" prefix, and the call requires a session header. verifyLoginOtp
     * targets the same endpoint.
     */
    @POST("portals/{portalId}/events/{eventId}/validateTicketOtp")
    fun verifyTicketOtp(@Path("portalId") portalId: String,
                        @Path("eventId") eventId: String,
                        @Query("otp") otp: String,
                        @Header("X-ZE-SITE-SESSIONID") sessionId: String): Completable

    /**
     * This returns the raw Response so the caller can read the status. resendLoginOtp targets the
     * same endpoint.
     */
    @POST("portals/{portalId}/events/{eventId}/generateTicketReassignOtp")
    fun generateReassignOtp(@Path("portalId") portalId: String,
                            @Path("eventId") eventId: String, @Query("ticketId") ticketId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<Response<ResponseBody>>

    /**
     * The address travels under the query key "emailId", and no session header is sent.
     */
    @POST("public/portals/{portalId}/ticketSelfReassign/{eventId}")
    fun reassignTicket(@Path("portalId") portalId: String,
                       @Path("eventId") eventId: String,
                       @Query("otp") otp: String,
                       @Query("ticketId") ticketId: String,
                       @Query("emailId") email: String): Single<Response<ResponseBody>>

    /**
     * The target portal goes in the path and the current one in the query, so the order of the two
     * arguments matters.
     */
    @POST("public/portals/{newPortalId}/siteUserSwitchSession")
    fun switchSession(@Path("newPortalId") newPortalId: String,
                      @Query("oldPortalId") oldPortalId: String,
                      @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<Response<ResponseBody>>

    /**
     * The path starts with "public/", whereas getPublicUserProfiles does not. Both use the "event"
     * key.
     */
    @GET("public/portals/{portalId}/memberUserProfiles")
    fun getMemberUserProfiles(@Path("portalId") portalId: String, @Query("event") eventId: String): Single<Array<UserProfile>>

    @GET("portals/{portalId}/publicUserProfiles")
    fun getPublicUserProfiles(@Path("portalId") portalId: String, @Query("event") eventId: String): Single<Array<PublicUserProfile>>

    @GET
    fun fetchByUrl(@Url url: String): Single<Response<ResponseBody>>

    /**
     * Private channels live under the non-public "portals/" path, and the created Channel is
     * returned.
     */
    @POST("portals/{portalId}/privateChannels")
    fun createPrivateChannel(@Path("portalId") portalId: String, @Body body: RequestBody, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<Channel>

    @GET("portals/{portalId}/privateChannels")
    fun getPrivateChannels(@Path("portalId") portalId: String, @Query("eventId") eventId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<PrivateChannelList>

    /**
     * The path carries the private channel's id.
     */
    @DELETE("portals/{portalId}/privateChannels/{privateChannelId}")
    fun deletePrivateChannel(@Path("portalId") portalId: String, @Path("privateChannelId") privateChannelId: String, @Header("X-ZE-SITE-SESSIONID") sessionId: String): Completable

    // The sign-in calls under the names the login screens call them (NetworkRequest).

    /** Sends the one-time code to the attendee with this e-mail address or ticket id (sendOTP). */
    @POST("public/portals/{portalId}/siteUserSession/{eventId}")
    fun sendOtp(@Path("portalId") portalId: String,
                @Path("eventId") eventId: String,
                @Query("email") email: String?,
                @Query("ticketId") ticketId: String?,
                @Query("isOtpOnly") isOtpOnly: Boolean = true): Single<Response<ResponseBody>>

    /** Sends the code again (sendOTP with isResend). */
    @POST("public/portals/{portalId}/siteUserSession/{eventId}")
    fun getThirdPartyOtp(@Path("eventId") eventId: String,
                         @Path("portalId") portalId: String,
                         @Query("email") email: String?,
                         @Query("ticketId") ticketId: String?,
                         @Query("isResend") resend: Boolean = false,
                         @Query("isOtpOnly") isOtpOnly: Boolean = true): Single<Response<ResponseBody>>

    /** Checks the code of a signed-in attendee (verifyTicketOtp). */
    @POST("portals/{portalId}/events/{eventId}/validateTicketOtp")
    fun verifyLoginOtp(@Path("eventId") eventId: String,
                       @Path("portalId") portalId: String,
                       @Query("otp") otp: String,
                       @Header("X-ZE-SITE-SESSIONID") sessionId: String): Completable

    /** Sends a signed-in attendee a new code (generateReassignOtp). */
    @POST("portals/{portalId}/events/{eventId}/generateTicketReassignOtp")
    fun resendLoginOtp(@Path("eventId") eventId: String,
                       @Path("portalId") portalId: String,
                       @Query("ticketId") ticketId: String,
                       @Header("X-ZE-SITE-SESSIONID") sessionId: String): Single<Response<ResponseBody>>
}

/** Checks the code (validateTicketOtp); a session id comes back in the X-ZE-SITE-SESSIONID header, a refused code is an HttpException. */
fun BackstageApi.getThirdPartyTicket(eventId: String, portalId: String, email: String?, ticketId: String?, otp: String?): Single<Response<ResponseBody>> =
        validateTicketOtp(portalId, eventId, email, ticketId, otp).flatMapResponse()
