/*
 * Routes popup menu clicks: the edit item runs onEditClick and the delete item runs onDeleteClick.
 */
package com.zoho.backstage.organizer.util

import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu

import com.zoho.backstage.organizer.R

//Edit, Delete handler for popup menus
class EditDeletePopupMenuListener(private val onEditClick: () -> Unit, private val onDeleteClick: () -> Unit) :
    PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.editMenu -> {
                onEditClick()
            }
            R.id.deleteMenu -> {
                onDeleteClick()
            }
        }
        // Reports every click as handled, including ids matching neither item.
        return true
    }
}
