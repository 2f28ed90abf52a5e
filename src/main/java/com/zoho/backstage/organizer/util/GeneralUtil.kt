/*
 * Provides stateless helpers used across the organizer app: text and date formatting, colour
 * parsing, JSON and multipart request building, parsing of attendee and check-in payloads,
 * error-message extraction from HTTP failures, and small UI actions such as toasts, dialogs, popup
 * menus, search toolbars and vibration. All members live in one companion object, so callers use
 * them as static-style calls and never build an instance. The companion's one field is the upload
 * cache folder, and the remaining state is read from the application, portal and event services.
 * Portal and profile database writes are wrapped in Completables on the IO scheduler and run only
 * once the caller subscribes. The printer table is written synchronously on the calling thread.
 */
package com.zoho.backstage.organizer.util

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Spannable
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.TypefaceCompat
import androidx.core.net.toUri
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeGist
import com.zoho.backstage.organizer.model.CustomFormDataResource
import com.zoho.backstage.organizer.model.CustomFormJson
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventType
import com.zoho.backstage.organizer.model.Portal
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.model.checkIn.HistoryDetails
import com.zoho.backstage.organizer.model.checkIn.MetaDetailMap
import com.zoho.backstage.organizer.model.checkIn.participant.EventUserCheckInOverview
import com.zoho.backstage.organizer.model.printer.NetworkPrinterEntity
import com.zoho.backstage.organizer.model.printer.PrinterStatus
import com.zoho.backstage.organizer.model.toAttendee
import com.zoho.backstage.organizer.service.APIService.Companion.G_JSON
import com.zoho.backstage.organizer.service.APIService.Companion.getJsonStr
import com.zoho.backstage.organizer.service.APIService.ModelTypes
import com.zoho.backstage.organizer.view.BSEditText
import com.zoho.eventz.proto.badge.NetworkPrinter
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle
import retrofit2.HttpException
import ru.noties.markwon.Markwon

/**
 * The private constructor together with abstract means no instance can be created; every helper is
 * reached through the companion object.
 */
abstract class GeneralUtil private constructor() {

    companion object {
        /**
         * Subfolder of the app's internal files directory that holds recompressed images before
         * upload. It is resolved, and created if absent, the first time the companion object is
         * touched, so it exists before cacheFileFor or constructMultiPartFormData use it; the
         * result of mkdir is not checked.
         */
        private val EOAppCacheDir = OrganizerApplication.context.filesDir.resolve("eo_image_upload")
            .also {
                if (!it.exists())
                    it.mkdir()
            }

        /**
         * Replaces each {{key}} placeholder with the value's toString, one map entry at a time, so
         * "Hi {{who}}" with who mapped to 5 gives "Hi 5". Placeholders with no matching key stay
         * as written. Each pass works on the previous result, so a value containing another key's
         * placeholder can be replaced by a later pass, depending on map iteration order.
         */
        fun replaceMustaches(template: String, replaceMap: Map<String, Any>): String {
            var modString = template
            for ((key, value) in replaceMap) {
                modString = modString.replace("{{$key}}", value.toString())
            }

            return modString
        }

        fun animateSearchToolbar(
            toolbar: Toolbar,
            searchView: SearchView,
            isShow: Boolean,
            searchString: String? = null
        ) {
            // The reveal centre sits 60dp in from the toolbar's right edge, at its vertical
            // middle, and x doubles as the radius: on a 1000px toolbar where the dimension
            // resolves to 180px, the circle spans 0 to 820px.
            val x = toolbar.width - OrganizerApplication.context.resources.getDimensionPixelSize(R.dimen.dp_60)
            // Showing grows the circle from zero to x; hiding runs the same circle in reverse,
            // from x down to zero.
            val anim = if (isShow) {
                ViewAnimationUtils.createCircularReveal(
                    toolbar,
                    x,
                    toolbar.height / 2,
                    0F,
                    x.toFloat()
                )
            } else {
                ViewAnimationUtils.createCircularReveal(
                    toolbar,
                    x,
                    toolbar.height / 2,
                    x.toFloat(),
                    0F
                )
            }

            // Duration is in milliseconds, so the reveal lasts 220 ms.
            anim.duration = 220
            // SearchToolbarAnimatorListener is handed the direction, both views and the optional
            // query string, and is notified of the animator's lifecycle events.
            anim.addListener(
                SearchToolbarAnimatorListener(
                    isShow,
                    toolbar,
                    searchView,
                    searchString
                )
            )

            // When showing, the toolbar is made visible before the reveal starts; otherwise the
            // expanding circle would be drawn on a hidden view. Visibility is not changed here
            // when hiding.
            if (isShow)
                ViewUtil.makeVisible(toolbar)
            anim.start()
        }

        fun initSearchView(
            searchView: SearchView,
            searchViewListener: SearchView.OnQueryTextListener,
            appContext: Context,
            textAreaPlaceHolder: String
        ) {

            // Removes the submit button and lifts the width cap, so the search view can stretch
            // across the whole toolbar.
            searchView.isSubmitButtonEnabled = false
            searchView.maxWidth = Int.MAX_VALUE
            // search_close_btn, search_src_text and search_plate are appcompat's internal ids for
            // the close icon, the text field and the plate behind it. These lookups depend on
            // appcompat's own search view layout.
            val searchCloseIcon =
                searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
            searchCloseIcon.isEnabled = true
            val searchTextView =
                searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
            searchTextView.hint = textAreaPlaceHolder
            searchTextView.setTextColor(
                ContextCompat.getColor(
                    appContext,
                    R.color.darkBlack
                )
            )

            // Reflection sets TextView's private mCursorDrawableRes field to a colour resource id
            // for the cursor. Any failure is swallowed, so the search view keeps working with its
            // default cursor.
            try {
                val mCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                mCursorDrawableRes.isAccessible = true
                mCursorDrawableRes[searchTextView] = R.color.darkBlack // Cursor colour
                mCursorDrawableRes.isAccessible = false
            } catch (e: Exception) {
            }

            searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)
                .setBackgroundColor(ContextCompat.getColor(appContext, R.color.colorWhite))
            // The caller's query listener is attached last, after all visual setup.
            searchView.setOnQueryTextListener(searchViewListener)
        }

        /**
         * Leaves the given portal as the only stored one: all portal rows are deleted and the new
         * one is inserted in a single deferred action on the IO scheduler. Nothing is written
         * until the returned Completable is subscribed.
         */
        fun setSelectedPortalInDB(portal: Portal): Completable {
            val database = OrganizerApplication.database
            return Completable.fromAction {
                database.deleteAllPortal()
                database.insertPortal(portal)
            }.subscribeOn(Schedulers.io())
        }

        /**
         * Preferences and portal-service state are cleared immediately on the calling thread, even
         * if the result is never subscribed. The table deletions and the initIAM call run only on
         * subscription, on the IO scheduler.
         */
        fun deleteDBEntriesOnLogout(): Completable {
            PreferencesUtil.clearAll()
            PortalService.clearAllProps()
            val database = OrganizerApplication.database
            return Completable.fromAction {
                database.deleteAllPortal()
                database.deleteAllUserProfiles()
                database.deleteAllAttendees()
                database.deleteAllCountries()
                database.deleteAllEvents()
                IAMUtil.zAccounts.initIAM(OrganizerApplication.context)
            }.subscribeOn(Schedulers.io())
        }

        /**
         * Inserts the profiles on the IO scheduler once the returned Completable is subscribed.
         */
        fun updateUserProfilesInDB(userProfiles: List<UserProfile>): Completable {
            return Completable.fromAction {
                OrganizerApplication.database.insertUserProfiles(userProfiles)
            }.subscribeOn(Schedulers.io())
        }

