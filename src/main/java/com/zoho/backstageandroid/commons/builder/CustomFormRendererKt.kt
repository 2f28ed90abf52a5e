/*
 * Turns a list of localized values into one string through the renderer's parser, giving null
 * before init.
 */
package com.zoho.backstageandroid.commons.builder

import com.zoho.eventz.proto.community.LocaleValue

internal fun List<LocaleValue>.getLocaleValue(): String? {
    return CustomFormRenderer.instance?.localeValueParser?.invoke(this)
}
