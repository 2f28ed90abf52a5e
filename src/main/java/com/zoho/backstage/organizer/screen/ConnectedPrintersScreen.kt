/*
 * Shows the other connected printers as a collapsible section of cards and links each card's
 * overflow icon to a bottom-sheet menu. ConnectedPrintersScreen holds a local expanded flag and
 * draws a header whose right-hand label toggles it. When expanded, it draws one PrinterItemCard
 * per entity, and each card's more-click calls openBottomSheetMenu for that entity. That function
 * builds the menu labels from string resources and turns the picked label back into a
 * PrinterSetupViewModel call, so the shown labels and the comparisons must come from the same
 * resources.
 */
package com.zoho.backstage.organizer.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.fragment.BottomSheetMenuFragment
import com.zoho.backstage.organizer.model.printer.PrinterModeOfConnection
import com.zoho.backstage.organizer.model.printer.PrinterType
import com.zoho.backstage.organizer.model.printer.SelectedPrinterEntity
import com.zoho.backstage.organizer.util.SingleLineEllipsizedText
import com.zoho.backstage.organizer.viewModel.printer.PrinterSetupViewModel

@Composable
fun ConnectedPrintersScreen(navController: NavHostController, viewModel: PrinterSetupViewModel, otherConnectedPrinters: List<SelectedPrinterEntity>) {
    // An empty list returns before any state is remembered, so nothing is drawn, not even the
    // header.
    if (otherConnectedPrinters.isEmpty()) return
    // The section starts expanded. remember keeps the flag across recompositions, but it resets
    // once this composable leaves composition.
    var showingAllPrinters by remember { mutableStateOf(true) }
    Column{
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = androidx.compose.ui.Alignment.Top
        ) {
            Text(
                stringResource(R.string.label_printer_connectionList_other_connected_printer_title),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_28), bottom = dimensionResource(R.dimen.dp_8)),
                color = colorResource(R.color.black),
                style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium)
            )
            // The label reads "hide" while expanded and "see all" while collapsed. Clicking it
            // flips the flag, which recomposes and shows or drops the list below.
            Text(
                stringResource(if(showingAllPrinters) R.string.label_printer_connectionList_other_connected_printer_hide else R.string.label_printer_connectionList_other_connected_printer_see_all), modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.dp_16), top = dimensionResource(R.dimen.dp_28), end = dimensionResource(R.dimen.dp_16))
                    .clickable {
                        showingAllPrinters = !showingAllPrinters
                    },
                color = colorResource(R.color.royal_blue),
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
            )
        }
        if(showingAllPrinters) {
            Column {
                // Cards follow list order with a small spacer after each one. The lambda captures
                // its own printerEntity, so the menu acts on the printer that was tapped.
                otherConnectedPrinters.forEach { printerEntity ->
                    PrinterItemCard(
                        printerEntity,
                        onMoreClick = {
                            openBottomSheetMenu(navController, viewModel,printerEntity)
                        })
                    Spacer(modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_4)))
                }
            }
        }
    }
}

fun openBottomSheetMenu(navHostController: NavHostController, viewModel: PrinterSetupViewModel, selectedPrinterEntity: SelectedPrinterEntity) {
    val context = OrganizerApplication.context
    // Despite its name this is a mutable list of labels, not a map. The order here (set as
    // default, then remove) is the order the sheet shows.
    val hashMap = mutableListOf(context.getString(R.string.set_as_default))
    hashMap.add(context.getString(R.string.label_printer_setup_options_remove))
    // For the SUNMI printer type the remove label is taken out again, leaving only "set as
    // default" in the menu.
    if (selectedPrinterEntity.printerType == PrinterType.SUNMI.type) {
        hashMap.remove(context.getString(R.string.label_printer_setup_options_remove))
    }
    val menuInterface = object : BottomSheetMenuFragment.MenuInterface {
        // The clicked text is matched against freshly resolved strings. Any other value matches
        // neither branch and does nothing.
        override fun onMenuItemClicked(data: String) {
            if (data == context.getString(R.string.set_as_default)) {
                viewModel.makeDefaultPrinter(selectedPrinterEntity)
            } else if (data == context.getString(R.string.label_printer_setup_options_remove)) {
                // Removal passes only the entity's id, while making a printer default passes the
                // whole entity.
                viewModel.removeSelectedNetworkPrinter(selectedPrinterEntity.id)
            }
        }
    }
    // The labels are copied into an ArrayList to match the fragment constructor's parameter.
    val bottomSheetMenuFragment = BottomSheetMenuFragment(
        hashMap.toCollection(ArrayList()),
        menuInterface
    )
    // If there is no current activity or no fragment manager, the sheet is not shown and no error
    // is raised.
    context.getCurrentActivity()?.supportFragmentManager?.let {
        bottomSheetMenuFragment.show(it, "menuShower")
    }

}

/**
 * Every parameter has a default, so the card can be composed with no arguments.
 * ConnectedPrintersScreen never passes onClickItem, so row clicks do nothing there.
 */
@Composable
fun PrinterItemCard(
    entity: SelectedPrinterEntity = SelectedPrinterEntity("1","1","1"),
    onClickItem: () -> Unit = {},
    onMoreClick: () -> Unit = {}
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_12))
    ) {
        // clickable comes after padding in the modifier chain, so the clickable area is the padded
        // interior of the white row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white))
                .padding(dimensionResource(R.dimen.dp_16))
                .clickable(onClick = onClickItem),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_network_printer_icon),
                contentDescription = "Printer Icon",
                modifier = Modifier.size(dimensionResource(R.dimen.dp_30)),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_16)))
            // weight(1f) gives the text column the leftover width, which keeps the overflow icon
            // pinned at the row's end.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The printer name is appended to a label resource and truncated to one line.
                SingleLineEllipsizedText(
                    stringResource(R.string.label_printer_connected_printer_list_printer_name)+entity.printerName,
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
                    color = colorResource(R.color.black),
                )
                // The connection line appears for every printer type except the local one. The
                // result of fromValue is appended to the label as a string.
                if(!(entity.printerType == PrinterType.LOCAL_PRINTER.type)) Text(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_4)),
                    text = stringResource(R.string.label_printer_connected_printer_list_connected_by)+
                            PrinterModeOfConnection.fromValue(entity.connectionType),
                    color = colorResource(R.color.black),
                    fontSize = 14.sp,
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
                )
            }
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
            // Only this icon triggers onMoreClick. It sits outside the row's clickable modifier
            // but inside the same Row.
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = "More Options",
                modifier = Modifier.clickable(onClick = onMoreClick),
                tint = colorResource(R.color.black)
            )
        }
    }
}
