/*
 * Fetches the user's portals from the API, lists them in a bottom sheet with the current one
 * highlighted, and switches the selection when another portal is tapped. onViewCreated wires the
 * close icon and calls loadPortals, which hands the list to ListViewAdapter with bindPortalTile
 * for drawing rows and onPortalTileClick for taps. A tap saves the portal through
 * GeneralUtil.setSelectedPortalInDB, and only after that succeeds does it update PortalService and
 * run onPortalSelected. onPortalSelected resets the user profile, starts a fetch that stores the
 * new portal's primary brand, notifies the listener and closes the sheet. Each subscription is
 * handed to the current activity's dispose.
 */
package com.zoho.backstage.organizer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.FragmentPortalBottomSheetBinding
import com.zoho.backstage.organizer.model.Portal
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.util.ViewUtil

class PortalBottomSheetFragment(val listener: PortalChangeClickListener? = null) : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and read by onViewCreated and the network callbacks, so it must not
     * be touched before the view exists.
     */
    lateinit var binding: FragmentPortalBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is ignored, and the sheet's content comes only from the
        // binding.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPortalBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            fragmentPortalBottomSheetCloseIv.setOnClickListener(this@PortalBottomSheetFragment)
        }
        loadPortals()
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * Each branch sets both the background and the tick, so a row's look follows only from whether
     * its portal is the selected one.
     */
    private fun bindPortalTile(portal: Portal, itemView: View) {
        itemView.run {
            isClickable = true
            findViewById<TextView>(R.id.portalName).apply {
                text = portal.name
            }

            findViewById<TextView>(R.id.portalOwnerName).apply {
                text = portal.ownerName
            }

            findViewById<ImageView>(R.id.selectedPortalTickIcon).let {

                // hasSelectedPortal is checked first, so selectedPortal() is read only when a
                // selection exists.
                if (PortalService.hasSelectedPortal() && PortalService.selectedPortal().id == portal.id) {

                    ViewUtil.makeVisible(it)
                    findViewById<ConstraintLayout>(R.id.portalTileLayout).setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDimmer)
                    )

                } else {

                    findViewById<ConstraintLayout>(R.id.portalTileLayout).setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.colorWhite)
                    )

                    // INVISIBLE rather than GONE keeps the tick's space, so the text stays in the
                    // same place on every row.
                    it.visibility = View.INVISIBLE
                }

            }
        }
    }

    private fun onPortalTileClick(portal: Portal) {
        // Tapping the portal that is already selected does nothing: there is no database write, no
        // refetch, and the sheet stays open.
        if (PortalService.hasSelectedPortal() && portal.id == PortalService.selectedPortal().id) {
            return
        }

        // If the database write fails, an error is shown against the list and PortalService keeps
        // the old portal.
        GeneralUtil.setSelectedPortalInDB(portal).subscribe(
            {
                PortalService.setSelectedPortal(portal)
                onPortalSelected(true)
            },
            {
                GeneralUtil.showError(
                    binding.fragmentPortalBottomSheetPortalsRv,
                    R.string.set_portal_error
                )
            }
        )
    }

    private fun loadPortals() {
        // The result is moved onto the UI thread before views are touched, and activity?. skips
        // the update when the fragment has no activity. With zero portals, both the spinner and
        // the list are hidden.
        OrganizerApplication.apiService.getPortalList().subscribe {
            activity?.runOnUiThread {
                ViewUtil.makeGone(binding.fragmentPortalBottomSheetSpinner)
                if (it.portals.size == 0) {
                    ViewUtil.makeGone(binding.fragmentPortalBottomSheetPortalsRv)
                } else {
                    binding.fragmentPortalBottomSheetPortalsRv.adapter = ListViewAdapter(
                        R.layout.portal_tile,
                        it.portals,
                        { portal, _, itemView ->
                            bindPortalTile(
                                portal,
                                itemView
                            )
                        },
                        { portal, _ -> onPortalTileClick(portal) },
                        { _, _ -> emptyList() }
                    )

                }
            }
        }.let {
            // If there is no current activity, the subscription is not passed anywhere.
            OrganizerApplication.context.getCurrentActivity()?.dispose(it)
        }
    }

    private fun onPortalSelected(isPortalChanged: Boolean) {
        if (isPortalChanged) {
            PortalService.resetCurrentUserProfile()
            // The brand fetch is not awaited: the listener is notified and the sheet closes at
            // once, while the brand is stored whenever the response arrives.
            OrganizerApplication.apiService.getBrandList(PortalService.selectedPortal().id)
                .subscribe {
                    // Stores the first brand in the response that has isPrimary set.
                    PreferencesUtil.setSelectedBrand(
                        it.brands.filter { brand -> brand.isPrimary }[0]
                    )
                }.let {
                    OrganizerApplication.context.getCurrentActivity()?.dispose(it)
                }
            listener?.onPortalChanged(isPortalChanged)
            dismiss()
        }
    }

    override fun onClick(v: View) {
        // The close icon is the only view registered with this listener.
        when (v.id) {
            R.id.fragment_portal_bottom_sheet_close_iv -> dismiss()
        }
    }

    interface PortalChangeClickListener {
        fun onPortalChanged(isPortalChanged: Boolean)
    }

    companion object {
        const val TAG = "PortalActionBottomDialog"
    }
}
