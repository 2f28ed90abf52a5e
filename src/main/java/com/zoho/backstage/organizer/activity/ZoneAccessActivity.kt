/*
 * Builds a read-only screen listing who may enter one zone. onCreate loads the zone named by the
 * "ZONE_ID" extra, sets the toolbar, then calls updatePermission. That method checks module_3 to
 * module_7 in a fixed order and adds a HEADER row for each allowed module, followed by its
 * SUB_FIELD rows, to zoneAccessData. It then hands that list to a ZoneAccessAdapter on the
 * RecyclerView.
 */
package com.zoho.backstage.organizer.activity

import android.os.Bundle
import android.view.View
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.ZoneAccessAdapter
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.databinding.ActivityZoneAccessBinding
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.util.getInflater

class ZoneAccessActivity : BaseEventHomeActivity() {

    /**
     * Inflated on first access, which comes when the base class's onCreate reads contentView for
     * setContentView, before this class's onCreate body runs.
     */
    private val binding: ActivityZoneAccessBinding by lazy {
        ActivityZoneAccessBinding.inflate(getInflater(this))
    }

    /**
     * Assigned in onCreate before updatePermission runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var zone: Zone

    /**
     * Rows in display order; the adapter is built with this same list.
     */
    val zoneAccessData = ArrayList<AccessData>()

    private val contentViewValue: View by lazy { binding.root }

    override val contentView: View
        get() = contentViewValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! throw if the extra is missing or the database has no zone with that id, so the
        // screen must be started with a valid "ZONE_ID".
        zone = OrganizerApplication.database.getZoneById(intent.getStringExtra("ZONE_ID")!!)!!
        binding.activityZoneAccessTb.title = zone.name
        binding.activityZoneAccessTb.setNavigationOnClickListener { onBackPressed() }
        updatePermission()
    }

    fun updatePermission() {

        val zoneAccess = zone.moduleData

        // Modules 3 to 6 share one pattern: a header row, then either one row per entry in
        // moduleIds or, when moduleIds is empty, a single "all ..." row.
        if (zoneAccess.module_3.isAllowed) {
            zoneAccessData.add(
                AccessData(
                    BackstageConstants.ZoneAccessViewType.HEADER,
                    " ${getString(R.string.allowed_attendees)}"
                )
            )

            if (zoneAccess.module_3.moduleIds.isNotEmpty()) {
                // One row per ticket class id whose name is found, kept in moduleIds order. The name is looked up in
                // EventService.ticketClasses.
                zoneAccess.module_3.moduleIds.forEach { id ->
                    val ticketClassName = EventService.getTicketClasses()?.firstOrNull { it.id == id }?.ticketClassTranslation?.name ?: return@forEach
                    zoneAccessData.add(
                        AccessData(
                            BackstageConstants.ZoneAccessViewType.SUB_FIELD,
                            ticketClassName.toString()
                        )
                    )
                }
            } else {
                // Unlike the ticket class names, this row and the header text carry a leading
                // space.
                zoneAccessData.add(
                    AccessData(
                        BackstageConstants.ZoneAccessViewType.SUB_FIELD, " ${getString(R.string.all)}" +
                                " ${getString(R.string.attendees)}"
                    )
                )
            }
        }
        if (zoneAccess.module_4.isAllowed) {
            zoneAccessData.add(
                AccessData(
                    BackstageConstants.ZoneAccessViewType.HEADER,
                    " ${getString(R.string.allowed_speakers)}"
                )
            )
            if (zoneAccess.module_4.moduleIds.isNotEmpty()) {
                // Id "1" gets the speakers label and every other id the guest speakers label, so
                // ["1", "2"] gives Speakers then Guest speakers.
                zoneAccess.module_4.moduleIds.forEach {
                    zoneAccessData.add(
                        AccessData(
                            BackstageConstants.ZoneAccessViewType.SUB_FIELD,
                            if (it == "1") getString(R.string.speakers) else getString(R.string.guest_speakers)
                        )
                    )
                }
            } else {
                zoneAccessData.add(
                    AccessData(
                        BackstageConstants.ZoneAccessViewType.SUB_FIELD, " ${getString(R.string.all)}" +
                                " ${getString(R.string.speakers)}"
                    )
                )
            }

        }
        if (zoneAccess.module_5.isAllowed) {
            val zoneAccessModuleIds = zoneAccess.module_5.moduleIds

            zoneAccessData.add(
                AccessData(
                    BackstageConstants.ZoneAccessViewType.HEADER,
                    " ${getString(R.string.allowed_sponsors)}"
                )
            )
            if (zoneAccessModuleIds.isNotEmpty()) {
                // Every sponsor id gets a row; unlike the ticket class and booth branches, no id
                // is skipped on a failed lookup.
                zoneAccessModuleIds.forEach {
                    zoneAccessData.add(
                        AccessData(
                            BackstageConstants.ZoneAccessViewType.SUB_FIELD,
                            " ${EventService.getSponsorName(it)}"
                        )
                    )
                }
            } else {
                zoneAccessData.add(
                    AccessData(
                        BackstageConstants.ZoneAccessViewType.SUB_FIELD,
                        " ${getString(R.string.all)}" + " ${getString(R.string.sponsors)}"
                    )
                )
            }
        }
        if (zoneAccess.module_6.isAllowed) {
            zoneAccessData.add(
                AccessData(
                    BackstageConstants.ZoneAccessViewType.HEADER,
                    " ${getString(R.string.allowed_exhibitors)} "
                )
            )
            if (zoneAccess.module_6.moduleIds.isNotEmpty()) {
                zoneAccess.module_6.moduleIds.forEach {
                    // Ids with no booth category, or whose category has no name, are skipped
                    // without a row.
                    val boothCategoryName = EventService.getBoothCategory(it)?.name ?: return@forEach
                    zoneAccessData.add(
                        AccessData(
                            BackstageConstants.ZoneAccessViewType.SUB_FIELD,
                            " $boothCategoryName"
                        )
                    )
                }
            } else {
                zoneAccessData.add(
                    AccessData(
                        BackstageConstants.ZoneAccessViewType.SUB_FIELD,
                        " ${getString(R.string.all)}" + " ${getString(R.string.exhibitors)}"
                    )
                )
            }
        }

        // Only module_7 may be null; when it is null, no reviewer section is added.
        if (zoneAccess.module_7 != null) {
            if (zoneAccess.module_7!!.isAllowed) {

                zoneAccessData.add(
                    AccessData(
                        BackstageConstants.ZoneAccessViewType.HEADER,
                        " ${getString(R.string.allowed_abstract_reviewers)}"
                    )
                )

                // moduleIds of module_7 are never read; an allowed module_7 always shows the
                // single "all" row.
                zoneAccessData.add(
                    AccessData(
                        BackstageConstants.ZoneAccessViewType.SUB_FIELD,
                        " ${getString(R.string.all)}" + " ${getString(R.string.abstract_reviewers)}"
                    )
                )

            }
        }

        // Runs after every module is processed, so the adapter gets the complete list in
        // header-then-rows order.
        zoneAccessData.let {
            val zoneAccessAdapter = ZoneAccessAdapter(this, it)
            binding.activityZoneAccessRv.adapter = zoneAccessAdapter
        }
    }

}
