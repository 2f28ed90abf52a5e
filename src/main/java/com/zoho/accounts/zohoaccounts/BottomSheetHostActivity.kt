/*
 * Shows a data-center switch bottom sheet over a transparent, edge-to-edge window. When the user
 * picks an entry, the chosen base URL and login model are stored in the IAMConfig builder. It then
 * opens ChromeTabActivity, passing along the same url_for value it was launched with.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

class BottomSheetHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars, so the decor view is padded by the status and
        // navigation bar insets to keep it from being covered.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        window.setBackgroundDrawableResource(android.R.color.transparent)

        // Falls back to -1 when the caller sent no url_for extra. The value goes both to the sheet
        // and to the Chrome tab intent.
        val urlFor = intent.getIntExtra("com.zoho.accounts.url_for", -1)

        val chromeTabIntent = Intent(this, ChromeTabActivity::class.java)
        chromeTabIntent.putExtra("com.zoho.accounts.url_for", urlFor)

        val bottomSheet = DCSwitchBottomSheet.newInstance(urlFor)
        // The config is written before the Chrome tab starts, so the selected data center is
        // already set when it opens.
        bottomSheet.setOnItemClickListener { selectedModel: ZIAMLoginModel ->
            IAMConfig.Builder.getBuilder().setAccountsBaseUrl(selectedModel.ziamdc.url)
            IAMConfig.Builder.getBuilder().setCurrentZIAMLoginModel(selectedModel)
            chromeTabIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            ChromeTabUtil().startActivityOfChromeTab(chromeTabIntent, this@BottomSheetHostActivity)
        }
        bottomSheet.show(supportFragmentManager, "dc_switch_bottom_sheet")
    }
}
