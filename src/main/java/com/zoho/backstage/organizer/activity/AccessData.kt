/*
 * Holds a view type number paired with an access data string.
 */
package com.zoho.backstage.organizer.activity

class AccessData(
    var viewType: Int,
    var accessData: String
)
