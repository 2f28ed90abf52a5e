/*
 * Settings screen made of two lists built from string arrays, with back, sign-out and
 * delete-account controls and an app version label. The text of each list row is matched against
 * localized strings, both to pick its icons in bindData and to route taps in onDataClick. Sign-out
 * opens a SignOutFragment bottom dialog that receives this activity as its listener.
 * performSignOutUser shows the progress spinner, waits on IAMUtil.performLogout, and then either
 * restarts at MainActivity or hides the spinner. The back key is ignored while that spinner is
 * visible.
 */
package com.zoho.backstage.organizer.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.rateus.AppticsInAppRatings
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.databinding.ActivitySettingsBinding
import com.zoho.backstage.organizer.fragment.SignOutFragment
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.IAMUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater

class SettingsActivity : BaseAppCompatActivity(), View.OnClickListener, SignOutListener {

    /**
     * Inflated once, on first access; onCreate and every helper reach views through this instance.
     */
    private val binding: ActivitySettingsBinding by lazy {
        ActivitySettingsBinding.inflate(getInflater(this))
    }

    /**
     * Overrides the base activity's content view with the binding root; the cast throws if the
     * layout root is not a ConstraintLayout.
     */
    override val contentView: ConstraintLayout by lazy {
        binding.root as ConstraintLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three controls share this activity's onClick, which dispatches on view id.
        with(binding) {
            activitySettingsBackIv.setOnClickListener(this@SettingsActivity)
            activitySettingsSignoutTv.setOnClickListener(this@SettingsActivity)
            activitySettingsDeleteTv.setOnClickListener(this@SettingsActivity)
        }
        setFirstHalfAdapter()
        setSecondHalfAdapter()
        setupVersionName()
    }

    /* Version of the app shown in settings activity*/
    private fun setupVersionName() {
        // Joins the localized version label and the installed versionName with a space; for
        // versionName 4.1 the text is the label, a space, then 4.1.
        binding.appVersionText.text =
            getString(R.string.version) + " " + packageManager.getPackageInfo(packageName, 0).versionName
    }

    private fun setFirstHalfAdapter() {
        // Rows come from the settings_1 array and taps go to onDataClick; the third callback
        // returns an empty list for every row.
        binding.activitySettingsPart1Rv.adapter = ListViewAdapter(
            R.layout.item_list,
            resources.getStringArray(R.array.settings_1).toCollection(
                ArrayList()
            ),
            { data, _, view ->
                bindData(data, view, true)
            }, { data, _ ->
                onDataClick(data)
            }, { _, _ ->
                emptyList()
            })
    }

    /**
     * Compares the trimmed row text with localized strings, so array entries may carry surrounding
     * spaces. A label with no branch here, such as the push notification text that bindData
     * handles, does nothing when tapped.
     */
    private fun onDataClick(data: String) {
        when {
            data.trim() == getString(R.string.privacy_security) -> {
                startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            }
            data.trim() == getString(R.string.send_feedback) -> {
                AppticsFeedback.openFeedback(this)
            }

            data.trim() == getString(R.string.rate_our_app) -> {
                AppticsInAppRatings.openStore(this)
            }
            data.trim() == getString(R.string.share_our_app) -> {
                GeneralUtil.shareApp(
                    this
                )

            }
        }
    }


    /**
     * Opens an app market details page for packageName in a new task; if no installed app handles
     * the appmarket scheme, ActivityNotFoundException is caught and a short toast is shown
     * instead.
     */
    fun reviewApp(packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("appmarket://details?id=$packageName"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (ex:ActivityNotFoundException) {
            Toast.makeText(this, "Huawei AppGallery not found!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sets the row text, then chooses the left icon with the same trimmed-label matching as
     * onDataClick and puts right_icon at the end; a label that matches none of the five cases gets
     * no drawables set here.
     */
    private fun bindData(data: String, itemView: View, isFirst: Boolean) {
        val text = itemView.findViewById<TextView>(R.id.item_list_data_tv)
        text.text = data
        when {
            data.trim() == getString(R.string.push_notification) -> {
                text.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(R.drawable.ic_notification),
                    null,
                    getDrawable(R.drawable.right_icon),
                    null
                )
            }
            data.trim() == getString(R.string.privacy_security) -> {
                text.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(R.drawable.data_privacy_icon),
                    null,
                    getDrawable(R.drawable.right_icon),
                    null
                )
            }
            data.trim() == getString(R.string.send_feedback) -> {
                text.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(R.drawable.feedback_icon),
                    null,
                    getDrawable(R.drawable.right_icon),
                    null
                )
            }
            data.trim() == getString(R.string.rate_our_app) -> {
                text.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(R.drawable.ic_rate_our_app),
                    null,
                    getDrawable(R.drawable.right_icon),
                    null
                )
            }
            data.trim() == getString(R.string.share_our_app) -> {
                text.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(R.drawable.share_icon),
                    null,
                    getDrawable(R.drawable.right_icon),
                    null
                )
            }
        }

    }

    private fun setSecondHalfAdapter() {
        // Same wiring as the first list, but fed from the settings_2 array.
        binding.activitySettingsPart2Rv.adapter = ListViewAdapter(
            R.layout.item_list,
            resources.getStringArray(R.array.settings_2).toCollection(
                ArrayList()
            ),
            { data, _, view ->
                bindData(data, view, false)
            }, { data, _ ->
                    onDataClick(data)
            }, { _, _ ->
                emptyList()
            })
    }

    override fun onBackPressed() {
        // While the sign-out spinner is showing, back presses are swallowed, so the logout flow
        // cannot be left midway.
        if(binding.progressBar.homeSpinnerView.visibility!= View.VISIBLE){
            super.onBackPressed()
            finish()
        }
    }

    override fun onClick(v: View?) {
        // v must be non-null, since the !! throws otherwise; ids other than these three are
        // ignored.
        when (v!!.id) {
            R.id.activity_settings_back_iv -> {
                finish()
            }
            R.id.activity_settings_signout_tv -> {
                // The fragment receives this activity, which implements SignOutListener.
                val signOutFragment = SignOutFragment(this)
                signOutFragment.show(
                    this@SettingsActivity.supportFragmentManager,
                    "SignoutActionBottomDialog"
                )
            }
            R.id.activity_settings_delete_tv -> {
                IAMUtil.deleteAccount(this)
            }
        }
    }

    override fun performSignOutUser() {
        // Wrapped in runOnUiThread, so the view changes run on the main thread whichever thread
        // calls this.
        runOnUiThread {
            ViewUtil.makeVisible(binding.progressBar.homeSpinnerView)
            binding.progressBar.loaderText.visibility = View.VISIBLE
            binding.progressBar.loaderText.text = getString(R.string.signing_out)
            // The logout result may arrive off the main thread, so each branch goes back through
            // runOnUiThread before touching views.
            IAMUtil.performLogout().subscribe { loggedOut ->
                if (loggedOut) {
                    runOnUiThread {
                        ViewUtil.makeGone(binding.progressBar.homeSpinnerView)
                        binding.progressBar.loaderText.visibility = View.GONE
                        val intent = Intent(this, MainActivity::class.java)
                        // CLEAR_TASK combined with NEW_TASK drops the whole existing task, so back
                        // cannot return to settings or to any earlier screen.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                } else {
                    // When logout fails, only the loader is hidden and the user stays on settings.
                    runOnUiThread {
                        ViewUtil.makeGone(binding.progressBar.homeSpinnerView)
                        binding.progressBar.loaderText.visibility = View.GONE
                    }
                }
            }
        }
    }

}
