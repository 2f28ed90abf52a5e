/*
 * Shows short-lived notices over a screen: four timed toasts that report when they are gone, a
 * fading red error box, and a fixed info banner. Each timed toast keeps its own visible flag and
 * wraps a Card in AnimatedSlideContent. When its timer runs out or the card is tapped, it sets the
 * flag false, waits ToastDefaults.ANIMATION_EXIT_DURATION and then calls onDismiss.
 * CheckInToastContent and ToastContent draw the icon-and-text rows inside those cards. Nothing
 * here removes a toast from composition; that is left to the caller, and onDismiss marks the point
 * where the exit has had its time.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.constants.AnnouncementToastType
import com.zoho.backstage.organizer.ui.theme.Dimensions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Colors shared by the announcement toast content
@Composable
private fun themeValues() = object {
    // AnnouncementAnimatedToast reads its message color from here, while the check-in content and
    // ToastContent pass Color.Black or Color.White inline.
    val textColor: Color = Color.Black
}

/**
 * Used by all four timed toasts. AnimatedVisibility keeps its content composed while the exit runs
 * and removes it afterwards, so a hidden card takes no space or taps even if the caller has not
 * yet dropped the toast.
 */
@Composable
private fun AnimatedSlideContent(visible: Boolean, content: @Composable () -> Unit) {
    // Entry takes 600 ms and exit 800 ms. The lambda { -it } starts and ends the slide one full
    // content height above its final spot, so the toast drops in from the top. Every exit delay
    // before onDismiss in this file depends on the exit length.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(animationSpec = tween(ToastDefaults.ANIMATION_ENTER_DURATION, easing = FastOutSlowInEasing)) { -it } + fadeIn(animationSpec = tween(ToastDefaults.ANIMATION_ENTER_DURATION)),
        exit = fadeOut(animationSpec = tween(ToastDefaults.ANIMATION_EXIT_DURATION)) + slideOutVertically(animationSpec = tween(ToastDefaults.ANIMATION_EXIT_DURATION, easing = FastOutSlowInEasing)) { -it }
    ) { content() }
}

/**
 * Draws one row: an icon sized by R.dimen.dp_36, a 16 dp gap from Dimensions.paddingMedium, and
 * then a column holding the message with an optional name line under it.
 */
@Composable
fun CheckInToastContent(
    message: String,
    name: String?,
    isCheckIn: Boolean,
    isCancel: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimensions.paddingMedium,
                vertical = Dimensions.paddingSmall
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                id = if (isCancel) {
                    R.drawable.ic_cancel_close
                } else if (isCheckIn) {
                    R.drawable.checked_in_color_indicator
                } else {
                    R.drawable.checked_out_color_indicator
                }
            ),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(R.dimen.dp_36))
        )
        Spacer(modifier = Modifier.width(Dimensions.paddingMedium))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Cancel messages use 14 sp at normal weight and all others 16 sp semi-bold. The 22 sp
            // line height is the same in both cases.
            Text(
                text = message,
                color = Color.Black,
                fontSize = if (isCancel) 14.sp else 16.sp,
                fontWeight = if (isCancel) FontWeight.Normal else FontWeight.SemiBold,
                lineHeight = 22.sp
            )
            // A null name leaves the column with only the message line, which is how
            // CheckInErrorToast uses it.
            name?.let {
                Text(
                    text = it,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

/**
 * White card with check-in content. With the default toastLength of 5000 ms, the card stays up for
 * 5000 ms and then exits over 800 ms. onDismiss runs about 5800 ms after the toast first composed.
 */
@Composable
fun CheckInAnimatedToast(
    message: String,
    name: String?,
    onDismiss: () -> Unit,
    toastLength: Long = ToastDefaults.DEFAULT_DURATION,
    isCheckIn: Boolean
) {
    // Local to this composition, so each new toast starts visible and no outside code can hide it
    // short of removing it.
    var visible by remember { mutableStateOf(true) }
    // The click handler is not a composable context, so it needs this scope to run the exit delay.
    // The scope is cancelled when the toast leaves composition.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, the timer starts once per entry into composition, so a later change to
    // toastLength does not restart it. If the toast leaves composition first, the coroutine is
    // cancelled and this onDismiss never runs.
    LaunchedEffect(Unit) {
        delay(toastLength)
        visible = false
        delay(ToastDefaults.ANIMATION_EXIT_DURATION.toLong())
        onDismiss()
    }

    AnimatedSlideContent(
        visible = visible
    ) {
        // padding comes before fillMaxWidth, so it insets the card from the screen edges rather
        // than padding its contents.
        Card(
            modifier = Modifier
                .padding(Dimensions.paddingMedium)
                .fillMaxWidth()
                .wrapContentHeight()
                .zIndex(100f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // A tap runs the same hide, wait and dismiss sequence as the timer, with no
                    // ripple because indication is null.
                    scope.launch {
                        visible = false
                        delay(ToastDefaults.ANIMATION_EXIT_DURATION.toLong())
                        onDismiss()
                    }
                },
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            )
        ) {
            // No isCancel is passed, so its default of false lets isCheckIn pick the icon.
            CheckInToastContent(message, name, isCheckIn)
        }
    }
}

/**
 * Same card, timer and tap behaviour as CheckInAnimatedToast; only the content differs, fixed in
 * cancel style.
 */
@Composable
fun CheckInErrorToast(
    message: String,
    onDismiss: () -> Unit,
    toastLength: Long = ToastDefaults.DEFAULT_DURATION
) {
    var visible by remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        delay(toastLength)
        visible = false
        delay(ToastDefaults.ANIMATION_EXIT_DURATION.toLong())
        onDismiss()
    }

    AnimatedSlideContent(
        visible = visible
    ) {
        Card(
            modifier = Modifier
                .padding(Dimensions.paddingMedium)
                .fillMaxWidth()
                .wrapContentHeight()
                .zIndex(100f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    scope.launch {
                        visible = false
                        delay(ToastDefaults.ANIMATION_EXIT_DURATION.toLong())
                        onDismiss()
                    }
                },
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            )
        ) {
            // name = null and isCancel = true give the cancel icon and a single 14 sp message
            // line. isCheckIn has no effect once isCancel is set.
            CheckInToastContent(
                message = message,
                name = null,
                isCheckIn = false,
                isCancel = true
            )
        }
    }
}

