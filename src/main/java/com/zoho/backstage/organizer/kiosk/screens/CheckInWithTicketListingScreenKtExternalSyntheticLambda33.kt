/*
 * Captures values from the ticket listing screen and forwards them, together with two nullable
 * strings, to one lambda body. The captured values are a Context, a KioskSettingsViewModel, an
 * Event, a NavHostController, three Booleans and seven MutableState holders.
 */
package com.zoho.backstage.organizer.kiosk.screens

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.zoho.backstage.organizer.kiosk.viewmodel.KioskSettingsViewModel
import com.zoho.backstage.organizer.model.Event

// Holds the captured values and forwards them, with the two string arguments, to the generated lambda body.
class CheckInWithTicketListingScreenKtExternalSyntheticLambda33(
    @JvmField val `f$0`: MutableState<*>,
    @JvmField val `f$1`: Context,
    @JvmField val `f$2`: KioskSettingsViewModel,
    @JvmField val `f$3`: Boolean,
    @JvmField val `f$4`: Boolean,
    @JvmField val `f$5`: Event,
    @JvmField val `f$6`: Boolean,
    @JvmField val `f$7`: NavHostController,
    @JvmField val `f$8`: MutableState<*>,
    @JvmField val `f$9`: MutableState<*>,
    @JvmField val `f$10`: MutableState<*>,
    @JvmField val `f$11`: MutableState<*>,
    @JvmField val `f$12`: MutableState<*>,
    @JvmField val `f$13`: MutableState<*>
) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments arrive untyped and are cast to String?, so null passes through but any
     * non-string value throws ClassCastException.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // The captured fields go first, in field order, followed by the two strings.
        return `$r8$lambda$fQkdYMItyuyoLr_S_aTHt9H19t4`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, obj as String?, obj2 as String?)
    }
}
