/*
 * Provides reusable Jetpack Compose pieces for organizer screens: labelled rows with icons,
 * single-line text, filled buttons, a bordered label box, a rounded top bar, styled switches, a
 * bottom action card and a toast helper. Each function holds no state of its own. Callers pass the
 * values to show and callbacks that receive clicks or new switch values. Sizes and colors come
 * from app resources and Dimensions, read through resource lookups, so every function must run
 * inside a composition.
 */
package com.zoho.backstage.organizer.util

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * Builds a Row of an optional leading painter image, the text, and an optional trailing drawable
 * image. The row and both images all call the same onClick. The vertical parameter is used as the
 * row's horizontal arrangement, and the one color tints both images.
 */
@Composable
fun TextWithDrawable(
    modifier: Modifier = Modifier,
    vertical: Arrangement.HorizontalOrVertical = Arrangement.Center,
    text: String = "null",
    painter: Painter? = null,
    color: Color? = null,
    imageModifier: Modifier = Modifier,
    textColor: Color = Color.Black,
    drawableRes: Int? = null,
    textStyle: TextStyle = TextStyle(
        fontSize = Dimensions.fontLarge,
        fontWeight = FontWeight.Medium
    ),
    onClick: () -> Unit = {},
    iconSize: Dp = Dimensions.iconSmall
) {
    Row(
        modifier = modifier.clickable { onClick() },
        horizontalArrangement = vertical,
        verticalAlignment = Alignment.CenterVertically
    ) {
        /**
         * Leading image drawn from the given Painter,
         * tinted with [color] when it is set
         * */
        if (painter != null) {
            // A null color leaves colorFilter null, so the painter draws in its own colors.
            val colorFilter = color?.let { ColorFilter.tint(it) }
            // Padding comes before size in the chain, so the icon itself is iconSize and the
            // padding adds to it. With default values the slot is iconSize plus dp_8 plus dp_4
            // wide. The clickable sits inside the padding, so taps on the padding area go to the
            // row's own clickable.
            Image(
                painter = painter,
                contentDescription = painter.toString(),
                modifier = imageModifier
                    .padding(
                        start = dimensionResource(R.dimen.dp_8),
                        top = dimensionResource(R.dimen.dp_4),
                        end = dimensionResource(R.dimen.dp_4),
                        bottom = dimensionResource(R.dimen.dp_4)
                    )
                    .clickable { onClick() }
                    .size(iconSize),
                colorFilter = colorFilter
            )
        }

        // The text has no start padding, so the gap on its left comes only from the leading
        // image's end padding, or is zero when no painter is given.
        Text(
            text = text,
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.dp_8),
                end = dimensionResource(R.dimen.dp_8),
                bottom = dimensionResource(R.dimen.dp_8)
            ),
            color = textColor,
            textAlign = TextAlign.Center,
            style = textStyle
        )

        /**
         * Trailing image loaded from a drawable resource,
         * tinted with [color] when it is set
         * */
        if (drawableRes != null) {
            // Unlike the leading image, this one gets no size modifier and draws at the drawable's
            // intrinsic size. It still shares imageModifier with the leading image.
            val painter = painterResource(id = drawableRes)
            val colorFilter = color?.let { ColorFilter.tint(it) }
            Image(
                painter = painter,
                contentDescription = "image",
                modifier = imageModifier
                    .padding(
                        top = dimensionResource(R.dimen.dp_4),
                        end = dimensionResource(R.dimen.dp_8),
                        bottom = dimensionResource(R.dimen.dp_4)
                    )
                    .clickable { onClick() },
                colorFilter = colorFilter
            )
        }
    }
}

/**
 * Cuts the text to one line, ending with an ellipsis when it overflows.
 */
@Composable
fun SingleLineEllipsizedText(
    text: String,
    style: TextStyle = TextStyle.Default,
    color: Color,
    onClick: (() -> Unit)? = null,
) {
    // A click modifier is attached only when onClick is given, so plain labels get no click
    // handling or ripple.
    val modifier = if (onClick != null) {
        Modifier.clickable { onClick() }
    } else {
        Modifier
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )
}

/**
 * The modifier parameter styles the inner Row, not the Button. The button is always padded by
 * dp_16 and fills the width. With the default weights of 0.1 and 1, the image gets about 0.1/1.1,
 * or 9 percent, of the row width and the text about 91 percent. Without a drawable, the text takes
 * the full width.
 */
@Composable
fun ButtonWithTextAndImage(
    modifier: Modifier = Modifier,
    horizontal: Arrangement.Horizontal = Arrangement.SpaceEvenly,
    imageWeight: Float = 0.1f,
    textWeight: Float = 1f,
    text: String = "null",
    drawable: Int? = null,
    onButtonClick: () -> Unit
) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8))
    val colors = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.coral_red)
    )
    Button(
        onClick = { onButtonClick() },
        modifier = Modifier
            .padding(dimensionResource(R.dimen.dp_16))
            .fillMaxWidth(),
        shape = shape,
        colors = colors
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = horizontal,
            verticalAlignment = Alignment.Top
        ) {
            // The image and its weight are added only for a non-null drawable, so the text's
            // weight then claims all the space.
            if (drawable != null) {
                Image(
                    painter = painterResource(id = drawable),
                    contentDescription = "button within image",
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen.dp_8))
                        .weight(imageWeight)
                )
            }
            Text(
                text = text,
                modifier = Modifier
                    .weight(textWeight),
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            )
        }
    }
}

