/*
 * Loads the portal list from the API and hands it to gotPortals. When the list holds exactly one
 * portal, that portal is written to the database first, then set in PortalService, and only after
 * that does setBrand look up a brand for it. Each subscription is passed to activity.dispose.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.model.PortalList
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.PreferencesUtil

object PortalApiManager {

    fun loadPortals(activity: BaseAppCompatActivity, gotPortals: (PortalList) -> Unit) {
        activity.dispose(
            OrganizerApplication.apiService.getPortalList().subscribe {
                if (it.portals.size == 1) {
                    // With a single portal, the default-flag search and the index-0 fallback pick
                    // the same element.
                    val selectedPortal = it.portals.firstOrNull { it.isPortalDefault } ?: it.portals[0]
                    GeneralUtil.setSelectedPortalInDB(selectedPortal).subscribe {
                        PortalService.setSelectedPortal(selectedPortal)
                        setBrand(activity)
                    }
                }
                // Runs for every list size, right after the database write is subscribed rather
                // than from its callback, so the selection may not be stored yet.
                gotPortals.invoke(it)
            }
        )
    }

    private fun setBrand(activity: BaseAppCompatActivity) {
        // Skips the request when offline or when a brand is already saved, so a stored brand is
        // never replaced here.
        if (NetworkUtil.isNetworkAvailable() && PreferencesUtil.getBrand() == null) {
            activity.dispose(
                OrganizerApplication.apiService.getBrandList(
                    PortalService.selectedPortal().id
                ).subscribe { response ->
                    // Fall back to the first brand when none is marked primary
                    val primaryBrand = response.brands.filter { it.isPrimary }.let {
                        return@let if (it.isEmpty()) listOf(response.brands[0]) else it
                    }
                    // For example, brands [A, B(primary), C(primary)] store B, and [A, B] with no
                    // primary store A.
                    PreferencesUtil.setSelectedBrand(primaryBrand[0])
                }
            )
        }
    }
}