        /**
         * Returns an edited copy and leaves the passed profile untouched. Each input field's
         * fieldName must name a field declared directly on UserProfile, and that field's current
         * text is written into the copy through setValue.
         */
        fun constructProfileModel(
            validationInputFields: Array<BSEditText>,
            userProfile: UserProfile
        ): UserProfile {
            val modifiedUserProfile: UserProfile =
                cloneUserProfile(userProfile)
            // To override values in UserProfile model
            validationInputFields.forEach {
                setValue(
                    modifiedUserProfile,
                    it.fieldName,
                    it.text.toString()
                )
            }
            return modifiedUserProfile
        }

        /**
         * Copies the profile by writing it to a Parcel and reading it back. setDataPosition(0)
         * rewinds so readValue reads what writeValue wrote, and recycle returns the parcel to the
         * pool once the copy exists.
         */
        private fun cloneUserProfile(userProfile: UserProfile): UserProfile {
            val parcel: Parcel = Parcel.obtain()
            parcel.writeValue(userProfile)
            parcel.setDataPosition(0)
            val cloneUserProfile: UserProfile =
                parcel.readValue(UserProfile::class.java.classLoader) as UserProfile
            parcel.recycle()

            // Normalize a null or blank last name to an empty one
            if (cloneUserProfile.lastName?.isBlank() != false) {
                cloneUserProfile.lastName = ""
            }

            return cloneUserProfile
        }

        /**
         * Writes fieldValue into the named field through reflection. getDeclaredField finds only
         * fields declared on the object's own class, not inherited ones, and throws
         * NoSuchFieldException for an unknown name. A value of the wrong type makes set throw
         * IllegalArgumentException. Accessibility is switched back off afterwards.
         */
        fun setValue(obj: Parcelable, fieldName: String, fieldValue: Any) {
            val field = obj.javaClass.getDeclaredField(fieldName)
            field.isAccessible = true
            field.set(obj, fieldValue)
            field.isAccessible = false
        }

        /**
         * Posted through runOnUiThread, so it can be called from background threads.
         */
        fun showToaster(activity: Activity, message: String) {
            activity.runOnUiThread {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Like showToaster, but shows a long Snackbar anchored on view; activity only supplies the
         * UI thread.
         */
        fun showSnackBar(view: View, activity: Activity, message: String) {
            activity.runOnUiThread {
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
            }
        }

        /**
         * Wraps the map in an object under a single key, so Pair("user", mapOf("age" to 3))
         * becomes {"user":{"age":3}}.
         */
        fun constructJSON(jsonBody: Pair<String, Map<String, Any>>): JSONObject {
            val jsonObject = JSONObject()

            jsonObject.put(
                jsonBody.first,
                JSONObject().apply {
                    jsonBody.second.forEach {
                        this.put(it.key, it.value)
                    }
                }
            )

            return jsonObject
        }

        /**
         * Serialises the nested object from constructJSON and wraps it as a JSON request body.
         */
        fun getRequestBody(jsonBody: Pair<String, Map<String, Any>>): RequestBody {
            val jsonObject = constructJSON(jsonBody)
            return createRequestBody(jsonObject.toString())
        }

        /**
         * Gson variant of the overload above: the given object is nested under parentKey, so
         * parentKey "event" gives {"event":{...}}.
         */
        fun getRequestBody(parentKey: String, json: JsonObject): RequestBody {
            val reqJson = JsonObject()
            reqJson.add(parentKey, json)
            return createRequestBody(reqJson.toString())
        }

        /**
         * Both createRequestBody overloads tag the body as UTF-8 JSON, so the byte-array overload
         * expects bytes already in that form.
         */
        fun createRequestBody(jsonString: String): RequestBody {
            return RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                jsonString
            )
        }

        fun createRequestBody(byteArray: ByteArray): RequestBody {
            return RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                byteArray
            )
        }

        /**
         * Resolves the string resource through the view's context, then delegates to the string
         * overload.
         */
        fun showError(view: View, errorMessageId: Int) {
            showError(view, view.context.getString(errorMessageId))
        }

