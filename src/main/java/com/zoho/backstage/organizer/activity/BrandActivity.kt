/*
 * Fetches the selected portal's brands once on creation, shows them sorted by name with the stored
 * brand marked, and saves a tapped brand before closing. Without a network it shows the empty
 * message and never calls the API. Otherwise the spinner, the empty text and the list are switched
 * on the UI thread when the request succeeds or fails.
 */
package com.zoho.backstage.organizer.activity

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
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityBrandBinding
import com.zoho.backstage.organizer.model.Brands
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible

/**
 * Lists the brands of the selected portal. The chosen brand is stored in PreferencesUtil, where
 * the event list reads the brand it filters by.
 */
class BrandActivity : BaseAppCompatActivity() {

    /**
     * Lazy, so the layout is inflated on first use and the same binding backs contentView and
     * every view lookup.
     */
    private val binding by lazy {
        ActivityBrandBinding.inflate(getInflater(this))
    }
    override val contentView: ConstraintLayout by lazy {
        binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addCloseOptionToolbar(binding.activityBrandTb)
        // The back icon closes the screen without touching the stored brand.
        binding.activityBrandBackIv.setOnClickListener { finishActivity(intent) }
        loadBrands()
    }

    private fun loadBrands() {
        // Offline, the list stays hidden and no spinner is shown.
        if (!NetworkUtil.isNetworkAvailable()) {
            GeneralUtil.showToaster(this, getString(R.string.no_internet_connection))
            binding.activityBrandListEmptyTv.makeVisible()
            return
        }
        // The spinner stays visible until the brand list or its error arrives.
        binding.activityBrandPb.makeVisible()
        // The subscription is handed to dispose, and each callback moves to the UI thread on its
        // own.
        dispose(
            OrganizerApplication.apiService.getBrandList(PortalService.selectedPortal().id)
                .subscribe({
                    // The response may arrive off the main thread, and views change only on the
                    // UI thread.
                    runOnUiThread {
                        binding.activityBrandPb.makeGone()
                        // An empty response hides the list and shows the empty text instead of an
                        // empty adapter.
                        if (it.brands.isEmpty()) {
                            binding.activityBrandListEmptyTv.makeVisible()
                            binding.activityBrandListRv.makeGone()
                        } else {
                            binding.activityBrandListEmptyTv.makeGone()
                            binding.activityBrandListRv.makeVisible()
                            // Sorts the response list in place, ignoring case through uppercase;
                            // for example apex, Beta, cobalt stays in that order rather than
                            // putting Beta first.
                            it.brands.sortBy { brand -> brand.name.uppercase() }
                            // A fresh adapter is set on each successful load; tile binding and
                            // taps are routed to bindBrandTile and onBrandTileClick.
                            binding.activityBrandListRv.adapter = ListViewAdapter(
                                R.layout.item_brand,
                                it.brands,
                                { brand, _, view -> bindBrandTile(brand, view) },
                                { brand, _ -> onBrandTileClick(brand) },
                                { _, _ -> emptyList() }
                            )
                        }
                    }
                }) {
                    runOnUiThread {
                        binding.activityBrandPb.makeGone()
                        // A null error message falls back to the generic something-went-wrong
                        // text.
                        GeneralUtil.showError(binding.activityBrandListRv, it.message ?: getString(R.string.something_went_wrong))
                    }
                }
        )
    }

    private fun bindBrandTile(brand: Brands, itemView: View) {
        itemView.findViewById<TextView>(R.id.item_brand_name_tv).text = brand.name
        val selectIcon = itemView.findViewById<ImageView>(R.id.item_brand_select_iv)
        val tileLayout = itemView.findViewById<ConstraintLayout>(R.id.item_brand_cl)
        // Both branches set the icon and the background, so a reused tile never keeps the state
        // of an earlier bind.
        if (PreferencesUtil.getBrand()?.id == brand.id) {
            selectIcon.setImageResource(R.drawable.ic_radio_btn_selected)
            tileLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.titan_white))
        } else {
            selectIcon.setImageResource(R.drawable.ic_radio_btn_unselected)
            tileLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
        }
    }

    private fun onBrandTileClick(brand: Brands) {
        // Saved before finishing so the screen that reads PreferencesUtil sees the new brand; the
        // tiles are not rebound because the activity ends.
        PreferencesUtil.setSelectedBrand(brand)
        finishActivity(intent)
    }
}
