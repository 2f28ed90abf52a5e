/*
 * Circular avatar image view that shows a remote or local picture through Coil, or else a drawn
 * placeholder of initials on a colour picked from a string's hash. The setAvatar and setProfile
 * methods pick a source and hand it to Coil with a circle crop at imageSize; initDrawable builds
 * the placeholders. onDraw clips every image to a circle and, for the "profile" tile key, first
 * strokes a border ring. Paths, rects and paints live in companion maps keyed by the profile_tile
 * attribute, so all views with the same key share them and overwrite them on each draw.
 */
package com.zoho.backstage.organizer.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.ProfileMetas
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.model.toAvatarUri

import kotlin.math.abs
import kotlin.math.min

open class AvatarView : AppCompatImageView {
    /**
     * Pixel size passed to each Coil request; stays 20 unless the two-argument constructor reads
     * the imageSize attribute.
     */
    private var imageSize: Int = 20
    /**
     * Key into the companion maps; an empty or unknown key gets fresh throwaway objects and no
     * border.
     */
    private var profileTile: String = ""
    private var userProfile: UserProfile? = null
    private var profileMeta: ProfileMetas? = null
    /**
     * Copied into the shared border paint on every onDraw, because all "profile" views use that
     * one paint.
     */
    private var borderColor = ContextCompat.getColor(OrganizerApplication.context, R.color.white)

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        // Only this constructor reads the XML attributes; the other two keep the defaults.
        setAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)


    private fun setAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.AvatarView, 0, 0
        ).apply {
            imageSize = getDimensionPixelSize(R.styleable.AvatarView_imageSize, 20)
            // Assigns the companion-wide borderWidth; the "profile" border paint reads its stroke
            // width from that field only once, when the companion is initialised.
            borderWidth = getDimension(R.styleable.AvatarView_border_width, 0f)
            profileTile = getString(R.styleable.AvatarView_profile_tile) ?: ""
            recycle()
        }
    }

    fun setAvatar(userProfile: UserProfile) {
        this.userProfile = userProfile
        // No id is passed, so the placeholder colour comes from the string "0" and is the same for
        // every user profile.
        val placeholder = initDrawable(userProfile.fullName())
        val url = userProfile.profileAvatar
        val uri = userProfile.profileAvatarUri
        // A non-null URI wins and loads with no placeholder; otherwise a URL loads with the
        // initials shown meanwhile; otherwise only the placeholder is set.
        uri?.run {
            setImageUri(this)
        } ?: url?.run {
            loadImage(url, placeholder)
        } ?: run {
            setImageDrawable(placeholder)
            invalidate()
        }
    }

    fun setStringDrawable(string: String) {
        // useStringName draws the whole string instead of initials and also derives the colour
        // from it.
        val drawable = initDrawable(string, true)
        setImageDrawable(drawable)
    }

    fun setAvatar(attendee: Attendee) {
        // Colour is keyed by attendee id, so one attendee keeps one colour whatever the name.
        val placeholder = initDrawable(attendee.name, false, attendee.id)
        val attendeeUri = attendee.toAvatarUri()
        attendeeUri?.run {
            setImageUri(this)
        } ?: run {
            setImageDrawable(placeholder)
            invalidate()
        }
    }

    fun setAvatar(name: String, userId: String, avatar: Uri?) {
        val placeholder = initDrawable(name, false, userId)
        avatar?.run {
            setImageUri(this)
        } ?: run {
            setImageDrawable(placeholder)
            invalidate()
        }
    }

    /**
     * Resolved to its colour and assigned to the border paint's colour in onDraw, so it takes
     * effect on the next draw.
     */
    fun setAvatarBorderColor(colorResource: Int) {
        borderColor = ContextCompat.getColor(context, colorResource)
    }

    fun setProfileMetaAvatar(profileMetas: ProfileMetas) {
        profileMeta = profileMetas
        val placeholder = initDrawable(profileMetas.name)
        val url = profileMeta?.avatar
        url?.run {
            loadImage(url, placeholder)
        } ?: run {
            setImageDrawable(placeholder)
            invalidate()
        }
    }

    fun setProfileTile(profileTileName: String) {
        val placeholder = initDrawable(profileTileName)
        setImageDrawable(placeholder)
        invalidate()
    }


    /**
     * Sets no placeholder, unlike loadImage; the result is circle-cropped and requested at
     * imageSize pixels.
     */
    fun setImageUri(uri: Uri) {
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(uri).target(this)
            .apply {
                transformations(CircleCropTransformation())
                size(imageSize)
            }.build())
    }

    /**
     * Same request as setImageUri, with an in-memory bitmap as the data.
     */
    fun setProfileBitmap(bitmap: Bitmap?) {
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(bitmap).target(this)
            .apply {
                transformations(CircleCropTransformation())
                size(imageSize)
            }.build())
    }

    private fun loadImage(url: String? = null, placeHolder: Drawable) {
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url).target(this)
            .apply {
                placeholder(placeHolder)
                transformations(CircleCropTransformation())
                size(imageSize)
            }.build())
    }

    /**
     * Returns a drawable that paints at draw time within its current bounds, so it fits whatever
     * size the view gives it; alpha and colour filters are ignored.
     */
    private fun initDrawable(
        text: String?,
        useStringName: Boolean = false,
        id: String? = null,
    ): Drawable {
        return object : Drawable() {
            override fun setAlpha(alpha: Int) {}

            override fun setColorFilter(cf: ColorFilter?) {}

            @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.UNKNOWN", "android.graphics.PixelFormat"))
            override fun getOpacity(): Int = PixelFormat.UNKNOWN

            override fun draw(canvas: Canvas) {
                val width = bounds.width()
                val height = bounds.height()
                // Radius of the largest centred circle; bounds of 100×80 give r = 40.
                val r = min(width, height) / 2F
                val textPaint = getTextPaint(profileTile)
                val cx: Float = width / 2F
                val cy: Float = height / 2F

                val userName = if (useStringName) text.orEmpty() else getShortName(text.orEmpty())
                // Text may take at most 72% of the width. Example: width 100 and r 50 start the
                // size at 45; a measured width of 90 exceeds 72, so the size scales by 72/90 to
                // 36.
                val disallowedWidth = width * 0.72f
                // Overwrites the shared paint's size on every draw, replacing the starting sizes
                // from textPaintMap.
                textPaint.textSize = r * 0.9f
                val textWidth = textPaint.measureText(userName)

                // Shrink the text so it fits inside the circle
                if (textWidth > disallowedWidth && textWidth > 0f) {
                    textPaint.textSize *= disallowedWidth / textWidth
                }

                val xPos = cx - (textPaint.measureText(userName) / 2)
                // Ascent is negative and descent positive, so subtracting half their sum puts the
                // text's visual middle on cy.
                val yPos = cy - (textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent) / 2
                // Without useStringName the colour keys on id, using "0" when none was given.
                val colorValue = if (useStringName) text.orEmpty() else id ?: "0"
                colorPaint.color = getPseudoUniqueColor(colorValue)

                canvas.drawCircle(cx, cy, r, colorPaint)
                canvas.drawText(userName, xPos, yPos, textPaint)
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Stores the spec sizes, not the measured size, in the rect shared by this tile key. The
        // last view measured for that key wins; onDraw sets the rect again from its own size.
        getRectF(profileTile).set(0F, 0F, width.toFloat(), height.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        val newPath = getClipPath(profileTile)
        // The rect is shared by the tile key (and is a fresh, empty one for any other key), so it
        // is set from this view's own size before each draw.
        val rect = getRectF(profileTile).apply { set(0F, 0F, width.toFloat(), height.toFloat()) }
        val borderPaint = getBorderPaint(profileTile)
        borderPaint?.color = borderColor
        if (borderPaint != null) {
            // Drawn before the clip so the ring is not cut away; its stroke is centred on a radius
            // of half the height minus the stroke width.
            canvas.drawCircle(
                rect.centerX(),
                rect.centerY(),
                rect.height() / 2 - borderPaint.strokeWidth,
                borderPaint
            )
        }
        // The clip path is shared by the tile key too, so it is emptied first and built for this
        // view's circle on every draw.
        newPath.reset()
        // reset just emptied the path, so the circle is added on every draw.
        if (newPath.isEmpty) {
            // Uses the ring's radius when there is a border, so the image edge meets the ring's
            // centre line.
            val radius =
                if (borderPaint != null) rect.height() / 2 - borderPaint.strokeWidth else rect.height() / 2
            newPath.addCircle(rect.centerX(), rect.centerY(), radius, Path.Direction.CW)
        }
        canvas.clipPath(newPath)
        // The clip rounds the image even when Coil did not circle-crop it.
        super.onDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {
        private val colorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private var borderWidth: Float =
            OrganizerApplication.context.resources.getDimension(R.dimen.avatar_border_width)

        /**
         * One shared instance per known tile key, reused by every AvatarView with that key.
         */
        private val clipsMap = mapOf(
            "event_tile" to Path(),
            "attendee_tile" to Path(),
            "announcement_tile" to Path(),
            "profile" to Path(),
        )
        private val rectFMap = mapOf(
            "event_tile" to RectF(),
            "attendee_tile" to RectF(),
            "announcement_tile" to RectF(),
            "profile" to RectF(),
        )

        private val textPaintMap = mapOf(
            "event_tile" to TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = 50f
            },
            "attendee_tile" to TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = 50f
            },
            "profile" to TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = 100f
            },
            "announcement_tile" to TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = 40f
            }
        )

        /**
         * Only "profile" has a border; getBorderPaint returns null for every other key, which
         * skips the ring.
         */
        private val borderPaintMap = mapOf(
            "profile" to Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                color = ContextCompat.getColor(OrganizerApplication.context, R.color.white)
                strokeWidth = borderWidth
            }
        )

        /**
         * Unknown keys get a new object on each call, which is not stored.
         */
        private fun getClipPath(key: String) = clipsMap[key] ?: Path()
        private fun getRectF(key: String) = rectFMap[key] ?: RectF()
        private fun getTextPaint(key: String) = textPaintMap[key] ?: TextPaint()
        private fun getBorderPaint(key: String) = borderPaintMap[key]

        private val speakerColors by lazy {
            OrganizerApplication.context.resources.getIntArray(R.array.speakerColors)
        }

        // Maps the string's hash onto the speaker color palette
        fun getPseudoUniqueColor(id: String): Int {
            // Computes hash = hash·31 + char code, since shl 5 minus hash equals 31·hash, wrapping
            // on Int overflow. For "ab": 97, then 97·31 + 98 = 3105, and the palette index is 3105
            // mod the palette size. Equal strings always get the same colour.
            var hash = 0
            for (i in id.indices) {
                hash = (hash shl 5) - hash + id[i].code
            }
            val positiveHash = abs(hash)
            val uniqueIndex = positiveHash % speakerColors.size
            return speakerColors[uniqueIndex]
        }

        /**
         * Two uppercase initials: "john smith" gives "JS"; one word gives its first two letters,
         * "madonna" gives "MA"; a one-letter word gives one letter; blank gives "".
         */
        fun getShortName(name: String): String {
            if (name.isBlank()) return ""
            // Splits on single spaces and drops the blank pieces, so repeated spaces give no empty
            // words.
            return name.trim().split(" ").filter { it.isNotBlank() }.let {
                val first = it.getOrNull(0)?.take(1).orEmpty()
                val second = it.getOrNull(1)?.take(1) ?: it.getOrNull(0)?.getOrNull(1)?.toString().orEmpty()
                "$first$second".uppercase()
            }
        }
    }

    fun makeGone() {
        visibility = GONE
    }

    fun makeVisible() {
        visibility = VISIBLE
    }
}
