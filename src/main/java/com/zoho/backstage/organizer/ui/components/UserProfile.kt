/*
 * Draws circular avatars in Compose for attendees and for user profiles. The two "head"
 * composables fill a circle with a colour derived from the profile id, then draw either a
 * Coil-loaded image or the name's initials on top. The two "image" composables load the avatar
 * themselves with header tokens and fade it in on success. They show the matching head while the
 * image is empty or loading, or when the load fails. They also show it when there is no URL at
 * all. For attendees, ProfileDetails takes precedence over Attendee, field by field.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.model.toAvatarUri
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.model.zone.toAvatarUri
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.IAMUtil
import com.zoho.backstage.organizer.util.getPseudoUniqueColor
import com.zoho.backstage.organizer.util.toSp

@Composable
fun AttendeeUserHead(modifier: Modifier = Modifier,
                     attendee: Attendee?,
                     details: ProfileDetails? = null,
                     size:Dp = dimensionResource(R.dimen.dp_60),
                     fontSize:Dp = dimensionResource(R.dimen.dp_16),
                     showImage: Boolean = true
) {
    // Each of the URL, the id and the name falls back to the attendee on its own. So when details
    // exists but yields no avatar URI, the attendee's URL is used, and the three values can come
    // from different sources.
    val userProfileUrl = details?.toAvatarUri() ?: attendee?.toAvatarUri()
    // An empty id still produces a colour. All avatars without an id therefore share the same
    // background colour.
    val userProfileId = details?.checkInProfileId ?: attendee?.userProfileId ?: ""
    val name = details?.name ?: attendee?.name
    // The colour depends only on the id, but it is also recomputed when the name changes, because
    // the name is a key of remember.
    val backgroundColor = remember(userProfileId, name) { Color(getPseudoUniqueColor(userProfileId)) }
    Box(
        modifier = modifier
            .size(size = size)
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // With a URL present and the image wanted, initials are never drawn. Until the image
        // arrives, only the coloured circle shows behind it.
        if (showImage && userProfileUrl != null){
            val context = LocalContext.current

            // Create the ImageRequest with Coil builder
            val request = ImageRequest.Builder(context)
                .data(userProfileUrl)
                .crossfade(true)
                .build()

            // This request adds no header tokens and keeps Coil's default size. Crop scales the
            // image to cover the circle and trims any overflow, so nothing is stretched.
            AsyncImage(
                model = request,
                contentScale = ContentScale.Crop,
                contentDescription = "Profile Image",
                modifier = Modifier
                    .clip(CircleShape)
                    .size(size)

            )
        }else {
            // A null name becomes an empty string before it is shortened, so the call always gets
            // a non-null argument.
            Text(
                text = GeneralUtil.getShortName(name ?: ""),
                color = Color.White,
                fontSize = fontSize.toSp
            )
        }
    }
}

@Composable
fun ProfileImage(
    modifier: Modifier = Modifier,
    size: Dp = dimensionResource(R.dimen.dp_36),
    attendee: Attendee?,
    details: ProfileDetails? = null,
    fontSize:Dp = dimensionResource(R.dimen.dp_16)
) {
    // The precedence is the same as in AttendeeUserHead: the details URI wins, and the attendee's
    // URI is used only when it is null.
    var imageUrl = details?.toAvatarUri() ?: attendee?.toAvatarUri()
    // The let block ends in a when that yields Unit, which is non-null. The trailing elvis
    // fallback therefore runs only when imageUrl itself is null.
    imageUrl?.let { uri ->
        val headerTokens = remember { IAMUtil.getRequiredHeaderTokens() }
        val context = LocalContext.current
        // Size.ORIGINAL asks Coil for the image at its full resolution rather than scaled to the
        // view. Each header token is added to this request only.
        val imagePainter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context).data(uri)
                .apply {
                    headerTokens.forEach { token ->
                        addHeader(token.key, token.value)
                    }
                }
                .size(Size.ORIGINAL)
                .build()
        )

        // Reading the painter's state here makes this composable recompose as the load moves
        // through Empty, Loading, Success or Error.
        val painterState = imagePainter.state
        // The target is 0 until Success arrives and then becomes 1. The Image therefore appears at
        // alpha 0 and fades in, instead of popping in.
        val alpha by animateFloatAsState(
            targetValue = if (painterState is AsyncImagePainter.State.Success) 1f else 0f,
            label = ""
        )
        // Only the Empty branch uses this lambda; the other fallbacks call the head directly with
        // their own arguments.
        val placeholder: @Composable () -> Unit = {
           AttendeeUserHead(modifier = modifier,attendee = attendee, details = details, size = size, fontSize = fontSize)
        }
        when (painterState) {
            is AsyncImagePainter.State.Success -> {
                // FillBounds stretches the image to the exact size, which can distort it. The head
                // uses Crop instead.
                Image(
                    painter = imagePainter,
                    contentDescription = "Profile Image",
                    contentScale = ContentScale.FillBounds,
                    modifier = modifier
                        .size(size)
                        .clip(CircleShape)
                        .alpha(alpha)
                )
            }

            is AsyncImagePainter.State.Error -> {
                // In Loading, fontSize is not passed, so the head uses its default. The failed
                // address is not loaded again: the head draws the initials.
                AttendeeUserHead(modifier = modifier,attendee = attendee, details = details, size = size, fontSize = fontSize, showImage = false)
            }

            AsyncImagePainter.State.Empty -> {
                placeholder()
            }

            is AsyncImagePainter.State.Loading -> {
                // showImage keeps its default of true here. So while this load is pending, the
                // head starts its own header-less request for the same URL, or shows initials if
                // it has none.
                AttendeeUserHead(modifier = modifier,attendee = attendee, details = details, size = size)
            }
        }

    } ?: AttendeeUserHead(modifier = modifier,attendee = attendee, details = details, size = size, fontSize = fontSize)

}

/**
 * Works like AttendeeUserHead but reads a UserProfile and has no showImage switch. Whenever
 * avatarUrl is non-null it always tries the image, so initials show only when avatarUrl is null.
 */
