/*
 * Turns the ticketing JSON payload into TicketDetails. Payment options are parsed first, and the
 * subset named in eventPaymentOptions is pushed to EventService as a side effect. Ticket classes
 * are built only when at least one eventTicketingLookups entry exists. Each class is then filled
 * with the event id from the first lookup, the unpaid check-in and capacity values from the first
 * ticketSettings entry, and its matching translation.
 */
package com.zoho.backstage.organizer.transformer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.PaymentOption
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.TicketDetails
import com.zoho.backstage.organizer.service.APIService
import java.lang.reflect.Type

class TicketDetailsDeserializer : JsonDeserializer<TicketDetails> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TicketDetails {
        val jsonObject = json.asJsonObject
        val ticketClasses = jsonObject.getAsJsonArray("ticketClasses")
        val eventTicketingLookups = jsonObject.getAsJsonArray("eventTicketingLookups")
        val ticketSettings = jsonObject.getAsJsonArray("ticketSettings")
        val eventPaymentOptions = jsonObject.getAsJsonArray("eventPaymentOptions")
        // Every parsed option goes into the applicable list, so the returned list holds the full
        // option list, not just the options enabled for the event.
        val paymentOptions: List<PaymentOption> =
            APIService.G_JSON.fromJson(
                jsonObject.getAsJsonArray("paymentOptions"),
                APIService.ModelTypes.paymentOptionsType
            )

        val applicablePaymentOptions = mutableListOf<PaymentOption>()
        val activePaymentOptions = mutableListOf<PaymentOption>()
        applicablePaymentOptions.addAll(paymentOptions)

        if (eventPaymentOptions.size() > 0) {
            // Each entry's paymentOption string is matched against option ids, and unmatched ids
            // are skipped. The active list follows eventPaymentOptions order, so an id listed
            // twice is added twice.
            for (id in eventPaymentOptions) {
                val option = paymentOptions.find { it.id == id.asJsonObject["paymentOption"].asString }
                option?.let {
                    if (it !in applicablePaymentOptions) applicablePaymentOptions.add(it)
                    activePaymentOptions.add(it)
                }
            }
        }
        // This runs before the lookup check, so EventService receives the active options even when
        // no ticket classes are returned.
        EventService.setEventPaymentOptions(activePaymentOptions)
        if (eventTicketingLookups.size() > 0) {
            val eventTicketingLookupsJsonObject = eventTicketingLookups[0]
            val eventId = APIService.getJsonStr(eventTicketingLookupsJsonObject, "event")
            val ticketClassTranslations =
                jsonObject.getAsJsonArray("ticketClassTranslations")
            // This needs ticketSettings to have an entry whenever a lookup exists; an empty array
            // here throws IndexOutOfBoundsException.
            val unpaidCheckInsJsonObject = ticketSettings[0]
            val allowUnpaidCheckIn =
                APIService.getJsonBool(unpaidCheckInsJsonObject, "allowUnpaidCheckin")
            val ticketClassesList = ticketClasses
                .mapNotNull {
                    APIService.G_JSON.fromJson<TicketClass>(
                        it,
                        APIService.ModelTypes.ticketClassType
                    ).apply {
                        this.eventId = eventId
                        this.allowUnpaidCheckin = allowUnpaidCheckIn
                        this.maxCapacityEnabled = APIService.getJsonBool(ticketSettings[0], "maxCapacityEnabled")
                        this.maxCapacity = APIService.getJsonInt(ticketSettings[0], "maxCapacity")
                        // Inside apply, id is this ticket class's id and it is the translation
                        // element. find keeps the first translation whose ticketClass equals that
                        // id, and a class with no match keeps its parsed translation value.
                        val ticketClassTranslation =
                            ticketClassTranslations.find { id == APIService.getJsonStr(it, "ticketClass") }
                        ticketClassTranslation?.let {
                            this.ticketClassTranslation =
                                APIService.G_JSON.fromJson(
                                    it,
                                    APIService.ModelTypes.ticketClassTranslationType
                                )
                        }
                    }
                }
            return TicketDetails(ArrayList(ticketClassesList), applicablePaymentOptions)
        }
        // Without a lookup there is no event id to set, so an empty class list is returned
        // alongside the payment options.
        return TicketDetails(arrayListOf(), applicablePaymentOptions)
    }

}
