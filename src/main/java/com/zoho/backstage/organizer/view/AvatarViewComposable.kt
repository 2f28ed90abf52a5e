/*
 * Draws an avatar in Compose, either an image fetched from the server or a box of initials on a
 * colour derived from userProfileId. The initials box is built once as a composable lambda. It is
 * reused as the no-image content and as the loading and error content of the image, so all three
 * look the same. The outer box clips whatever is drawn inside it to the chosen shape.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.IAMUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.getPseudoUniqueColor

/**
 * A person's picture of sizeWidth by sizeHeight dp: a circle when square, a rounded rectangle
 * otherwise. With hasImage the avatar path is loaded from the server with the sign-in headers;
 * without it, or until it loads, the initials of fullName show on a colour chosen by
 * userProfileId.
 */
@Composable
fun AvatarView(
    userProfileId: String,
    avatar: String?,
    hasImage: Boolean,
    fullName: String,
    sizeWidth: Int = 40,
    sizeHeight: Int = 40
) {
    // Equal sides give a circle; 40 by 60, for example, gives a rectangle whose corners use the
    // dp_12 dimension.
    val shape = if (sizeWidth == sizeHeight) CircleShape else RoundedCornerShape(dimensionResource(R.dimen.dp_12))
    // Keyed on userProfileId, so the colour is recomputed only when the id changes, not on every
    // recomposition.
    val backgroundColor = remember(userProfileId) { Color(getPseudoUniqueColor(userProfileId)) }
    val initials: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(sizeWidth.dp, sizeHeight.dp)
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            // The font size is 40 percent of the shorter side: 40 by 40 gives 16sp, and 40 by 60
            // also gives 16sp.
            Text(
                text = GeneralUtil.getShortName(fullName),
                color = Color.White,
                fontSize = (minOf(sizeWidth, sizeHeight) * 0.4f).sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
    Box(modifier = Modifier.size(sizeWidth.dp, sizeHeight.dp).clip(shape)) {
        // A null or blank path falls back to initials even when hasImage is true, so no request is
        // made for the bare base URL.
        if (hasImage && !avatar.isNullOrBlank()) {
            val context = LocalContext.current
            // Without a key, the header tokens are read once for this place in the composition and
            // kept until it leaves the composition.
            val headerTokens = remember { IAMUtil.getRequiredHeaderTokens() }
            // The URL is BASE_URL followed directly by avatar, so avatar must carry any separator
            // itself.
            val request = ImageRequest.Builder(context)
                .data("${NetworkUtil.BASE_URL}$avatar")
                .apply { headerTokens.forEach { addHeader(it.key, it.value) } }
                .crossfade(true)
                .build()
            // The initials fill both the loading slot and the error slot, so the avatar never
            // shows an empty box.
            SubcomposeAsyncImage(
                model = request,
                contentDescription = fullName,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(sizeWidth.dp, sizeHeight.dp),
                loading = { initials() },
                error = { initials() }
            )
        } else {
            initials()
        }
    }
}