/**
 * Static block with no timer or state: a tinted info row above a half-transparent outlined button.
 * The caller's modifier is chained onto the spacer, the button and the button label, while the
 * outer Column starts from a fresh Modifier.
 */
@Composable
fun BadgePrintedAlreadyMessage(modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dp_16)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // background is applied before padding, so the tint and rounded corners also cover the
        // padding around the icon and text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.french_pass_),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8))
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.dp_16),
                    vertical = dimensionResource(R.dimen.dp_8)
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_info_fill),
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.dp_24))
                    .alpha(0.7f)
            )
            Text(
                text = stringResource(R.string.kiosk_badge_printed_text), modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.dp_8)
                ), fontSize = 13.sp
            )
        }
        Spacer(modifier = modifier.height(dimensionResource(R.dimen.dp_20)))
        // alpha precedes border in the chain, so the outline is drawn at half opacity along with
        // the white button body.
        Button(
            onClick = { }, modifier = modifier
                .fillMaxWidth()
                .alpha(0.5f)
                .border(
                    width = dimensionResource(R.dimen.dp_1),
                    color = colorResource(R.color.royal_blue),
                    shape = CircleShape
                ), colors = ButtonDefaults.buttonColors(
                containerColor = Color.White
            )
        ) {
            Text(
                text = "Print Badge",
                modifier = modifier
                    .padding(vertical = dimensionResource(R.dimen.dp_8)),
                color = colorResource(R.color.royal_blue),
                fontSize = 16.sp
            )
        }
    }
}

/**
 * Fades a red box by alpha instead of sliding. durationMillis sets both how long it stays and how
 * long the fade lasts. With the default 3000 ms, it sits at full opacity for 3000 ms and then
 * fades to zero over another 3000 ms.
 */
