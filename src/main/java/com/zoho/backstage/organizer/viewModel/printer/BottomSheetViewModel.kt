/*
 * Keeps one Compose state flag for whether a bottom sheet is shown; composables read the read-only
 * view and change it only through the three methods.
 */
package com.zoho.backstage.organizer.viewModel.printer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class BottomSheetViewModel(showSheet : Boolean) : ViewModel() {

    /**
     * Starts from the constructor argument, so a new instance can open already visible.
     */
    private val _isBottomSheetVisible: MutableState<Boolean> = mutableStateOf(showSheet)
    val isBottomSheetVisible: State<Boolean> = _isBottomSheetVisible

    fun toggleBottomSheet() {
        _isBottomSheetVisible.value = !_isBottomSheetVisible.value
    }

    fun showBottomSheet() {
        _isBottomSheetVisible.value = true
    }

    fun hideBottomSheet() {
        _isBottomSheetVisible.value = false
    }
}
