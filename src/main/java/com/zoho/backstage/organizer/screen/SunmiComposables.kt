/*
 * Builds two settings sections as Compose UI: a printer status header with a help link above a
 * card that shows the stored printer's name, and a default scanner card that opens a bottom sheet
 * of radio options. The scanner choice is hoisted state. CameraDefaultSelectionScreen receives
 * selectedScanner, shows the label whose value matches it, and forwards a saved choice through
 * onScannerSelected, so the caller must pass the new value back in before the card changes.
 * DefaultScannerBottomSheetDialog keeps its own draft selection, seeded from selectedScanner. Its
 * Save button reports that draft first and then closes the sheet through onDismiss.
 */
package com.zoho.backstage.organizer.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.ScannerOptionsType
import com.zoho.backstage.organizer.model.printer.SelectedPrinterEntity
import com.zoho.backstage.organizer.util.clickableWithoutRipple

/**
 * Both parameters have defaults, so the screen can be shown with no entity and with help taps
 * ignored.
 */
@Composable
fun SunmiPrinterConnectedScreen(entity: SelectedPrinterEntity? = null, onHelpClick: () -> Unit = {}) {
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_10))) {
        Row(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_16)).fillMaxWidth()) {
            Text(
                text = stringResource(id = R.string.printer_status),
                style = TextStyle(colorResource(id = R.color.black), 17.sp, FontWeight.Medium))
            // The weighted spacer takes up the free width, which pushes the Help text and its icon
            // to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.help),
                modifier = Modifier.clickableWithoutRipple { onHelpClick() },
                style = TextStyle(colorResource(id = R.color.colorPrimary), 17.sp, FontWeight.Medium))
            // The icon calls the same onHelpClick as the Help text, so a tap on either one has the
            // same effect.
            Image(painter = painterResource(id = R.drawable.question_icon), contentDescription = "Help",
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.dp_4)).clickableWithoutRipple { onHelpClick() },
                colorFilter = ColorFilter.tint(colorResource(id = R.color.colorPrimary)))
        }

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_12)),
            elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(id = R.dimen.dp_4))
        ) {
            // The nullable entity is passed straight through, and the card body decides what to
            // show when it is null.
            sunmiPrinterConnectedCardContent(entity)
        }
    }
}

/**
 * The card body for the built-in printer: the connected tick, the title and the stored printer
 * name. A null entity shows the title alone.
 */
@Composable
private fun sunmiPrinterConnectedCardContent(entity: SelectedPrinterEntity?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.white)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_printer_connected_tick),
            contentDescription = "printer connected",
            modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_20))
        )
        Text(
            text = stringResource(R.string.sunmi_printer_connected_title),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_8)),
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
            color = Color.Black
        )
        // The elvis falls back to an empty string, so this Text and its padding are still laid out
        // and the card keeps the same shape when there is no name.
        Text(
            text = entity?.printerName ?: "",
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.dp_16),
                end = dimensionResource(R.dimen.dp_16),
                top = dimensionResource(R.dimen.dp_6),
                bottom = dimensionResource(R.dimen.dp_20)
            ),
            style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal),
            color = Color.Black,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The card never changes selectedScanner itself. It only passes a saved value to
 * onScannerSelected, so the displayed label updates only once the caller recomposes this with the
 * new value.
 */
@Composable
fun CameraDefaultSelectionScreen(selectedScanner: Int, onScannerSelected: (Int) -> Unit = {}){
    // Plain remember keeps the sheet's visibility across recompositions but not across a
    // configuration change, so an open sheet closes on rotation.
    var showDialog by remember { mutableStateOf(false) }
    // The pairs are label and ScannerOptionsType value, rebuilt on every recomposition from string
    // resources. Their order here is the order of the rows in the sheet.
    val scannerOptions = listOf(
        Pair(stringResource(id = R.string.inbuilt_qr_scanner), ScannerOptionsType.SUNMI_IN_BUILT_SCANNER.value),
        Pair(stringResource(id = R.string.back_camera), ScannerOptionsType.BACK_CAMERA.value),
        Pair(stringResource(id = R.string.front_camera), ScannerOptionsType.FRONT_CAMERA.value)
    )
    // The sheet is called on every composition but draws nothing while showDialog is false.
    // onDismiss resets the flag, both after a save and when the sheet itself is dismissed.
    DefaultScannerBottomSheetDialog(
        showSheet = showDialog,
        onDismiss = { showDialog = false },
        selectedScanner = selectedScanner,
        scannerOptionsList = scannerOptions,
        onSaveClick = { onScannerSelected(it) }
    )
    // The whole card is the tap target that opens the sheet. It sets the flag only, and the sheet
    // reads it on the next recomposition.
    Card(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_16)).fillMaxWidth().clickableWithoutRipple { showDialog = true },
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_12)),
        elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(id = R.dimen.dp_4))
    ) {
        Row(
            modifier = Modifier.background(colorResource(id = R.color.white)).padding(dimensionResource(id = R.dimen.dp_16)).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.background(colorResource(id = R.color.white))) {
                Text(text = stringResource(id = R.string.default_scanner), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_4)))
                // The label is found by matching the value, not the index. For example,
                // selectedScanner equal to BACK_CAMERA.value shows the back camera label. A value
                // matching none of the three pairs leaves the line blank.
                Text(text = scannerOptions.find { it.second == selectedScanner }?.first?: "", fontSize = 16.sp)
            }
            Spacer(modifier = Modifier.weight(1f))
            Image(painter = painterResource(id = R.drawable.ic_drop_down_arrow), contentDescription = "Selector",
                colorFilter = ColorFilter.tint(colorResource(id = R.color.medium_gray)))
        }
    }
}

