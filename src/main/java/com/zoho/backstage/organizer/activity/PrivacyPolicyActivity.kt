/*
 * Shows a privacy screen with two lists: policy entries that open web pages in a Chrome custom
 * tab, and three switches that control Apptics tracking. Three boolean flags hold the switch
 * state. updateTrackingStatus fills them from the current Apptics state when the screen is
 * created. Each switch click flips one flag, writes the combined state back through
 * setAppticsStatus, then rebuilds the settings adapter so every switch is redrawn from the flags.
 */
package com.zoho.backstage.organizer.activity

import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.common.AppticsUser
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.databinding.ActivityPrivacyPolicyBinding
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.getInflater

class PrivacyPolicyActivity : BaseAppCompatActivity(), View.OnClickListener {

    /**
     * Created on first use. contentView casts the inflated root, so the layout's root must be a
     * ConstraintLayout or the cast throws ClassCastException.
     */
    private val binding by lazy {
        ActivityPrivacyPolicyBinding.inflate(getInflater(this))
    }

    override val contentView: ConstraintLayout by lazy {
        binding.root as ConstraintLayout
    }

    /**
     * These flags mirror the Apptics tracking state: updateTrackingStatus sets all three,
     * onPrivacySettingsClick flips one, and bindPrivacySettings reads them to set each switch.
     */
    var isDiagnosticEnabled = false
    var isCrashTrackingEnabled = false
    var isIncludeEmailEnabled = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.activityPrivacyPolicyBackIv.setOnClickListener(this)
        setFirstHalfAdapter()
        setSecondHalfAdapter()

