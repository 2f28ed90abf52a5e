/*
 * Hosts the printer setup flow as a Compose navigation graph inside a fragment and keeps the host
 * toolbar and options menu in step with whichever screen is showing. onCreateView builds a
 * ComposeView whose content creates a NavController, starts network printer fetching for the
 * current event, and registers a destination listener. That listener records the route in
 * currentRoute and invalidates the menu. onCreateOptionsMenu then reads currentRoute to decide
 * whether the settings item shows, and both menu callbacks send that item to the preference
 * activity.
 */
package com.zoho.backstage.organizer.fragment.printer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.material3.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.PrinterPreferenceActivity
import com.zoho.backstage.organizer.apiManager.PrinterApiManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.databinding.EventHomeToolbarBinding
import com.zoho.backstage.organizer.databinding.FragmentPrinterSetupBinding
import com.zoho.backstage.organizer.fragment.EventHomeFragment
import com.zoho.backstage.organizer.navigation.PrinterSetupNavigation
import com.zoho.backstage.organizer.navigation.PrinterSetupRoute
import com.zoho.backstage.organizer.repository.PrinterSetupRepository
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.viewModelProviderFactoryOf
import com.zoho.backstage.organizer.viewModel.printer.PrinterSetupViewModel

/**
 * Writes title and subtitle into the host's toolbar views passed in here rather than owning a
 * toolbar. After rotation or process death the system rebuilds it without them, and MoreActivity
 * replaces it with a new one.
 */
class PrinterSetupFragment(val eventHomeToolbarBinding: EventHomeToolbarBinding? = null) : EventHomeFragment() {

    val binding: FragmentPrinterSetupBinding by lazy { FragmentPrinterSetupBinding.inflate(layoutInflater) }

    private val printerSetupViewModel: PrinterSetupViewModel by viewModels {
        // The factory lambda builds the view model with a new PrinterSetupRepository. It runs only
        // when no instance exists yet in this fragment's ViewModelStore.
        viewModelProviderFactoryOf { PrinterSetupViewModel(PrinterSetupRepository()) }
    }
    /**
     * Holds the route last reported by the destination listener. It stays null until the first
     * destination arrives, so the settings item starts hidden.
     */
    private var currentRoute: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val navController = rememberNavController()
                // The !! throws if no event is loaded when the content composes.
                val event = EventService.event!!
                PrinterApiManager.getNetworkPrintersAndMigrate(event)

                // Update the toolbar title and options menu for the current screen
                DisposableEffect(navController) {
                // For example, NetworkPrinterSetupScreen sets the title to the print option string
                // and hides the subtitle. Any other route shows the event name with a printer
                // setup subtitle. The !! throws if the fragment was built without a toolbar
                // binding.
                val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                    currentRoute = destination.route
                    // This asks the activity to rebuild the menu, so onCreateOptionsMenu runs
                    // again with the newly stored route.
                    activity?.invalidateOptionsMenu()
                    if (currentRoute == PrinterSetupRoute.NetworkPrinterSetupScreen.route) {
                        eventHomeToolbarBinding!!.eventHomeToolbar.text = context.getString(R.string.label_printer_setup_printOption_title)
                        ViewUtil.makeGone(eventHomeToolbarBinding.eventHomeToolbarSubtitleTv)
                    } else {
                        eventHomeToolbarBinding!!.eventHomeToolbar.text = event.translationModel?.name
                        ViewUtil.makeVisible(eventHomeToolbarBinding.eventHomeToolbarSubtitleTv)
                        eventHomeToolbarBinding.eventHomeToolbarSubtitleTv.text = context.getString(R.string.printer_setup)
                    }
                }
                navController.addOnDestinationChangedListener(listener)
                // This removes the listener when the effect leaves composition or the
                // NavController key changes, so a stale listener never writes to the toolbar.
                onDispose { navController.removeOnDestinationChangedListener(listener) }
                }
                Surface(modifier = Modifier.background(colorResource(R.color.authens_grey))) {
                    PrinterSetupNavigation(navController, printerSetupViewModel)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.setting_menu, menu)
        // Settings are only offered on the connected printers screen
        menu.findItem(R.id.action_setting)?.isVisible = currentRoute == "ConnectedPrintersScreen"
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_setting) {
            navigateToPrinterPreference()
            // Returning true marks the click consumed. Other items fall through to the superclass.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles the same settings item through the EventHomeFragment callback. isOpen is not used
     * here.
     */
    override fun onOptionMenuSelected(item: MenuItem?, isOpen: Boolean) {
        when (item?.itemId) {
            R.id.action_setting -> navigateToPrinterPreference()
        }
    }

    private fun navigateToPrinterPreference() {
        val intent = Intent(context, PrinterPreferenceActivity::class.java)
        // The safe call makes this a no-op when the fragment is not attached to an activity.
        activity?.startActivity(intent)
    }

    companion object
}
