package com.zoho.backstage.organizer.paging

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.model.checkIn.AttendeeData

class AttendeePagingSource(
    val eoDao: EODao,
    val eventId: String,
    val attendeeStatus: String,
    val context: Context
) : PagingSource<Int, AttendeeData>() {

    override fun getRefreshKey(state: PagingState<Int, AttendeeData>): Int? {
        // Refresh restarts near the anchor. load always sets prevKey to null, so this falls back
        // to nextKey minus one. For example, 20 becomes 19.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AttendeeData> {
        return try {
            //Paging Starts with 1 in db
            val currentPage = params.key ?: 1

            val response = eoDao.getAttendeesDataPagination(
                eventId = eventId,
                offSet = currentPage
            )
            // prevKey is null, so pages are only appended forward. nextKey is the offset after the
            // rows this load returned, or null once no rows are returned.
            LoadResult.Page(
                data = response,
                prevKey = null,
                nextKey = if (response.isEmpty()) null else currentPage + response.size
            )

        } catch (e: Exception) {
            // Any exception from the DAO becomes an error result instead of leaving the coroutine.
            LoadResult.Error(e)
        }
    }
}
