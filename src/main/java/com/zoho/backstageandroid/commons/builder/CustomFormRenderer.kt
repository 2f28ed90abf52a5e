/*
 * Holds process-wide hooks for rendering custom forms. init builds one renderer whose callbacks
 * supply fonts, localized text, the primary color and date formatting, and stores it in the
 * companion for package code to read. Dark mode and background color live directly on the
 * companion, not on the instance. Until init runs, lookups through the instance yield null or a
 * fallback.
 */
package com.zoho.backstageandroid.commons.builder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.zoho.backstageandroid.commons.R
import com.zoho.eventz.proto.community.LocaleValue

import io.reactivex.Single

class CustomFormRenderer {

    companion object {
        var darkModeEnabled: Boolean = false

        internal var instance: CustomFormRenderer? = null

        var backgroundColor: Int = Color.WHITE

        fun init(
            fontProvider: ((Int) -> Single<Typeface>),
            localeValueParser: ((List<LocaleValue>) -> String),
            colorProvider: (() -> Int),
            dateFormatter: ((String, Long) -> String),
            isDarkMode:Boolean = false,
            backgroundColorSet:Int = Color.WHITE
            ) {
            instance = CustomFormRenderer().also {
                it.fontProvider = fontProvider
                it.localeValueParser = localeValueParser
                it.primaryColorProvider = colorProvider
                it.dateFormatter = dateFormatter
                // These are companion fields, so each init call overwrites them for every reader.
                darkModeEnabled=isDarkMode
                backgroundColor=backgroundColorSet
            }
        }

        internal fun getPrimaryColor(context: Context): Int {
            // Falls back to the library's default color resource only when init has not run, since
            // init always passes a color callback.
            return instance?.primaryColorProvider?.invoke()
                ?: ContextCompat.getColor(context, R.color.default_color_primary)
        }
    }

    /**
     * Nullable and set only inside init, so readers must use safe calls.
     */
    internal var dateFormatter: ((String, Long) -> String)? = null
    internal var fontProvider: ((Int) -> Single<Typeface>)? = null
    internal var localeValueParser: ((List<LocaleValue>) -> String)? = null
    internal var primaryColorProvider: (() -> Int)? = null
}
