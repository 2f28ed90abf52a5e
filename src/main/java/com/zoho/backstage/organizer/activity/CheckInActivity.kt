/*
 * Shows one of three check-in detail screens (event, session or zone) in a single fragment
 * container, chosen from a type extra on the launching Intent. The companion builders write the
 * same extra keys that handleIntent reads back. The hosted fragments can switch screens through
 * the CheckInTypeListener callbacks. Each navigation replaces the container's contents with a
 * slide animation and records the new fragment in selectedFragment, which later receives forwarded
 * activity results.
 */
package com.zoho.backstage.organizer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.apiManager.ZoneApiManager
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail
import com.zoho.backstage.organizer.databinding.ActivityCheckInBinding
import com.zoho.backstage.organizer.fragment.EventHomeFragment
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.fragment.checkins.EventCheckInDetailFragment
import com.zoho.backstage.organizer.fragment.checkins.SessionCheckInDetailFragment
import com.zoho.backstage.organizer.fragment.checkins.ZoneCheckInDetailFragment

class CheckInActivity : BaseAppCompatActivity(), CheckInTypeListener {
    companion object {
        const val EXTRA_FRAGMENT_TYPE = "fragment_type"
        const val EXTRA_ZONE_ID = "ZONE_ID"
        const val EXTRA_SESSION_ID = "SESSION_ID"
        const val EXTRA_SESSION_INDEX = "selectedSessionIndex"
        const val FRAGMENT_TYPE_EVENT = "event"
        const val FRAGMENT_TYPE_SESSION = "session"
        const val FRAGMENT_TYPE_ZONE = "zone"

        /**
         * The caller picks the type: FRAGMENT_TYPE_EVENT and any unknown string both open the
         * event screen. The role is stored under "selectedRole", the key navigateToEventFragment
         * reads back.
         */
        fun createEventIntent(context: Context, fragmentType: String, roleDetail: RoleDetail): Intent {
            return Intent(context, CheckInActivity::class.java).apply {
                putExtra(EXTRA_FRAGMENT_TYPE, fragmentType)
                putExtra("selectedRole", roleDetail)
            }
        }

        fun createZoneIntent(context: Context, zoneId: String): Intent {
            return Intent(context, CheckInActivity::class.java).apply {
                putExtra(EXTRA_FRAGMENT_TYPE, FRAGMENT_TYPE_ZONE)
                putExtra(EXTRA_ZONE_ID, zoneId)
            }
        }

        /**
         * The index travels as an Int extra, and handleIntent reads it with a default of 0 when it
         * is absent.
         */
        fun createSessionIntent(context: Context, sessionId: String, sessionIndex: Int): Intent {
            return Intent(context, CheckInActivity::class.java).apply {
                putExtra(EXTRA_FRAGMENT_TYPE, FRAGMENT_TYPE_SESSION)
                putExtra(EXTRA_SESSION_ID, sessionId)
                putExtra(EXTRA_SESSION_INDEX, sessionIndex)
            }
        }
    }

    private val binding: ActivityCheckInBinding by lazy {
        ActivityCheckInBinding.inflate(layoutInflater)
    }
    override val contentView: ConstraintLayout by lazy {
        binding.root
    }

    /**
     * Typed as EventHomeFragment but holds whichever of the three detail fragments was shown last,
     * so activity results go to the current screen.
     */
    private var selectedFragment: EventHomeFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
    }

    /**
     * A missing or unrecognised type falls back to the event screen. A zone or session type
     * without its ID returns early, so nothing is placed in the container.
     */
    private fun handleIntent() {
        when (intent.getStringExtra(EXTRA_FRAGMENT_TYPE)) {
            FRAGMENT_TYPE_EVENT -> navigateToEventFragment()
            FRAGMENT_TYPE_ZONE -> intent.getStringExtra(EXTRA_ZONE_ID)?.let { navigateToZoneFragment(it) }
            FRAGMENT_TYPE_SESSION -> {
                val sessionId = intent.getStringExtra(EXTRA_SESSION_ID) ?: return
                val sessionIndex = intent.getIntExtra(EXTRA_SESSION_INDEX, 0)
                navigateToSessionFragment(sessionId, sessionIndex)
            }
            else -> navigateToEventFragment()
        }
    }

    /**
     * A role passed through the listener takes priority over the one in the Intent. With neither,
     * the fragment receives a null "selectedRole" argument.
     */
    private fun navigateToEventFragment(roleDetail: RoleDetail? = null) {
        selectedFragment = EventCheckInDetailFragment()
        val bundle = Bundle().apply {
            putParcelable("selectedRole", roleDetail ?: intent.getParcelableExtra<RoleDetail>("selectedRole"))
        }
        selectedFragment?.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
            .replace(R.id.fragmentContainer, selectedFragment!!)
        transaction.safeCommitFragmentTransaction()
    }

    private fun navigateToZoneFragment(zoneId: String) {
        selectedFragment = ZoneCheckInDetailFragment()
        val bundle = Bundle().apply {
            // The literal key equals EXTRA_ZONE_ID's value, so the Intent extra and the fragment
            // argument share one name.
            putString("ZONE_ID", zoneId)
        }
        // Runs before every zone screen is shown, including when one zone screen switches to
        // another.
        ZoneApiManager.cancelJob()
        val fragment = selectedFragment!!.apply {
            arguments = bundle
        }
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
            .replace(R.id.fragmentContainer, fragment)
        transaction.safeCommitFragmentTransaction()
    }

    private fun navigateToSessionFragment(sessionId: String, sessionIndex: Int) {
        selectedFragment = SessionCheckInDetailFragment()
        val bundle = Bundle().apply {
            putString("SESSION_ID", sessionId)
            // The keys match EXTRA_SESSION_ID and EXTRA_SESSION_INDEX. An index of 0 is used when
            // the Intent omitted it.
            putInt("selectedSessionIndex", sessionIndex)
        }
        val fragment = selectedFragment!!.apply {
            arguments = bundle
        }
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
            .replace(R.id.fragmentContainer, fragment)
        transaction.safeCommitFragmentTransaction()
    }

    /**
     * Pops the fragment back stack while it has entries. Otherwise the default back handling takes
     * over.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Listener callbacks reuse the same navigation methods, so a switch replaces the current
     * screen instead of stacking on it.
     */
    override fun sessionCheckInDetail(sessionId: String, sessionAgendaIndex: Int) {
        navigateToSessionFragment(sessionId, sessionAgendaIndex)
    }

    override fun zoneCheckInDetail(zoneId: String) {
        navigateToZoneFragment(zoneId)
    }

    override fun eventCheckInDetail(roleDetail: RoleDetail) {
        navigateToEventFragment(roleDetail)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * The result reaches the current fragment first and then the superclass. When no fragment has
     * been selected yet, neither call runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        selectedFragment?.let {
            it.onActivityResult(requestCode, resultCode, data)
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
