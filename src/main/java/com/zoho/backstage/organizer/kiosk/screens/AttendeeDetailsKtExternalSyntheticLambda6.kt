package com.zoho.backstage.organizer.kiosk.screens

import com.zoho.backstage.organizer.model.AttendeeState

// Holds the captured values and forwards them to the generated lambda body.
class AttendeeDetailsKtExternalSyntheticLambda6(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: () -> Unit,
    @JvmField val `f$2`: AttendeeState,
    @JvmField val `f$3`: () -> Unit,
    @JvmField val `f$4`: () -> Unit
) : Function0<Any?> {

    /**
     * Takes no arguments. The five captured values are passed in constructor order, so reordering
     * fields changes what the body receives.
     */
    override fun invoke(): Any? {
        return `$r8$lambda$lzc57BqIAN0zpaICg0vOqJypT9I`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`)
    }
}
