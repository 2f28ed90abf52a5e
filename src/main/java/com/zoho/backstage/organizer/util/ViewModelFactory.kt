/*
 * Lets callers write a lambda instead of naming SimpleFactory, which is internal.
 */
package com.zoho.backstage.organizer.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun <VM : ViewModel> viewModelProviderFactoryOf(create: () -> VM):ViewModelProvider.Factory = SimpleFactory(create)
