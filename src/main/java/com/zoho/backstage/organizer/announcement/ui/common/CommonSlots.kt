/*
 * Holds reusable composable lambdas for announcement screens: a search placeholder, search and
 * close icons, two empty slots and a dropdown image. Each is a var on a shared object, so
 * reassigning one changes what every later caller draws.
 */
package com.zoho.backstage.organizer.announcement.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions

internal object CommonSlots {
    /**
     * The text is resolved from resources on each composition, so it follows the current locale.
     */
    var searchAnnouncementPlaceholder: @Composable (() -> Unit) = @Composable {
        Text(
            stringResource(R.string.search_announcement),
            letterSpacing = Dimensions.fontNone
        )
    }

    /**
     * A null content description marks this icon as decorative for accessibility services, and the
     * close icon below is handled the same way.
     */
    var searchIcon: @Composable (() -> Unit) = @Composable {
        Icon(
            Icons.Default.Search,
            contentDescription = null,
            modifier = Modifier.padding(dimensionResource(R.dimen.dp_0))
        )

    }

    var closeIcon: @Composable (() -> Unit) = @Composable {

        Icon(
            Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier.padding(dimensionResource(R.dimen.dp_0))
        )
    }

    /**
     * This slot and emptySlot both draw nothing. They fill slot parameters that need a composable
     * when nothing should appear.
     */
    var emptyContent: @Composable (() -> Unit) = @Composable {

    }

    var emptySlot: @Composable (() -> Unit) = @Composable {

    }


    /**
     * Unlike the icons above, this image carries a content description and is always tinted black,
     * whatever the theme.
     */
    var dropDownIcon: @Composable (() -> Unit) = @Composable {
        Image(
            painter = painterResource(R.drawable.ic_drop_down_small),
            contentDescription = "Dropdown Icon",
            colorFilter = ColorFilter.tint(Color.Black)
        )
    }
}
