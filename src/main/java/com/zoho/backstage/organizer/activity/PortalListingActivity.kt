/*
 * Lists the user's portals and pending portal invitations, and switches the active portal.
 * onCreate shows the spinner and calls loadPortals, whose callback fills both lists on the UI
 * thread. Tapping a different portal saves it with GeneralUtil, fetches that portal's brands,
 * stores one as the selected brand, and then onPortalSelected clears cached per-portal data before
 * closing. Accepting or denying an invitation calls the API and then reloads both lists. The
 * current selection lives in PortalService, which the tile binding, the click handler and
 * onPortalSelected all read.
 */
package com.zoho.backstage.organizer.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.apiManager.PortalApiManager
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityPortalListingBinding
import com.zoho.backstage.organizer.model.Brands
import com.zoho.backstage.organizer.model.Portal
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.util.ShortcutManager
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible
import com.zoho.backstage.organizer.view.AvatarView

class PortalListingActivity : BaseAppCompatActivity() {
    
    /**
     * Inflated once on first use, so contentView and every later binding access share the same
     * view tree.
     */
    private val binding by lazy {
        ActivityPortalListingBinding.inflate(getInflater(this))
    }
    override val contentView: ConstraintLayout by lazy {
        binding.root as ConstraintLayout
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The spinner stays visible until the loadPortals callback hides it.
        val spinner = binding.portalSpinner
        spinner.makeVisible()
        val toolbar = binding.portalListToolbar
        addCloseOptionToolbar(toolbar)
        loadPortals()
    }
    
    private fun loadPortals() {
        PortalApiManager.loadPortals(this) {
            // The callback may arrive off the main thread, and every step below touches views, so
            // all of it is posted to the UI thread.
            runOnUiThread {
                binding.portalSpinner.makeGone()
                if (it.portals.size == 0) {
                    binding.portalsEmptyView.makeVisible()
                    binding.portalListView.makeGone()
                } else {
                    // Sorts the response list in place by upper-cased name, so "beta" and "Alpha"
                    // compare as "BETA" and "ALPHA" and end up as Alpha, beta.
                    it.portals.sortBy { portal -> portal.name.uppercase() }
                    binding.portalListView.makeVisible()
                    binding.portalListView.adapter = ListViewAdapter(
                        R.layout.portal_tile,
                        it.portals,
                        { portal, _, view -> bindPortalTile(portal, view) },
                        { portal, _ -> onPortalTileClick(portal) },
                        { _, _ -> emptyList() }
                    )
                }
                // The empty view is hidden again here, so it stays visible only when there are
                // neither own portals nor invitations.
                if (it.invitedPortals.size == 0) {
                    binding.activityPortalListingInvitedPortalsTv.makeGone()
                    binding.activityPortalListingInvitedPortalsRv.makeGone()
                } else {
                    binding.portalsEmptyView.makeGone()
                    binding.activityPortalListingInvitedPortalsTv.makeVisible()
                    binding.activityPortalListingInvitedPortalsRv.makeVisible()
                    // The click handler does nothing here, because invitations are acted on only
                    // through the accept and deny icons bound in bindInvitedPortalTile.
                    binding.activityPortalListingInvitedPortalsRv.adapter = ListViewAdapter(
                        R.layout.invited_portal_tile,
                        it.invitedPortals,
                        { portal, _, view -> bindInvitedPortalTile(portal, view) },
                        { _, _ -> },
                        { _, _ -> emptyList() })
                }
            }
        }
    }
    
    /**
     * In the shown code the only caller passes true, after both the portal and its brand have been
     * stored. Both branches close the activity.
     */
    private fun onPortalSelected(isPortalChanged: Boolean) {
        if (isPortalChanged) {
            // This runs after setSelectedPortal, so selectedPortal() here already returns the
            // newly chosen portal.
            PortalService.resetCurrentUserProfile()
            val database = OrganizerApplication.database
            database.clearAllEventSyncStatus()
            database.deleteAllEventCheckInSetting()
            database.deleteEvents(PortalService.selectedPortal().id)
            database.deleteAllAttendees()
            ShortcutManager.removeAllShortCut(OrganizerApplication.context)
            PreferencesUtil.clearAllPrinterSetupSkipped()
            
            finishActivity(intent)
        } else {
            finishActivity(intent)
        }
    }
    
    private fun bindPortalTile(portal: Portal, itemView: View) {
        itemView.apply {
            
            isClickable = true
            val portalName = findViewById<TextView>(R.id.portalName)
            val portalOwnerName = findViewById<TextView>(R.id.portalOwnerName)
            val selectedPortalTickIcon = findViewById<ImageView>(R.id.selectedPortalTickIcon)
            val portalTileLayout = findViewById<ConstraintLayout>(R.id.portalTileLayout)
            portalName.text = portal.name
            portalOwnerName.text = "${getString(R.string.portal_owner)}: ${portal.ownerName}"
            // hasSelectedPortal is checked first, so selectedPortal() is never called when nothing
            // is selected yet.
            if (PortalService.hasSelectedPortal() && PortalService.selectedPortal().id == portal.id) {
                selectedPortalTickIcon.makeVisible()
                portalTileLayout.setBackgroundColor(ContextCompat.getColor(this@PortalListingActivity, R.color.titan_white))
            } else {
                portalTileLayout.setBackgroundColor(ContextCompat.getColor(this@PortalListingActivity, R.color.colorWhite))
                // INVISIBLE rather than GONE keeps the tick's space, so tiles with and without a
                // tick keep the same layout.
                selectedPortalTickIcon.visibility = View.INVISIBLE
            }
        }
    }
    
