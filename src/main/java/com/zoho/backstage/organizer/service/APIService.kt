/*
 * Declares the backend HTTP API as a Retrofit interface and builds the shared client that serves
 * it. initAPIService first builds an OkHttp client whose application interceptors run in the order
 * they are added: body logging, OAuth header injection (or a locally made 400 when no token is
 * available), logout on 401, then NetworkCheckInterceptor. The same client is then handed to
 * Glide, so image loads pass through that chain too. Retrofit tries the Wire converter before a
 * Gson converter that carries custom deserializers, and RxJava return types subscribe on the io
 * scheduler. Building the Gson converter also assigns G_JSON, so G_JSON can only be read after
 * initAPIService has run.
 */
package com.zoho.backstage.organizer.service

import android.content.Context
import android.content.pm.ApplicationInfo

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.announcement.data.model.FetchEventPollResultResponse
import com.zoho.backstage.organizer.announcement.model.CommentRequestPayload
import com.zoho.backstage.organizer.announcement.model.FeedRequestPayload
import com.zoho.backstage.organizer.announcement.model.FetchCommentListResponse
import com.zoho.backstage.organizer.announcement.model.FetchEventFeedListResponse
import com.zoho.backstage.organizer.announcement.model.FetchEventPollListResponse
import com.zoho.backstage.organizer.announcement.model.PostCommentResponse
import com.zoho.backstage.organizer.announcement.model.PostEventFeedResponse
import com.zoho.backstage.organizer.announcement.model.PostEventPollResponse
import com.zoho.backstage.organizer.base.NetworkCheckInterceptor
import com.zoho.backstage.organizer.model.AgendaResponse
import com.zoho.backstage.organizer.model.AlbumResource
import com.zoho.backstage.organizer.model.AlbumResourceComment
import com.zoho.backstage.organizer.model.AlbumResourceCommentResponse
import com.zoho.backstage.organizer.model.AlbumResourceCommentWrapper
import com.zoho.backstage.organizer.model.AlbumResourceLike
import com.zoho.backstage.organizer.model.AlbumResourceLikeWrapper
import com.zoho.backstage.organizer.model.AlbumResourceWrapper
import com.zoho.backstage.organizer.model.Announcement
import com.zoho.backstage.organizer.model.AnnouncementComment
import com.zoho.backstage.organizer.model.AnnouncementCommentWrapper
import com.zoho.backstage.organizer.model.AnnouncementCommentsResponse
import com.zoho.backstage.organizer.model.AnnouncementList
import com.zoho.backstage.organizer.model.AnnouncementWrapper
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeCheckIn
import com.zoho.backstage.organizer.model.AttendeeCheckInWrapper
import com.zoho.backstage.organizer.model.AttendeeCheckInsResponse
import com.zoho.backstage.organizer.model.AttendeeList
import com.zoho.backstage.organizer.model.AttendeeMeta
import com.zoho.backstage.organizer.model.AttendeeWrapper
import com.zoho.backstage.organizer.model.BoothCategoriesResponse
import com.zoho.backstage.organizer.model.BrandListResponse
import com.zoho.backstage.organizer.model.Cost
import com.zoho.backstage.organizer.model.Countries
import com.zoho.backstage.organizer.model.CountryMetaResponse
import com.zoho.backstage.organizer.model.CustomFormData
import com.zoho.backstage.organizer.model.Documents
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventAlbum
import com.zoho.backstage.organizer.model.EventCheckInSettingsResponse
import com.zoho.backstage.organizer.model.EventDetailsResponse
import com.zoho.backstage.organizer.model.EventExtraData
import com.zoho.backstage.organizer.model.EventFeed
import com.zoho.backstage.organizer.model.EventFlag
import com.zoho.backstage.organizer.model.EventFlags
import com.zoho.backstage.organizer.model.EventLanguage
import com.zoho.backstage.organizer.model.EventList
import com.zoho.backstage.organizer.model.EventMember
import com.zoho.backstage.organizer.model.EventMemberResponse
import com.zoho.backstage.organizer.model.EventMembers
import com.zoho.backstage.organizer.model.EventMetas
import com.zoho.backstage.organizer.model.EventModuleCountResponse
import com.zoho.backstage.organizer.model.EventTranslation
import com.zoho.backstage.organizer.model.Gallery
import com.zoho.backstage.organizer.model.Kiosk
import com.zoho.backstage.organizer.model.KioskWrapper
import com.zoho.backstage.organizer.model.OrderTickets
import com.zoho.backstage.organizer.model.PaymentDetails
import com.zoho.backstage.organizer.model.PaymentOption
import com.zoho.backstage.organizer.model.PortalCustomRoleResponse
import com.zoho.backstage.organizer.model.PortalList
import com.zoho.backstage.organizer.model.ProfileMetas
import com.zoho.backstage.organizer.model.ProfileWrapper
import com.zoho.backstage.organizer.model.PublicUserProfilesWrapper
import com.zoho.backstage.organizer.model.SessionCheckInResponse
import com.zoho.backstage.organizer.model.SessionCheckIns
import com.zoho.backstage.organizer.model.SessionRegistration
import com.zoho.backstage.organizer.model.SpeakersResponse
import com.zoho.backstage.organizer.model.SponsorsResponse
import com.zoho.backstage.organizer.model.SponsorshipLinksResponse
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.TicketClassTranslation
import com.zoho.backstage.organizer.model.TicketDetails
import com.zoho.backstage.organizer.model.TicketSalesMetaResponse
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.model.Venue
import com.zoho.backstage.organizer.model.VenueTranslation
import com.zoho.backstage.organizer.model.WmsPropertyResponse
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckInOverview
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckInOverviewResponse
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckInOverviews
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckInOverviewsResponse
import com.zoho.backstage.organizer.model.checkIn.History
import com.zoho.backstage.organizer.model.checkIn.HistoryDetails
import com.zoho.backstage.organizer.model.checkIn.MetaDetailMap
import com.zoho.backstage.organizer.model.checkIn.ParticipantsProfileResponse
import com.zoho.backstage.organizer.model.checkIn.participant.EventUserCheckInOverview
import com.zoho.backstage.organizer.model.checkIn.participant.EventUserCheckInOverviewResponse
import com.zoho.backstage.organizer.model.checkIn.participant.EventUserCheckInOverviewsResponse
import com.zoho.backstage.organizer.model.checkIn.participant.EventUserCheckInResponse
import com.zoho.backstage.organizer.model.order.EventOrderResponse
import com.zoho.backstage.organizer.model.printer.EventBadgeDetailsResponse
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.model.zone.CheckInProfileResponse
import com.zoho.backstage.organizer.model.zone.MetaDetailsMap
import com.zoho.backstage.organizer.model.zone.ModuleData
import com.zoho.backstage.organizer.model.zone.ModuleInfo
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.model.zone.ZoneCheckInOverviewResponse
import com.zoho.backstage.organizer.model.zone.ZoneCheckInOverviewsResponse
import com.zoho.backstage.organizer.model.zone.ZoneCheckInProfilesResponse
import com.zoho.backstage.organizer.model.zone.ZonesResponse
import com.zoho.backstage.organizer.printer.PrintHistoryPayload
import com.zoho.backstage.organizer.printer.RegisterDeviceForPrinterResponse
import com.zoho.backstage.organizer.transformer.AnnouncementCommentDeserializer
import com.zoho.backstage.organizer.transformer.AnnouncementDeserializer
import com.zoho.backstage.organizer.transformer.AttendeeDeserializer
import com.zoho.backstage.organizer.transformer.AttendeeListDeserializer
import com.zoho.backstage.organizer.transformer.AttendeeMetaDeserializer
import com.zoho.backstage.organizer.transformer.CountryDeserializer
import com.zoho.backstage.organizer.transformer.CustomFormDataDeserializer
import com.zoho.backstage.organizer.transformer.EventListDeserializer
import com.zoho.backstage.organizer.transformer.GalleryDeserializer
import com.zoho.backstage.organizer.transformer.TeamDeserializer
import com.zoho.backstage.organizer.transformer.TicketDetailsDeserializer
import com.zoho.backstage.organizer.transformer.ZonesDeserializer
import com.zoho.backstage.organizer.util.IAMUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.eventz.proto.badge.NetworkPrinters
import com.zoho.eventz.proto.form.CFormDataFormatWrapper

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.InputStream
import java.lang.reflect.Type
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.wire.WireConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit implements this interface with a dynamic proxy, and each method's HTTP annotation, path
 * and parameter annotations alone define its request. A Kotlin default argument is evaluated by
 * the caller on every call, so defaults such as System.currentTimeMillis() or
 * TimeZone.getDefault().id are read anew for each request rather than fixed once.
 */
