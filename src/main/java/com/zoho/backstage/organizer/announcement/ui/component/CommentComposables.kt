/*
 * Draws the comment area of an announcement with Jetpack Compose. CommentSection receives the
 * fetched comment list and keeps two remembered values: the chosen sort label and whether the sort
 * menu is open. It sorts the comments by creation time, looks up each author's profile in the
 * local database, and decides whether the current user may delete that comment. Each comment is
 * then passed to CommentItem. When comments are disabled or none are shown, it falls back to
 * CommentsEmptyState. EditCommentUI and ProfileWithText form a separate card that shows a
 * comment's text next to its author, with a close action.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.announcement.model.CommentEntity
import com.zoho.backstage.organizer.announcement.model.FetchCommentListResponse
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.ui.components.UserProfileImage
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.clickableWithoutRipple
import com.zoho.backstage.organizer.util.toTimeMillis

/**
 * A delete tap on any item hands that item's CommentEntity to onCommentClick; nothing is removed
 * here. When commentsEnabled is false, the header and the list are both hidden and only the
 * disabled empty state is shown.
 */
@Composable
fun CommentSection(
    commentsResponse: FetchCommentListResponse,
    onCommentClick: (CommentEntity) -> Unit = {},
    commentsEnabled: Boolean
) {
    val context = LocalContext.current
    // The selection is stored as the localized label itself, so the sort below is chosen by
    // comparing strings against these two labels.
    val filterNewest = context.getString(R.string.comment_filter_newest)
    val filterOldest = context.getString(R.string.comment_filter_oldest)
    // Remembered so the choice survives recomposition; it starts at the newest-first label.
    var selectedFilterOption by remember { mutableStateOf(filterNewest) }
    val filterOptions = listOf(filterNewest, filterOldest)
    var expanded by remember { mutableStateOf(false) }

    // Keyed on the selection and the list, so sorting reruns only when one of them changes. For
    // example, createdTime values 100, 300 and 200 give 300, 200, 100 for newest and 100, 200, 300
    // for oldest. A stored label that matches neither current label keeps the response order.
    val sortedComments = remember(selectedFilterOption, commentsResponse.comments) {
        when (selectedFilterOption) {
            filterNewest -> commentsResponse.comments.sortedByDescending { it.createdTime.toTimeMillis() }
            filterOldest -> commentsResponse.comments.sortedBy { it.createdTime.toTimeMillis() }
            else -> commentsResponse.comments
        }
    }
    // The count comes from the full response list, so it also includes comments that are later
    // skipped because their author has no stored profile. For example, 0 gives the no-comments
    // text, 1 the singular form and 5 the plural form with 5.
    val count = commentsResponse.comments.size
    val comments = when {
        count == 0 -> stringResource(R.string.no_comments)
        count == 1 -> stringResource(R.string.comment_with_count, count)
        else -> stringResource(R.string.comments_with_count, count)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The count header and the sort picker appear only when comments are enabled.
        if (commentsEnabled) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.dp_12)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = comments,
                    color = Color.DarkGray,
                    fontSize = Dimensions.fontMedium,
                    fontWeight = FontWeight.SemiBold,
                )

                // The Box wraps both the chip and the menu so the DropdownMenu is anchored to the
                // chip.
                Box(contentAlignment = Alignment.TopStart) {
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_8)))
                            .background(Color.White)
                            .border(
                                dimensionResource(R.dimen.dp_1), Color.LightGray,
                                RoundedCornerShape(dimensionResource(R.dimen.dp_8))
                            )
                            .clickableWithoutRipple {
                                // Tapping the chip again closes the menu if it is already open.
                                expanded = !expanded
                            }
                            .padding(
                                horizontal = dimensionResource(R.dimen.dp_12), vertical = dimensionResource(R.dimen.dp_6)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = selectedFilterOption,
                            color = Color.Black,
                            fontSize = Dimensions.fontMedium
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_4)))
                        Icon(
                            painter = painterResource(R.drawable.ic_down_arrow),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(R.dimen.dp_16)),
                            tint = Color.Black
                        )
                    }

                    // This menu comes from the material package, while its items come from
                    // material3. Picking an option stores its label, which re-keys the sorting in
                    // the remember block, and then closes the menu.
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false }
                    ) {
                        filterOptions.forEach { option ->
                            DropdownMenuItem(
                                text = { Text(text = option) },
                                onClick = {
                                    selectedFilterOption = option
                                    expanded = false
                                })
                        }
                    }
                }
            }
        }

        // If comments are enabled but the list is empty, the else branch shows the "no comments
        // yet" empty state. If comments are disabled, it shows the disabled message instead,
        // whatever the list holds.
        if (commentsEnabled && sortedComments.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The author profile is read from the database during composition for every
                // comment. If it returns null, return@forEach skips just that comment, acting like
                // continue, so that comment shows no row at all.
                sortedComments.forEach { comment ->
                    val commentedByUserProfile = OrganizerApplication.dB.EODao().getUserProfile(comment.createdBy) ?: return@forEach
                    val commentedTime = comment.createdTime.toTimeMillis()
                    val formatedStr = DateUtil.getMomentFromNow(
                        context, timeInMillis = commentedTime
                    )
                    // The user module and the current user profile are read again for each
                    // comment. A null user module or null rights count as having no moderator
                    // right.
                    val userModule = EventService.userModule
                    val currentUserProfile = PortalService.getCurrentUserProfile()
                    val currentUserId = currentUserProfile?.id ?: ""
                    val isModerator = userModule?.announcementRights?.deleteOthersComment == true
                    // Delete is offered when the comment's creator id equals the current user's
                    // id, or when the user holds the right to delete others' comments.
                    val canDelete = comment.createdBy == currentUserId || isModerator
                    CommentItem(
                        userProfile = commentedByUserProfile,
                        commentText = comment.message,
                        onActionClick = { onCommentClick(comment) },
                        canDelete = canDelete
                    )
                    // The relative time goes below the bubble, with 48dp of padding on each side
                    // so it lines up past the avatar column.
                    Text(
                        text = formatedStr,
                        modifier = Modifier.padding(start = dimensionResource(R.dimen.dp_48), end = dimensionResource(R.dimen.dp_48)),
                        color = Color.Gray,
                        fontSize = Dimensions.fontSmall,
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
                }

            }
        } else {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_100)))
            CommentsEmptyState(commentsEnabled = commentsEnabled)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_100)))
        }
    }

}