/**
 * Visibility is controlled entirely by showSheet. onDismiss must set the caller's flag to false,
 * or the sheet stays on screen after a dismiss request or a save.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DefaultScannerBottomSheetDialog(
    showSheet: Boolean,
    onDismiss: () -> Unit,
    selectedScanner: Int,
    scannerOptionsList: List<Pair<String, Int>>,
    onSaveClick: (Int) -> Unit = {}
) {
    // Keying remember on selectedScanner resets the draft whenever the caller passes a new value.
    // Because this line sits outside the if, the draft also survives while the sheet is hidden. A
    // choice made without saving therefore reappears on the next open unless selectedScanner has
    // changed.
    var selectedOption by remember(selectedScanner) { mutableIntStateOf(selectedScanner) }

    if (showSheet){
        val containerColor = colorResource(id = R.color.authens_grey)

        // The state is created only while the sheet is shown, so each opening starts fresh.
        // skipPartiallyExpanded makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Material3 calls onDismissRequest when the user swipes the sheet down or taps the scrim.
        // That path closes the sheet without saving the draft.
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = containerColor) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(id = R.string.default_scanner), modifier = Modifier
                        .background(colorResource(id = R.color.white))
                        .padding(dimensionResource(id = R.dimen.dp_20))
                        .fillMaxWidth(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                // Modifier order matters here. The first padding acts as an outer margin, the
                // rounded background is drawn inside it, and the second padding insets the icon
                // and text within the tinted box.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.dp_16),
                            vertical = dimensionResource(id = R.dimen.dp_12)
                        )
                        .background(colorResource(id = R.color.lily_white), RoundedCornerShape(dimensionResource(id = R.dimen.dp_12)))
                        .padding(dimensionResource(id = R.dimen.dp_12)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Info,
                        contentDescription = "Info Icon",
                        tint = colorResource(id = R.color.anakiwa)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.scanner_info),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // The index is used only to decide where dividers go. Each row is keyed to its
                // option's value.
                scannerOptionsList.forEachIndexed { index, option ->
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple { selectedOption = option.second }
                        .background(colorResource(id = R.color.white))
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.dp_16),
                            vertical = dimensionResource(id = R.dimen.dp_12)
                        ),
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(option.first, style = MaterialTheme.typography.bodyMedium)
                        Spacer(modifier = Modifier.weight(1f))
                        // The null onClick leaves the radio button unclickable, so the row is the
                        // only tap target. Selection compares values, so duplicate values in the
                        // list would mark more than one row as selected.
                        RadioButton(
                            selected = option.second == selectedOption,
                            onClick = null,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = colorResource(id = R.color.colorPrimary),
                                unselectedColor = colorResource(id = R.color.french_gray)
                            )
                        )
                    }
                    // Dividers appear only between rows. With three options, indices 0 and 1 get a
                    // divider and index 2 does not. An empty list draws no rows and no dividers.
                    if (index < scannerOptionsList.size - 1) {
                        HorizontalDivider(
                            modifier = Modifier
                                .background(colorResource(id = R.color.white))
                                .padding(start = dimensionResource(id = R.dimen.dp_24)),
                            thickness = 0.3.dp, color = Color.LightGray)
                    }
                }

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(id = R.color.white),
                        shape = RoundedCornerShape(
                            topStart = dimensionResource(id = R.dimen.dp_16),
                            topEnd = dimensionResource(id = R.dimen.dp_16)
                        )
                    )
                    .padding(horizontal = dimensionResource(id = R.dimen.dp_16), vertical = dimensionResource(id = R.dimen.dp_24))) {
                    // The draft is reported before the sheet closes, so the caller gets the value
                    // while the sheet's state is still in place. onDismiss then clears the
                    // caller's visibility flag.
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            onSaveClick(selectedOption)
                            onDismiss()
                        },
                        colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.colorPrimary)),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_28)),
                    ) {
                        saveButtonContent()
                    }
                }
            }
        }
    }
}
