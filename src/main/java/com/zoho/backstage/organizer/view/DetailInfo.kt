package com.zoho.backstage.organizer.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.util.clickableWithoutRipple

/**
 * One row of participant details: an icon, the label above the value and, when isEditButton is
 * set, an Edit link that calls onEditClick. The value is read-only text that can be selected and
 * copied; keyboardOptions tells what kind of value it is (phone, email). A null or empty value
 * shows "-".
 */
@Composable
fun DetailInfo(
    iconRes: Int,
    label: String,
    value: String?,
    isEditButton: Boolean = false,
    onEditClick: () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.dp_16)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = label,
            modifier = Modifier.size(dimensionResource(R.dimen.dp_24))
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_12)))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = label, color = colorResource(R.color.black_op_50), fontSize = 12.sp)
            BasicTextField(
                value = value?.takeIf { it.isNotEmpty() } ?: "-",
                onValueChange = {},
                readOnly = true,
                keyboardOptions = keyboardOptions,
                textStyle = TextStyle(
                    color = colorResource(R.color.black_op_80),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
        if (isEditButton) {
            Text(
                text = stringResource(R.string.edit),
                color = colorResource(R.color.royal_blue),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .clickableWithoutRipple(onClick = onEditClick)
                    .padding(dimensionResource(R.dimen.dp_4))
            )
        }
    }
}

/**
 * The value after a small leading icon, on one line, as read-only text that can be selected and
 * copied. keyboardOptions tells what kind of value it is (phone, email).
 */
@Composable
fun DrawableStartWithText(
    text: String,
    iconRes: Int,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.dp_16))
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_6)))
        BasicTextField(
            value = text,
            onValueChange = {},
            readOnly = true,
            singleLine = true,
            keyboardOptions = keyboardOptions,
            textStyle = TextStyle(color = colorResource(R.color.black_op_70), fontSize = 14.sp)
        )
    }
}
