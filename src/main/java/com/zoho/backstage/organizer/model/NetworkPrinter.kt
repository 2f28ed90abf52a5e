package com.zoho.backstage.organizer.model

/**
 * A network printer as listed in the printer setup, with its status (1 active, 2 idle, 3 paused,
 * 0 when not given) and whether it is the chosen one.
 */
class NetworkPrinter {
    var id: String = ""
    var name: String = ""
    var isSelected: Boolean = false
    var status: Int = 0
}
