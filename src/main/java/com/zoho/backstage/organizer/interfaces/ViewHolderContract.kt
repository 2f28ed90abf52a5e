/*
 * Declares a two-callback contract that implementers fill in for attach and detach.
 */
package com.zoho.backstage.organizer.interfaces

interface ViewHolderContract {
    fun onAttach()
    fun onDetach()
}
