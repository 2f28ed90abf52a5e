/*
 * Shows the check-in settings screen by placing a CheckInSettingFragment in the layout's fragment
 * container as soon as the activity is created.
 */
package com.zoho.backstage.organizer.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.databinding.ActivityCheckInSettingsBinding
import com.zoho.backstage.organizer.fragment.checkins.CheckInSettingFragment

class CheckInSettingsActivity : BaseAppCompatActivity() {
    private val binding: ActivityCheckInSettingsBinding by lazy {
        ActivityCheckInSettingsBinding.inflate(layoutInflater)
    }
    override val contentView: ConstraintLayout by lazy {
        binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateToCheckInSettings()
    }

    /**
     * Runs on every onCreate, including after the activity is recreated, so a new fragment
     * instance replaces whatever the container held before.
     */
    private fun navigateToCheckInSettings() {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, CheckInSettingFragment())
            .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
        transaction.safeCommitFragmentTransaction()
    }
}
