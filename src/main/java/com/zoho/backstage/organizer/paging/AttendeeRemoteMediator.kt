/*
 * Plugs into Paging as a remote mediator that fetches nothing: every load, of any load type,
 * reports success with the end of pagination reached.
 */
package com.zoho.backstage.organizer.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.model.checkIn.AttendeeData

@OptIn(ExperimentalPagingApi::class)
class AttendeeRemoteMediator(
    val eventId: String,
    val eoDao: EODao
) : RemoteMediator<Int, AttendeeData>() {

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, AttendeeData>
    ): MediatorResult {
        // Passing true tells Paging not to ask the mediator for more data in that direction.
        return MediatorResult.Success(true)
    }
}
