/*
 * Lets the user configure printing for the current event and later view the saved configuration,
 * switching between a setup layout and a settings layout in one view. The saved PrinterSetup in
 * the local database decides which layout is shown: no record, or one with isEditSetup true, opens
 * setup; otherwise settings opens. In setup, the user picks automatic or manual mode and either
 * one printer or round robin. Each choice is written into the draft printerSetup, and
 * networkPrintersList is rebuilt and rebound to the list. Finishing stores the draft with
 * isEditSetup false, and the edit menu writes the record back with isEditSetup true to reopen
 * setup. Throughout, a null printerId means round robin.
 */
package com.zoho.backstage.organizer.fragment

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.databinding.FragmentPrinterBinding
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.NetworkPrinter
import com.zoho.backstage.organizer.model.PrinterSetup
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible
import com.zoho.eventz.proto.badge.NetworkPrinters

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Handles all its clicks itself through onClick, which dispatches on the view id. The same
 * listener is also wired to the settings refresh icon in showPrinterSetting.
 */
class PrinterFragment : EventHomeFragment(), View.OnClickListener {

    /**
     * Kept in a field so the confirm callback of the finish dialog can dismiss it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Read once when the fragment is created. onViewCreated dereferences it with !!, so an event
     * must be set by then.
     */
    val event = EventService.getEvent()
    private lateinit var networkListViewAdapter: ListViewAdapter<NetworkPrinter>
    /**
     * Printers shown in the setup list. It is null until the first build and is replaced by a
     * fresh ArrayList each time updateNetworkPrinterList runs.
     */
    private var networkPrintersList: ArrayList<NetworkPrinter>? = null
    /**
     * True when round robin is chosen. updateNetworkPrinterList reads it to mark every printer
     * selected and to leave printerSetup.printerId untouched, so it must be set before
     * updatePrinterOption is called.
     */
    private var isRoundrobin: Boolean = false
    /**
     * Printer id of the saved setup as shown in the settings layout. Null stands for round robin
     * and makes showNetworkPrinters list every printer.
     */
    var printerId: String? = null
    /**
     * Assigned while binding a selected tile. In round robin every tile is selected, so it ends up
     * holding whichever tile was bound last.
     */
    lateinit var selectedNetworkPrinter: NetworkPrinter
    /**
     * True while the settings layout is shown. It decides whether the edit menu item is visible
     * and which branch onNetworkChange takes.
     */
    private var isEditVisibile = false
    var roboto: Typeface? = null
    private var editMenu: MenuItem? = null
    var robotoMendium: Typeface? = null
    /**
     * Saved setup cached by getNetWorkPrinterDetails; getNetworkPrinters uses it to preselect the
     * saved printer.
     */
    private var printerSetupDb: PrinterSetup? = null
    /**
     * Draft edited in the setup layout; this is the object the finish dialog writes to the
     * database.
     */
    var printerSetup = PrinterSetup()
    private var action = false

    lateinit var binding: FragmentPrinterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // view itself.
        binding = FragmentPrinterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The draft starts as an automatic-mode edit for the current event. updatePrinterMode and
        // updatePrinterOption overwrite these values once a saved setup or a user choice is
        // applied.
        printerSetup.eventId = event!!.id
        printerSetup.autoCheckIn = true
        printerSetup.isEditSetup = true
        // Typefaces are loaded before showView because updatePrinterMode and updatePrinterOption
        // assign them to the toggle labels.
        roboto = GeneralUtil.getNormalTypeface(requireContext())
        robotoMendium = GeneralUtil.getMediumTypeface(requireContext())
        showView()

