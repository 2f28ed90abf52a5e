/*
 * Integer status codes, with INVITED as 0 and JOINED as 1.
 */
package com.zoho.backstage.organizer.model

object STATUS {
    val INVITED = 0
    val JOINED = 1
}
