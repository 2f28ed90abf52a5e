package com.zoho.backstage.organizer.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.zoho.backstage.organizer.R

@Composable
fun ScanAgainDialog(
    onDismiss:()->Unit
){
    // Back press and outside taps call onDismiss; the dialog stays shown until the caller stops
    // composing it.
    Dialog(onDismissRequest = { onDismiss() }){
        // The padded full-size Box keeps a 16dp margin around the full-width card and centres it.
        Box(
            modifier = Modifier.fillMaxSize().padding(dimensionResource(R.dimen.dp_16)),
            contentAlignment = Alignment.Center
        ){
            Card(
                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_16)),
                elevation = CardDefaults.cardElevation(defaultElevation  = dimensionResource(R.dimen.dp_8)),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
              ){
                ScanAgainDialogContent(onDismiss)
            }
        }
    }
}

@Composable
fun PrintBadgeAgainDialog(
    onPrintBadgeClick:()->Unit,onDismiss:()->Unit
){
    Dialog(onDismissRequest = onDismiss) {
        // With no width modifier, this card sizes to its content.
        Card(
            modifier = Modifier,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_16))
        ){
            PrintBadgeAgainDialogContent(onPrintBadgeClick,onDismiss)
        }
    }
}

/**
 * Default values read resources, so they are resolved in the caller's composition.
 */
@Composable
fun CustomAlertDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    confirmText: String = stringResource(R.string.ok),
    dismissText: String? = null,
    confirmColor: Color = colorResource(R.color.azure_radiance),
    dismissColor: Color = colorResource(R.color.azure_radiance),
) {
    Dialog(onDismissRequest = onDismiss) {
        // Arguments are positional and several share a type, so reordering
        // CustomAlertDialogContent's String, Color or callback parameters would swap values
        // without a compile error.
        CustomAlertDialogContent(title, message, dismissText, onConfirm, confirmText, confirmColor, onDismiss, dismissColor)
    }
}

@Composable
fun PrevScreen() {
    val title=stringResource(R.string.confirm_deletion)
    val message = stringResource(R.string.delete_announcement_subtext)
    val confirmText = stringResource(R.string.delete)
    val dismissText = stringResource(R.string.cancel)
    val deleteRed = colorResource(R.color.deleteRed)

    // Callbacks are empty, so neither action closes anything; dismissColor keeps its default.
    CustomAlertDialog(
        title = title,
        message = message,
        onDismiss = { },
        onConfirm = { },
        confirmText = confirmText,
        dismissText = dismissText,
        confirmColor = deleteRed
    )
}
