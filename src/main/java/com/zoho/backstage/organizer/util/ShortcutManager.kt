/*
 * Publishes events as launcher shortcuts that open HomeActivity and can remove them again. Each
 * shortcut uses the event id as its shortcut id, so removeShortCut can find it by event id alone.
 * The add path runs only when the system manager reports pin support, while the remove paths are
 * gated on API level.
 */
package com.zoho.backstage.organizer.util

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon
import android.os.Build
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.HomeActivity
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.service.APIService

object ShortcutManager {

    fun addDynamicShortcut(context: Context, events: List<Event>) {
        val shortcutManager = context.getSystemService(android.content.pm.ShortcutManager::class.java)

        if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported) {
            // Create Intent for the shortcut
            val shortcuts = events.take(shortcutManager.maxShortcutCountPerActivity).map { event ->
                val intent = Intent(context, HomeActivity::class.java).apply {
                    action = Intent.ACTION_VIEW
                    // Put extra data: event id and event data.
                    putExtra("EVENT_ID", event.id)
                    // The event travels as JSON from APIService.G_JSON, so the receiving screen
                    // needs a compatible deserializer.
                    putExtra("event", APIService.G_JSON.toJson(event))
                    // NEW_TASK with CLEAR_TASK makes the launch start HomeActivity in a fresh
                    // task, discarding any existing back stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                ShortcutInfo.Builder(context, event.id)
                    .setShortLabel(event.translationModel.name)
                    .setLongLabel(event.translationModel.name)
                    .setIcon(Icon.createWithBitmap(getBitmapFromDrawable(context, R.drawable.ic_app_logo)))
                    .setIntent(intent)
                    .build()
            }

            // Assigning the list replaces every previous dynamic shortcut, so events absent from
            // this call lose theirs.
            shortcutManager.dynamicShortcuts = shortcuts
        }
    }

    fun removeShortCut(context: Context, eventId:String){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = context.getSystemService(android.content.pm.ShortcutManager::class.java)
            shortcutManager?.removeDynamicShortcuts(listOf(eventId))
            // Disabling also covers a copy the user has pinned, which removing the dynamic entry
            // leaves on the launcher.
            shortcutManager.disableShortcuts(listOf(eventId))
        }
    }

    fun removeAllShortCut(context: Context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = context.getSystemService(android.content.pm.ShortcutManager::class.java)
            shortcutManager?.removeAllDynamicShortcuts()
            // Pinned ids are collected and disabled so no pinned shortcut stays usable after the
            // dynamic ones are cleared.
            shortcutManager?.disableShortcuts(shortcutManager.pinnedShortcuts?.map { shortcutinfo -> shortcutinfo.id } ?: emptyList())
        }
    }

}
