/*
 * Turns a lambda into a ViewModelProvider.Factory whose create calls the lambda on every request.
 */
package com.zoho.backstage.organizer.announcement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Utility to create a ViewModelProvider.Factory from a lambda.
 */
fun <VM : ViewModel> viewModelFactory(f: () -> VM): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        // modelClass is not checked, so the lambda's result is cast to the requested type T as it
        // is.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            f() as T
    }
