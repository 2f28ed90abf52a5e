/*
 * Shows a bottom sheet that hosts a Compose printer-setup prompt and handles its three actions.
 * Setup dismisses the sheet and then navigates from the application's current activity. Skipping
 * turns off the event's pop-up flag, saves a per-event skip preference and posts a fragment
 * result, all before dismissing. Close only dismisses.
 */
package com.zoho.backstage.organizer.printer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.screen.PrinterSetupDialog
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.PreferencesUtil

class PrinterSetupDialogFragment() : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val context = requireContext()

        val composeView = ComposeView(context)
        composeView.apply {
            setContent {
                PrinterSetupDialog(
                    onPrinterSetupClick = {
                        dismiss()
                        val activity = OrganizerApplication.context.currentActivity
                        if (activity != null) {
                            ActivityCommonsUtil.navigateToPrinterSetupFragment(activity)
                        }
                    },
                    onDoItLaterClick = {
                        EventService.updateShowPrinterSetupPopUp(false)
                        PreferencesUtil.setPrinterSetupSkipped(EventService.event?.id ?: "", true)
                        setFragmentResult(
                            "printer_setup_result", bundleOf("is_printer_setup_skipped" to true)
                        )
                        dismiss()
                    },
                    onClose = {
                        dismiss()
                    })
            }
        }
        // The ComposeView is the whole sheet content; no XML layout is inflated.
        return composeView
    }

    companion object
}
