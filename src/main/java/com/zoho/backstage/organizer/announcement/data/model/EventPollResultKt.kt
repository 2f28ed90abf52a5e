/*
 * Folds poll submissions into one aggregate entity. Only the first formData value of each
 * submission counts: a String adds one vote to that option, a List adds one vote per String
 * element and marks the poll multi-option, and other types add nothing. Distinct user profiles
 * give the voter count. An average rating is derived only when every counted value is an integer
 * string.
 */
package com.zoho.backstage.organizer.announcement.data.model

fun List<EventPollResult>.toEntity(eventId: String, eventPollRun: String): EventPollResultEntity? {
    // Empty input yields null rather than an entity with zero counts.
    if (this.isEmpty()) return null

    val resultMap = mutableMapOf<String, Long>()
    var isMulti = false
    var allKeysAreInt = true

    for (item in this) {
        val formData = item.formData

        // Empty answers are skipped without clearing the integer flag.
        if (formData.isEmpty() || formData.values.isEmpty()) continue

        val firstValue = formData.values.first()

        when (firstValue) {
            is String -> {
                if (firstValue.toIntOrNull() != null) {
                    resultMap[firstValue] = resultMap.getOrDefault(firstValue, 0L) + 1L
                } else {
                    allKeysAreInt = false
                    resultMap[firstValue] = resultMap.getOrDefault(firstValue, 0L) + 1L
                }
            }
            is List<*> -> {
                isMulti = true
                allKeysAreInt = false
                for (v in firstValue) {
                    if (v is String) {
                        resultMap[v] = resultMap.getOrDefault(v, 0L) + 1L
                    }
                }
            }
            else -> {
                allKeysAreInt = false
            }
        }
    }

    // Counts profiles across all submissions, including ones skipped above.
    val voterCount = this.map { it.userProfile }.distinct().size

    // E.g. votes {"4":2, "5":1} give total 3 and weighted 13, so the average is about 4.33.
    val averageRating = if (allKeysAreInt && resultMap.isNotEmpty()) {
        val total = resultMap.values.sum()

        var weighted = 0L
        for ((ratingStr, count) in resultMap) {
            weighted += (ratingStr.toIntOrNull() ?: 0) * count
        }

        if (total > 0) weighted.toFloat() / total else null
    } else {
        null
    }

    return EventPollResultEntity(
        eventPollRun = eventPollRun,
        event = eventId,
        result = resultMap.toMap(),
        isMultiOption = isMulti,
        voterCount = voterCount,
        averageRating = averageRating
    )
}