@Composable
fun ErrorMessage(
    modifier: Modifier = Modifier,
    message: String,
    durationMillis: Long = 3000,
    onDismiss: () -> Unit
) {
    val visible = remember { mutableStateOf(true) }

    // onDismiss runs in the same step that starts the fade, not after it. The fade therefore only
    // plays if the caller keeps this composable in composition after the callback.
    LaunchedEffect(Unit) {
        delay(durationMillis)
        visible.value = false
        onDismiss()
    }

    // Starts at 1 with no fade-in, because the first target is already 1. It only animates once
    // visible becomes false.
    val alpha by animateFloatAsState(
        targetValue = if (visible.value) 1f else 0f,
        animationSpec = tween(durationMillis = durationMillis.toInt())
    )

    // The Box stays until the fade-out has brought alpha to zero after visible turns false.
    if (visible.value || alpha > 0f) {
        // The outer padding acts as a margin outside the red background, and the inner padding
        // keeps the text off its edges. Background and text read the same alpha, so they fade
        // together.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.dp_16), vertical = dimensionResource(R.dimen.dp_8))
                .background(color = Color.Red.copy(alpha = alpha), shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)))
                .padding(dimensionResource(R.dimen.dp_8)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = message,
                style = TextStyle(color = Color.White.copy(alpha = alpha), fontSize = 14.sp),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Timed toast whose border, background and icon are chosen by type. Its timing and tap dismissal
 * match the other sliding toasts.
 */
@Composable
fun AnnouncementAnimatedToast(
    message: String,
    onDismiss: () -> Unit,
    toastLength: Long = ToastDefaults.DEFAULT_DURATION,
    type: AnnouncementToastType = AnnouncementToastType.SUCCESS,
    toastPadding: Dp = dimensionResource(R.dimen.dp_24),
) {
    var visible by remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    val themeValues = themeValues()
    // These when expressions have no else branch, so adding an AnnouncementToastType value will
    // not compile until all three cover it.
    val borderColor = when (type) {
        AnnouncementToastType.SUCCESS -> colorResource(R.color.magic_mint_)
        AnnouncementToastType.WARNING -> colorResource(R.color.salomie)
        AnnouncementToastType.ERROR -> colorResource(R.color.rose_bud)
    }
    val background = when (type) {
        AnnouncementToastType.SUCCESS -> colorResource(R.color.scandal)
        AnnouncementToastType.WARNING -> colorResource(R.color.early_dawn)
        AnnouncementToastType.ERROR -> colorResource(R.color.chablis_red)
    }
    val toastIcon = when (type) {
        AnnouncementToastType.SUCCESS -> R.drawable.ic_announcement_success_toast
        AnnouncementToastType.WARNING -> R.drawable.ic_announcement_warning_toast
        AnnouncementToastType.ERROR -> R.drawable.ic_announcement_error_toast
    }

    LaunchedEffect(Unit) {
        delay(toastLength)
        visible = false
        delay(ToastDefaults.ANIMATION_EXIT_DURATION.toLong())
        onDismiss()
    }

    AnimatedSlideContent(
        visible = visible
    ) {
        // The border uses the same R.dimen.dp_6 rounded shape as the card, so the outline follows
        // the card's edge. toastPadding sits outside both.
        Card(
            modifier = Modifier
                .padding(toastPadding)
                .fillMaxWidth()
                .border(
                    width = dimensionResource(R.dimen.dp_1),
                    color = borderColor,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_6))
                )
                .wrapContentHeight()
                .zIndex(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    scope.launch {
                        visible = false
                        delay(ToastDefaults.ANIMATION_EXIT_DURATION.toLong())
                        onDismiss()
                    }
                },
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_6)),
            colors = CardDefaults.cardColors(
                containerColor = background
            )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.dp_16)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = toastIcon),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.dp_24))
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
                Text(
                    text = message,
                    color = themeValues.textColor,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * isError drives the card color (coral_red or shamrock) and, through ToastContent, the icon. The
 * text is white in either case.
 */
@Composable
fun CustomAnimatedToast(
    message: String,
    onDismiss: () -> Unit,
    toastLength: Long = ToastDefaults.DEFAULT_DURATION,
    isError: Boolean = false
) {
    var visible by remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        delay(toastLength)
        visible = false
        delay(ToastDefaults.ANIMATION_EXIT_DURATION.toLong())
        onDismiss()
    }

    AnimatedSlideContent(
        visible = visible
    ) {
        Card(
            modifier = Modifier
                .padding(Dimensions.paddingMedium)
                .fillMaxWidth()
                .wrapContentHeight()
                .zIndex(100f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    scope.launch {
                        visible = false
                        delay(ToastDefaults.ANIMATION_EXIT_DURATION.toLong())
                        onDismiss()
                    }
                },
            colors = CardDefaults.cardColors(
                containerColor = colorResource(if (isError) R.color.coral_red else R.color.shamrock)
            )
        ) {
            ToastContent(message, isError)
        }
    }
}

/**
 * The first padding argument is horizontal, giving 16 dp at the sides and 8 dp top and bottom. The
 * icon is 48 dp (iconXLarge), and the 14 sp text has an 18 sp line height.
 */
@Composable
fun ToastContent(message: String, isError: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.paddingMedium, vertical = Dimensions.paddingSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // true picks the cross icon and false picks the tick.
        val errorIcon = if (isError) R.drawable.ic_toast_error_cross else R.drawable.ic_toast_success_tick
        Image(
            painter = painterResource(id = errorIcon),
            contentDescription = null,
            modifier = Modifier.size(Dimensions.iconXLarge)
        )
        Spacer(modifier = Modifier.width(Dimensions.paddingMedium))
        Text(
            text = message,
            color = Color.White,
            fontSize = Dimensions.fontMedium,
            textAlign = TextAlign.Start,
            lineHeight = Dimensions.fontSemiLarge
        )
    }
}

@Preview(showBackground = true)

@Composable
private fun PrevScreen123(){
    // Renders the error toast with the default length and a no-op onDismiss for the design
    // preview.
    CheckInErrorToast(
        message = "This is a custom toast message",
        onDismiss = {},
    )
}
