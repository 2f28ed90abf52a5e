/*
 * Adapts a no-argument lambda into a ViewModelProvider.Factory, for use through
 * viewModelProviderFactoryOf.
 */
package com.zoho.backstage.organizer.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class SimpleFactory<VM : ViewModel>(private val create: () -> VM): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lambda runs on every create call and ignores modelClass, so a request for a
        // different class fails instead of building the wrong type.
        val vm = create.invoke()
        if (modelClass.isInstance(vm))
            // The isInstance test above guarantees this unchecked cast.
            return vm as T
        else
            throw IllegalArgumentException("Can not create ViewModel for class: $modelClass")
    }
}
