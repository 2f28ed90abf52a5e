/*
 * Receives what InitializeEventUseCase reports: loaded event flags, user modules, and signals once
 * badge details and network printers are fetched.
 */
package com.zoho.backstage.organizer.usecase

import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventFlags
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse

interface InitializeEventUseCaseCallback {

    fun onEventFlagsLoaded(eventFlags: EventFlags)

    fun onEventUserModulesLoaded(response: UserModuleResponse)

    fun onBadgeDetailsLoaded(event: Event)

    fun networkPrintersFetched(event: Event)
}