@Suppress("unused")
interface APIService {

    /**
     * Holds reflection type tokens for model classes, built once when the object is first
     * accessed. The Class values describe plain model types, and the Type values describe generic
     * lists whose element type must survive to the parser.
     */
    object ModelTypes {
        val attendeeType: Class<Attendee> = Attendee::class.java
        val userProfileType: Class<UserProfile> = UserProfile::class.java
        val eventType: Class<Event> = Event::class.java
        val eventExtraDataType: Class<EventExtraData> = EventExtraData::class.java
        val eventTranslationType: Class<EventTranslation> = EventTranslation::class.java
        val eventLanguageType: Class<EventLanguage> = EventLanguage::class.java
        val venueType: Class<Venue> = Venue::class.java
        val venueTranslationType: Class<VenueTranslation> = VenueTranslation::class.java
        val eventMemberType: Class<EventMember> = EventMember::class.java
        val ticketClassType: Class<TicketClass> = TicketClass::class.java
        val ticketClassTranslationType: Class<TicketClassTranslation> = TicketClassTranslation::class.java
        val announcementType: Class<Announcement> = Announcement::class.java
        val announcementCommentType: Class<AnnouncementComment> = AnnouncementComment::class.java
        val eventAlbumType: Class<EventAlbum> = EventAlbum::class.java
        val albumResourceType: Class<AlbumResource> = AlbumResource::class.java
        val albumResourceLikeType: Class<AlbumResourceLike> = AlbumResourceLike::class.java
        val albumResourceCommentType: Class<AlbumResourceComment> = AlbumResourceComment::class.java
        val kioskType: Class<Kiosk> = Kiosk::class.java
        val attendeeCheckInType: Class<AttendeeCheckIn> = AttendeeCheckIn::class.java
        val eventMetasType: Class<EventMetas> = EventMetas::class.java
        val eventMembers: Class<EventMembers> = EventMembers::class.java
        val paymentDetailsType: Class<PaymentDetails> = PaymentDetails::class.java
        val costDetailsType: Class<Cost> = Cost::class.java
        val profileMetaType: Class<ProfileMetas> = ProfileMetas::class.java
        val documentsType: Class<Documents> = Documents::class.java
        val zoneType: Class<Zone> = Zone::class.java
        val moduleInfoType: Class<ModuleInfo> = ModuleInfo::class.java
        /**
         * The anonymous TypeToken subclass keeps List<AttendeeCheckInOverviews> with its element
         * type. List::class.java alone would lose the element type to erasure, and Gson would then
         * fill the list with generic maps instead of model objects.
         */
        val attendeeCheckInOverviewsType: Type = object : TypeToken<List<AttendeeCheckInOverviews>>() {}.type
        val orderTicketsType: Class<OrderTickets> = OrderTickets::class.java
        val eventFlagType: Class<EventFlag> = EventFlag::class.java
        val countryType: Class<Countries> = Countries::class.java
        /**
         * Same TypeToken pattern as above, keeping SessionCheckIns as the element type of the
         * list.
         */
        val sessionAttendeeCheckInsListType: Type = object : TypeToken<List<SessionCheckIns>>() {}.type
        val sessionRegistrationListType: Type = object : TypeToken<List<SessionRegistration>>() {}.type
        val eventFeedType: Class<EventFeed> = EventFeed::class.java
        val historyType: Class<History> = History::class.java
        val historyDetailsType: Class<HistoryDetails> = HistoryDetails::class.java
        val metaDetailsMapType: Class<MetaDetailsMap> = MetaDetailsMap::class.java
        val metaDetailMapType: Class<MetaDetailMap> = MetaDetailMap::class.java
        val attendeeCheckInOverviewType: Class<AttendeeCheckInOverview> = AttendeeCheckInOverview::class.java
        /**
         * Same TypeToken pattern, describing a List<PaymentOption> so Gson builds PaymentOption
         * objects for each element.
         */
        val paymentOptionsType: Type = object : TypeToken<List<PaymentOption>>() {}.type
        val moduleDataType: Class<ModuleData> = ModuleData::class.java
        val eventUserCheckInOverviewType: Class<EventUserCheckInOverview> = EventUserCheckInOverview::class.java
    }