        fun showError(view: View, errorMessage: String) {
            // setDuration(2000) overrides LENGTH_LONG, so the message stays for two seconds.
            Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG)
                .setDuration(2000)
                .show()
        }

        /**
         * Builds a plain Exception with the same message and cause. The original's concrete type
         * and stack trace are not kept, so a type check on the copy sees only Exception.
         */
        fun copyException(exception: Throwable): Throwable {
            return Exception(exception.message, exception.cause)
        }

        /**
         * Creates the dialog on the calling thread but shows it on the UI thread. It is
         * indeterminate and not cancelable, so the caller must keep the returned instance and
         * close it with dismissProgressDialog.
         */
        fun showProgressDialog(activity: Activity, message: String): ProgressDialog {
            val progressDialog = ProgressDialog(activity)
            progressDialog.setMessage(message)
            progressDialog.isIndeterminate = true
            progressDialog.setCancelable(false)
            activity.runOnUiThread {
                progressDialog.show()
            }
            return progressDialog
        }

        fun showAlertDialog(
            activity: Activity,
            dialogMsgId: Int,
            okLabelId: Int,
            cancelLabelId: Int,
            onOKClick: (() -> Unit)
        ) {

            // One listener serves both buttons: positive runs the caller's callback, negative only
            // dismisses, and any other button value is ignored.
            val dialogClickListener =
                DialogInterface.OnClickListener { dialog, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            onOKClick.invoke()
                        }

                        DialogInterface.BUTTON_NEGATIVE -> {
                            dialog.dismiss()
                        }
                    }
                }

            AlertDialog.Builder(activity).setMessage(dialogMsgId)
                .setPositiveButton(okLabelId, dialogClickListener)
                .setNegativeButton(cancelLabelId, dialogClickListener)
                .show()
        }

        /**
         * Dismissal is skipped when the dialog is not showing or the activity is already
         * destroyed, so a late call after the screen closes does nothing.
         */
        fun dismissProgressDialog(activity: Activity, progressDialog: ProgressDialog) {
            if (progressDialog.isShowing && !activity.isDestroyed) {
                activity.runOnUiThread {
                    progressDialog.dismiss()
                }
            }
        }

        fun inflatePopupMenu(
            activity: Activity,
            menuView: View,
            menuId: Int,
            menuClickListener: PopupMenu.OnMenuItemClickListener,
            menusToHide: Array<Int> = arrayOf(),
            itemView: View? = null
        ): PopupMenu {
            // The popup is anchored to menuView and aligned to its end edge.
            val popup = PopupMenu(activity, menuView, Gravity.END)
            popup.setOnMenuItemClickListener(menuClickListener)
            popup.inflate(menuId)

            // Setting this click listener replaces any earlier click listener on menuView.
            menuView.setOnClickListener {
                popup.show()
            }

            // A long press on the optional item view opens the same popup and returns true to
            // consume the press.
            itemView?.setOnLongClickListener {
                popup.show()
                true
            }

            // Items are removed by id after inflating, so one menu resource can be reused with
            // some entries hidden.
            menusToHide.forEach {
                popup.menu.removeItem(it)
            }

            return popup
        }

        /**
         * Connects the shared edit/delete menu resource to the two callbacks through
         * EditDeletePopupMenuListener. The popup is not returned, so it opens only through the
         * views passed in.
         */
        fun inflateEditDeletePopupMenu(
            activity: Activity,
            menuView: View,
            onEditClick: (() -> Unit),
            onDeleteClick: (() -> Unit),
            menusToHide: Array<Int> = arrayOf(),
            itemView: View? = null
        ) {
            val menuClickListener = EditDeletePopupMenuListener(onEditClick, onDeleteClick)
            inflatePopupMenu(
                activity,
                menuView,
                R.menu.edit_delete_menu,
                menuClickListener,
                menusToHide,
                itemView
            )
        }

        /**
         * Both instants are converted into the event's zone before their fields are read, so the
         * days shown are local to the event, not the device. Month names use the event's language
         * code, falling back to "en".
         */
        fun getEventDateFormatted(event: Event): String {
            val startDate = Instant.parse(event.startDate).atZone(ZoneId.of(event.timezone))
            val endDate = Instant.parse(event.endDate).atZone(ZoneId.of(event.timezone))
            val setLanguage = event.translationModel.languageModel?.language ?: "en"
            val originalLocale = Locale(setLanguage)
            val startMonth = startDate.month.getDisplayName(TextStyle.SHORT, originalLocale)
            val startDay = startDate.dayOfMonth
            val endMonth = endDate.month.getDisplayName(TextStyle.SHORT, originalLocale)
            val endDay = endDate.dayOfMonth
            val year = startDate.year
            val endYear = endDate.year

            // Picks the shortest form. The same day gives "Mar 3, Y", the same month "Mar 3 - 5,
            // Y", the same year "Mar 30 - Apr 2, Y", and different years "Dec 30, Y - Jan 2, Y+1".
            // Comparing month names is enough here because the years are already equal.
            return if (year == endYear)
                if (startMonth == endMonth)
                    if (startDay == endDay) "$startMonth $startDay, $year"
                    else "$startMonth $startDay - $endDay, $year"
                else "$startMonth $startDay - $endMonth $endDay, $year"
            else "$startMonth $startDay, $year - $endMonth $endDay, $endYear"
        }

        /**
         * Produces the same shapes as getEventDateFormatted, built by appending pieces to the
         * start month and day.
         */
        fun getFormattedEventDate(context: Context, event: Event): String {
            val startDate = Instant.parse(event.startDate).atZone(ZoneId.of(event.timezone))
            val endDate = Instant.parse(event.endDate).atZone(ZoneId.of(event.timezone))

            val startMonth =
                startDate.month.getDisplayName(TextStyle.SHORT, Locale(event.translationModel.languageModel?.language ?: "en"))

            var eventDate = "$startMonth ${startDate.dayOfMonth}"

            when {
                // Same month and year: the end day is appended only when it differs, so 3 to 5
                // gives "Mar 3 - 5, Y" and a one-day event gives "Mar 3, Y".
                startDate.year == endDate.year && startDate.month == endDate.month -> {
                    if (startDate.dayOfMonth != endDate.dayOfMonth) {
                        eventDate += " - ${endDate.dayOfMonth}"
                    }
                    eventDate += ", ${startDate.year}"
                }
                // Different years repeat the start year before the end part, as in "Dec 30, Y -
                // Jan 2, Y+1".
                startDate.year != endDate.year -> {
                    eventDate += ", ${startDate.year} - ${endDate.month.getDisplayName(
                        TextStyle.SHORT,
                        Locale(event.translationModel.languageModel?.language ?: "en")
                    )} ${endDate.dayOfMonth}, ${endDate.year}"
                }
                else -> {
                    // The remaining case is the same year with different months, as in "Mar 30 -
                    // Apr 2, Y".
                    val endMonth = endDate.month.getDisplayName(
                        TextStyle.SHORT,
                        Locale(event.translationModel.languageModel?.language ?: "en")
                    )
                    eventDate += " - $endMonth ${endDate.dayOfMonth}, ${startDate.year}"
                }
            }

            return eventDate.trim()
        }

        /**
         * Formats in the event's time zone, not the device's. The result is the date, then
         * appendDotWithColor applied to a single space, then a space and the time, as in "Mar 05,
         * Y" + dot + " 09:30 AM".
         */
        fun getFormattedStringForHistory(date: Date): String {
            val timeZone: java.time.ZoneId = EventService.getEventTimeZone().toZoneId()
            // The calendar round trip leaves the instant unchanged; the zone that affects the
            // output is the one set on each SimpleDateFormat.
            val calCurrentTime = Calendar.getInstance()
            calCurrentTime.timeZone = TimeZone.getTimeZone(timeZone)
            calCurrentTime.time = date

            val currentTime = calCurrentTime.time
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
            dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
            // Locale.ENGLISH keeps the AM/PM marker in English, and uppercase makes sure it is in
            // capitals.
            val timeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            timeFormat.timeZone = TimeZone.getTimeZone(timeZone)

            val formattedDate = dateFormat.format(currentTime)
            val dot = " ".appendDotWithColor()
            val formattedTime = timeFormat.format(currentTime).uppercase()

            return "$formattedDate$dot $formattedTime"
        }

        /**
         * Returns only the time, as in "02:05 PM", in the event's zone. This formatter uses the
         * device's default locale, so the AM/PM text follows that locale.
         */
        fun getFormattedTimeString(date: Date): String {
            val calCurrentTime: Calendar = Calendar.getInstance()
            val timeZone: java.time.ZoneId = EventService.getEventTimeZone().toZoneId()
            calCurrentTime.timeZone = TimeZone.getTimeZone(timeZone)
            calCurrentTime.time = date
            val currentTime: Date = calCurrentTime.time

            val formattedDate = SimpleDateFormat("hh:mm aa")
            formattedDate.timeZone = TimeZone.getTimeZone(timeZone)
            return formattedDate.format(currentTime)
        }

        /**
         * Formats the given date, or the current time when null, as "Mar 05, Y" in US English and
         * the device's time zone.
         */
        fun getDateInFormat(date: Date? = null): String {
            val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.US)
            return sdf.format(date ?: Calendar.getInstance().time)
        }

        /**
         * Joins city, state and country with ", ", skipping parts that are null or the literal
         * text "null". Returns null when the event has no venue or the venue has no translation,
         * and an empty string when all three parts are missing. For example, a missing city with
         * state "S" and country "C" gives "S, C".
         */
        fun getFormattedVenue(event: Event): String? {
            var venueTxt: String? = null
            event.venueModel?.let {
                if (event.venueModel!!.translationModel != null) {
                    venueTxt = ""
                    if (event.venueModel!!.translationModel!!.townOrCity != "null" && event.venueModel!!.translationModel!!.townOrCity != null) {
                        venueTxt += event.venueModel!!.translationModel!!.townOrCity

                    }
                    if (event.venueModel!!.translationModel!!.state != "null" && event.venueModel!!.translationModel!!.state != null) {
                        venueTxt += (if (venueTxt.isNullOrEmpty()) "" else ", ") + event.venueModel!!.translationModel!!.state

                    }
                    if (event.venueModel!!.translationModel!!.countryName != "null" && event.venueModel!!.translationModel!!.countryName != null) {
                        venueTxt += (if (venueTxt.isNullOrEmpty()) "" else ", ") + event.venueModel?.translationModel?.countryName
                    }
                }
            }
            return venueTxt
        }

        /**
         * True when the type code appears in EventType.ONLINE_TYPES.
         */
        fun isOnlineEvent(eventType: Int): Boolean {
            return EventType.ONLINE_TYPES.contains(eventType)
        }

        /**
         * Expands three-digit shorthand, so "#abc" (length 4) becomes "#aabbcc". "transparent"
         * maps to a fully transparent colour. Any value Color.parseColor rejects, such as an
         * unknown name or malformed hex, yields white.
         */
        fun getColorCode(colorCode: String): Int {
            val color = colorCode.trim()
            return try {
                when {
                    color == "transparent" -> {
                        Color.TRANSPARENT
                    }
                    color.length == 4 -> {
                        val colourWithShortHand = "" + color[0] + color[1] + color[1] + color[2] + color[2] + color[3] + color[3]
                        Color.parseColor(colourWithShortHand)
                    }
                    else -> {
                        Color.parseColor(color)
                    }
                }
            } catch (e: Exception) {
                Color.WHITE
            }
        }

        /**
         * A single data URI wins; otherwise the first clip item is used, and null is returned when
         * neither exists.
         */
        fun getUriFromIntent(intent: Intent): Uri? {
            return intent.data ?: intent.clipData?.takeIf { it.itemCount != 0 }?.getItemAt(0)?.uri
        }

        /**
         * A single data URI comes back as a one-item list, and multi-select results come from
         * clipData. Returns null, not an empty list, when there is neither.
         */
        fun getSelectedUris(resultIntent: Intent): List<Uri>? {
            resultIntent.data?.let { return listOf(it) }
            val clipData = resultIntent.clipData?.takeIf { it.itemCount != 0 }

            return clipData?.let { data ->
                (0 until data.itemCount).map { data.getItemAt(it).uri }
            }
        }

        /**
         * Reads the display name and size from the provider's cursor and the MIME type from the
         * content resolver. If the query returns no cursor, the defaults stay: empty name, empty
         * MIME type and size -1. A cursor with no rows keeps the name and size defaults but still
         * sets the MIME type.
         */
        fun getFileDataFromUri(activity: Activity, uri: Uri): FileData {
            val returnCursor = activity.contentResolver.query(uri, null, null, null, null)
            var resName = ""
            var fileSize = -1L
            var mimeType = ""
            returnCursor?.use {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                mimeType = activity.contentResolver.getType(uri)!!
                if (it.moveToFirst()) {
                    resName = it.getString(nameIndex)
                    val size = it.getColumnIndex(OpenableColumns.SIZE)
                    fileSize = if (it.moveToFirst()) it.getString(size).toLong() else 0
                }
            }
            return FileData(
                name = resName,
                mimeType = mimeType,
                size = fileSize,
                uri = uri
            )
        }

        /**
         * Always decodes the image, passes it to CompressionUtil with 70 and true, and writes the
         * result into the cache file named after the original. The compress flag only decides
         * whether that copy or the original URI is uploaded. The part is named xResource.
         */
        fun constructMultiPartFormData(
            activity: Activity,
            fileData: FileData,
            xResource: String,
            compress: Boolean = true
        ): MultipartBody.Part {

            // cacheFileFor throws IOException before anything is written when the name would leave
            // the cache folder. A later upload with the same file name reuses and overwrites the
            // same cache file.
            val file = cacheFileFor(fileData.name)

            if (!file.exists())
                file.createNewFile()

            val originalBitmap = uriToBitmap(activity, fileData.uri)
            val newBitmap = CompressionUtil.INSTANCE.getCompressedBitmap(
                originalBitmap,
                70,
                true
            )

            // The stream is closed by use. The decoded original is then recycled, freeing its
            // pixel memory once the copy is on disk.
            file.outputStream().use { newBitmap.writeTo(it) }
            originalBitmap.recycle()

            val newUri = if (compress) file.toUri() else fileData.uri
            // The compressed file, or the original when compress is false, is read back fully into
            // memory. It is uploaded under the original name and MIME type.
            val inputStream = activity.contentResolver.openInputStream(newUri)!!.use { it.readBytes() }

            val requestBody = RequestBody.create(fileData.mimeType.toMediaTypeOrNull(), inputStream)
            return MultipartBody.Part.createFormData(xResource, fileData.name, requestBody)
        }

        /**
         * Keeps only the last path segment of name, then rejects it unless its canonical path lies
         * directly inside the cache folder. For example, "a/b.png" becomes "b.png", while ".."
         * stays "..", resolves to the folder's parent and throws IOException.
         */
        private fun cacheFileFor(name: String): File {
            val file = File(EOAppCacheDir, File(name).name)
            if (!file.canonicalPath.startsWith(EOAppCacheDir.canonicalPath + File.separator)) {
                throw IOException("Invalid file name: $name")
            }
            return file
        }

        /**
         * Decodes the full image through MediaStore; an unreadable or missing URI throws
         * IOException, which callers must handle.
         */
        @Throws(IOException::class)
        fun uriToBitmap(
            activity: Activity,
            uri: Uri
        ): Bitmap {
            return MediaStore.Images.Media.getBitmap(
                activity.contentResolver,
                uri
            )
        }

        /**
         * Link handling is installed before the text is set, so taps on links in the new spans are
         * caught. Markwon parses s with the shared configuration from TextViewUtil, and trim drops
         * leading and trailing whitespace from the rendered text.
         */
        private fun setMarkdown(
            view: TextView,
            s: String
        ) {
            setLinkMovement(view)
            val markdownAsSpanned = Markwon.markdown(
                TextViewUtil.markdownSpannableConfiguration,
                s
            )
            view.text = markdownAsSpanned.trim()
        }

        /**
         * Emoji codes are decoded first; if decoding fails, the raw message is rendered instead.
         * Afterwards, Markwon's drawables and table rows are scheduled on the view.
         */
        fun setMarkdownMessage(
            messageTextView: TextView,
            message: String
        ) {
            TextViewUtil.decodeEmoji(message).subscribe({
                setMarkdown(messageTextView, it.toString())
            }, { setMarkdown(messageTextView, message) })

            Markwon.scheduleDrawables(messageTextView)
            Markwon.scheduleTableRows(messageTextView)
        }

        /**
         * Finds the clickable span under the finger by converting the touch point into a text
         * offset: subtract padding, add scroll, then ask the layout for the line and the
         * horizontal offset. Down and up are both consumed when a link is under the finger, but
         * the link fires only on up. Any other action, or a touch away from links, returns false
         * so normal touch handling continues.
         */
        private fun setLinkMovement(messageTextView: TextView) {
            messageTextView.setOnTouchListener { _, event ->
                val span = Spannable.Factory.getInstance().newSpannable(messageTextView.text)
                val action = event.action
                if (action == MotionEvent.ACTION_DOWN ||
                    action == MotionEvent.ACTION_UP
                ) {
                    var x = event.x
                    var y = event.y
                    x -= messageTextView.totalPaddingLeft
                    y -= messageTextView.totalPaddingTop
                    x += messageTextView.scrollX
                    y += messageTextView.scrollY
                    val layout = messageTextView.layout
                    val line = layout.getLineForVertical(y.toInt())
                    val off = layout.getOffsetForHorizontal(line, x)
                        var handled = false
                        val links = span.getSpans(off, off, ClickableSpan::class.java)
                        if (links.isNotEmpty()) {
                            handled = true
                            if (action == MotionEvent.ACTION_UP) {
                                links[0].onClick(messageTextView)
                            }
                        }
                    handled
                } else {
                    false
                }
            }
        }

        /**
         * Builds the public site-resource URL from the network base URL, the portal id and the
         * image id.
         */
        fun generateImageUrl(
            imageId: String = "",
            portalId: Long
        ): String {
            return "${NetworkUtil.BASE_URL}/public/portals/$portalId/siteResources/$imageId"
        }

        fun generateEventUrl(): String {
            val portal: Portal = PortalService.selectedPortal()
            val event: Event? = EventService.getEvent()

            return "https://" + portal.domain + "/" + event?.eventKey
        }

        /**
         * Parses a list response holding an "attendees" array, a form-data array under
         * "customFormDatas" or, failing that, "customFormData", and possibly an "attendeeGist"
         * object. Each attendee is deserialised with Gson, then its payment details, price and
         * form data are filled in, and its name, company, phone, email and designation are derived
         * from the matched form data. An empty attendees array gives an empty list.
         */
        fun constructAttendeesFromJson(json: JsonElement): List<Attendee> {
            val data = json.asJsonObject
            val attendeesData = data.getAsJsonArray("attendees")

            val customFormJSON = data.getAsJsonArray("customFormDatas")
                ?: data.getAsJsonArray("customFormData")

            if (attendeesData.size() > 0) {
                val userProfilesList = data.getAsJsonArray("userProfiles")

                return attendeesData.mapNotNull {
                    val attendee = G_JSON.fromJson(it, ModelTypes.attendeeType)
                    val userProfile = getJsonStr(it, "userProfile")
                    // formData holds the attendee's customFormData reference as getJsonStr renders
                    // it; it is compared with each form-data entry further down.
                    val formData = getJsonStr(it, "customFormData")

                    attendee.paymentDetails = G_JSON.fromJson(
                        (it as JsonObject).getAsJsonObject("paymentDetails"),
                        ModelTypes.paymentDetailsType
                    )
                    // Every parsed attendee starts as not attended, whatever the JSON said.
                    attendee.isAttended = false
                    // The price comes from the attendee's own "cost" gross amount when present.
                    // Otherwise the response-level attendeeGist totalPrice is used, and that value
                    // is the same for every attendee in the list. With neither, the value Gson
                    // parsed is kept.
                    if (it.getAsJsonObject("cost") != null) {
                        attendee.totalPrice =
                            G_JSON.fromJson(
                                it.getAsJsonObject("cost"),
                                ModelTypes.costDetailsType
                            ).gross.toString()

                    } else if (data.getAsJsonObject("attendeeGist") != null) {

                        run {
                            attendee.totalPrice = data.getAsJsonObject("attendeeGist")
                                .get("totalPrice").asString
                        }
                    }

                    // The form entry whose getJsonStr value equals the attendee's reference
                    // supplies its "formData" object. With no match an empty object is used, so
                    // the fields derived below are read from empty data.
                    attendee.customFormJson.formData =
                        customFormJSON
                            .find { j -> getJsonStr(j) == formData }
                            ?.let { fd -> fd.asJsonObject.get("formData").asJsonObject }
                            ?: JsonObject()

                    attendee.name = Attendee.getName(attendee.customFormJson.formData)
                    attendee.company = Attendee.getCompany(attendee.customFormJson.formData)
                    attendee.phoneNumber = Attendee.getPhoneNumber(attendee.customFormJson.formData)
                    attendee.email = Attendee.getEmail(attendee.customFormJson.formData)
                    attendee.designation =
                        Attendee.getDesignation(attendee.customFormJson.formData)

                    attendee
                }.toMutableList()
            }

            return mutableListOf()
        }

        /**
         * Accepts "attendeeGist" or, when absent, "attendees", as either a single object or an
         * array; any other shape throws IllegalArgumentException. Form data comes from
         * "customFormData" or "customFormDatas", and "customFormDataResources" is read as an
         * array. Each gist is joined with the form whose id equals its customFormData value and
         * with every resource pointing at that id, then converted to an Attendee.
         */
        fun convertJsonToAttendeeGistList(jsonElement: JsonElement): List<Attendee> {
            val gson = Gson()

            val json = jsonElement.asJsonObject
            val attendeeGistData = json["attendeeGist"] ?: json["attendees"]

            val attendeeJsonList = when {
                attendeeGistData.isJsonObject -> listOf(attendeeGistData.asJsonObject)
                attendeeGistData.isJsonArray -> attendeeGistData.asJsonArray.map { it.asJsonObject }
                else -> throw IllegalArgumentException("Invalid attendeeGist format")
            }

            val customFormDataList = json.getAsJsonArray("customFormData")
                ?.map { gson.fromJson(it, CustomFormJson::class.java) }
                ?: json.getAsJsonArray("customFormDatas")
                    ?.map { gson.fromJson(it, CustomFormJson::class.java) }
                ?: emptyList()

            val customFormDataResourcesList =
                json.getAsJsonArray("customFormDataResources")
                    .map { gson.fromJson(it, CustomFormDataResource::class.java) }

            val fullAttendeeList = attendeeJsonList.map { json ->
                val customFormDataId = json["customFormData"].asString
                val matchingCustomFormData =
                    customFormDataList.find { it.id == customFormDataId }

                val matchingCustomFormDataResources =
                    customFormDataResourcesList.filter { it.customFormData == customFormDataId }

                val attendeeGist = gson.fromJson(json, AttendeeGist::class.java).let { attendeeGist ->
                    matchingCustomFormData?.let {
                        attendeeGist.copy(
                            customFormJson = it,
                            customFormDataResourcesJson = matchingCustomFormDataResources
                        )
                    } ?: attendeeGist
                }
                attendeeGist.toAttendee()
            }

            return fullAttendeeList
        }

        /**
         * Single-attendee variant: reads "attendeeGist" or "attendee", and takes the first element
         * when "customFormData" is an array. Resources may be one object, an array, or missing, in
         * which case the list is empty. The parsed form is attached without any id matching, and a
         * null result from Gson makes the !! throw NullPointerException.
         */
        fun convertJsonToAttendeeGist(jsonElement: JsonElement): Attendee {
            val gson = Gson()

            val json = jsonElement.asJsonObject
            val attendeeGistData = json.getAsJsonObject("attendeeGist") ?: json.getAsJsonObject("attendee")

            val customFormData = if (json["customFormData"].isJsonArray)
                json.getAsJsonArray("customFormData")[0].asJsonObject
            else
                json.getAsJsonObject("customFormData")

            val customFormDataList =
                gson.fromJson(customFormData, CustomFormJson::class.java)

            val customFormDataResourcesList = if (json.has("customFormDataResources")) {
                val customFormDataResources =
                    when {
                        json["customFormDataResources"].isJsonObject -> listOf(json.getAsJsonObject("customFormDataResources"))
                        json["customFormDataResources"].isJsonArray -> json.getAsJsonArray("customFormDataResources").map { it.asJsonObject }
                        else -> throw IllegalArgumentException("Invalid attendeeGist format")
                    }

                customFormDataResources.map {
                    gson.fromJson(it, CustomFormDataResource::class.java)
                }
            } else
                listOf()

            val attendeeGist =
                gson.fromJson(attendeeGistData, AttendeeGist::class.java)
            return attendeeGist.copy(
                customFormJson = customFormDataList!!,
                customFormDataResourcesJson = customFormDataResourcesList
            ).toAttendee()
        }

        /**
         * Tries to open the app's listing in the installed Play Store app by pinning the market
         * intent to the com.android.vending activity that resolves it. If no such activity is
         * found, or starting fails with an Exception, the web listing opens instead. A Throwable
         * that is not an Exception also opens the web listing and is then rethrown.
         */
        fun openPlayStore(context: Context) {
            val appPackageName = context.packageName
            try {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                var resolveInfoList =
                    context.packageManager.queryIntentActivities(intent, 0)
                val resultInfo =
                    resolveInfoList.firstOrNull { it.activityInfo.applicationInfo.packageName == "com.android.vending" }

                if (resultInfo != null) {
                    val info = resultInfo.activityInfo
                    val componetInfo =
                        ComponentName(info.applicationInfo.packageName, info.name)
                    // NEW_TASK allows starting from a non-activity context. RESET_TASK_IF_NEEDED
                    // and CLEAR_TOP bring an existing store task forward and clear activities
                    // above the target.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.component = componetInfo
                    context.startActivity(intent)
                } else {
                    val playstoreIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                    context.startActivity(playstoreIntent)
                }
            } catch (anfe: Exception) {
                val playstoreIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
                context.startActivity(playstoreIntent)
            } catch (e: Throwable) {
                val playstoreIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
                context.startActivity(playstoreIntent)
                throw e
            }
        }

        /**
         * Sends a plain-text share through the system chooser, with the package name as subject
         * and a fixed store link as text. Any failure, such as no app handling the intent, is
         * ignored.
         */
        fun shareApp(context: Context) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    context.packageName
                )
                val appLink =
                    "https://play.google.com/store/apps/details?id=com.zoho.backstage.organizer"
                intent.putExtra(Intent.EXTRA_TEXT, appLink)
                context.startActivity(Intent.createChooser(intent, "Share via"))
            } catch (ignored: Exception) {
            }
        }

        fun openChromeCustomTab(
            context: Context,
            urlString: String,
            addDefaultErrorEvent: Boolean = true,
            keepAliveService: Boolean = false
        ) {
            val builder = CustomTabsIntent.Builder()
            val colorInt = ContextCompat.getColor(context, R.color.royal_blue)
            builder.setToolbarColor(colorInt)
            builder.enableUrlBarHiding()
            builder.setShowTitle(true)
            val customTabsIntent = builder.build()
            customTabsIntent.intent.putExtra(
                Intent.EXTRA_REFERRER,
                Uri.parse("android-app://" + context.packageName)
            )
            customTabsIntent.launchUrl(context, Uri.parse(urlString))
        }

        private fun changeToValidUr(url: String): String {
            if (!url.startsWith("mailto:", ignoreCase = true)
                && !url.startsWith("tel:", ignoreCase = true)
                && !url.startsWith("sms:", ignoreCase = true)
                && !url.startsWith("geo:", ignoreCase = true)
                && !url.startsWith("market:", ignoreCase = true)
                && !url.startsWith("http:", ignoreCase = true)
            ) {
                return "http://$url"
            }
            return url
        }

        /**
         * Turns a failure into a user message without showing anything. For an HTTP error it reads
         * a clone of the error body's buffer, leaving the buffer itself unread, and expects
         * {"errors":{key: ...}}. With {"errors":{"email":["is invalid"]}}, the first key's first
         * array item, "is invalid", is returned; an object value supplies its "errorMessage"
         * instead. Other exceptions yield their cause's localized message. Any parse failure or
         * missing part yields the generic something_went_wrong text.
         */
        fun handleError(context: Context, throwable: Throwable): String {
            try {
                if (throwable is HttpException) {
                    val res = throwable.response()
                    val errorJSONString = res?.errorBody()?.source()?.buffer?.clone()?.readUtf8()
                    val errorList =
                        G_JSON.fromJson(errorJSONString, JsonObject::class.java).asJsonObject.get("errors").asJsonObject
                    // Only the first key is used. Gson's JsonObject keeps insertion order, so this
                    // is the first error listed in the body.
                    val firstError = errorList.keySet().firstOrNull()
                    if (firstError != null) {
                        return if ((errorList[firstError] as JsonElement).isJsonArray) {
                            val errorListArray = (errorList[firstError] as JsonArray)
                            if (errorListArray.get(0).asString.contains("is sold out")) {
                                errorListArray.get(0).asString
                            } else {
                                errorListArray.get(0).asString
                            }
                        } else {
                            val errorMap =
                                errorList.getAsJsonObject(firstError).get("errorMessage")
                            if (errorMap.asString.contains("is sold out")) {
                                errorMap.asString
                            } else {
                                errorMap.asString
                            }
                        }
                    }
                } else if (throwable is Exception) {
                    return (throwable.cause?.localizedMessage
                        ?: context.resources.getString(R.string.something_went_wrong)).toString()
                }
            } catch (e: JsonSyntaxException) {
                return context.resources.getString(R.string.something_went_wrong)
            } catch (e: Exception) {
                return context.resources.getString(R.string.something_went_wrong)
            }
            return context.resources.getString(R.string.something_went_wrong)
        }

        /**
         * Parses the same way as the other handleError, but shows each message as a Snackbar on
         * view. Every path returns the generic something_went_wrong string, except an object-form
         * error whose message contains "is sold out". That message is returned without being
         * shown.
         */
        fun handleError(view: View, context: Context, throwable: Throwable): String {
            try {
                if (throwable is HttpException) {
                    val res = throwable.response()
                    val errorJSONString = res?.errorBody()?.source()?.buffer?.clone()?.readUtf8()
                    val errorList =
                        G_JSON.fromJson(errorJSONString, JsonObject::class.java).asJsonObject.get("errors").asJsonObject
                    val firstError = errorList.keySet().firstOrNull()
                    if (firstError != null) {
                        if ((errorList[firstError] as JsonElement).isJsonArray) {
                            val errorListArray = (errorList[firstError] as JsonArray)
                            if (errorListArray.get(0).asString.contains("is sold out")) {
                                showError(view, errorListArray.get(0).asString)
                            } else {
                                showError(view, errorListArray.get(0).asString)
                            }
                        } else {
                            val errorMap =
                                errorList.getAsJsonObject(firstError).get("errorMessage")
                            if (errorMap.asString.contains("is sold out")) {
                                return errorMap.asString
                            } else {
                                showError(view, errorMap.asString)
                            }
                        }

                    }
                } else if (throwable is Exception) {
                    var error = throwable.cause?.localizedMessage

                }
            } catch (e: JsonSyntaxException) {
                showError(view, context.resources.getString(R.string.something_went_wrong))
            } catch (e: Exception) {
                showError(view, context.resources.getString(R.string.something_went_wrong))
            }
            return context.resources.getString(R.string.something_went_wrong)
        }

        /**
         * Decodes a Base64 colour, keeps only the text after the last '#', and parses it with a
         * '#' in front, so decoded "#ff8800" and "ff8800" both give the same colour. Null, invalid
         * Base64 or unparsable results land in the catch and fall back to the fallBackColor
         * resource.
         */
        fun convertBase64ToColorString(context: Context, colorString: String?, fallBackColor: Int): Int {
            if (colorString == null || colorString.isBlank())
                ContextCompat.getColor(context, fallBackColor)
            return try {
                val data = Base64.decode(colorString, Base64.DEFAULT)
                val colorCode = String(data, Charsets.UTF_8)
                Color.parseColor( "#" + colorCode.split("#").last())
            } catch (_: Exception) {
                ContextCompat.getColor(context, fallBackColor)
            }
        }

        /**
         * Builds a flat JSONObject from the pairs in order; a repeated key keeps the last value.
         */
        fun jsonOf(vararg pairs: Pair<String, Any?>): JSONObject {
            val jsonObject = JSONObject()
            pairs.forEach {
                jsonObject.put(it.first, it.second)
            }
            return jsonObject
        }

        /**
         * Joins with the localized "and": one item as is, two as "a and b", three or more with
         * commas, as in "a, b, and c".
         */
        fun formatItemsWithPunctuation(context: Context, items: List<String>): String {
            return when (items.size) {
                0 -> ""
                1 -> items[0]
                2 -> "${items[0]} ${context.getString(R.string.and)} ${items[1]}"
                else -> {
                    val commaSeparated = items.dropLast(1).joinToString(", ")
                    "$commaSeparated, ${context.getString(R.string.and)} ${items.last()}"
                }
            }
        }

        // Functions for dynamic fonts
        fun getNormalTypeface(context: Context, isItalic: Boolean = false): Typeface {
            // 400, 500, 600 and 700 are the standard regular, medium, semi-bold and bold weights
            // on the 100 to 900 font weight scale.
            return getWeightedTypeface(context, 400, isItalic)
        }

        fun getMediumTypeface(context: Context, isItalic: Boolean = false): Typeface {
            return getWeightedTypeface(context, 500, isItalic)
        }

        fun getSemiBoldTypeface(context: Context, isItalic: Boolean = false): Typeface {
            return getWeightedTypeface(context, 600, isItalic)
        }

        fun getBoldTypeface(context: Context, isItalic: Boolean = false): Typeface {
            return getWeightedTypeface(context, 700, isItalic)
        }

        /**
         * A null family makes TypefaceCompat use the default family at the requested weight and
         * style.
         */
        fun getWeightedTypeface(context: Context, weight: Int, isItalic: Boolean = false): Typeface {
            return TypefaceCompat.create(context, null, weight, isItalic)
        }

        /**
         * Chooses the day label on a check-in screen. A time before startDate gives the pre-event
         * label. In kiosk mode, a time after the event's end gives "Day N", with N the whole days
         * from startDate to the end, without adding one. Outside kiosk mode, if multi-day check-in
         * is not allowed, one event label is used. Otherwise days count from 1, so 30 hours after
         * start gives 1 + 1, "Day 2".
         */
        fun getCurrentDayString(context: Context, startDate: Date, selectedTimeInMillis: Long, isFromKiosk: Boolean = false): String {
            val selectedDate = Date(selectedTimeInMillis)
            val endDate = DateUtil.parseUtcToLocalMidnight(EventService.getEvent()?.endDate ?: "")

            val day = when {
                selectedDate.before(startDate) -> ContextCompat.getString(context, R.string.pre_event)
                isFromKiosk && selectedDate.after(endDate) -> {
                    val difference = getDayDifference(startDate, endDate)
                    ContextCompat.getString(context, R.string.day) + " $difference"
                }
                !EventService.isMultiDayCheckInAllowed() && !isFromKiosk -> {
                    ContextCompat.getString(context, R.string.event_check_in)
                }
                else -> {
                    val difference = getDayDifference(startDate, selectedDate) + 1
                    ContextCompat.getString(context, R.string.day) + " $difference"
                }
            }

            // The label is always followed by appendDotWithColor's output and a trailing space.
            return day.appendDotWithColor() + " "
        }


        /**
         * TimeUnit.convert truncates toward zero, so 47 hours count as 1 day, 10 hours before
         * start as 0, and 30 hours before start as -1.
         */
        fun getDayDifference(start: Date, end: Date): Long {
            val differenceInMillis = (end.time - start.time)
            return TimeUnit.DAYS.convert(differenceInMillis, TimeUnit.MILLISECONDS)
        }


        /**
         * Replaces one event's stored printers: it builds entities carrying the event id, then
         * deletes that event's rows and inserts the new ones, all on the calling thread. Status is
         * mapped by enum name, so a name missing from PrinterStatus makes valueOf throw before
         * anything is deleted.
         */
        fun insertNetworkPrintersIntoDB(networkPrinters: List<NetworkPrinter>, event: Event) {
            val networkPrinterEntities = mutableListOf<NetworkPrinterEntity>()

            networkPrinters.forEach {
                networkPrinterEntities.add(
                    NetworkPrinterEntity(
                        it.id,
                        it.name,
                        PrinterStatus.valueOf(it.status.toString()),
                        event.id
                    )
                )
            }
            OrganizerApplication.eODataBase.printerDao().apply {
                deleteNetworkPrinters(event.id)
                insertNetworkPrinters(networkPrinterEntities)
            }

        }

        /**
         * True only when the event has metas, is neither online nor has badges configured, and
         * either the caller forces the UI or EventService.showBadgeNotConfig is set; every other
         * case returns false.
         */
        fun isBadgePrintNotConfigured(event: Event, mustShowUI: Boolean = false): Boolean {
            with(event.eventMetas) {
                if (this != null
                    && !(isOnlineEvent(eventType) || EventService.getIsBadgesConfiguredForEvent())
                    && (mustShowUI || EventService.showBadgeNotConfig)
                ) {
                    return true
                }
            }

            return false
        }

        /**
         * Picks the empty-state icon, title and subtitle for a participant list by matching status
         * against localized labels. The icon is the same in every branch. "Attended" and "checked
         * in" share texts, and any unmatched status gets the yet-to-check-in texts.
         */
        fun getStatusData(context: Context, status: String, module: Int = R.string.attendees): Triple<Int, String, String> {
            val role = when (module) {
                BackstageConstants.EventModules.SPEAKER -> {
                    context.getString(R.string.speakers)
                }
                BackstageConstants.EventModules.SPONSOR -> {
                    context.getString(R.string.sponsors)
                }
                BackstageConstants.EventModules.EXHIBITOR -> {
                    context.getString(R.string.exhibitors)
                }
                BackstageConstants.EventModules.ABSTRACT_REVIEWER -> {
                    context.getString(R.string.abstract_reviewers)
                }
                else -> {
                    context.getString(R.string.attendees)
                }
            }

            // The role word fills the placeholder in the all-participants title, so the speaker
            // module yields the speakers label there; no other branch uses it.
            val activeTitleName = context.getString(R.string.label_empty_participants_all_title, role)

            return if (status == context.getString(R.string.attended)) {
                Triple(
                    R.drawable.ic_attendees_empty,
                    context.getString(R.string.label_empty_participants_attended_title),
                    context.getString(R.string.label_empty_participants_attended_subtitle)
                )
            } else if (status == context.getString(R.string.checked_out)) {
                Triple(
                    R.drawable.ic_attendees_empty,
                    context.getString(R.string.label_empty_participants_check_out_title),
                    context.getString(R.string.label_empty_participants_check_out_subtitle)
                )
            } else if (status == context.getString(R.string.checked_in)) {
                Triple(
                    R.drawable.ic_attendees_empty,
                    context.getString(R.string.label_empty_participants_attended_title),
                    context.getString(R.string.label_empty_participants_attended_subtitle)
                )
            } else if (status == context.getString(R.string.all)) {
                Triple(
                    R.drawable.ic_attendees_empty,
                    activeTitleName,
                    context.getString(R.string.label_empty_participants_all_subtitle)
                )
            } else {
                Triple(
                    R.drawable.ic_attendees_empty,
                    context.getString(R.string.label_empty_participants_yet_to_check_in_title),
                    context.getString(R.string.label_empty_participants_yet_to_check_in_subtitle)
                )
            }
        }

        /**
         * Exhibitors map to the sponsors icon; every other role, listed or not, maps to the
         * speaker-role icon.
         */
        fun getRoleDrawable(context: Context, role: String): Int {
            return when {
                role == context.getString(R.string.attendees) -> R.drawable.ic_speaker_role
                role == context.getString(R.string.exhibitors) -> R.drawable.ic_sponsors
                role == context.getString(R.string.sponsors) -> R.drawable.ic_speaker_role
                role == context.getString(R.string.label_event_members) -> R.drawable.ic_speaker_role
                role == context.getString(R.string.speakers) -> R.drawable.ic_speaker_role
                role == context.getString(R.string.guest_speakers) -> R.drawable.ic_speaker_role
                else -> R.drawable.ic_speaker_role
            }
        }

        /**
         * Speakers are split by metaDetailsMap.role "1" versus anything else, including a null
         * map. Exhibitors get the booth category name appended, or the booth-member label when
         * that name is absent.
         */
        fun getRoleName(context: Context, module: Int, metaDetailsMap: MetaDetailMap?): String {
            return when {
                module == BackstageConstants.EventModules.SPEAKER ->
                    if (metaDetailsMap?.role == "1") context.getString(R.string.speaker)
                    else context.getString(R.string.guest_speaker)
                module == BackstageConstants.EventModules.SPONSOR -> context.getString(R.string.sponsor)
                module == BackstageConstants.EventModules.EXHIBITOR ->
                    (context.getString(R.string.exhibitor) + " - ${metaDetailsMap?.boothCategoryName ?: context.getString(R.string.booth_member)}")
                module == BackstageConstants.EventModules.EVENT_MEMBER -> context.getString(R.string.event_member)
                else -> context.getString(R.string.attendee)
            }
        }

        /**
         * Checked-in and checked-out tabs share one subtitle. The yet-to-check-in tab shows its
         * own subtitle when count is 0 and the all-checked-in subtitle otherwise.
         */
        fun getEmptyStateSubTitle(context: Context, currentTab: String, count: Int = 0): String {
            return when {
                currentTab == context.getString(R.string.checked_in) || currentTab == context.getString(R.string.checked_out) -> {
                    context.getString(R.string.label_empty_zone_participants_attended_subtitle)
                }

                currentTab == context.getString(R.string.yet_to_check_in) -> {
                    if (count == 0) {
                        context.getString(R.string.label_empty_participants_yet_to_check_in_subtitle)
                    } else context.getString(R.string.label_empty_participants_all_checked_in_subtitle)
                }

                else -> {
                    context.getString(R.string.label_empty_participants_all_subtitle)
                }
            }
        }

        /**
         * Vibrates for 500 ms. API 26 and later use a one-shot VibrationEffect at default
         * amplitude; older versions use the duration-only call.
         */
        fun triggerVibration(context: Context) {
            val vibrator =
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        500,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrator.vibrate(500)
            }
        }

        /**
         * Takes the first letter of each of the first two words, or the first two letters of a
         * single word, upper-cased: "alpha beta" gives "AB", "alpha" gives "AL", "a" gives "A".
         * Runs of spaces produce blank pieces, which the filter drops.
         */
        fun getShortName(name: String): String {
            if (name.isBlank()) return ""
            val nameList = name.trim().split(" ").filter { it.isNotBlank() }

            val first = nameList.getOrNull(0)?.take(1) ?: ""
            val second = nameList.getOrNull(1)?.take(1) ?: nameList.getOrNull(0)?.getOrNull(1) ?: ""

            return "$first$second".uppercase()
        }

        fun isTablet(context: Context): Boolean {
            // Large and extra-large screen layouts both count as tablets, because the masked size
            // value is compared with >=.
            return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
        }


        /**
         * Keeps the domain and masks the local part; text without exactly one '@' is returned
         * unchanged. "abcdefg@host" gives "ab***fg@host", "abcd@host" gives "a**d@host", and a
         * one-character local part stays visible.
         */
        fun maskEmail(email: String?): String? {
            if (email == null) return null

            val parts = email.split("@")
            if (parts.size != 2) return email

            val (localPart, domainPart) = parts

            val maskedLocal = localPart.mapIndexed { index, char ->
                // Longer than four: keep the first two and last two characters, otherwise the first and last one
                if (
                    (localPart.length > 4 && (index in listOf(0, 1, localPart.length - 2, localPart.length - 1))) ||
                    (localPart.length <= 4 && (index == 0 || index == localPart.length - 1))
                ) {
                    char
                } else {
                    '*'
                }
            }.joinToString("")

            return "$maskedLocal@$domainPart"
        }

        /**
         * Maps a module code to its plural role label, defaulting to attendees.
         */
        fun getRole(module: Int, context: Context): String {
            return when (module) {
                BackstageConstants.EventModules.ATTENDEE -> context.getString(R.string.attendees)
                BackstageConstants.EventModules.EXHIBITOR -> context.getString(R.string.exhibitors)
                BackstageConstants.EventModules.SPEAKER -> context.getString(R.string.speakers)
                BackstageConstants.EventModules.SPONSOR -> context.getString(R.string.sponsors)
                BackstageConstants.EventModules.EVENT_MEMBER -> context.getString(R.string.label_event_members)
                BackstageConstants.EventModules.ABSTRACT_REVIEWER -> context.getString(R.string.abstract_reviewers)
                else -> context.getString(R.string.attendees)
            }
        }

        /**
         * Missing fields fall back to empty strings, false or zero. The three times are read only
         * when they are JSON primitives, so a JSON null becomes a Kotlin null. The parsed
         * historyDetails object is passed to both historyDetails and history.
         */
        fun constructEventUserCheckIn(jsonObject: JsonObject): EventUserCheckInOverview {
            val historyDetails = jsonObject.get("historyDetails")?.let {
                G_JSON.fromJson(it, HistoryDetails::class.java)
            }
            return EventUserCheckInOverview(
                userProfile = jsonObject.get("userProfile")?.asString ?: "",
                firstCheckInTime = jsonObject.get("firstCheckInTime")?.takeIf { it.isJsonPrimitive }?.asString,
                lastCheckInTime = jsonObject.get("lastCheckInTime")?.takeIf { it.isJsonPrimitive }?.asString,
                lastCheckoutTime = jsonObject.get("lastCheckoutTime")?.takeIf { it.isJsonPrimitive }?.asString,
                isCurrentlyCheckedIn = jsonObject.get("isCurrentlyCheckedIn")?.asBoolean ?: false,
                historyDetails = historyDetails,
                history = historyDetails,
                checkInCount = jsonObject.get("checkInCount")?.asInt ?: 0,
                checkOutCount = jsonObject.get("checkOutCount")?.asInt ?: 0,
                event = jsonObject.get("event")?.asString ?: "",
                id = jsonObject.get("id")?.asString ?: ""
            )
        }

        /**
         * Works like handleError without a view, but non-HTTP failures use the throwable's own
         * localized message rather than its cause's. A body without an "errors" object, a null
         * body, or any other parse failure lands in the catch and gives the generic
         * something_went_wrong text.
         */
        fun extractErrorMessage(throwable: Throwable, context: Context): String {
            return try {
                if (throwable is HttpException) {
                    val res = throwable.response()
                    val errorJSONString = res?.errorBody()?.source()?.buffer?.clone()?.readUtf8()
                    val errorList = G_JSON.fromJson(errorJSONString, JsonObject::class.java)
                        .asJsonObject.getAsJsonObject("errors")

                    val firstError = errorList.keySet().firstOrNull()
                    if (firstError != null) {
                        val errorElement = errorList.get(firstError)
                        // An array value yields its first string. An object value must hold
                        // "errorMessage"; otherwise the resulting exception is caught below.
                        if (errorElement.isJsonArray) {
                            errorElement.asJsonArray.get(0).asString
                        } else {
                            val errorMap = errorList.getAsJsonObject(firstError)
                            errorMap.get("errorMessage").asString
                        }
                    } else {
                        context.resources.getString(R.string.something_went_wrong)
                    }
                } else {
                    throwable.localizedMessage ?: context.resources.getString(R.string.something_went_wrong)
                }
            } catch (e: Exception) {
                context.resources.getString(R.string.something_went_wrong)
            }
        }

    }
}
