/*
 * Binding adapters that let layout attributes tint images, compound drawables and backgrounds, and
 * pass nullable avatar data to AvatarView.
 */
package com.zoho.backstage.organizer.databinding

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.zoho.backstage.organizer.view.AvatarView

object BindingAdapters {

    //ImageView tint
    @JvmStatic
    @androidx.databinding.BindingAdapter("app:tint")
    fun ImageView.setImageTint(color: Int) {
        // The single-argument setColorFilter tints the image using SRC_ATOP.
        setColorFilter(color)
    }

    //TextView drawable tint
    @JvmStatic
    @androidx.databinding.BindingAdapter("android:drawableTint")
    fun setDrawableTint(view: TextView, color: Int?) {
        // A null color skips the call, leaving any existing drawable tint in place.
        color?.let {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color))
        }
    }
    //Background tint
    @JvmStatic
    @androidx.databinding.BindingAdapter("backgroundTint")
    fun View.setBackgroundTint(color: Int) {
        // A view without a background is skipped; SRC_ATOP keeps the background's own alpha shape.
        background?.colorFilter = PorterDuffColorFilter(
            color,
            PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * requireAll defaults to true, so this adapter only runs when all three attributes are bound.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("avatarName", "avatarUserId", "avatarUri")
    fun AvatarView.setAvatar(name: String?, userId: String?, avatarUri: Uri?) {
        // Null name or id become empty strings; the Uri is passed through and may be null.
        setAvatar(name ?: "", userId ?: "", avatarUri)
    }

}
