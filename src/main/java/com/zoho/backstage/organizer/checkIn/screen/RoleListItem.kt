/*
 * Renders a scrollable list of role rows, each showing an icon, the role name and its count, and
 * reports taps back to the caller. RoleListScreen walks the list by index and marks a row selected
 * when its module equals selectedRole. It then hands each row to RoleItem together with a callback
 * that carries that row's RoleDetail. RoleItem uses isFromBottomSheet to choose between two looks:
 * a selectable style with a filled background and a switch icon, or a navigation style with a
 * right arrow. Selection state is held by the caller, and neither function stores it.
 */
package com.zoho.backstage.organizer.checkIn.screen

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail

/**
 * selectedRole is compared with RoleDetail.module, not with a list position. For example,
 * selectedRole = 1 highlights every row whose module is 1, and a value that matches no module
 * leaves every row unselected.
 */
@Composable
fun RoleListScreen(roleList:List<RoleDetail>,selectedRole:Int,isFromBottomSheet:Boolean=true,onClick:(RoleDetail)->Unit) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(dimensionResource(R.dimen.dp_16)),verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
        // weight(1f) lets the list take the height left inside the padded Column, so long lists
        // scroll within that area.
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)) {
            // An empty roleList produces no rows, so onClick can never fire.
            items(roleList.size){ index->
                Log.d("key:screen"+index, "value $")
                val roleDetail=roleList[index]

                val isSelected=selectedRole==roleDetail.module
                // The lambda captures this row's roleDetail, so onClick receives the entry that
                // was tapped. isFromBottomSheet is passed through unchanged.
                RoleItem(roleDetail,isSelected,{onClick(roleDetail)},isFromBottomSheet)
            }
        }
    }
}

/**
 * The defaults describe a single Attendee row with count 100 and module 1, unselected, with a
 * click that does nothing.
 */
@Composable
fun RoleItem(detail: RoleDetail= RoleDetail(
    roleName = "Attendee",
    count = 100,
    icon = R.drawable.attendees_icon,
    module = 1,
), isSelected: Boolean =false, onClick:()->Unit={}, isFromBottomSheet:Boolean=true) {
    Log.d("key RoleItem:"+detail.roleName, "value ${detail.count}")
    // The selected entry in the bottom sheet is highlighted instead of separated by a divider
    var isShowDivider=!isFromBottomSheet || (isFromBottomSheet && !isSelected)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only a selected row in the bottom sheet gets the zircon fill. Every other combination
        // stays transparent.
        val bgColor=if (isFromBottomSheet) {
            if (isSelected) colorResource(R.color.zircon) else Color.Transparent
        } else{
            Color.Transparent
        }
        // clickable is applied before padding, so the tap target covers the padding as well as the
        // content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .background(bgColor,RoundedCornerShape(12.dp))
                .padding(dimensionResource(R.dimen.dp_16)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(detail.icon), contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.dp_48))
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_12)))
            // weight(1f) gives the text column the width left after the icon, which pushes the
            // trailing image to the end of the row.
            Column(modifier = Modifier.weight(1f),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(detail.roleName, color = Color.Black, fontSize = 18.sp,fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))
                Text(detail.count.toString(), color = Color.Black, fontSize = 16.sp,fontWeight = FontWeight.Normal)
            }
            // In the bottom sheet the trailing image reflects selection. Elsewhere it is always a
            // black-tinted arrow.
            if (isFromBottomSheet){
                if (isSelected){
                    Image(
                        painter = painterResource(R.drawable.switch_selected),
                        contentDescription = null
                    )
                }else{
                    Image(
                        painter = painterResource(R.drawable.switch_unselected),
                        contentDescription = null
                    )
                }
            }else{
                Image(
                    painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.Black)
                )

            }
        }
        if (isShowDivider){
            // The divider sits below the Row, outside its padding and rounded background, so it
            // spans the full width.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = colorResource(R.color.authens_gray)
            )
        }
    }
}