    /**
     * Holds the client factory, the User-Agent value and the shared Gson instances, reachable
     * without an APIService instance.
     */
    companion object {
        private const val USER_AGENT = "User-Agent"
        /**
         * Built by NetworkUtil on first use and then kept. Kotlin's default lazy mode is
         * synchronized, so concurrent first requests still build the value only once.
         */
        private val userAgent: String by lazy { NetworkUtil.buildDetailedUserAgent() }

        internal fun getUserAgent() = userAgent

        /**
         * Every call builds a new OkHttp client, re-registers it with Glide and reassigns G_JSON,
         * so the last call wins for both. The returned proxy does not share a client with proxies
         * from earlier calls.
         */
        fun initAPIService(appContext: Context): APIService {
            val client: OkHttpClient = setHttpInterceptor(appContext)

            // Converter order matters here. Retrofit asks each factory in turn, the Wire factory
            // accepts only Wire message types, and Gson accepts any type, so Gson must stay after
            // Wire or it would claim proto types too. The RxJava adapter subscribes Single, Maybe
            // and Completable calls on the io scheduler, so callers need no subscribeOn of their
            // own.
            val retrofit: Retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(NetworkUtil.BASE_URL)
                .addConverterFactory(WireConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(buildGsonConverter())
                .build()
            // Retrofit checks each method's annotations when that method is first called, not
            // here, so a malformed declaration fails only at its first use.
            return retrofit.create(APIService::class.java)
        }

        /**
         * Builds the single OkHttpClient used both for API calls and for Glide image loads. OkHttp
         * runs application interceptors in the order they are added, so a request passes the
         * logger, then the OAuth step, then the 401 check, then NetworkCheckInterceptor, and the
         * response travels back through them in reverse.
         */
        private fun setHttpInterceptor(appContext: Context): OkHttpClient {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // In debuggable builds BODY logs full request and response bodies, including multipart
            // uploads and image downloads made through Glide. Other builds log nothing.
            httpLoggingInterceptor.level =
                if ((appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                    HttpLoggingInterceptor.Level.BODY
                else
                    HttpLoggingInterceptor.Level.NONE

            val okHttpClient: OkHttpClient.Builder = OkHttpClient().newBuilder()
            // Because it is added first, the logger sees each request before the OAuth headers and
            // User-Agent are attached. It also logs the locally made 400 as if it were a normal
            // response.
            okHttpClient.addInterceptor(httpLoggingInterceptor)
            // Adds the OAuth headers; when no token is available a local 400 response is returned instead
            okHttpClient.addInterceptor(object : Interceptor {
                // Runs on the thread that executes the call and blocks it until IAMUtil yields a
                // result. Every request, including every image load, therefore waits on that token
                // fetch first.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val requestBuilder = chain.request().newBuilder()
                    val result = IAMUtil.getOAuthToken().blockingGet()
                    // Headers are attached only when the error code is OK and a token object is
                    // present. Any other combination takes the else branch.
                    if (result.second == IAMErrorCodes.OK && result.first != null) {
                        val requiredHeaderTokens: Map<String, String> =
                            result.first!!.requiredHeaderTokens
                        // addHeader appends, so a key already present on the request gets a second
                        // value rather than being replaced.
                        for ((key, value) in requiredHeaderTokens) {
                            requestBuilder.addHeader(key, value)
                        }

                        // header replaces any existing value, so this User-Agent wins over one set
                        // by the caller or by the token headers.
                        requestBuilder.header(APIService.USER_AGENT, getUserAgent())

                        // Hands the authenticated request to the rest of the chain, which is the
                        // 401 check followed by NetworkCheckInterceptor.
                        return chain.proceed(requestBuilder.build())
                    } else {
                        // Only the current activity, if one is in front, is told of the failure.
                        // With none, the caller learns of it only through the response built
                        // below.
                        OrganizerApplication.context.getCurrentActivity()?.handleOAuthTokenFetchError(
                            result.second!!
                        )

                        // The chain stops here: no network call is made and the later interceptors
                        // never run. Retrofit turns this 400 into an HttpException whose message
                        // carries the error code's name, so callers see it much like a server-side
                        // 400 with an empty body.
                        return Response.Builder()
                            .code(400)
                            .message(result.second!!.name)
                            .protocol(Protocol.HTTP_2)
                            .request(requestBuilder.build())
                            .body("".toResponseBody())
                            .build()
                    }
                }
            })

            // Unauthorized responses end the session
            okHttpClient.addInterceptor {
                // Lets the request run through the later interceptors and the network first, then
                // inspects the result.
                val response = it.proceed(it.request())
                // Only status 401 calls IAMUtil.checkAndLogout; a 403 or any other status passes
                // through. Either way the original response is returned to the caller unchanged.
                if (response.code == 401) {
                    IAMUtil.checkAndLogout()
                }

                response
            }

            // Each of the read, write and connect timeouts is set to 90 seconds, so a stalled
            // request can wait up to that long in each phase before it fails.
            okHttpClient.readTimeout(90, TimeUnit.SECONDS)
            okHttpClient.writeTimeout(90, TimeUnit.SECONDS)
            okHttpClient.connectTimeout(90, TimeUnit.SECONDS)
            // Added last, it runs only for requests that got past the OAuth step.
            okHttpClient.addInterceptor(NetworkCheckInterceptor(appContext))
            val client = okHttpClient.build()

            // Routes Glide's GlideUrl loads through this client in place of Glide's default
            // loader, so images get the same headers, logging, logout handling and timeouts.
            // Glide.get initializes Glide if it has not been initialized yet.
            Glide.get(appContext).registry.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(client)
            )
            return client
        }

        /**
         * Builds the Gson used by Retrofit, with one JsonDeserializer per listed response type.
         * Each deserializer applies only when Gson converts to exactly that class; every other
         * type is read by Gson's default reflection.
         */
        private fun buildGsonConverter(): GsonConverterFactory {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(EventList::class.java, EventListDeserializer())
                .registerTypeAdapter(AttendeeList::class.java, AttendeeListDeserializer())
                .registerTypeAdapter(AttendeeMeta::class.java, AttendeeMetaDeserializer())
                .registerTypeAdapter(TicketDetails::class.java, TicketDetailsDeserializer())
                .registerTypeAdapter(AnnouncementList::class.java, AnnouncementDeserializer())
                .registerTypeAdapter(AttendeeWrapper::class.java, AttendeeDeserializer())
                .registerTypeAdapter(Gallery::class.java, GalleryDeserializer())
                .registerTypeAdapter(CustomFormData::class.java, CustomFormDataDeserializer())
                .registerTypeAdapter(EventMemberResponse::class.java, TeamDeserializer())
                .registerTypeAdapter(
                    AnnouncementCommentsResponse::class.java,
                    AnnouncementCommentDeserializer()
                )
                .registerTypeAdapter(ZonesResponse::class.java, ZonesDeserializer())
                .registerTypeAdapter(CountryMetaResponse::class.java, CountryDeserializer())

            // Side effect: the same configured instance is kept in G_JSON for parsing outside
            // Retrofit.
            G_JSON = gsonBuilder.create()
            return GsonConverterFactory.create(G_JSON)
        }

        /**
         * Reading this before initAPIService has run throws UninitializedPropertyAccessException,
         * because only buildGsonConverter assigns it.
         */
        lateinit var G_JSON: Gson

        /**
         * A plain Gson with none of the custom deserializers, so parsing EventList or any other
         * registered type with it bypasses the deserializers that Retrofit uses.
         */
        val gson = Gson()

        /**
         * Reads one member of a JSON object as text, with key defaulting to id; for {"id": 42} it
         * returns "42". It throws if the element is not an object, and it also fails if the key is
         * missing or holds JSON null.
         */
        fun getJsonStr(jsonEle: JsonElement, key: String = "id") =
            jsonEle.asJsonObject[key].asString

        /**
         * For {"id": "42"} and for {"id": 42} alike it returns 42L, since Gson parses a string
         * primitive as a number. A non-numeric string throws NumberFormatException.
         */
        fun getJsonLong(jsonEle: JsonElement, key: String = "id") =
            jsonEle.asJsonObject[key].asLong

        /**
         * There is no default key here. Gson's asBoolean parses a string primitive, so "true"
         * gives true, while any other text, or a number such as 1, gives false.
         */
        fun getJsonBool(jsonEle: JsonElement, key: String) = jsonEle.asJsonObject[key].asBoolean

        /**
         * asInt narrows large numbers instead of throwing: for {"count": 3000000000} Gson parses
         * the value as a long and casts it, giving -1294967296.
         */
        fun getJsonInt(jsonEle: JsonElement, key: String) = jsonEle.asJsonObject[key].asInt

    }


    /**
     * Fetches one page of events, with the paging, sorting and status values placed in the query
     * string as given. Retrofit leaves out any query parameter whose value is null, so
     * searchString and brandId are sent only when set, and pageSize is 10 unless the caller passes
     * another size.
     */
    @GET("/portals/{portalId}/events?")
    fun getEventsList(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("status") status: String,
        @retrofit2.http.Query("sortOrder") sortOrder: String,
        @retrofit2.http.Query("page") page: Int,
        @retrofit2.http.Query("sortBy") sortBy: String,
        @retrofit2.http.Query("searchString") searchString: String? = null,
        @retrofit2.http.Query("brandId") brandId: String? = null,
        @retrofit2.http.Query("pageSize") pageSize: Int = 10
    ): Single<EventList>

    /**
     * The path has no leading slash, so it resolves relative to the path of NetworkUtil.BASE_URL
     * instead of replacing that path as the slash-prefixed paths do. A no-argument call sends
     * type=country, and CountryDeserializer parses the reply.
     */
    @GET("meta")
    fun getCountryData(@Query("type") type: String = "country"): Single<CountryMetaResponse>

    /**
     * Same query as getAttendeeList, but on the v2 path and returned as a raw ResponseBody that
     * the caller must parse itself. The _ parameter takes the current time on every call, so two
     * calls made a millisecond apart already carry different URLs.
     */
    @GET("/v2/portals/{portalId}/attendees")
    fun getAttendeeFetch(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String,
        @retrofit2.http.Query("page") page: Int,
        @retrofit2.http.Query("pageSize") pageSize: Int,
        @retrofit2.http.Query("type") type: String = "all",
        @retrofit2.http.Query("_") time: Long = System.currentTimeMillis(),
    ): Single<ResponseBody>

    /**
     * Parsed into AttendeeList by the AttendeeListDeserializer registered in buildGsonConverter.
     * type defaults to all, and _ to the call time as in getAttendeeFetch.
     */
    @GET("/portals/{portalId}/attendees")
    fun getAttendeeList(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String,
        @retrofit2.http.Query("page") page: Int,
        @retrofit2.http.Query("pageSize") pageSize: Int,
        @retrofit2.http.Query("type") type: String = "all",
        @retrofit2.http.Query("_") time: Long = System.currentTimeMillis(),
    ): Single<AttendeeList>

    /**
     * Gson reads the body as a JSON array of strings and builds the list from it.
     */
    @GET("/portals/{portalId}/getAttendeeIds")
    fun getAttendeeIds(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String
    ): Single<List<String>>

    /**
     * Parsed by TicketDetailsDeserializer, the deserializer registered for TicketDetails.
     */
    @GET("/portals/{portalId}/tickets")
    fun getTicketDetails(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String
    ): Single<TicketDetails>

    /**
     * Returns the raw body; the only input is the portal id in the path.
     */
    @POST("/v2/portals/{portalId}/join")
    fun getAcceptPortalInvitation(
        @retrofit2.http.Path("portalId") portalId: Long
    ): Single<ResponseBody>

    /**
     * Also returns the raw body, and sends redirect=false unless the caller passes true.
     */
    @POST("/v2/portals/{portalId}/deny")
    fun getDeniedPortalInvitation(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("redirect") redirect: Boolean = false
    ): Single<ResponseBody>

    @GET("/portals/{portalId}/eventFlagsJson/{eventId}")
    fun getEventFlags(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String
    ): Single<EventFlags>

    @GET("/portals/{portalId}/events/{eventId}/badgeDetails")
    fun getBadgeDetails(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String
    ): Single<EventBadgeDetailsResponse>

    @GET("/portals/{portalId}/eventOrders/{eventOrderId}")
    fun getEventOrders(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventOrderId") eventOrderId: String
    ): Single<EventOrderResponse>

    /**
     * The request body is sent exactly as built by the caller, and the reply is parsed by
     * AttendeeDeserializer, the deserializer Gson uses for AttendeeWrapper.
     */
    @PUT("/portals/{portalId}/attendees/{attendeeId}")
    fun updateAttendee(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("attendeeId") attendeeId: String,
        @Body body: RequestBody
    ): Single<AttendeeWrapper>

    /**
     * The event id appears twice, in the path through eventId and as the eventId query through
     * event, so the value is passed to both parameters. ticketClassId is required, while the other
     * queries are dropped when null; date defaults to the call time and printBadge to false.
     */
    @POST("/portals/{portalId}/events/{eventId}/checkInNewAttendee")
    fun checkInNewAttendee(
        @Body body: RequestBody,
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String,
        @retrofit2.http.Query("eventId") event: String,
        @Query("ticketId") ticketId: String? = null,
        @Query("ticketClassId") ticketClassId: String,
        @Query("printBadge") printBadge: Boolean = false,
        @Query("date") data: Long? = System.currentTimeMillis(),
        @Query("inTime") inTime: String? = null,
        @Query("outTime") outTime: String? = null,
        @Query("selectedPaymentOption") selectedPaymentOption: String? = null,
        @Query("increaseTktQuantity") increaseTktQuantity: Boolean? = null,
        @Query("increaseMaxCapacity") increaseMaxCapacity: Boolean? = null
    ): Single<AttendeeWrapper>

    /**
     * As a suspend method it returns the parsed body directly and throws HttpException for any
     * non-2xx status, including the 400 made by the OAuth interceptor. It does not go through the
     * RxJava adapter, so the io scheduler set in initAPIService does not apply to it.
     */
    @GET("/portals/{portalId}/eventModuleCounts/{eventId}")
    suspend fun getEventModuleCounts(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String
    ): EventModuleCountResponse

    /**
     * view defaults to all. The reply is parsed by TeamDeserializer, which is registered for
     * EventMemberResponse.
     */
    @GET(" /backstage/portals/{portalId}/eventMembers")
    fun getEventMembers(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("event") eventId: String,
        @retrofit2.http.Query("view") memberType: String = "all"
    ): Single<EventMemberResponse>

    /**
     * A one-argument call selects this overload, because Kotlin prefers the candidate that needs
     * no default arguments. The overload below is reached only when time is passed explicitly.
     */
    @GET(" /backstage/portals/{portalId}/portalMembers")
    fun getPortalMembers(@retrofit2.http.Path("portalId") portalId: Long): Single<EventMemberResponse>

    /**
     * Adds an _ query set to the call time, so each request URL differs.
     */
    @GET("/backstage/portals/{portalId}/portalMembers")
    fun getPortalMembers(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("_") time: Long = System.currentTimeMillis()
    ): Single<EventMemberResponse>

    @GET("/portals/{portalId}/brands")
    fun getBrandList(@retrofit2.http.Path("portalId") portalId: Long): Single<BrandListResponse>

    /**
     * emailIds and parentRoleId are required query values, while customRoleId is left out when
     * null. The reply goes through TeamDeserializer like the other EventMemberResponse calls.
     */
    @POST("/backstage/portals/{portalId}/invite/eventMembers")
    fun inviteEventMember(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String,
        @retrofit2.http.Query("emailIds") emailIds: String,
        @retrofit2.http.Query("parentRoleId") parentRoleId: String,
        @retrofit2.http.Query("customRoleId") customRoleId: String? = null
    ): Single<EventMemberResponse>

    /**
     * Sends parentRoleId in the query alongside the caller's body, and drops customRoleId when
     * null. The raw ResponseBody is returned for the caller to inspect.
     */
    @PUT("/backstage/portals/{portalId}/eventMembers/{eventMemberId}")
    fun changeMemberRole(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventMemberId") eventMemberId: String,
        @retrofit2.http.Query("parentRoleId") parentRoleId: String,
        @Body body: RequestBody,
        @retrofit2.http.Query("customRoleId") customRoleId: String? = null
    ): Single<ResponseBody>

    /**
     * The value passed here fills the eventMemberId path segment, whatever the Kotlin parameter is
     * named.
     */
    @POST("/backstage/portals/{portalId}/inviteEventMember/{eventMemberId}")
    fun reInviteEventMember(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventMemberId") eventId: String
    ): Single<ResponseBody>

    /**
     * As with reInviteEventMember, the value passed here fills the eventMemberId segment of the
     * DELETE path.
     */
    @DELETE("/backstage/portals/{portalId}/eventMembers/{eventMemberId}")
    fun deleteEventMember(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventMemberId") eventId: String
    ): Single<ResponseBody>

    /**
     * The return type comes from a protobuf package. Retrofit asks the Wire converter first, which
     * decodes Wire message classes, and only falls back to Gson for other types.
     */
    @GET("/portals/{portalId}/getTicketFormDataFormat/{eventId}")
    fun getAttendeeTicketFormProto(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String
    ): Single<CFormDataFormatWrapper>

    /**
     * language is required, and the reply is parsed by CustomFormDataDeserializer.
     */
    @PUT("/portals/{portalId}/attendeeCustomFormData/{attendeeId}")
    fun updateAttendeeCustomForm(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("attendeeId") attendeeId: String,
        @Query("language") language: String, @Body body: RequestBody
    ): Single<CustomFormData>

    /**
     * Parsed by AttendeeMetaDeserializer, registered for AttendeeMeta.
     */
    @GET("/portals/{portalId}/eventAttendeeMeta")
    fun getAttendeesMeta(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String
    ): Single<AttendeeMeta>

    /**
     * pageSize defaults to 500 and date to the call time. lastFetchedAttendeeId, createdFrom and
     * modifiedFrom are sent only when not null, so a call with only the ids sends just date and
     * pageSize=500.
     */
    @GET("/portals/{portalId}/attendees/{eventId}/getCheckInData")
    fun getAttendeeCheckInData(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String,
        @retrofit2.http.Query("lastFetchedAttendeeId") lastFetchedAttendeeId: String? = null,
        @retrofit2.http.Query("date") date: Long? = System.currentTimeMillis(),
        @retrofit2.http.Query("pageSize") pageSize: Int? = 500,
        @Query("createdFrom") createdFrom: String? = null,
        @Query("modifiedFrom") modifiedFrom: String? = null,
    ): Single<AttendeeCheckInOverviewsResponse>

    /**
     * ticketIds is a single query string covering every ticket, in whatever format the caller
     * builds. The flag is spelled isCheckIn here but isCheckin on the single-ticket endpoints, and
     * query names are sent exactly as written.
     */
    @PUT("/portals/{portalId}/attendees/{eventId}/checkIn")
    fun groupCheckIn(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String,
        @retrofit2.http.Query("isCheckIn") isCheckIn: Boolean,
        @retrofit2.http.Query("ticketIds") ticketIds: String,
        @retrofit2.http.Query("date") date: Long? = System.currentTimeMillis(),
        @retrofit2.http.Query("inTime") inTime: String? = null,
        @retrofit2.http.Query("outTime") outTime: String? = null,
        @retrofit2.http.Query("markAsPaid") markAsPaid: Boolean? = null
    ): Single<AttendeeCheckInsResponse>

    /**
     * Updates one ticket, with markAsPaid, inTime and outTime omitted when null. No body is
     * declared, and for a PUT Retrofit sends an empty one.
     */
    @PUT("/portals/{portalId}/attendees/{eventId}/checkin/{ticketId}")
    fun updateAttendeeStatus(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String,
        @retrofit2.http.Path("ticketId") ticketId: String,
        @retrofit2.http.Query("isCheckin") isCheckIn: Boolean,
        @retrofit2.http.Query("date") date: Long? = System.currentTimeMillis(),
        @retrofit2.http.Query("inTime") inTime: String? = null,
        @retrofit2.http.Query("outTime") outTime: String? = null,
        @retrofit2.http.Query("markAsPaid") markAsPaid: Boolean? = null
    ): Single<AttendeeCheckInWrapper>

    @PUT("/portals/{portalId}/attendees/{eventId}/checkin/{ticketId}")
    fun markAsPaidAttendee(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String,
        @retrofit2.http.Path("ticketId") ticketId: String,
        @retrofit2.http.Query("isCheckin") isCheckIn: Boolean,
        @retrofit2.http.Query("date") date: Long? = System.currentTimeMillis(),
        @retrofit2.http.Query("inTime") inTime: String? = null,
        @retrofit2.http.Query("outTime") outTime: String? = null,
        @retrofit2.http.Query("markAsPaid") markAsPaid: Boolean? = null,
        @retrofit2.http.Body requestBody: RequestBody? = "".toRequestBody()
    ): Single<AttendeeCheckInWrapper>

    /**
     * The group counterpart of markAsPaidAttendee: the same URL as groupCheckIn plus a body that
     * has no default and cannot be null.
     */
    @PUT("/portals/{portalId}/attendees/{eventId}/checkIn")
    fun markAsPaidGroupCheckIn(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String,
        @retrofit2.http.Query("isCheckIn") isCheckIn: Boolean,
        @retrofit2.http.Query("ticketIds") ticketIds: String,
        @retrofit2.http.Query("date") date: Long? = System.currentTimeMillis(),
        @retrofit2.http.Query("inTime") inTime: String? = null,
        @retrofit2.http.Query("outTime") outTime: String? = null,
        @retrofit2.http.Query("markAsPaid") markAsPaid: Boolean? = null,
        @retrofit2.http.Body requestBody: RequestBody
    ): Single<AttendeeCheckInsResponse>

    /**
     * The ticket id goes in the query rather than the path, and the reply is parsed by
     * AttendeeDeserializer.
     */
    @GET("/portals/{portalId}/events/{eventId}/getAttendeeByTicketId")
    fun getAttendeeDetailByTicketId(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String,
        @retrofit2.http.Query("ticketId") ticketId: String
    ): Single<AttendeeWrapper>

    /**
     * A suspend PUT with no declared body, so Retrofit sends an empty one; a non-2xx status throws
     * HttpException.
     */
    @PUT("/backstage/portals/{portalId}/events/{eventId}/printDevices/{deviceId}")
    suspend fun updateDeviceForPrinter(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String,
        @retrofit2.http.Path("deviceId") deviceId: String
    ): RegisterDeviceForPrinterResponse

    @GET("/portals/{portalId}/events/{eventId}")
    fun getEventDetails(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String
    ): Single<EventDetailsResponse>

    /**
     * Returns Unit, so Retrofit discards the response body and only a non-2xx status surfaces, as
     * HttpException. The payload is written as JSON by Gson, because the Wire converter accepts
     * only Wire messages.
     */
    @POST("/backstage/portals/{portalId}/events/{eventId}/printHistory")
    suspend fun pushPrintHistory(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String,
        @retrofit2.http.Body payload: PrintHistoryPayload
    )

    /**
     * Sends the whole list as one JSON array in a single request.
     */
    @POST("/backstage/portals/{portalId}/events/{eventId}/printHistory/sync")
    suspend fun syncPrintHistory(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String,
        @retrofit2.http.Body payloads: List<PrintHistoryPayload>
    )

    /**
     * Event, portal and brand custom roles all parse into PortalCustomRoleResponse; they differ in
     * path and in which id is sent in the query.
     */
    @GET(" /backstage/portals/{portalId}/eventCustomRoles")
    fun getEventCustomRole(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String
    ): Single<PortalCustomRoleResponse>

    @GET(" /backstage/portals/{portalId}/portalCustomRoles")
    fun getPortalCustomRole(@retrofit2.http.Path("portalId") portalId: Long): Single<PortalCustomRoleResponse>

    @GET(" /backstage/portals/{portalId}/brandCustomRoles")
    fun getBrandCustomRole(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("brandId") brandId: String
    ): Single<PortalCustomRoleResponse>

    /**
     * date is required here, unlike the defaulted dates on the Rx check-in calls.
     */
    @GET("/portals/{portalId}/events/{eventId}/getAllMembersCheckInDetails")
    suspend fun getAllMembersCheckInDetails(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String,
        @retrofit2.http.Query("date") date: Long,
    ): EventUserCheckInResponse

    /**
     * Requests pages of 500 with embedDetails=true by default. The four optional filters are sent
     * only when not null.
     */
    @GET("/portals/{portalId}/attendeeGists")
    suspend fun getAttendeeGist(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String,
        @retrofit2.http.Query("pageSize") pageSize: Int = 500,
        @retrofit2.http.Query("embedDetails") embedDetails: Boolean = true,
        @retrofit2.http.Query("lastFetchedAttendeeId") lastFetchedAttendeeId: String? = null,
        @retrofit2.http.Query("ticketClassId") ticketClassId: String? = null,
        @retrofit2.http.Query("createdFrom") createdFrom: String? = null,
        @retrofit2.http.Query("modifiedFrom") modifiedFrom: String? = null,
    ): com.zoho.backstage.organizer.model.AttendeeGistResponse

    /**
     * Returned as a raw body for the caller to parse, with _ set to the call time.
     */
    @GET("/portals/{portalId}/eventPaymentOptions")
    fun getPaymentOptions(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String,
        @retrofit2.http.Query("_") time: Long = System.currentTimeMillis(),
    ): Single<ResponseBody>

    @GET("/portals/{portalId}/userModulesJson/{eventId}")
    fun getUserModuleDetails(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String
    ): Single<UserModuleResponse>

    /**
     * ticketClassId travels in the query, and the raw body is returned.
     */
    @PUT("/portals/{portalId}/attendees/{attendeeId}/changeTicketClass")
    fun changeTicketClass(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("attendeeId") attendeeId: String,
        @retrofit2.http.Query("ticketClassId") ticketClassId: String
    ): Single<ResponseBody>

    @GET("/portals/{portalId}/events/{eventId}/getUserCheckInProfiles")
    suspend fun getUserCheckInProfiles(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String
    ): ParticipantsProfileResponse

    //User Profile APIS
    @GET("/portals/{portalId}/userProfiles/{profileId}")
    fun getUserProfile(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("profileId") profileId: String
    ): Maybe<ProfileWrapper>

    /**
     * ProfileWrapper goes out as the JSON body and comes back parsed the same way. eventId and
     * updateFor are added only when set.
     */
    @PUT("/portals/{portalId}/userProfiles/{userProfileId}")
    fun saveUserProfile(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("userProfileId") userProfileId: String,
        @retrofit2.http.Body profileWrapper: ProfileWrapper,
        @Query("eventId") eventId: String? = null,
        @Query("updateFor") updateFor: String? = null
    ): Single<ProfileWrapper>

    /**
     * Uploads one multipart image part. Besides the entries of map, it sends file-type and
     * x-resource headers with the defaults shown, and the OAuth interceptor adds its own headers
     * later. The Completable ignores the reply body and signals only success or an HttpException.
     */
    @Multipart
    @POST("/portals/{portalId}/profileImage/{userProfileId}")
    fun createProfilePhoto(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("userProfileId") userProfileId: String,
        @Part image: MultipartBody.Part,
        @HeaderMap map: Map<String, String>,
        @Header("file-type") fileType: String = "profilephoto",
        @Header("x-resource") xResource: String = "eventMember",
        @Query("eventId") eventId: String? = null,
        @Query("updateFor") updateFor: String? = null
    ): Completable


    /**
     * Same parts, headers and queries as createProfilePhoto, sent with PUT instead of POST.
     */
    @Multipart
    @PUT("/portals/{portalId}/profileImage/{userProfileId}")
    fun updateProfilePhoto(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("userProfileId") userProfileId: String,
        @Part image: MultipartBody.Part,
        @HeaderMap map: Map<String, String>,
        @Header("file-type") fileType: String = "profilephoto",
        @Header("x-resource") xResource: String = "eventMember",
        @Query("eventId") eventId: String? = null,
        @Query("updateFor") updateFor: String? = null
    ): Completable

    /**
     * Uses the same path template as printBadge, but here role and networkPrinterId are both
     * required and always sent.
     */
    @GET("/backstage/portals/{portalId}/printBadge/{userProfileId}")
    fun printParticipantBadge(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("userProfileId") userProfileId: String,
        @retrofit2.http.Query("eventId") eventId: String,
        @retrofit2.http.Query("role") role: String,
        @retrofit2.http.Query("networkPrinterId") printerId: String
    ): Single<KioskWrapper>

    /**
     * printerId may be null, in which case networkPrinterId is left out of the query, and role is
     * sent only when set.
     */
    @GET("/backstage/portals/{portalId}/printBadge/{attendeeId}")
    fun printBadge(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("attendeeId") attendeeId: String,
        @retrofit2.http.Query("eventId") eventId: String,
        @retrofit2.http.Query("networkPrinterId") printerId: String?,
        @retrofit2.http.Query("role") role: String? = null
    ): Single<KioskWrapper>

    /**
     * date defaults to the call time, so a call without it asks for the history as of now.
     */
    @GET("/portals/{portalId}/attendees/{attendeeId}/getCheckInHistory")
    fun getCheckInHistoryData(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("attendeeId") attendeeId: String,
        @retrofit2.http.Query("date") date: Long? = System.currentTimeMillis()
    ): Single<AttendeeCheckInOverviewResponse>

    /**
     * The participant is picked by userProfileId in the query, while the event id sits in the
     * path.
     */
    @GET("/portals/{portalId}/events/{eventId}/getCheckInHistory")
    fun getParticipantCheckInHistory(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String,
        @retrofit2.http.Query("userProfileId") userProfileId: String,
        @retrofit2.http.Query("date") date: Long? = System.currentTimeMillis()
    ): Single<EventUserCheckInOverviewsResponse>

    /**
     * module fills a path segment, so its text selects the endpoint. date is required, and inTime
     * and outTime are dropped when null.
     */
    @POST("/portals/{portalId}/{module}/{moduleUserId}/checkIn")
    suspend fun updateParticipantStatus(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("module") module: String,
        @retrofit2.http.Path("moduleUserId") moduleUserId: String,
        @retrofit2.http.Query("date") date: Long,
        @retrofit2.http.Query("isCheckin") isCheckIn: Boolean,
        @retrofit2.http.Query("inTime") inTime: String? = null,
        @retrofit2.http.Query("outTime") outTime: String? = null,
    ): EventUserCheckInOverviewResponse

    @GET("/portals")
    fun getPortalList(): Single<PortalList>

    /**
     * Parsed by AnnouncementDeserializer, registered for AnnouncementList; the event id goes under
     * the query name event here.
     */
    @GET("/portals/{portalId}/announcements")
    fun getAnnouncements(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("event") eventId: String
    ): Single<AnnouncementList>

    /**
     * Deletes through a query parameter rather than a path segment, and the Completable reports
     * only success or failure.
     */
    @DELETE("/portals/{portalId}/removeFeed")
    fun deleteAnnouncement(
        @retrofit2.http.Path("portalId") portalId: Long,
        @Query("feedEntityId") announcementId: String
    ): Completable

    /**
     * Creates under /portals, while updateAnnouncement below writes under /backstage/portals.
     */
    @POST("/portals/{portalId}/feeds")
    fun postAnnouncement(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Body body: RequestBody
    ): Single<AnnouncementWrapper>

    @PUT("/backstage/portals/{portalId}/feeds/{feedEntity}")
    fun updateAnnouncement(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("feedEntity") feedEntity: String,
        @retrofit2.http.Body body: RequestBody
    ): Single<AnnouncementWrapper>

    /**
     * Parsed by AnnouncementCommentDeserializer, registered for AnnouncementCommentsResponse.
     */
    @GET("/portals/{portalId}/comments")
    fun getAnnouncementComments(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String,
        @Query("feedEntity") feedEntity: String
    ): Single<AnnouncementCommentsResponse>

    @POST("/portals/{portalId}/announcementComments")
    fun addAnnouncementComment(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Body body: RequestBody
    ): Single<AnnouncementCommentWrapper>

    /**
     * Announcement comment ids are Long here, while the album comment endpoints take String ids.
     */
    @DELETE("/portals/{portalId}/announcementComments/{announcementCommentId}")
    fun deleteAnnouncementComment(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("announcementCommentId") announcementCommentId: Long
    ): Completable

    @PUT("/portals/{portalId}/announcementComments/{announcementCommentId}")
    fun editAnnouncementComment(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("announcementCommentId") announcementCommentId: Long,
        @Body body: RequestBody
    ): Single<AnnouncementCommentWrapper>

    /**
     * Parsed by GalleryDeserializer, registered for Gallery.
     */
    @GET("/portals/{portalId}/eventAlbums")
    fun getEventAlbums(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String
    ): Single<Gallery>

    @DELETE("/portals/{portalId}/albumResources/{albumResourceId}")
    fun deleteAlbumResource(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("albumResourceId") albumResourceId: Long
    ): Completable

    /**
     * Multipart upload of a single part. albumId and eventId are required, and the x-resource
     * header defaults to albumResource.
     */
    @Multipart
    @POST("/portals/{portalId}/albumResources")
    fun uploadAlbumResource(
        @retrofit2.http.Path("portalId") portalId: Long,
        @Part image: MultipartBody.Part,
        @Query("albumId") albumId: String,
        @Query("eventId") eventId: String,
        @Header("x-resource") xResource: String = "albumResource"
    ): Single<AlbumResourceWrapper>

    /**
     * A like is created from a JSON body, while unlikeAlbumResource removes it by album resource
     * id in the path.
     */
    @POST("/portals/{portalId}/albumResourceLikes")
    fun likeAlbumResource(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Body body: RequestBody
    ): Single<AlbumResourceLikeWrapper>

    @DELETE("/portals/{portalId}/albumResourceLikes/{albumResourceId}")
    fun unlikeAlbumResource(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("albumResourceId") albumResourceId: Long
    ): Completable

    @GET("/portals/{portalId}/albumResourceComments")
    fun getAlbumResourceComments(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("albumResourceId") albumResourceId: Long,
    ): Single<AlbumResourceCommentResponse>

    /**
     * Album comments are added under /backstage/portals, while getAlbumResourceComments reads them
     * from /portals.
     */
    @POST("/backstage/portals/{portalId}/albumResourceComments")
    fun addAlbumResourceComment(
        @retrofit2.http.Path("portalId") portalId: Long,
        @Body body: RequestBody
    ): Single<AlbumResourceCommentWrapper>

    @DELETE("/backstage/portals/{portalId}/albumResourceComments/{albumResourceCommentId}")
    fun deleteAlbumResourceComment(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("albumResourceCommentId") albumResourceCommentId: String,
    ): Completable

    @PUT("/backstage/portals/{portalId}/albumResourceComments/{albumResourceCommentId}")
    fun updateAlbumResourceComment(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("albumResourceCommentId") albumResourceCommentId: String,
        @Body body: RequestBody
    ): Single<AlbumResourceCommentWrapper>

    @GET("/getWmsProps")
    fun getWmsProps(): Single<WmsPropertyResponse>

    /**
     * A suspend DELETE that returns Unit. date defaults to the call time, and a non-2xx status
     * throws HttpException.
     */
    @DELETE("/portals/{portalId}/attendees/{attendeeId}/undoCheckIn")
    suspend fun undoCheckIn(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("attendeeId") attendeeId: String,
        @retrofit2.http.Query("date") date: Long? = System.currentTimeMillis()
    )

    /**
     * browserTimezone defaults to the device zone id, such as Europe/Berlin, and is read on each
     * call, so a zone change on the device shows up in the next request.
     */
    @GET("/backstage/portals/{portalId}/ticketSalesMeta")
    fun getTicketSalesMeta(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String,
        @retrofit2.http.Query("browserTimezone") browserTimezone: String = TimeZone.getDefault().id,
        @retrofit2.http.Query("_") time: Long = System.currentTimeMillis(),
    ): Single<TicketSalesMetaResponse>

    /**
     * Parsed by ZonesDeserializer, registered for ZonesResponse.
     */
    @GET("/portals/{portalId}/zones")
    fun getZones(
        @retrofit2.http.Path("portalId") portalId: Long, @retrofit2.http.Query("eventId") eventId: String
    ): Single<ZonesResponse>

    @GET("/portals/{portalId}/publicUserProfiles")
    fun getPublicUserProfiles(
        @retrofit2.http.Path("portalId") portalId: Long, @retrofit2.http.Query("event") eventId: String
    ): Single<PublicUserProfilesWrapper>

    /**
     * module is an Int here and is omitted from the query when null.
     */
    @GET("/portals/{portalId}/events/{eventId}/getCheckInProfile/{moduleId}")
    fun getZoneUser(
        @retrofit2.http.Path("portalId") portalId: Long, @retrofit2.http.Path("eventId") eventId: String,
        @retrofit2.http.Path("moduleId") moduleId: String, @Query("module") module: Int? = null
    ): Single<ZoneCheckInProfilesResponse>

    /**
     * Zone check-in data is paged by page number, unlike the attendee check-in data above;
     * pageSize defaults to 500 and date to the call time.
     */
    @GET("/portals/{portalId}/zones/{zoneId}/getCheckInData")
    fun getZoneCheckInData(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("zoneId") zoneId: String,
        @retrofit2.http.Query("page") page: Int,
        @retrofit2.http.Query("date") date: Long? = System.currentTimeMillis(),
        @retrofit2.http.Query("pageSize") pageSize: Int? = 500
    ): Single<ZoneCheckInOverviewsResponse>

    /**
     * date is required, and the flag is sent as isCheckin; module and moduleUserId fill path
     * segments.
     */
    @POST("/portals/{portalId}/zones/{zoneId}/{module}/{moduleUserId}/checkIn")
    fun updateZoneCheckInStatus(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("zoneId") zoneId: String,
        @retrofit2.http.Path("module") module: String,
        @retrofit2.http.Path("moduleUserId") moduleUserId: String,
        @retrofit2.http.Query("date") date: Long,
        @retrofit2.http.Query("isCheckin") isCheckin: Boolean
    ): Single<ZoneCheckInOverviewResponse>

    /**
     * force defaults to false, and module and lastFetchedId are sent only when not null.
     */
    @GET("/portals/{portalId}/zones/{zoneId}/getEligibleUsers")
    fun getZoneEligibleUsers(
        @retrofit2.http.Path("portalId") portalId: Long, @retrofit2.http.Path("zoneId") zoneId: String,
        @retrofit2.http.Query("module") module: Int? = null, @retrofit2.http.Query("force") force: Boolean = false,
        @retrofit2.http.Query("lastFetchedId") lastFetchedId: String? = null
    ): Single<CheckInProfileResponse>

    @GET(" /backstage/portals/{portalId}/agendas")
    fun getSessions(
        @retrofit2.http.Path("portalId") portalId: Long, @retrofit2.http.Query("event") eventId: String
    ): Single<AgendaResponse>

    /**
     * printBadge and force both default to false; the attendee and event ids go in the query.
     */
    @PUT("/portals/{portalId}/sessions/checkIn/{sessionId}")
    fun checkInAttendeeForSession(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("sessionId") sessionId: String,
        @retrofit2.http.Query("isCheckIn") isCheckIn: Boolean,
        @retrofit2.http.Query("attendeeId") attendeeId: String,
        @retrofit2.http.Query("eventId") eventId: String,
        @retrofit2.http.Query("printBadge") printBadge: Boolean = false,
        @retrofit2.http.Query("force") force: Boolean = false
    ): Single<SessionCheckInResponse>

    /**
     * attendeeIds is one query string covering every attendee, in whatever format the caller
     * builds.
     */
    @POST("/portals/{portalId}/sessions/{sessionId}/checkInNewRegistration")
    fun checkInNewRegistrations(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("sessionId") sessionId: String,
        @retrofit2.http.Query("eventId") eventId: String,
        @retrofit2.http.Query("attendeeIds") attendeeIds: String,
        @retrofit2.http.Query("printBadge") printBadge: Boolean = false,
        @retrofit2.http.Query("force") force: Boolean = false
    ): Single<SessionCheckInResponse>

    /**
     * Session check-ins, session registrations and new registrations all parse into
     * SessionCheckInResponse.
     */
    @GET("/portals/{portalId}/sessionCheckIns")
    fun getSessionCheckIns(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String
    ): Single<SessionCheckInResponse>

    @GET("/portals/{portalId}/sessionRegistrations")
    fun getSessionRegistrations(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("sessionId") sessionId: String
    ): Single<SessionCheckInResponse>

    /**
     * POST with no declared body; the session, event and attendee ids all travel in the query.
     */
    @POST("/portals/{portalId}/sessionRegistrations")
    fun registerAttendeeForSession(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("sessionId") sessionId: String,
        @retrofit2.http.Query("eventId") eventId: String,
        @retrofit2.http.Query("attendeeIds") attendeeIds: String
    ): Single<SessionCheckInResponse>

    @GET(" /backstage/portals/{portalId}/speakers")
    fun getSpeakers(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("event") eventId: String
    ): Single<SpeakersResponse>

    /**
     * NetworkPrinters comes from a protobuf package, so the Wire converter decodes it when it is a
     * Wire message, and Gson otherwise.
     */
    @GET(" /backstage/portals/{portalId}/networkPrinters")
    fun getNetworkPrinters(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String
    ): Single<NetworkPrinters>

    @GET(" /backstage/portals/{portalId}/sponsors")
    fun getSponsors(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String
    ): Single<SponsorsResponse>

    @GET("/portals/{portalId}/boothCategories")
    fun getBoothCategories(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String
    ): Single<BoothCategoriesResponse>

    @GET("/portals/{portalId}/sponsorshipLinks")
    fun getSponsorshipLinks(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String
    ): Single<SponsorshipLinksResponse>

    /**
     * A suspend POST with no declared body, so Retrofit sends an empty one.
     */
    @POST("/backstage/portals/{portalId}/events/{eventId}/printDevices")
    suspend fun registerDeviceForPrinter(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("eventId") eventId: String
    ): RegisterDeviceForPrinterResponse

    /**
     * CommentRequestPayload is written as the JSON body by Gson.
     */
    @POST("/portals/{portalId}/comments")
    suspend fun postComment(
        @retrofit2.http.Path("portalId") portalId: Long,
        @Body payLoad: CommentRequestPayload
    ): PostCommentResponse

    @PUT("/portals/{portalId}/comments/{commentId}")
    suspend fun updateComment(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("commentId") commentId: String,
        @Body payLoad: CommentRequestPayload
    ): PostCommentResponse

    /**
     * Returns Unit, so only a non-2xx status is reported, as HttpException.
     */
    @DELETE("/portals/{portalId}/comments/{commentId}")
    suspend fun removeComment(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("commentId") commentId: String
    )

    /**
     * No leading slash, so this path resolves under the path of NetworkUtil.BASE_URL, unlike the
     * /portals/{portalId}/comments path used by postComment.
     */
    @GET("backstage/portals/{portalId}/comments")
    suspend fun fetchCommentList(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("eventId") eventId: String,
        @retrofit2.http.Query("feedEntity") feedEntity: String
    ): FetchCommentListResponse

    /**
     * Also relative to the base URL path, while updateEventFeed below uses an absolute /backstage
     * path.
     */
    @POST("backstage/portals/{portalId}/feeds")
    suspend fun postEventFeed(
        @retrofit2.http.Path("portalId") portalId: Long,
        @Body payLoad: FeedRequestPayload
    ): PostEventFeedResponse

    @PUT("/backstage/portals/{portalId}/feeds/{feedEntity}")
    suspend fun updateEventFeed(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Path("feedEntity") feedEntity: String,
        @Body payLoad: FeedRequestPayload
    ): PostEventFeedResponse

    /**
     * Relative DELETE that identifies the feed through the feedEntityId query and returns Unit.
     */
    @DELETE("backstage/portals/{portalId}/removeFeed")
    suspend fun removeEventFeed(
        @retrofit2.http.Path("portalId") portalId: Long,
        @Query("feedEntityId") feedEntityId: String
    )

    /**
     * includeScheduled defaults to true, and the event id goes under the query name event.
     */
    @GET("backstage/portals/{portalId}/announcements")
    suspend fun fetchEventFeedList(
        @retrofit2.http.Path("portalId") portalId: Long,
        @retrofit2.http.Query("event") eventId: String,
        @Query("includeScheduled") includeScheduled: Boolean = true
    ): FetchEventFeedListResponse

    /**
     * eventId travels in the query while the poll itself is the caller's raw body.
     */
    @POST("/portals/{portalId}/eventPolls")
    suspend fun postEventPoll(
        @retrofit2.http.Path("portalId") portalId: Long,
        @Query("eventId") eventId: String,
        @Body body: RequestBody
    ): PostEventPollResponse

    @GET("/portals/{portalId}/eventPolls")
    suspend fun fetchEventPollList(
        @retrofit2.http.Path("portalId") portalId: Long,
        @Query("eventId") eventId: String
    ): FetchEventPollListResponse

    /**
     * Relative path, resolved under the base URL path; the poll run id fills the path.
     */
    @GET("backstage/portals/{portalId}/eventPolls/{eventPollRun}/results")
    suspend fun fetchEventPollFeedResult(
        @retrofit2.http.Path("portalId") portalId: Long,
        @Path("eventPollRun") eventPollRun: String
    ): FetchEventPollResultResponse

    /**
     * Sends state=2 unless the caller passes another value, and returns Unit.
     */
    @POST("portals/{portalId}/eventPolls/{eventPollRun}/updatePollState")
    suspend fun stopEventPoll(
        @retrofit2.http.Path("portalId") portalId: Long,
        @Path("eventPollRun") eventPollRun: String,
        @Query("state") state: Int = 2
    )

    @GET("portals/{portalId}/eventCheckInSettings")
    suspend fun fetchEventCheckInSetting(
        @retrofit2.http.Path("portalId") portalId: Long,
        @Query("eventId") eventId: String
    ): EventCheckInSettingsResponse

    /**
     * Sends the same settings type that fetchEventCheckInSetting returns as the body, and gets the
     * updated settings back.
     */
    @PUT("portals/{portalId}/eventCheckInSettings/{eventSettingsId}")
    suspend fun updateEventCheckInSetting(
        @retrofit2.http.Path("portalId") portalId: Long,
        @Path("eventSettingsId") eventSettingsId: String,
        @Body eventSettingsRequest: EventCheckInSettingsResponse
    ): EventCheckInSettingsResponse

}
