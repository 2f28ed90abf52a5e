/*
 * Draws a scrollable help screen on a grey background: a heading followed by four
 * question-and-answer cards separated by fixed gaps. Each card is built by FaqItem. Only the first
 * card passes a button label and a click action, and that action calls openPrintSettings with the
 * Context captured during composition. The other three cards leave buttonText null, so they show
 * text only. The scroll position is the only state remembered across recompositions.
 */
package com.zoho.backstage.organizer.screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.util.clickableWithoutRipple

@Composable
fun SunmiFaqScreen(
    modifier: Modifier = Modifier
) {
    // The Context is read here because a CompositionLocal can only be read inside composition, and
    // the onClick lambda below runs later, outside it.
    val context = LocalContext.current

    // rememberScrollState keeps the scroll offset across recompositions, so content taller than
    // the viewport can scroll. The grey background is applied after the scroll modifier in the
    // chain.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxHeight()
            .background(colorResource(R.color.authens_grey)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_40)))


        Text(
            text = stringResource(R.string.faq_full_form),
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.dp_16)),
            color = colorResource(R.color.black),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))

        // This is the only card given buttonText, so it is the only one that draws the tappable
        // link row. Its lambda closes over the context captured above.
        FaqItem(
            question = stringResource(R.string.sunmi_faq_1_question),
            answer = stringResource(R.string.sunmi_faq_1_answer),
            buttonText = stringResource(R.string.sunmi_faq_1_button),
            onClick = {
                openPrintSettings(context)
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))

        // With buttonText left at its null default, FaqItem skips the link row, and the default
        // empty onClick is never reachable.
        FaqItem(
            question = stringResource(R.string.sunmi_faq_2_question),
            answer = stringResource(R.string.sunmi_faq_2_answer)
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))

        FaqItem(
            question = stringResource(R.string.sunmi_faq_3_question),
            answer = stringResource(R.string.sunmi_faq_3_answer)
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))

        FaqItem(
            question = stringResource(R.string.sunmi_faq_4_question),
            answer = stringResource(R.string.sunmi_faq_4_answer)
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
    }
}

/**
 * Starts the top-level system Settings screen through Settings.ACTION_SETTINGS. It does not target
 * a print-specific page, so the user has to navigate from there.
 */
fun openPrintSettings(context: Context) {
    try {
        context.startActivity(Intent(Settings.ACTION_SETTINGS))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "Unable to open settings", Toast.LENGTH_SHORT)
            .show()
        e.printStackTrace()
    }
}

/**
 * Renders one white card with a semibold question, a muted answer and, only when buttonText is
 * non-null, a link row that invokes onClick.
 */
@Composable
fun FaqItem(
    question: String,
    answer: String,
    buttonText: String? = null,
    onClick: () -> Unit = {}
) {
    // Modifier order matters here. The first 16dp padding forms a margin outside the white
    // background, the background is then drawn with corners rounded to 4 percent of the shape
    // size, and the second padding insets the text by 16dp on every side inside the card.
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.dp_16))
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.white), RoundedCornerShape(4))
            .padding(
                horizontal = dimensionResource(R.dimen.dp_16),
                vertical = dimensionResource(R.dimen.dp_16)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Column {

            Text(
                text = question,
                color = colorResource(R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = answer,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_5)),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp
            )
            // When buttonText is null, neither the row nor its click handler exists, so onClick
            // can never fire.
            if (buttonText != null) {
                Row(
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.dp_4))
                        .clickableWithoutRipple(
                            onClick = { onClick() }
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = buttonText,
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.dp_4)),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                    // A null contentDescription marks the icon as decorative for accessibility
                    // services, leaving the label text to describe the action.
                    Image(
                        painter = painterResource(R.drawable.open_link_icon),
                        contentDescription = null
                    )
                }
            }
        }
    }
}