/**
 * Shows one comment as an avatar beside a gray rounded bubble that holds the author name and the
 * text. A delete icon appears only when canDelete is true, and tapping it calls onActionClick.
 */
@Composable
fun CommentItem(
    userProfile: UserProfile,
    commentText: String,
    onActionClick: () -> Unit,
    canDelete: Boolean,

    ) {
    // A null last name becomes empty, and the trailing space is trimmed when the name is shown.
    // For example, "Ana" with no last name becomes "Ana " and then "Ana".
    val name = userProfile.name + " " + (userProfile.lastName ?: "")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.dp_8)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        UserProfileImage(userProfile = userProfile)

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_12)))

        // A weight of 1 lets the bubble take all the width left after the avatar and the spacer.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(
                    colorResource(R.color.authens_gray),
                    RoundedCornerShape(dimensionResource(R.dimen.dp_8))
                )
                .padding(dimensionResource(R.dimen.dp_8)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted name column takes the space left beside the delete button, and a
                // long name is cut with an ellipsis on one line.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = name.trim(),
                        color = Color.DarkGray,
                        fontSize = Dimensions.fontMedium,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // Without delete rights, the button is left out rather than disabled, so the name
                // gets the full row width.
                if (canDelete) {
                    IconButton(
                        onClick = { onActionClick() },
                        modifier = Modifier.size(dimensionResource(R.dimen.dp_24)),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_delete),
                            contentDescription = stringResource(id = R.string.content_desc_delete_comment),
                            tint = Color.DarkGray,
                        )
                    }
                }
            }

            Text(
                text = commentText,
                color = Color.DarkGray,
                fontSize = Dimensions.fontMedium,
                lineHeight = Dimensions.fontXLarge
            )
        }
    }
}

/**
 * Picks both the message and the illustration from the single commentsEnabled flag: "no comments
 * yet" when enabled, "comments not allowed" when disabled.
 */
@Composable
fun CommentsEmptyState(commentsEnabled: Boolean) {
    val message = if (commentsEnabled) {
        R.string.no_comments_yet
    } else {
        R.string.announcement_comments_disabled
    }

    val icon = if (commentsEnabled) {
        R.drawable.ic_comment_empty
    } else {
        R.drawable.ic_comments_not_allowed
    }

    // fillMaxSize with centered arrangement places the icon and message in the middle of whatever
    // space the parent gives.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.dp_150)))
        Text(
            text = stringResource(id = message),
            fontSize = Dimensions.fontSemiLarge,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center)
    }
}

/**
 * Shows a card with the author and the comment text, plus a close icon. Closing is the only
 * action, and it is reported through onClose.
 */
@Composable
fun EditCommentUI(
    profile: UserProfile?,
    commentText: String,
    onClose: () -> Unit
) {

    // The first padding, before the background, acts as an outer margin. The second padding, after
    // it, is inner spacing inside the white rounded card.
    Box(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.dp_8)) // margin
            .background(Color.White, RoundedCornerShape(dimensionResource(R.dimen.dp_16)))
            .padding(
                horizontal = dimensionResource(R.dimen.dp_12),
                vertical = dimensionResource(R.dimen.dp_8)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top) {

            // SpaceBetween pushes the close icon to the far end of the row, opposite the profile
            // and text.
            ProfileWithText(profile, commentText)

            Image(
                painter = painterResource(R.drawable.ic_close_round_dark),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.dp_20))
                    .clickableWithoutRipple {
                        onClose()
                    }
            )
        }
    }
}

/**
 * Shows an avatar and the comment text side by side, 8dp apart.
 */
@Composable
fun ProfileWithText(profile: UserProfile?, commentText: String) {
    Row(
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_8)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8)),
        verticalAlignment = Alignment.Top
    ) {
        // With no profile, a 40dp circle the same size as the avatar takes its place, so the text
        // starts at the same spot. RoundedCornerShape(50) means 50 percent corners, which makes a
        // circle.
        if (profile != null) {
            UserProfileImage(
                size = dimensionResource(R.dimen.dp_40),
                userProfile = profile,
            )
       } else {
            Spacer(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.dp_40))
                    .background(Color.Blue, RoundedCornerShape(50))
            )
        }
        Text(
            text = commentText,
            color = Color.Black,
            fontSize = Dimensions.fontLarge,
            fontWeight = FontWeight.Normal
        )
    }
}
