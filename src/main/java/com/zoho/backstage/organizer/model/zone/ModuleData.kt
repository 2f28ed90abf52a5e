/*
 * Groups module info for each numbered module; only module_7 may be absent, defaulting to null.
 */
package com.zoho.backstage.organizer.model.zone

data class ModuleData
    (
    var module_3 : ModuleInfo,
    var module_4 : ModuleInfo,
    var module_5 : ModuleInfo,
    var module_6 : ModuleInfo,
    var module_7 : ModuleInfo?=null
)
