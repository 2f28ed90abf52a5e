/*
 * Top-level helpers for Android views and Compose screens: text styling with spans and HTML,
 * currency and date formatting, JSON cleanup and request bodies, keyboard control, bitmaps,
 * colours and spinner animation. Most functions are standalone and keep no state of their own.
 * toLocalCurrency reads the event's currency code from EventService on every call.
 * startRotationAnimation and stopRotationAnimation share state only through the view's tag, so a
 * spinner must be started before it can be stopped.
 */
package com.zoho.backstage.organizer.util

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.icu.text.NumberFormat
import android.icu.util.Currency
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlin.math.abs

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

fun Any.log(message: String) {
}

fun Any.log(showLog: Boolean = true, logger: () -> String) {
}

fun Any.logI(logger : () -> String) {
}

fun Any.logW(logger : () -> String) {
}

fun Any.logE(logger : () -> String) {
}

/**
 * Serializes the object compactly and tags the body as UTF-8 JSON for OkHttp requests.
 */
fun JSONObject.toRequestBody(): RequestBody {
    return this.toString().toRequestBody(
        "application/json; charset=utf-8".toMediaTypeOrNull()
    )
}

val Context.inflater: LayoutInflater
    get() {
        return LayoutInflater.from(this)
    }

val View.inflater: LayoutInflater
    get() {
        return LayoutInflater.from(this.context)
    }

/**
 * The extension properties above compile to static getInflater(Context) and getInflater(View)
 * methods, so these functions need other JVM names to avoid clashing with them.
 */
@JvmName("inflaterOf")
fun getInflater(context: Context): LayoutInflater = context.inflater

@JvmName("inflaterOf")
fun getInflater(view: View): LayoutInflater = view.inflater

@JvmName("contextInflater")
fun Context.getInflater(): LayoutInflater = inflater

/**
 * Counts characters, not words: with the default 15, a 20-character string becomes its first 15
 * characters plus an ellipsis, and a string of exactly 15 is returned unchanged.
 */
fun String.textOverflow(maxWords: Int = 15): String {
    return if (this.length > maxWords) {
        substring(0, maxWords) + "…"
    } else {
        this
    }
}

fun Double.toTwoDecimalPlaces(): String {
    return String.format("%.2f", this)
}