/**
 * Draws the text centered in a box with a rounded border of color and a fill of otherColor. The
 * text color always comes from the theme's onSecondaryContainer, not from either parameter.
 */
@Composable
fun BoxAndTextWithBorder(
    color: Color,
    otherColor: Color,
    text: String,
    columnScope: ColumnScope,
) {
    // Border and background share the same dp_12 corner shape, so the fill stays inside the
    // rounded outline. Both come before padding, so they cover the padded area as well.
    val selectedBoxModifier = Modifier
        .border(
            width = dimensionResource(R.dimen.dp_1),
            color = color,
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_12))
        )
        .background(
            color = otherColor,
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_12))
        )
        .padding(dimensionResource(R.dimen.dp_12))
        .clickable { }
    Box(
        modifier = selectedBoxModifier,
        contentAlignment = Alignment.Center
    ) {
        // minLines of 2 gives a one-line label the height of two lines, so the box height does not
        // shrink for short text.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            textAlign = TextAlign.Center,
            minLines = 2,
            style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CurvedTopAppBar(
    title: String,
    onBackPressed: () -> Unit
) {
    // The clip comes after the transparent background, so it rounds only the bottom corners of the
    // app bar drawn inside, each by dp_16. The top corners stay square.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.transparent))
            .clip(
                RoundedCornerShape(
                    bottomStart = dimensionResource(R.dimen.dp_16),
                    bottomEnd = dimensionResource(R.dimen.dp_16)
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // A medium bar color set is passed to a center-aligned bar. Only the container and title
        // colors are overridden, with primary and onPrimary.
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                )
            },
            modifier = Modifier
                .align(Alignment.TopCenter)
                .background(Color.Transparent),
            navigationIcon = {
                IconButton(onClick = { onBackPressed() }) {
                    // The auto-mirrored arrow flips to point right in right-to-left layouts.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back"
                    )
                }
            },
            colors = TopAppBarDefaults.mediumTopAppBarColors(
                containerColor = MaterialTheme.colorScheme.primary,
                titleContentColor = MaterialTheme.colorScheme.onPrimary
            )
        )
    }
}

/**
 * The thumb is white in both states. The track is emerald when on and shuttle_grey when off. The
 * switch shows only the checked value passed in, so it moves only when the caller updates that
 * value from onCheckedChange.
 */
@Composable
fun CustomGreenSwitch(
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {}
) {

    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.padding(8.dp),
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.White,
            checkedTrackColor = colorResource(R.color.emerald),
            uncheckedThumbColor = Color.White,
            uncheckedTrackColor = colorResource(R.color.shuttle_grey)
        )
    )
}

@Composable
fun CustomSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    interactive: Boolean = true,
) {

    // The box is a fixed dp_30 square, and the switch fills it through matchParentSize, so the
    // switch is drawn at that size rather than its default one.
    Box(
        modifier = modifier
            .padding(end = dimensionResource(R.dimen.dp_10))
            .size(dimensionResource(R.dimen.dp_30)),
        contentAlignment = Alignment.TopStart
    ) {
        // checked always comes from the caller, so a non-interactive switch stays where the caller
        // holds it.
        Switch(
            modifier = Modifier.matchParentSize(),
            checked = checked,
            // A non-interactive switch always reports false
            onCheckedChange = { newValue ->
                if (interactive) onCheckedChange(newValue) else onCheckedChange(false)
            },
            colors = SwitchDefaults.colors(
                checkedTrackColor = colorResource(R.color.emerald_op_100),
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = colorResource(R.color.authens_grey),
                uncheckedBorderColor = colorResource(R.color.authens_grey)
            ),
            thumbContent = {}
        )
    }
}

/**
 * The default label is read through stringResource at call time, inside composition. The card
 * rounds only its top corners and has a dp_10 elevation, so it reads as a sheet sitting above the
 * content.
 */
@Composable
fun BottomButton(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.save),
    onClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen.dp_16),
        topEnd = dimensionResource(R.dimen.dp_16)
    )
    val colors = CardDefaults.cardColors(containerColor = Color.White)
    val elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(R.dimen.dp_10))
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.transparent)),
        shape = shape,
        colors = colors,
        elevation = elevation
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.dp_16)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // RoundedCornerShape(50) means 50 percent corners, which gives a pill shape. heightIn
            // keeps the button at least dp_48 tall, while longer text may make it taller.
            Button(
                onClick = { onClick() },
                modifier = Modifier
                    .heightIn(min = dimensionResource(id = R.dimen.dp_48))
                    .fillMaxWidth(),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.royal_blue)
                )
            ) {
                Text(
                    text = text,
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

@Composable
fun ShowToast(context: Context, message: String) {
    // The toast is shown from an effect, so it appears once per context and message rather than
    // on every recomposition.
    LaunchedEffect(context, message) {
        // The toast is created inside the effect's coroutine, which runs on the composition's
        // main-thread dispatcher. If the same context and message are passed again, no new toast
        // appears unless the composable leaves and re-enters composition.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

}
