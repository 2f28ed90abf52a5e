package com.zoho.backstage.organizer.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.backstage.organizer.OrganizerApplication
import io.reactivex.Single
import ru.noties.markwon.SpannableConfiguration

/**
 * Message text helpers. Emoji arrive as short codes such as ":smile:"; the map from code to
 * emoji is read once from assets/emoji.json.
 */
object TextViewUtil {

    private const val EMOJI_FILE = "emoji.json"
    private val EMOJI_CODE = Regex(":([a-z0-9_+\\-]+):")
    private var emojiMap: Map<String, String> = emptyMap()

    val markdownSpannableConfiguration: SpannableConfiguration by lazy {
        SpannableConfiguration.create(OrganizerApplication.context)
    }

    fun initEmojiMap(context: Context) {
        val json = context.assets.open(EMOJI_FILE).bufferedReader().use { it.readText() }
        emojiMap = Gson().fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
    }

    /**
     * Codes missing from the map are left as they are.
     */
    fun decodeEmoji(message: String): Single<CharSequence> {
        return Single.fromCallable {
            EMOJI_CODE.replace(message) { emojiMap[it.groupValues[1]] ?: it.value }
        }
    }
}
