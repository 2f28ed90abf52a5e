/*
 * Stores the arguments of one settings composable call so that call can be replayed. invoke passes
 * them to restartSettingsComponent together with the composer and flags supplied at replay time.
 * The fields are private vals, so every replay uses the values captured at construction.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Restart callback that re-invokes the settings composable with its captured arguments.
internal class SettingsComponentsLambda7(
    private val modifier: Modifier,
    private val resId: Int,
    private val firstText: String,
    private val secondText: String,
    private val firstFlag: Boolean,
    private val callback: Function1<Any?, Any?>,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The parameters are typed Any? to satisfy Function2. If composer is not a Composer or flags
     * is not an Int, the casts throw ClassCastException.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        return restartSettingsComponent(
            this.modifier,
            this.resId,
            this.firstText,
            this.secondText,
            this.firstFlag,
            this.callback,
            this.secondFlag,
            this.thirdFlag,
            this.changed,
            this.defaults,
            composer as Composer,
            flags as Int
        )
    }
}