        // All six controls route to onClick, which tells them apart by view id.
        binding.fragmentPrinterAutomaticModeTv.setOnClickListener(this)
        binding.fragmentPrinterManualModeTv.setOnClickListener(this)
        binding.fragmentPrinterOnePrinterOptionBtn.setOnClickListener(this)
        binding.fragmentPrinterRoundRobinOptionBtn.setOnClickListener(this)
        binding.fragmentPrinterFinishSetupBtn.setOnClickListener(this)
        binding.fragmentPrinterRefreshIv.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is not invoked, so the edit item
        // would never appear.
        setHasOptionsMenu(true)
    }

    /**
     * Chooses the layout from the saved setup: no record, or one marked isEditSetup, opens setup,
     * while a finished record opens settings. The database read happens on the calling thread;
     * only the view switch is posted to the UI thread.
     */
    fun showView() {
        var isDataAvail = true
        val printerSetup =
            OrganizerApplication.database.getPrinterSetup(EventService.getEvent()!!.id)
        activity?.runOnUiThread {
            isDataAvail = false
            if (printerSetup == null) {
                isEditVisibile = false
                showPrinterSetup()
            } else if (printerSetup.isEditSetup) {
                isEditVisibile = false
                showPrinterSetup()
            } else {
                isEditVisibile = true
                showPrinterSetting()
            }
        }
    }

    /**
     * Showing setup also runs onNetworkChange with the current connectivity, which loads the
     * printer list and applies any saved choices.
     */
    private fun showPrinterSetup() {
        activity?.runOnUiThread {
            binding.fragmentPrinterSettingLt.activityPrinterSettingView?.makeGone()
            binding.fragmentPrinterSetupLt?.makeVisible()
            onNetworkChange(NetworkUtil.isNetworkAvailable())
        }
    }


    /**
     * Builds networkPrintersList from the printers cached in EventService and picks the initial
     * selection. With no connection it only shows a toast and leaves the list as it was.
     */
    fun getNetworkPrinters() {
        if (NetworkUtil.isNetworkAvailable()) {
            val networkPrinters = EventService.getNetworkPrinter()
            networkPrintersList = ArrayList<NetworkPrinter>()
            var isFirst = true
            activity?.runOnUiThread {
                if (networkPrinters != null) {
                    networkPrinters.networkPrinter.forEach { printer ->
                        if (printer?.status == null || printer.status.value == 1) {
                            val networkPrinter = NetworkPrinter()
                            networkPrinter.id = printer.id
                            networkPrinter.name = printer.name
                            networkPrinter.isSelected = false


                            // printerSetupDb is only assigned in getNetWorkPrinterDetails. When it
                            // is null, the last branch applies. A saved record with a null
                            // printerId (round robin), or no saved record, selects the first
                            // offered printer. A saved printerId selects only the matching
                            // printer, and isFirst is cleared so no fallback is chosen.
                            if (printerSetupDb != null) {
                                if (printerSetupDb!!.printerId == null) {
                                    if (isFirst) {
                                        printerSetup.printerId = printer.id
                                        isFirst = false
                                        networkPrinter.isSelected = true
                                    }
                                } else {
                                    isFirst = false
                                    if (printerSetupDb!!.printerId == printer.id) {
                                        printerSetup.printerId = printer.id
                                        networkPrinter.isSelected = true
                                    }
                                }

                            } else if (isFirst) {
                                printerSetup.printerId = printer.id
                                isFirst = false
                                networkPrinter.isSelected = true
                            }
                            networkPrintersList?.add(networkPrinter)
                        }
                    }
                    // Rebuilding through updateNetworkPrinterList applies the round-robin flag and
                    // binds the adapter. When the cache is null, the list stays empty and
                    // setAdapter shows the not-available state.
                    updateNetworkPrinterList(printerSetup.printerId, false)
                } else {
                    updateNetworkPrinterList(printerSetup.printerId, false)

                }
            }
        } else {
            GeneralUtil.showToaster(
                requireActivity(),
                requireActivity().getString(R.string.no_internet_connection)
            )
        }
    }


    /**
     * Fetches the printer list from the API on an io thread. The refresh icon is dimmed to 0.5
     * while the request runs and restored to 1 on success or error. On success the response is
     * stored in EventService before getNetworkPrinters runs, because that method reads its
     * printers from that store.
     */
    private fun refreshLayout() {
        binding.fragmentPrinterRefreshIv.alpha = 0.5f
        if (event != null) {
            val disposable = OrganizerApplication.apiService
                .getNetworkPrinters(event.portal, event.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSuccess { printers: NetworkPrinters ->
                    //on got the response, resetting the refresh button
                    activity?.runOnUiThread {
                        binding.fragmentPrinterRefreshIv.alpha = 1f
                        EventService.setPrinterSetup(event.id, printers)
                        getNetworkPrinters()
                    }
                }
                .subscribe({ }, {
                    binding.fragmentPrinterRefreshIv.alpha = 1f
                })
            // The subscription is handed to the current activity's dispose method, if an activity
            // is current.
            OrganizerApplication.context.getCurrentActivity()?.dispose(
                disposable
            )
        }
    }


    /**
     * Binds the setup list with a new adapter, or shows the not-available state when the list is
     * empty.
     */
    private fun setAdapter(networkPrintersList: ArrayList<NetworkPrinter>) {
        this.activity?.runOnUiThread {

            if (networkPrintersList.size > 0) {
                binding.fragmentPrinterPrintersRv?.makeVisible()
                binding.fragmentPrinterNotAvailableLt?.makeGone()


                this.networkListViewAdapter = ListViewAdapter(
                    R.layout.item_printer,
                    networkPrintersList,
                    { networkPrinter, _, tileView -> bindNetworkAdapter(networkPrinter, tileView) },
                    { networkPrinter, _ ->
                        action = true
                        if (networkPrintersList.size > 0) {
                            // An alpha of 1 is what onClick checks before accepting a finish tap;
                            // 0.5 marks the button as disabled.
                            binding.fragmentPrinterFinishSetupBtn.alpha = 1f
                        }
                        // A tap rebuilds the list around the tapped printer, which calls back into
                        // setAdapter with a new adapter. In round robin, every printer stays
                        // selected.
                        updateNetworkPrinterList(networkPrinter.id, false)
                    },
                    { _, _ -> emptyList() }
                )

                binding.fragmentPrinterPrintersRv.setAdapter(networkListViewAdapter)
            } else {
                // At 0.5 the finish button ignores taps, since onClick returns unless its alpha is
                // exactly 1.
                binding.fragmentPrinterFinishSetupBtn?.alpha = 0.5f

                binding.fragmentPrinterPrintersRv?.makeGone()

                //Showing Not Available State
                binding.fragmentPrinterNotAvailableLt?.makeVisible()

                binding.fragmentPrinterOptionsNameTv?.makeGone()
            }
        }
    }


    /**
     * Draws one setup tile. The unselected look is applied first on every bind, so only isSelected
     * decides the final state. A selected printer is also copied into selectedNetworkPrinter.
     */
    private fun bindNetworkAdapter(
        networkPrinter: NetworkPrinter,
        tileView: View
    ) {
        val printerNameTv =
            tileView.findViewById<TextView>(R.id.item_printer_name_tv)
        val printerLt: LinearLayout = tileView.findViewById(R.id.item_printer_lt)
        val selectedIconTv = tileView.findViewById<ImageView>(R.id.item_printer_selected_iv)

        printerNameTv.text = networkPrinter.name
        selectedIconTv.visibility = View.INVISIBLE

        printerLt.setBackgroundResource(R.drawable.bg_unselected)
        if (networkPrinter.isSelected) {
            selectedNetworkPrinter = NetworkPrinter()
            selectedNetworkPrinter.isSelected = true
            selectedNetworkPrinter.name = networkPrinter.name
            selectedNetworkPrinter.id = networkPrinter.id

            selectedIconTv.makeVisible()

            printerLt.setBackgroundResource(R.drawable.bg_selected)
        }
    }

    /**
     * Each choice updates state before refreshing the views. isRoundrobin and the option buttons'
     * selected flags are set first, because updatePrinterOption reads the button state and
     * updateNetworkPrinterList reads the flag.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.fragment_printer_automatic_mode_tv -> {
                action = true
                updatePrinterMode(true)
            }

            R.id.fragment_printer_manual_mode_tv -> {
                action = true
                updatePrinterMode(false)
            }
            R.id.fragment_printer_one_printer_option_btn -> {
                action = true
                isRoundrobin = false
                binding.fragmentPrinterOnePrinterOptionBtn.isSelected = true
                binding.fragmentPrinterRoundRobinOptionBtn.isSelected = false
                // One-printer mode keeps the printer already in the draft; if that is null,
                // updatePrinterOption falls back to the first listed printer.
                updatePrinterOption(printerSetup.printerId)
            }
            R.id.fragment_printer_round_robin_option_btn -> {
                action = true
                isRoundrobin = true
                binding.fragmentPrinterRoundRobinOptionBtn.isSelected = true
                binding.fragmentPrinterOnePrinterOptionBtn.isSelected = false
                // Round robin passes null; with isRoundrobin already set, every printer is marked
                // selected.
                updatePrinterOption(null)
            }
            R.id.fragment_printer_finish_setup_btn -> {
                // Finish is accepted only while its alpha is 1. The code sets that value once
                // printers are listed and sets 0.5 when none are.
                if (binding.fragmentPrinterFinishSetupBtn.alpha != 1f) return
                dialog = ActivityCommonsUtil.showPrinterSetupDone(
                    context!!,
                    null,
                    getString(R.string.done)
                ) {
                    activity?.runOnUiThread {
                        // A null printerId is how round robin is stored; showPrinterSetting reads
                        // it back the same way.
                        if (isRoundrobin) {
                            printerSetup.printerId = null
                        }
                        // With isEditSetup false, showView opens the settings layout for this
                        // event from now on.
                        printerSetup.isEditSetup = false
                        isEditVisibile = true
                        OrganizerApplication.database.insertPrinterSetup(printerSetup)
                        dialog!!.dismiss()
                        showPrinterSetting()
                    }
                }

                // The dialog is shown after the assignment, so the callback's dialog!! refers to
                // this instance.
                dialog!!.show()
            }
            R.id.fragment_printer_refresh_iv -> {
                refreshLayout()
            }
            // This id belongs to the refresh icon in the settings layout, wired in
            // showPrinterSetting.
            R.id.activity_printer_settings_refresh_iv -> {
                getPrinters(printerId, event)
            }
        }
    }

    /**
     * Marks which printers are selected and rebinds the list, with selection following
     * isRoundrobin. In single mode, printerId is written to the draft and only the matching
     * printer is selected: id B over A, B, C selects just B. In round robin all three are
     * selected, and the draft's printerId is left as it was.
     */
    private fun updateNetworkPrinterList(printerId: String?, isSelectAll: Boolean) {
        val isSelectAll_ = isRoundrobin
        if (!isSelectAll_) {
            printerSetup.printerId = printerId
        }

        val networkPrinterList = mutableListOf<NetworkPrinter>()

        if (networkPrintersList != null) {
            for (printer in networkPrintersList!!) {
                val networkPrinter = NetworkPrinter()
                networkPrinter.name = printer.name
                networkPrinter.id = printer.id

                // The existing objects are flagged in place and carried into the new list.
                printer.isSelected =
                    isSelectAll_ || printerId == printer.id
                networkPrinterList.add(printer)
            }
            // networkPrintersList is replaced with a new ArrayList holding the same entries.
            networkPrintersList = ArrayList()
            networkPrintersList!!.addAll(networkPrinterList)
        } else {
            // With no list built yet, the printers come straight from the EventService cache,
            // without the status filter that getNetworkPrinters applies. If that cache is null or
            // empty, networkPrintersList stays null and an empty list is bound.
            val printers = EventService.getNetworkPrinter();
            if (printers != null && printers.networkPrinter.size > 0) {
                for (printer in printers.networkPrinter) {
                    val networkPrinter = NetworkPrinter()
                    networkPrinter.name = printer.name
                    networkPrinter.id = printer.id
                    networkPrinter.isSelected =
                        isSelectAll_ || printerId == printer.id
                    networkPrinterList.add(networkPrinter)
                }
                networkPrintersList = ArrayList()
                networkPrintersList!!.addAll(networkPrinterList)
            }
        }

        // setAdapter receives the local list, which holds the same entries as networkPrintersList.
        setAdapter(networkPrinterList as ArrayList<NetworkPrinter>)
    }


    /**
     * Caches the saved record in printerSetupDb and applies it, or the defaults, to the mode and
     * option toggles. The toggles are only touched when printers are listed; with an empty or
     * missing list they stay unchanged.
     */
    private fun getNetWorkPrinterDetails() {
        activity?.runOnUiThread {

            val printerSetUp =
                OrganizerApplication.database.getPrinterSetup(EventService.getEvent()!!.id)
            if (printerSetUp != null) {
                printerSetupDb = printerSetUp
            }


            if (networkPrintersList != null && networkPrintersList!!.size > 0) {
                // No saved record, or a saved printerId, selects one printer; a saved record with
                // a null printerId selects round robin. isRoundrobin is set here, before
                // updatePrinterOption relies on it.
                if (printerSetUp == null || printerSetUp.printerId != null) {
                    binding.fragmentPrinterOnePrinterOptionBtn?.isSelected = true
                    binding.fragmentPrinterRoundRobinOptionBtn?.isSelected = false
                    isRoundrobin = false
                } else {
                    binding.fragmentPrinterOnePrinterOptionBtn?.isSelected = false
                    binding.fragmentPrinterRoundRobinOptionBtn?.isSelected = true
                    isRoundrobin = true
                }

                if (printerSetUp != null) {
                    printerSetup.printerId = printerSetUp.printerId
                    updatePrinterMode(printerSetUp.autoCheckIn)
                    updatePrinterOption(printerSetUp.printerId)
                } else {
                    // Without a saved record the draft defaults to automatic mode. The printerId
                    // field is null unless the settings layout set it, which lets
                    // updatePrinterOption fall back to the first printer.
                    updatePrinterMode(true)
                    updatePrinterOption(printerId)
                }
            }
        }
    }

    /**
     * Highlights the chosen mode with the selected background and medium typeface, and stores the
     * choice in the draft's autoCheckIn. It also enables finish when at least one printer is
     * listed.
     */
    fun updatePrinterMode(isAutomaticPrint: Boolean) {
        activity?.runOnUiThread {
            if (networkPrintersList != null) {
                if (networkPrintersList!!.size > 0) {
                    binding.fragmentPrinterFinishSetupBtn.alpha = 1f
                }
            }
            if (isAutomaticPrint) {
                binding.fragmentPrinterManualModeTv.setBackgroundResource(R.drawable.bg_unselected)
                binding.fragmentPrinterAutomaticModeTv.setBackgroundResource(R.drawable.bg_selected)
                binding.fragmentPrinterManualModeTv.typeface = roboto
                binding.fragmentPrinterAutomaticModeTv.typeface = robotoMendium
                printerSetup.autoCheckIn = true
            } else {
                binding.fragmentPrinterManualModeTv.setBackgroundResource(R.drawable.bg_selected)
                binding.fragmentPrinterAutomaticModeTv.setBackgroundResource(R.drawable.bg_unselected)
                printerSetup.autoCheckIn = false
                binding.fragmentPrinterAutomaticModeTv.typeface = roboto
                binding.fragmentPrinterManualModeTv.typeface = robotoMendium
            }
        }
    }

    /**
     * Redraws the option toggles from the one-printer button's selected flag, so that flag must be
     * set first. In one-printer mode, a given id goes into the draft; a null id falls back to the
     * first listed printer, which updateNetworkPrinterList then records because round robin is
     * off. In round robin the list is rebuilt with every printer selected.
     */
    fun updatePrinterOption(printerId: String?) {
        // Copied into a local var so the fallback can replace it inside the posted block.
        var printerId = printerId
        activity?.runOnUiThread {
            if (binding.fragmentPrinterOnePrinterOptionBtn.isSelected) {
                binding.fragmentPrinterOnePrinterOptionBtn.setBackgroundResource(R.drawable.bg_selected)
                binding.fragmentPrinterRoundRobinOptionBtn.setBackgroundResource(R.drawable.bg_unselected)
                binding.fragmentPrinterDialogRoundRobinTv.makeGone()
                binding.fragmentPrinterOptionsNameTv.makeVisible()
                binding.fragmentPrinterRoundRobinOptionBtn.typeface = roboto
                binding.fragmentPrinterOnePrinterOptionBtn.typeface = robotoMendium

                if (networkPrintersList != null) {
                    if (networkPrintersList!!.size > 0) {
                        if (printerId != null) {
                            printerSetup.printerId = printerId
                        } else {
                            printerId = networkPrintersList!!.get(0).id
                        }
                        binding.fragmentPrinterFinishSetupBtn.alpha = 1f
                        updateNetworkPrinterList(printerId, false)
                    }
                }
            } else {
                binding.fragmentPrinterRoundRobinOptionBtn.setBackgroundResource(R.drawable.bg_selected)
                binding.fragmentPrinterOnePrinterOptionBtn.setBackgroundResource(R.drawable.bg_unselected)
                // Hiding through post defers it to a later pass of the main thread's message
                // queue.
                binding.fragmentPrinterOptionsNameTv.post {
                    binding.fragmentPrinterOptionsNameTv.makeGone()
                }
                binding.fragmentPrinterDialogRoundRobinTv.makeVisible()

                binding.fragmentPrinterRoundRobinOptionBtn.typeface = robotoMendium
                binding.fragmentPrinterOnePrinterOptionBtn.typeface = roboto

                if (networkPrintersList != null) {
                    if (networkPrintersList!!.size > 0) {
                        binding.fragmentPrinterFinishSetupBtn.alpha = 1f
                        updateNetworkPrinterList(printerId, true)
                    }
                }
            }
        }
    }


    /**
     * Called from showPrinterSetup with the current connectivity; getNetworkPrinters checks the
     * network on its own. With settings showing, the list is rebuilt around the saved printerId,
     * and a null id selects all. Otherwise the list is reloaded from the cache. Both branches then
     * apply the saved details.
     */
    override fun onNetworkChange(isNetworkAvailable: Boolean) {
        if (isEditVisibile) {
            val printerId = printerId
            updateNetworkPrinterList(printerId, printerId == null)
            getNetWorkPrinterDetails()
        } else {
            getNetworkPrinters()
            getNetWorkPrinterDetails()
        }
    }

    /**
     * Switches to the settings layout and fills it from the saved record: mode text from
     * autoCheckIn, and option text from whether printerId is null. The saved id is copied to the
     * printerId field, and getPrinters fetches live statuses for the list. With no saved record,
     * only the layout switch and the menu change happen.
     */
    fun showPrinterSetting() {
        binding.fragmentPrinterSettingLt.activityPrinterSettingView.makeVisible()
        binding.fragmentPrinterSetupLt?.makeGone()
        if (editMenu != null) {
            editMenu!!.isVisible = true
        }
        val printerSetup =
            OrganizerApplication.database.getPrinterSetup(EventService.getEvent()!!.id)
        if (printerSetup != null) {
            if (binding.fragmentPrinterSettingLt.activityPrinterSettingPrintingModeDataTv != null) {
                binding.fragmentPrinterSettingLt.activityPrinterSettingPrintingModeDataTv.text =
                    if (printerSetup.autoCheckIn) resources.getString(R.string.automatic) else resources.getString(
                        R.string.manual
                    )
            }
            if (binding.fragmentPrinterSettingLt.activityPrinterSettingPrintingOptionDataTv != null) {
                binding.fragmentPrinterSettingLt.activityPrinterSettingPrintingOptionDataTv.text =
                    if (printerSetup.printerId != null) resources.getString(R.string.print_one_printer) else resources.getString(
                        R.string.print_round_robin
                    )
            }

            printerId = printerSetup.printerId

            getPrinters(printerId, event)
        }

        // The settings refresh icon shares onClick, which routes it to getPrinters.
        if (binding.fragmentPrinterSettingLt.activityPrinterSettingsRefreshIv != null) {
            binding.fragmentPrinterSettingLt.activityPrinterSettingsRefreshIv.setOnClickListener(
                this
            )
        }
    }


    /**
     * Binds the configured-printer list in the settings layout; taps on its tiles do nothing.
     */
    fun setAdapter_(networkPrinters: ArrayList<NetworkPrinter>) {
        val printersAdapter = ListViewAdapter(
            R.layout.item_configured_printer,
            networkPrinters,
            { networkPrinter, _, tileView -> bindPrinterAdapter(networkPrinter, tileView) },
            { _, _ -> },
            { _, _ -> emptyList() }
        )

        binding?.fragmentPrinterSettingLt?.activityPrinterSettingPrintingPrinterRv?.adapter =
            printersAdapter
    }

    /**
     * Maps status 1, 2 and 3 to active, idle and pause, each with its own text and badge colors.
     * Any other value gets the default colors and an empty label.
     */
    private fun bindPrinterAdapter(
        networkPrinter: NetworkPrinter,
        tileView: View
    ) {
        val printerNameTv =
            tileView.findViewById<TextView>(R.id.item_configured_printer_name_tv)
        val printerStatusTv =
            tileView.findViewById<TextView>(R.id.item_configured_printer_status_tv)

        printerNameTv.text = networkPrinter.name

        var textColor: Int
        var backgroundColor: Int
        var status: String

        var defaultTextColor = resources.getColor(R.color.magic_mint)
        var defaultBackgroundColor = resources.getColor(R.color.deep_sea)


        when (networkPrinter.status) {
            1 -> {
                textColor = resources.getColor(R.color.deep_sea)
                backgroundColor = resources.getColor(R.color.magic_mint)
                status = "●  " + resources.getString(R.string.active)

            }
            2 -> {
                textColor = resources.getColor(R.color.science_blue)
                backgroundColor = resources.getColor(R.color.french_pass)
                status = "●  " + resources.getString(R.string.idle)

            }
            3 -> {
                textColor = resources.getColor(R.color.tahiti_gold)
                backgroundColor = resources.getColor(R.color.butter_milk)
                status = "●  " + resources.getString(R.string.pause)

            }
            else -> {
                textColor = defaultTextColor
                backgroundColor = defaultBackgroundColor
                status = ""
            }
        }

        printerStatusTv.setTextColor(textColor);
        // The tint is applied to the status view's existing background drawable, so that view must
        // have one.
        printerStatusTv.background.setTint(backgroundColor)

        printerStatusTv.text = status

    }

    /**
     * Fetches printers for the settings layout, dimming the settings refresh icon while the call
     * runs. On success the response is stored in EventService, the setup list is rebuilt from it,
     * and the settings list is shown from the response itself. Without a connection, only a toast
     * is shown.
     */
    private fun getPrinters(printerId: String?, event: Event?) {
        if (NetworkUtil.isNetworkAvailable()) {
            if (event != null) {
                binding.fragmentPrinterSettingLt.activityPrinterSettingsRefreshIv.alpha = 0.5f
                val disposable = OrganizerApplication.apiService
                    .getNetworkPrinters(event.portal, event.id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                    .doOnSuccess { printers: NetworkPrinters ->
                        //on got the response, resetting the refresh button
                        activity?.runOnUiThread {
                            binding.fragmentPrinterSettingLt.activityPrinterSettingsRefreshIv.alpha =
                                1f
                            //Setting data to the event

                            EventService.setPrinterSetup(event.id, printers)
                            getNetworkPrinters()
                            showNetworkPrinters(printers)
                        }
                    }
                    .subscribe({ }, {
                        binding.fragmentPrinterSettingLt.activityPrinterSettingsRefreshIv.alpha =
                            1f
                    })
                OrganizerApplication.context.getCurrentActivity()?.dispose(
                    disposable
                )
            }
        } else {
            GeneralUtil.showToaster(
                requireActivity(),
                requireActivity().getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Builds the settings list from the response; a null argument binds an empty list. With
     * printerId null (round robin), every printer is listed and a missing status counts as 1,
     * shown as active. Otherwise only the printer whose id equals printerId is kept; the list is
     * reset at each match, so at most one entry remains. No status filter applies here, so idle or
     * paused printers appear with their status.
     */
    fun showNetworkPrinters(networkPrinters: NetworkPrinters? = null) {
        activity?.runOnUiThread {
            var networkPrinters_ = mutableListOf<NetworkPrinter>()
            if (networkPrinters != null) {
                networkPrinters.networkPrinter.forEach { printer ->
                    if (printerId == null) {
                        val networkPrinter: NetworkPrinter = NetworkPrinter()
                        networkPrinter.id = printer.id
                        networkPrinter.name = printer.name
                        networkPrinter.isSelected = true
                        if (printer.status == null) {
                            networkPrinter.status = 1
                        } else {
                            networkPrinter.status = printer.status.value
                        }
                        networkPrinters_.add(networkPrinter)

                    } else {
                        if (printerId == printer.id) {
                            networkPrinters_ = mutableListOf<NetworkPrinter>()
                            val networkPrinter: NetworkPrinter = NetworkPrinter()
                            networkPrinter.id = printer.id
                            networkPrinter.name = printer.name
                            if (printer.status == null) {
                                networkPrinter.status = 1
                            } else {
                                networkPrinter.status = printer.status.value
                            }
                            networkPrinter.isSelected = true
                            networkPrinters_.add(networkPrinter)
                        }
                    }
                }
            }
            setAdapter_(networkPrinters_ as ArrayList<NetworkPrinter>)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_printer_menu, menu)
        editMenu = menu.findItem(R.id.printer_edit)
        // The edit item starts hidden unless the settings layout is showing; showPrinterSetting
        // makes it visible later.
        if (!isEditVisibile) {
            editMenu!!.setVisible(false)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // Edit reopens setup by copying the saved record with isEditSetup true and writing it
            // back, so showView also opens setup on return. If no record is saved, nothing
            // changes, yet the selection is still reported as handled.
            R.id.printer_edit -> {
                val printerSetupDb =
                    OrganizerApplication.database.getPrinterSetup(EventService.getEvent()!!.id)
                activity?.runOnUiThread {
                    val printerDb = PrinterSetup()
                    if (printerSetupDb != null) {
                        printerDb.printerId = printerSetupDb.printerId
                        printerDb.autoCheckIn = printerSetupDb.autoCheckIn
                        printerDb.eventId = "" + printerSetupDb.eventId
                        printerDb.isEditSetup = true

                        OrganizerApplication.database.insertPrinterSetup(printerDb)
                        isEditVisibile = false
                        showPrinterSetup()
                        item.isVisible = false
                    }
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Reopens setup like the edit menu item, but writes the record on an io thread and switches to
     * the setup layout without waiting for that write.
     */
    override fun onOptionMenuSelected(item: MenuItem?, isOpen: Boolean) {
        val printerSetupDb =
            OrganizerApplication.database.getPrinterSetup(EventService.getEvent()!!.id)
        activity?.runOnUiThread {
            val printerDb = PrinterSetup()
            if (printerSetupDb != null) {
                printerDb.printerId = printerSetupDb.printerId
                printerDb.autoCheckIn = printerSetupDb.autoCheckIn
                printerDb.eventId = printerSetupDb.eventId
                printerDb.isEditSetup = true

                val disposable = Completable.fromAction {
                    OrganizerApplication.database.insertPrinterSetup(printerDb)
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                OrganizerApplication.context.getCurrentActivity()?.dispose(
                    disposable
                )
                showPrinterSetup()
                if (item != null) {
                    item.isVisible = false
                }
            }
        }
        super.onOptionMenuSelected(item, isOpen)
    }


}
