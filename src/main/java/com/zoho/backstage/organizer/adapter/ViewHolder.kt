/*
 * Holds one optional View reference that callers set and read.
 */
package com.zoho.backstage.organizer.adapter

import android.view.View

class ViewHolder {

    var view: View? = null
}