        // Runs after both adapters are attached and sets the flags the settings switches are bound
        // from.
        updateTrackingStatus()
    }

    private fun setFirstHalfAdapter() {
        // Items come from a string array; onDataClick matches each item's trimmed text against
        // string resources, so the array entries must equal those strings to open anything.
        val list = resources.getStringArray(R.array.privacy_policy_1).toCollection(ArrayList())

        // filterItems always returns an empty list, so this list gets no filtering results.
        binding.activityPrivacyPolicyPart1Rv.adapter = ListViewAdapter(
            R.layout.item_list,
            listItems = list,
            bindItem = { data: String, _: Int, itemView: View ->
                bindData(data, itemView)
            },
            clickListener = { data: String, _: View ->
                onDataClick(data)
            },
            filterItems = { _, _ ->
                listOf()
            })
    }

    private fun onDataClick(data: String) {
        // An item whose trimmed text matches none of the three resource strings falls through the
        // when and does nothing.
        when (data.trim()) {
            getString(R.string.terms_policies) -> {
                GeneralUtil.openChromeCustomTab(
                    this,
                    NetworkUtil.TERMS_AND_CONDITION_URL
                )
            }
            getString(R.string.data_policy) -> {
                GeneralUtil.openChromeCustomTab(this, NetworkUtil.DATA_POLICY_URL)

            }
            getString(R.string.privacy_policy) -> {
                GeneralUtil.openChromeCustomTab(
                    this,
                    NetworkUtil.PRIVACY_POLICY_URL
                )

            }
        }
    }

    private fun bindData(data: String, itemView: View) {
        val textView = itemView.findViewById<TextView>(R.id.item_list_data_tv)
        textView.text = data
        // The arguments are start, top, end and bottom, so only the end side shows the arrow icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            null, null, getDrawable(R.drawable.right_icon), null
        )
    }

    private fun setSecondHalfAdapter() {
        val list =
            resources.getStringArray(R.array.privacy_policy_Settings).toCollection(ArrayList())

        // The row click listener is empty; toggling is handled by the listener set on each switch
        // in bindPrivacySettings.
        binding.activityPrivacyPolicyPart2Rv.adapter = ListViewAdapter(
            R.layout.item_settings,
            listItems = list,
            bindItem = { data: String, _: Int, itemView: View ->
                bindPrivacySettings(data, itemView)
            },
            clickListener = { _: String, _: View ->
            },
            filterItems = { _, _ ->
                listOf()
            })
    }

    private fun onPrivacySettingsClick(data: String) {
        when (data.trim()) {
            getString(R.string.send_diagnostics) -> {
                isDiagnosticEnabled = !isDiagnosticEnabled
            }
            getString(R.string.crash_reports) -> {
                isCrashTrackingEnabled = !isCrashTrackingEnabled
            }
            getString(R.string.include_email) -> {
                isIncludeEmailEnabled = !isIncludeEmailEnabled
            }
        }
        // Apptics is updated before the adapter is rebuilt, so the redrawn switches reflect the
        // flags that were just written.
        setAppticsStatus()
        setSecondHalfAdapter()
    }

    private fun bindPrivacySettings(data: String, itemView: View) {
        val textView = itemView.findViewById<TextView>(R.id.item_settings_name_tv)
        val switch = itemView.findViewById<Switch>(R.id.item_settings_switch_view)
        textView.text = data
        // With no current Apptics user, the switch's checked state is left as the layout default
        // rather than taken from the flags.
        if (AppticsUser.getCurrentUser() != null) {
            when (data.trim()) {
                getString(R.string.send_diagnostics) -> {
                    switch.isChecked = isDiagnosticEnabled
                }
                getString(R.string.crash_reports) -> {
                    switch.isChecked = isCrashTrackingEnabled
                }
                getString(R.string.include_email) -> {
                    switch.isChecked = isIncludeEmailEnabled
                }
            }
        }
        // The listener is attached to the switch, not the row. The switch toggles itself visually,
        // and the adapter rebuild that follows resets it from the flags.
        switch.setOnClickListener {
            onPrivacySettingsClick(data)
        }
    }

    override fun onClick(v: View?) {
        // v is force-unwrapped, so a null view throws; the back icon is the only view registered
        // with this listener.
        when (v!!.id) {
            R.id.activity_privacy_policy_back_iv -> {
                finish()
            }
        }
    }

    private fun setAppticsStatus() {
        // Maps the three flags to one of seven states. For example, diagnostics on, crash off and
        // email on gives ONLY_USAGE_TRACKING_WITH_PII. With diagnostics and crash both off, email
        // is ignored and the result is NO_TRACKING, so the next updateTrackingStatus reads email
        // as false again.
        val appticsState = if (isDiagnosticEnabled && isCrashTrackingEnabled && isIncludeEmailEnabled) {
            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII
        } else if (isDiagnosticEnabled && isCrashTrackingEnabled && !isIncludeEmailEnabled) {
            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII
        } else if (isDiagnosticEnabled && !isCrashTrackingEnabled && isIncludeEmailEnabled) {
            AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII
        } else if (isDiagnosticEnabled && !isCrashTrackingEnabled && !isIncludeEmailEnabled) {
            AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII
        } else if (!isDiagnosticEnabled && isCrashTrackingEnabled && isIncludeEmailEnabled) {
            AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII
        } else if (!isDiagnosticEnabled && isCrashTrackingEnabled && !isIncludeEmailEnabled) {
            AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII
        } else {
            AppticsTrackingState.NO_TRACKING
        }
        // valueOf on the constant's own name returns that same constant, so the stored state is
        // exactly the one picked above.
        AppticsSettings.setTrackingStatus(AppticsTrackingState.valueOf(appticsState.toString()))
    }

    fun updateTrackingStatus() {
        val appticsState = AppticsSettings.getTrackingStatus()
        // This reverses setAppticsStatus, setting each flag from the state's name. UNKNOWN is
        // treated like NO_TRACKING, with all three flags false.
        when (appticsState) {
            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII -> {
                isDiagnosticEnabled = true
                isCrashTrackingEnabled = true
                isIncludeEmailEnabled = true
            }

            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII -> {
                isDiagnosticEnabled = true
                isCrashTrackingEnabled = true
                isIncludeEmailEnabled = false
            }

            AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII -> {
                isDiagnosticEnabled = true
                isCrashTrackingEnabled = false
                isIncludeEmailEnabled = true

            }

            AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII -> {
                isDiagnosticEnabled = true
                isCrashTrackingEnabled = false
                isIncludeEmailEnabled = false
            }

            AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII -> {
                isDiagnosticEnabled = false
                isCrashTrackingEnabled = true
                isIncludeEmailEnabled = true
            }

            AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII -> {
                isDiagnosticEnabled = false
                isCrashTrackingEnabled = true
                isIncludeEmailEnabled = false
            }

            AppticsTrackingState.NO_TRACKING -> {
                isDiagnosticEnabled = false
                isCrashTrackingEnabled = false
                isIncludeEmailEnabled = false
            }

            AppticsTrackingState.UNKNOWN -> {
                isDiagnosticEnabled = false
                isCrashTrackingEnabled = false
                isIncludeEmailEnabled = false
            }
        }
    }
}
