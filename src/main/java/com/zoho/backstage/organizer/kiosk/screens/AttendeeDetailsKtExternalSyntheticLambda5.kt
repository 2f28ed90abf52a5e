package com.zoho.backstage.organizer.kiosk.screens

import androidx.compose.runtime.Composer

// Holds the captured values and forwards them, with the composer and the int argument, to the generated lambda body.
class AttendeeDetailsKtExternalSyntheticLambda5(
    @JvmField val `f$0`: String,
    @JvmField val `f$1`: String,
    @JvmField val `f$2`: () -> Unit,
    @JvmField val `f$3`: () -> Unit,
    @JvmField val `f$4`: () -> Unit,
    @JvmField val `f$5`: () -> Unit,
    @JvmField val `f$6`: () -> Unit,
    @JvmField val `f$7`: Boolean,
    @JvmField val `f$8`: Boolean,
    @JvmField val `f$9`: Boolean,
    @JvmField val `f$10`: Boolean,
    @JvmField val `f$11`: Int,
    @JvmField val `f$12`: Int,
    @JvmField val `f$13`: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The Composer cast and the Int cast both throw on a null or mistyped argument. The captured
     * fields go to the body in declaration order, so reordering them changes what it receives.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return `$r8$lambda$ffDuWeUDed1afSAArttSU5jdJxo`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, obj as Composer, obj2 as Int)
    }
}
