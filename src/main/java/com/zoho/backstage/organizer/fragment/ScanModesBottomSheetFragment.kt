/*
 * Shows the scan modes from the scan_modes string array as a bottom-sheet list, each with an icon,
 * and opens the activity that matches the tapped mode. onViewCreated fills two parallel lists,
 * labels and drawables, and binds them through ListViewAdapter. bindScanMode finds each row's icon
 * from the label's position in the label list. onClickedScanMode asks the optional listener to
 * close the scanner, then either opens SearchCheckInActivity or starts
 * AttendeeBarcodeScannerActivity with a "scanMode" extra, and dismisses the sheet.
 */
package com.zoho.backstage.organizer.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AttendeeBarCodeActionListener
import com.zoho.backstage.organizer.activity.AttendeeBarcodeScannerActivity
import com.zoho.backstage.organizer.activity.SearchCheckInActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.databinding.FragmentScanModesBottomSheetBinding
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes

/**
 * The listener is optional, and when it is null the scanner-closing step is skipped.
 */
class ScanModesBottomSheetFragment(val attendeeBarCodeActionListener: AttendeeBarCodeActionListener?=null) :
    BottomSheetDialogFragment() {

    lateinit var binding: FragmentScanModesBottomSheetBinding
    lateinit var selectedScanMode: String

    /**
     * Parallel to scanModes, so the drawable at index i belongs to the label at index i.
     */
    val scanTypeDrawables = ArrayList<Drawable>()
    val scanModes  = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentScanModesBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scanModes.addAll(resources.getStringArray(R.array.scan_modes).asList())
        selectedScanMode = ""

        // These four must follow the order of scan_modes: for example, the third label (index 2)
        // gets ic_scan_check_in. A label beyond the fourth position has no drawable.
        scanTypeDrawables.add(resources.getDrawable(R.drawable.ic_scan_ticket))
        scanTypeDrawables.add(resources.getDrawable(R.drawable.ic_search_scan))
        scanTypeDrawables.add(resources.getDrawable(R.drawable.ic_scan_check_in))
        scanTypeDrawables.add(resources.getDrawable(R.drawable.ic_scan_check_out))
        binding.fragmentScanModesListRv.adapter = ListViewAdapter(
            R.layout.item_scan_mode,
            scanModes,
            { item, _, itemView -> bindScanMode(item, itemView) },
            { item, _ -> onClickedScanMode(item) },
            { _, _ -> emptyList() }
        )
    }

    fun bindScanMode(scanMode: String, itemView: View) {
        itemView.run {
            findViewById<TextView>(R.id.itemScanModeTypeNameTv)
                .apply {
                    text = scanMode
                }

            // Icons are kept in the same order as the scan_modes string array
            findViewById<ImageView>(R.id.itemScanModeTypeIv).apply {
                // indexOf returns the first match, so duplicate labels share one icon, and a label
                // that is not in the list gives -1, which get rejects.
                setImageDrawable(scanTypeDrawables.get(scanModes.indexOf(scanMode)))
            }

        }
    }

    private fun onClickedScanMode(scanMode: String) {
        Log.d("isselected", scanMode)
          // This runs before the mode is checked, so the open scanner is closed even when search
          // is chosen.
          attendeeBarCodeActionListener?.closeAttendeeBarCodeScanner()
            var scannerIntent = Intent(this.activity, AttendeeBarcodeScannerActivity::class.java)

            // Labels are compared with string resources at run time, so each entry in scan_modes
            // must equal one of these strings exactly. A label that matches none falls through and
            // starts the scanner with no "scanMode" extra.
            when (scanMode) {
                getString(R.string.scan_manual_check_in) -> {
                    scannerIntent.putExtra(
                        "scanMode",
                        AttendeeBarCodeModes.SCAN
                    )
                }
                getString(R.string.search_check_in) -> {
                    callSearchScan()
                    // Returns early because callSearchScan already starts its own activity and
                    // dismisses the sheet.
                    return
                }
                getString(R.string.scan_auto_check_in) -> {
                    scannerIntent.putExtra(
                        "scanMode",
                        AttendeeBarCodeModes.CHECK_IN
                    )
                }
                getString(R.string.scan_auto_check_out) -> {
                    scannerIntent.putExtra(
                        "scanMode",
                        AttendeeBarCodeModes.CHECK_OUT
                    )
                }
            }
        startActivity(scannerIntent)
        dismiss()
    }

    private fun callSearchScan() {
        startActivity(Intent(this.activity, SearchCheckInActivity::class.java))
        dismiss()
    }



    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

   companion object {
        /**
         * The tag passed when showing the sheet, so it can be found again by tag.
         */
        val TAG = "SCAN_MODES_BOTTOM_SHEET"
    }

}
