package com.zoho.backstage.organizer.model

/**
 * A network printer as listed in the printer setup, with whether it is the chosen one.
 */
class NetworkPrinter {
    var id: String = ""
    var name: String = ""
    var isSelected: Boolean = false
}
