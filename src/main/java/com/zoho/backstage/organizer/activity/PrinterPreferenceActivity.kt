/*
 * Shows one of two Compose screens in a single activity, chosen by the string extra stored under
 * SCREEN_NAME. onCreate reads that extra once and uses it to seed a remembered state, falling back
 * to the printer settings key when the extra is absent. The top bar title and the body both branch
 * on the same state value, so any key that is not recognised gets the badge printing preferences
 * title and screen. The companion helper builds the intent that opens the FAQ screen directly.
 * Saving the preferences finishes the activity.
 */
package com.zoho.backstage.organizer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.screen.BadgePrintingPreferences
import com.zoho.backstage.organizer.screen.SunmiFaqScreen
import com.zoho.backstage.organizer.ui.theme.EOApplicationTheme
import com.zoho.backstage.organizer.util.CurvedTopAppBar
import com.zoho.backstage.organizer.util.safeInnerPadding

class PrinterPreferenceActivity: BaseAppCompatActivity() {

    companion object {
        /**
         * Intent extra key whose string value selects the screen. onCreate matches it against the
         * two constants below.
         */
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_PRINTER_SETTINGS = "printer_settings"
        const val SCREEN_SUNMI_PRINTER_FAQ = "sunmi_printer_faq"

        /**
         * Convenience method to navigate directly to Sunmi FAQ screen
         */
        fun navigateToSunmiFaq(context: Context) {
            // Explicit intent to this activity carrying the FAQ key, so onCreate starts on the FAQ
            // body with the FAQ title.
            val intent = Intent(context, PrinterPreferenceActivity::class.java).apply {
                putExtra(SCREEN_NAME, SCREEN_SUNMI_PRINTER_FAQ)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Required by the base class. It returns a new empty View on every access, and the visible UI
     * comes from setContent in onCreate instead.
     */
    override val contentView: View
        get() = View(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Get screen name from intent
        val initialScreen = intent.getStringExtra(SCREEN_NAME)
        
        setContent {
            EOApplicationTheme {
                // Track current screen with state
                val currentScreen = remember { mutableStateOf(initialScreen ?: SCREEN_PRINTER_SETTINGS) }
                
                Scaffold(
                    topBar = {
                        // Determine title based on current screen
                        val titleResId = when (currentScreen.value) {
                            SCREEN_PRINTER_SETTINGS -> R.string.label_badge_printing_preference
                            SCREEN_SUNMI_PRINTER_FAQ -> R.string.faq
                            else -> R.string.label_badge_printing_preference
                        }
                        
                        CurvedTopAppBar(
                            title = stringResource(id = titleResId),
                            onBackPressed = { onBackPressed() }
                        )
                    }
                ) { paddingValues ->
                    when (currentScreen.value) {
                        SCREEN_PRINTER_SETTINGS -> {
                            BadgePrintingPreferences(
                                modifier = Modifier.safeInnerPadding(paddingValues),
                                onSave = { finish() }
                            )
                        }
                        SCREEN_SUNMI_PRINTER_FAQ -> {
                            SunmiFaqScreen(
                                modifier = Modifier.safeInnerPadding(paddingValues)
                            )
                        }
                        else -> {
                            BadgePrintingPreferences(
                                modifier = Modifier.safeInnerPadding(paddingValues),
                                onSave = { finish() }
                            )
                        }
                    }
                }
            }
        }
    }
}
