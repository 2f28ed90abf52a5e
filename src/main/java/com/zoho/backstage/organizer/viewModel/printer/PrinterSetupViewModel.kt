/*
 * Exposes one event's printer and scanner setup to the UI by forwarding to PrinterSetupRepository,
 * with every call keyed by the event id captured at construction. On creation it starts three
 * coroutines in viewModelScope. Two of them copy the repository's selected-printer and
 * network-printer flows into read-only state flows, and the third loads the auto-print flag and
 * the primary printer, asking for the setup pop-up when no primary printer exists. Writes are
 * launched in viewModelScope without returning a job, so callers cannot wait for them, while
 * several queries return repository results directly or as cold flows.
 */
package com.zoho.backstage.organizer.viewModel.printer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.model.ScannerOptionsType
import com.zoho.backstage.organizer.model.printer.NetworkPrinterEntity
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.model.printer.PrinterSetting
import com.zoho.backstage.organizer.model.printer.PrinterSetupType
import com.zoho.backstage.organizer.model.printer.SelectedPrinterEntity
import com.zoho.backstage.organizer.repository.PrinterSetupRepository
import com.zoho.backstage.organizer.util.PreferencesUtil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PrinterSetupViewModel(
    private val printerSetupRepository: PrinterSetupRepository
) : ViewModel() {
    /**
     * Set by the third init coroutine and stays false until that coroutine has run.
     */
    private var isAutoPrintEnabled = false
    /**
     * Null both before the first load and when the event has no primary printer, so null alone
     * does not tell the two apart.
     */
    private val primaryPrinter = MutableStateFlow<SelectedPrinterEntity?>(null)
    /**
     * Read once when the ViewModel is created, falling back to an empty string when no event is
     * loaded; a later event change is not picked up by the calls that use it.
     */
    val eventId = EventService.event?.id ?: ""
    val portalId = PortalService.selectedPortal().id

    private val _allSelectedPrinters = MutableStateFlow<List<SelectedPrinterEntity>?>(null)
    /**
     * Read-only view that holds null until the repository flow first emits.
     */
    val allSelectedPrinters = _allSelectedPrinters.asStateFlow()

    private val _networkPrinters = MutableStateFlow<List<NetworkPrinterEntity>>(emptyList())
    val networkPrinters = _networkPrinters.asStateFlow()

    /**
     * A missing preference, or one with no scanner type, maps to the back camera. The upstream
     * query stays active for 5 seconds after the last subscriber leaves, so a quick resubscribe
     * reuses it instead of restarting.
     */
    val defaultScannerTypeFlow: StateFlow<Int> = printerSetupRepository
        .getEventPreference(eventId)
        .map { it?.defaultScannerType ?: ScannerOptionsType.BACK_CAMERA.value }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ScannerOptionsType.BACK_CAMERA.value
        )


    init {
        // Collects until viewModelScope is cancelled, and each emission replaces the whole list.
        viewModelScope.launch {
            printerSetupRepository.getAllPrintersList(eventId).collect { printers ->
                _allSelectedPrinters.value = printers
            }
        }
        viewModelScope.launch {
            printerSetupRepository.getAllNetworkPrinters(eventId).collect { printers ->
                _networkPrinters.value = printers
            }
        }
        // The steps run in sequence: the auto-print flag is loaded first, then the primary
        // printer, and the null check reads the freshly assigned value.
        viewModelScope.launch {
            isAutoPrintEnabled = printerSetupRepository.isAutoPrintEnabled(eventId)
            primaryPrinter.value = printerSetupRepository.getPrimaryPrinter(eventId)
            // No primary printer yet: ask for the printer setup pop-up
            if (primaryPrinter.value == null) {
                // This only raises the flag; nothing in this class sets it back to false.
                EventService.updateShowPrinterSetupPopUp(true)
            }
        }
    }

    fun getPrinterSetupTypes(isNetworkPrinterAvailable: Boolean): List<PrinterSetupType> {
        return printerSetupRepository.getPrinterSetupList(eventId, isNetworkPrinterAvailable)
    }

    fun updateSelectedScannerType(scannerType: Int){
        viewModelScope.launch {
            printerSetupRepository.updateScannerType(eventId,scannerType)
        }
    }

    fun insertSelectedPrinter(selectedPrinterEntity: SelectedPrinterEntity) {
        viewModelScope.launch {
            printerSetupRepository.insertSelectedPrinter(selectedPrinterEntity)
        }
    }

    fun insertPrinterPreference(printerPreference: PrinterPreference) {
        viewModelScope.launch {
            printerSetupRepository.insertPrinterPreference(printerPreference)
            // Reads the current event again instead of using eventId, and clears the skipped flag
            // only after the insert has returned.
            val id = EventService.event?.id ?: ""
            PreferencesUtil.setPrinterSetupSkipped(id, false)
        }
    }

    /**
     * Reloads primaryPrinter. Writes launched earlier run in their own coroutines, so this reload
     * is not ordered after them.
     */
    fun fetchConnectedPrinterDetails() {
        viewModelScope.launch {
            primaryPrinter.value = printerSetupRepository.getPrimaryPrinter(eventId)
        }
    }

    fun isPrinterConfiguredBasedOnType(printerType :Int) : Boolean{
        return printerSetupRepository.isPrinterConfiguredBasedOnType(eventId ,printerType)
    }

    /**
     * Makes the same repository call as isPrinterConfiguredBasedOnType and returns a Boolean, not
     * a preference.
     */
    fun getPrinterPreferenceBasedOnType(printerType: Int) : Boolean{
        return printerSetupRepository.isPrinterConfiguredBasedOnType(eventId, printerType = printerType)
    }

    fun isPrinterPreferenceAvailable() : Boolean{
        return printerSetupRepository.isPrinterPreferenceAvailable(eventId)
    }

    fun removeSelectedNetworkPrinter(id : String){
        viewModelScope.launch {
            printerSetupRepository.deleteSelectedPrinterById(eventId, id)
        }
    }

    fun insertPrintingSetting(printerSetting: PrinterSetting){
        viewModelScope.launch {
            printerSetupRepository.insertPrintingSetting(printerSetting)
        }
    }

    fun isPrinterSettingAvailable() :Boolean{
        return printerSetupRepository.isPrinterSettingAvailable(eventId)
    }

    /**
     * Clears the default mark on every printer of this event; makeDefaultPrinter sets a single
     * printer separately.
     */
    fun updateAllPrintersDefaultAsFalse(){
        viewModelScope.launch {
            printerSetupRepository.updateAllPrintersDefaultAsFalse(eventId = eventId)
        }
    }

    fun getPrinterPreferenceByEventID(): PrinterPreference? {
        return printerSetupRepository.getPrinterPreferenceByEventID(eventId)
    }

    /**
     * Each call returns a fresh flow from the repository, independent of the networkPrinters state
     * flow collected in init.
     */
    fun getAllNetworkPrinters(): Flow<List<NetworkPrinterEntity>> {
        return printerSetupRepository.getAllNetworkPrinters(eventId)
    }

    fun makeDefaultPrinter(selectedPrinterEntity: SelectedPrinterEntity){
        viewModelScope.launch {
            printerSetupRepository.markDefaultPrinter(selectedPrinterEntity)
        }
    }

    /**
     * Cold flow: the query runs only while the caller collects it.
     */
    fun isNetworkPrintersAvailable() : Flow<Boolean>{
        return printerSetupRepository.isNetworkPrintersAvailable(eventId)
    }

    fun getActivePrinterAvailable(): Flow<Boolean> {
        return printerSetupRepository.getActivePrinterAvailable(eventId)
    }

}
