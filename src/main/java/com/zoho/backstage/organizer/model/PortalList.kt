/*
 * Holds two mutable ArrayLists of portals: portals and invitedPortals.
 */
package com.zoho.backstage.organizer.model

open class PortalList(
    val portals: ArrayList<Portal>,
    val invitedPortals: ArrayList<Portal>
)
