package com.zoho.backstage.organizer.kiosk.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.kiosk.model.KioskEventPasscode
import com.zoho.backstage.organizer.kiosk.repository.KioskRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class KioskPasscodeViewmodel(eventId: String) : ViewModel() {
    private val kioskRepository: KioskRepository = KioskRepository(eventId = eventId)

    /**
     * Single in-memory copy of the passcode; isPasscodeAdded stays false until a subscriber
     * collects and this value is mapped.
     */
    private val _kioskPasscode = MutableStateFlow("")
    val kioskPasscode: StateFlow<String> = _kioskPasscode

    /**
     * Exposes a [Flow] that emits a [Boolean] indicating whether a passcode has been added or not.
     *
     * This [Flow] converts the [kioskPasscode] string to a boolean. It emits `true` if the
     * [kioskPasscode] is non-empty, and `false` otherwise.
     *
     * The [Flow] is shared using `stateIn` with a `WhileSubscribed` strategy to optimize
     * resource usage. It will keep collecting the `kioskPasscode` as long as there are subscribers
     * and stop after a 5-second timeout when no subscribers are active.
     */
    val isPasscodeAdded: Flow<Boolean> = kioskPasscode.map { passcode ->
        passcode.isNotEmpty()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    /**
     * A missing stored passcode becomes "", so isPasscodeAdded reads false and checkPasscode("")
     * returns true.
     */
    init {
        // Initialize kioskPasscode from the repository
        _kioskPasscode.value = kioskRepository.getKioskPasscode(eventId) ?: ""
    }

    /**
     * Checks the passcode stored in the database for the given event.
     *
     * @param eventId The ID of the event for which to check the passcode.
     * @return `true` if no passcode is stored for the event (null or empty), `false` otherwise.
     */
    fun isPasscodeAddedInDB(eventId: String): Boolean {
        return OrganizerApplication.database.getKioskPasscode(eventId).isNullOrEmpty()
    }

    /**
     * Updates the passcode for a given event in the database.
     *
     * @param eventId The ID of the event for which to update the passcode.
     * @param newPasscode The new passcode to set.
     */
    fun updatePasscode(eventId: String,newPasscode: String) {
        val passcode=KioskEventPasscode(eventId,newPasscode)
        // Writes only through the repository; kioskPasscode keeps its old value until
        // updatePasscodeInViewmodel is called, and checkPasscode compares against that in-memory
        // value.
        kioskRepository.updateKioskPasscode(passcode)
    }

    /**
     * Checks if the entered passcode matches the stored passcode.
     *
     * @param enteredPasscode The passcode entered by the user.
     * @return `true` if the entered passcode matches the stored passcode, `false` otherwise.
     */
    fun checkPasscode(enteredPasscode: String): Boolean {
        return kioskPasscode.value == enteredPasscode
    }

    /**
     * Updates the passcode in the ViewModel's state.
     *
     * @param newPasscode The new passcode to set.
     */
    fun updatePasscodeInViewmodel(newPasscode: String) {
        // Changes in-memory state only; nothing is persisted here, while isPasscodeAdded follows
        // this value.
        _kioskPasscode.value = newPasscode
    }
}