    private fun onPortalTileClick(portal: Portal) {
        // Tapping the portal that is already selected does nothing, and no spinner is shown.
        if (!PortalService.hasSelectedPortal() || portal.id != PortalService.selectedPortal().id) {
            binding.portalSpinner.visibility = View.VISIBLE
            // Captured before anything changes, so a failed brand fetch can restore it. It is null
            // on a first-time selection, and in that case nothing is rolled back.
            val previousPortal = if (PortalService.hasSelectedPortal()) PortalService.selectedPortal() else null
            GeneralUtil.setSelectedPortalInDB(portal).subscribe(
                {
                    // The in-memory selection changes only after the database write has succeeded,
                    // so the two stay in step.
                    PortalService.setSelectedPortal(portal)
                    // The brand list is requested for the portal that was just set.
                    OrganizerApplication.apiService.getBrandList(PortalService.selectedPortal().id).subscribe({
                        var brandList = it.brands.filter { it.isPrimary }
                        // Fall back to the first brand when none is marked primary
                        if (brandList.size < 1) {
                            brandList = listOf<Brands>(it.brands[0])
                        }
                        // When several brands are primary, the first one in response order is
                        // stored.
                        PreferencesUtil.setSelectedBrand(brandList[0])
                        onPortalSelected(true)
                    }, {
                        // Without a brand the switch is undone, so the previous portal stays selected.
                        previousPortal?.let { previous ->
                            GeneralUtil.setSelectedPortalInDB(previous).blockingAwait()
                            PortalService.setSelectedPortal(previous)
                        }
                        // The rollback above blocks on the database write before this UI update is
                        // posted, so the error appears only after the previous portal is restored.
                        runOnUiThread {
                            binding.portalSpinner.makeGone()
                            GeneralUtil.showError(binding.portalListView, R.string.set_portal_error)
                        }
                    }).apply { OrganizerApplication.context.currentActivity?.dispose(this) }
                }) {
                // Reached when saving the new portal fails. Neither the database nor PortalService
                // has changed at this point.
                GeneralUtil.showError(binding.portalListView, R.string.set_portal_error)
            }
        }
    }
    
    private fun bindInvitedPortalTile(portal: Portal, itemView: View) {
        itemView.apply {
            isClickable = true
            val portalName = findViewById<TextView>(R.id.invited_portal_tile_portal_name_tv)
            val ownerName = findViewById<TextView>(R.id.invited_portal_tile_owner_name_tv)
            val portalIcon = findViewById<AvatarView>(R.id.invited_portal_tile_avatar_iv)
            val acceptPortalIcon = findViewById<ImageView>(R.id.invited_portal_tile_accept_iv)
            val rejectPortalIcon = findViewById<ImageView>(R.id.invited_portal_tile_deny_iv)
    
            portalName.text = "${getString(R.string.portal)}: ${portal.name}"
            ownerName.text = portal.ownerName
            // The avatar path is rewritten before it is parsed. A null avatar stays null, and an
            // empty string is parsed instead.
            val url: String? = getProfileAvatar(portal)
            val uri: Uri = Uri.parse(url ?: "")
            portalIcon.setImageUri(uri)
            
            // The spinner shown here is hidden again by the loadPortals call that follows the API
            // response.
            acceptPortalIcon.setOnClickListener {
                binding.portalSpinner.makeVisible()
                acceptPortalInvitation(portal)
            }
    
            rejectPortalIcon.setOnClickListener {
                binding.portalSpinner.makeVisible()
                denyPortalInvitation(portal)
            }
        }
    }
    
    fun getProfileAvatar(portal: Portal): String? {
        // Replaces every occurrence of "file", so "/api/file/42" becomes "/api/file/download/42".
        return portal.avatar?.replace("file", "file/download")
    }
    
    fun acceptPortalInvitation(portal: Portal) {
        // The two-argument subscribe receives the result and the error together, so the lists
        // reload whether the call succeeds or fails.
        OrganizerApplication.apiService.getAcceptPortalInvitation(portal.id).subscribe { _, _ ->
            loadPortals()
            
        }.apply { dispose(this) }
    }
    
    fun denyPortalInvitation(portal: Portal) {
        // As with accepting, the lists reload on success and on failure alike, which drops the
        // handled invitation once the server reflects it.
        OrganizerApplication.apiService.getDeniedPortalInvitation(portal.id).subscribe { _, _ ->
            loadPortals()
        }.apply { dispose(this) }
    }
    
}