fun String.appendDotWithColor(): String {
    val text = "$this •" // Appending " •"
    val spannableString = SpannableString(text)

    // Semi-transparent white
    val grayColor = ForegroundColorSpan(0x66FFFFFF)

    // RelativeSizeSpan to make the dot smaller (size relative to text)
    val smallerDotSize = RelativeSizeSpan(0.5f) // Reduce the text size

    // Apply the color to the appended dot
    spannableString.setSpan(grayColor, this.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // Apply the smaller size to the appended dot
    spannableString.setSpan(smallerDotSize, this.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannableString.toString()
}

/**
 * Returns HTML markup in which the bold span has become tags, not a styled SpannableString.
 */
fun String.textBold(): String {
    val text = this
    val boldText = SpannableString(text)
    boldText.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return Html.toHtml(boldText, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * The size and colour spans both cover the last two characters, the space and the asterisk. For
 * example, "Name" becomes "Name *" with spans over 4..6.
 */
fun String.addMandatoryMark(color: Int = android.graphics.Color.RED): SpannableString {
    val spannableString = SpannableString("${this} *")
    val asterisk = " *"

    val asteriskColor = color

    // Apply small size to asterisk
    spannableString.setSpan(
        RelativeSizeSpan(0.9f),
        spannableString.length - asterisk.length,
        spannableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Apply color to asterisk
    spannableString.setSpan(
        ForegroundColorSpan(asteriskColor),
        spannableString.length - asterisk.length,
        spannableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )


    return spannableString
}

fun TextView.addMandatoryMark() {
    // Going through toString drops any existing styling on the text, and calling this twice
    // appends a second mark.
    this.text = this.text.toString().addMandatoryMark()
}

/**
 * A blank code from EventService falls back to the default locale's currency. The formatter still
 * uses the default locale's grouping and symbol placement, with exactly two decimals.
 */
fun Double.toLocalCurrency(): String {
    val numberFormatInstance = NumberFormat.getCurrencyInstance()
    val currencyCode = EventService.getCurrencyCode()
    var currencyInstance = if (currencyCode.isBlank()) {
        Currency.getInstance(Locale.getDefault())
    } else {
        Currency.getInstance(currencyCode)
    }
    numberFormatInstance.isGroupingUsed = true
    numberFormatInstance.minimumFractionDigits = 2  // Ensure at least 2 decimal places
    numberFormatInstance.maximumFractionDigits = 2
    numberFormatInstance.currency = currencyInstance
    var localAmount = numberFormatInstance.format(this)
    // Puts a space between the symbol and the amount on whichever side the symbol lands, e.g.
    // "$1,234.50" becomes "$ 1,234.50". replace affects every occurrence of the symbol.
    if (localAmount.startsWith(currencyInstance.symbol)) {
        localAmount = localAmount.replace(currencyInstance.symbol, currencyInstance.symbol + " ")
    } else if (localAmount.endsWith(currencyInstance.symbol)) {
        localAmount = localAmount.replace(currencyInstance.symbol, " " + currencyInstance.symbol)
    }
    return localAmount
}

/**
 * Each incoming item is matched by a linear scan, so the cost grows with list size times item
 * count. Items added earlier in the same call are also scanned, so two equal items in the input
 * leave only the later one.
 */
inline fun <reified T> ArrayList<T>.updateOrAddAll(
    items: List<T>,
    crossinline predicate: (T, T) -> Boolean
) {
    items.forEach { newItem ->
        val index = this.indexOfFirst { predicate(it, newItem) }
        if (index != -1) {
            // Update existing element
            this[index] = newItem
        } else {
            // Add new element if it doesn't exist
            this.add(newItem)
        }
    }
}

fun String.removeNameValuePairs(): String {
    // Lifts the keys of any "nameValuePairs" wrapper into its parent, overwriting parent keys with
    // the same name, and then recurses into nested objects. Objects inside JSONArray values are
    // not visited.
    fun cleanJson(json: JSONObject): JSONObject {
        // Step 1: Merge nameValuePairs into root
        if (json.has("nameValuePairs")) {
            val nameValuePairs = json.getJSONObject("nameValuePairs")
            nameValuePairs.keys().forEach { key ->
                json.put(key, nameValuePairs.get(key))
            }
            json.remove("nameValuePairs")
        }

        // Step 2: Recursively process nested JSONObjects
        for (key in json.keys()) {
            val value = json.get(key)
            if (value is JSONObject) {
                cleanJson(value) // Recurse into the nested object
            }
        }

        return json
    }

    // Invalid JSON input throws JSONException here. The result is pretty-printed with four-space
    // indentation.
    val jsonObject = JSONObject(this)
    val cleanedJson = cleanJson(jsonObject) // Recursively clean
    return cleanedJson.toString(4)
}

/**
 * Drops the first and last characters without checking them, so the input needs at least two
 * characters. The replacements turn literal escape text into real characters, e.g. the escaped
 * quoted text for a bold tag becomes "<b>".
 */
fun decodeHtml(encodedHtml: String): String {
    // Remove outer quotes
    val cleanedHtml = encodedHtml.substring(1, encodedHtml.length - 1)
    return cleanedHtml.replace("\\u003C", "<")
        .replace("\\u003E", ">")
        .replace("\\\"", "\"")
        .replace("\\n", "\n")
        .replace("\\t", "\t")
}

fun mmToPx(context: Context, mm: Float): Float {
    // Divides by 25.4 mm per inch and scales by the screen's dpi bucket, e.g. 10 mm at 320 dpi
    // gives about 126 px.
    return mm / 25.4f * context.resources.displayMetrics.densityDpi
}

fun View.showSoftKeyboard() {
    // Show soft keyboard
    this.requestFocus()
    // The view requests focus first because the input method shows input for the focused view.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}


fun View.hideSoftKeyboard() {
    this.clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the view's window token, so the view must be attached to a window.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Returns a full URL only when the avatar path contains the profile id. Every other case returns
 * null, including a non-blank avatar with hasImage set.
 */
fun getProfileAvatar(userProfileId: String, avatar: String?, hasImage: Boolean): String? {
    if (isImageUploadedInBS(avatar, userProfileId)) {
        return NetworkUtil.BASE_URL + avatar
    } else {
        if (hasImage && !(avatar.isNullOrBlank() || avatar == "NO_IMAGE")) {
            Uri.parse(NetworkUtil.BASE_URL + avatar)
        }
        return null
    }
}

private fun isImageUploadedInBS(avatar: String?, userProfileId: String): Boolean =
    avatar != null && avatar.contains(userProfileId)

fun getBitmapFromDrawable(context: Context, drawableId: Int): Bitmap? {
    val drawable = ContextCompat.getDrawable(context, drawableId)
    return if (drawable != null) {
        // Drawables without an intrinsic size report -1, which createBitmap rejects, so drawableId
        // should refer to a sized drawable such as a vector or bitmap.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        val paint = Paint().apply {
            color = context.getColor(R.color.colorPrimary)
            style = Paint.Style.FILL
        }
        // Bounds match the bitmap so the drawable fills it exactly.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
    } else {
        null
    }
}
@Composable
fun String.bold(): AnnotatedString {
    return buildAnnotatedString {
        // Begin bold style
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(this@bold)
        }
    }
}

/**
 * Provides compatibility for retrieving Parcelable objects from an Intent.
 * It handles the deprecation of `Intent.getParcelableExtra` for TIRAMISU (API level 33).
 *
 * @param name The key name of the Parcelable object in the Intent's extras.
 * @return The retrieved Parcelable object of type T or null if not found.
 */
inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The typed overload also checks the extra's class.
        getParcelableExtra(name, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(name)
    }
}

fun String.toHslColor(saturation: Float = 0.5f, lightness: Float = 0.4f): Int {
    // Int arithmetic wraps on overflow, so long strings still give a stable hash and the same
    // string always gives the same colour. For example, "AB" gives 65*37+66 = 2471, and 2471 % 360
    // gives a hue of 311.
    val hash = this.fold(0) { acc, c -> acc * 37 + c.code } // Hash logic
    // Kotlin's % keeps the dividend's sign, so the remainder lies in -359..359, and abs maps it
    // into 0..359.
    val hue = abs(hash % 360).toFloat()
    return ColorUtils.HSLToColor(floatArrayOf(hue, saturation, lightness))
}

val Dp.toSp: TextUnit
    @Composable
    get() {
    return with(LocalDensity.current) {
        // The Dp is converted to sp using the current density.
        this@toSp.toSp()
    }
}


/**
 * The default interaction source is remembered per call site. Pass a shared one to observe presses
 * elsewhere, since indication null only hides the visual feedback.
 */
@Composable
fun Modifier.clickableWithoutRipple(
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier {
    return this.then(
        Modifier.clickable(
            interactionSource = source,
            indication = null, // This removes the ripple effect
            enabled = enabled,
            onClick = onClick
        )
    )
}
@Composable
fun Modifier.safeInnerPadding(innerPadding: PaddingValues): Modifier {
    val dimen0 = dimensionResource(R.dimen.dp_0)
    val dimen15 = dimensionResource(R.dimen.dp_15)

    // Zero insets pass through unchanged. Any positive inset is reduced by dp_15, but not below
    // dp_0, as padding cannot be negative.
    val topPadding = innerPadding.calculateTopPadding().let { if (it > dimen0) (it - dimen15).coerceAtLeast(dimen0) else it }
    val bottomPadding = innerPadding.calculateBottomPadding().let { if (it > dimen0) (it - dimen15).coerceAtLeast(dimen0) else it }

    // Only top and bottom insets are applied; start and end padding from innerPadding are dropped.
    return this.padding(top = topPadding, bottom = bottomPadding)
}

fun startRotationAnimation(view: View) {
    // One full turn per 1000 ms, repeated forever, with a linear interpolator so the speed never
    // varies.
    val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
    animator.duration = 1000
    animator.interpolator = LinearInterpolator()
    animator.repeatCount = ObjectAnimator.INFINITE
    // Kept on the view so that stopRotationAnimation can cancel it.
    view.tag = animator
    animator.start()
}

fun stopRotationAnimation(view: View) {
    (view.tag as? ObjectAnimator)?.cancel()
}
// Custom Modifier to draw a bottom border
fun Modifier.drawWithBottomBorder(
    color: Color,
    strokeWidth: Dp,
    gap : Dp =  2.dp
) = this.drawBehind {
    val strokeWidthPx = strokeWidth.toPx()
    // The stroke is centred on y, so its top edge sits at height plus gap minus stroke width. For
    // example, height 40 px, stroke 2 px and gap 4 px give y = 43, covering 42..44. This lies
    // below the bounds, and drawBehind does not clip it.
    val y = size.height - strokeWidthPx / 2  +
            gap.toPx()// Adjust position slightly below the text
    drawLine( // Draws a line at the bottom of the composable
        color = color,
        start = Offset(0f, y), // start from left
        end = Offset(size.width, y), // end at right
        strokeWidth = strokeWidthPx,
    )
}
fun String.toTimeMillis(): Long {
    // Expects UTC timestamps with milliseconds and a literal Z, e.g. "1970-01-01T00:00:01.500Z"
    // gives 1500. Text that does not match throws ParseException, and the 0L fallback covers only
    // a null result.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC") // Set timezone to UTC
    return dateFormat.parse(this)?.time ?: 0L
}