@Composable
fun UserProfileHead(userProfile: UserProfile, modifier: Modifier = Modifier,
                     size:Dp = dimensionResource(R.dimen.dp_60),
                     fontSize:Dp = dimensionResource(R.dimen.dp_16)
) {
    val userProfileUrl = userProfile.avatarUrl
    val userProfileId = userProfile.id
    val name = userProfile.name
    val backgroundColor = remember(userProfileId, name) { Color(getPseudoUniqueColor(userProfileId)) }
    Box(
        modifier = modifier
            .size(size = size)
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        if (userProfileUrl != null){
            val context = LocalContext.current

            // Create the ImageRequest with Coil builder
            val request = ImageRequest.Builder(context)
                .data(userProfileUrl)
                .crossfade(true)
                .build()

            AsyncImage(
                model = request,
                contentScale = ContentScale.Crop,
                contentDescription = "Profile Image",
                modifier = Modifier
                    .clip(CircleShape)
                    .size(size)

            )
        }else {
            Text(
                text = GeneralUtil.getShortName(name ?: ""),
                color = Color.White,
                fontSize = fontSize.toSp
            )
        }
    }
}

/**
 * Mirrors ProfileImage for a UserProfile: it loads with header tokens, fades in on success and
 * otherwise falls back to UserProfileHead.
 */
@Composable
fun UserProfileImage(
    modifier: Modifier = Modifier,
    size: Dp = dimensionResource(R.dimen.dp_36),
    userProfile: UserProfile,
    fontSize:Dp = dimensionResource(R.dimen.dp_16)
) {
    val imageUrl = userProfile.avatarUrl
    imageUrl?.let { uri ->
        val headerTokens = remember { IAMUtil.getRequiredHeaderTokens() }
        val context = LocalContext.current
        val imagePainter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context).data(uri)
                .apply {
                    headerTokens.forEach { token ->
                        addHeader(token.key, token.value)
                    }
                }
                .size(Size.ORIGINAL)
                .build()
        )

        val painterState = imagePainter.state
        val alpha by animateFloatAsState(
            targetValue = if (painterState is AsyncImagePainter.State.Success) 1f else 0f,
            label = ""
        )
        val placeholder: @Composable () -> Unit = {
           UserProfileHead(userProfile = userProfile, modifier = modifier, size = size, fontSize = fontSize)
        }
        when (painterState) {
            is AsyncImagePainter.State.Success -> {
                Image(
                    painter = imagePainter,
                    contentDescription = "Profile Image",
                    contentScale = ContentScale.FillBounds,
                    modifier = modifier
                        .size(size)
                        .clip(CircleShape)
                        .alpha(alpha)
                )
            }

            is AsyncImagePainter.State.Error -> {
                // fontSize is omitted here, so the head uses its default. Because avatarUrl is
                // non-null in this branch, the head requests the same URL again through its own
                // AsyncImage instead of drawing initials.
                UserProfileHead(userProfile = userProfile, modifier = modifier, size = size)
            }

            AsyncImagePainter.State.Empty -> {
                placeholder()
            }

            is AsyncImagePainter.State.Loading -> {
                // The Loading branch, like the Error branch, omits fontSize. Its head shows the
                // coloured circle and its own copy of the image while this painter is still
                // loading.
                UserProfileHead(userProfile = userProfile, modifier = modifier, size = size)
            }
        }

    } ?: UserProfileHead(userProfile = userProfile, modifier = modifier, size = size, fontSize = fontSize)

}
