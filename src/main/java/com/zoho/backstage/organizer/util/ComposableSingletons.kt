/*
 * Holds two composable lambdas as fields of nested objects, so each is created once when its
 * object initializes and then reused wherever it is referenced. The first draws a white back-arrow
 * icon.
 */
package com.zoho.backstage.organizer.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.zoho.backstage.organizer.R

object ComposableSingletons {

    object ComposeCustomViewUtilKt {
            //region composables
        internal val lambda_1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_back_arrow),
                contentDescription = "Back",
                tint = colorResource(id = R.color.white)
            )
        }

        /**
         * Draws nothing visible: an empty Box sized to SwitchDefaults.IconSize, keeping the space
         * a switch icon would take.
         */
        internal val lambda_2: @Composable () -> Unit = {
            Box(
                Modifier
                    .size(SwitchDefaults.IconSize)
            )

        }
        //endregion
    }
}
