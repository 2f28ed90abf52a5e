package com.zoho.backstage.organizer.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reassembles chunked frames into a single parsed `Map`.
 *
 * A chunked frame carries an `id`, a `msg` fragment, an `index` and a `total`.
 * Fragments are collected per `id`; assembly triggers once `total` distinct
 * indices have arrived.
 *
 * Unchunked frames pass through unchanged. Chunked frames return `null` until
 * the last missing fragment lands, then return the parsed inner Map.
 *
 * In-flight state is held for up to `ttlMillis` (default [DEFAULT_TTL_MILLIS]);
 * expired pending reassemblies are evicted.
 */
class WmsChunkReassembler(private val ttlMillis: Long = DEFAULT_TTL_MILLIS) {

    private data class Pending(
        val total: Int,
        val chunks: MutableMap<Int, String>,
        val createdAt: Long,
    )

    private val pending = mutableMapOf<String, Pending>()

    /**
     * Feed a raw parsed frame. Returns a non-null Map when the frame was
     * unchunked (same reference as input) OR was the final chunk of an
     * assembled payload (the reassembled Map). Returns null when a chunk was
     * buffered but assembly isn't complete yet, or when the assembled payload
     * fails to parse.
     */
    @Synchronized
    fun process(frame: Map<String, Any?>): Map<String, Any?>? {
        val envelopeId = frame["id"] as? String
        val msgString = frame["msg"] as? String
        val index = (frame["index"] as? String)?.toIntOrNull()
        val total = (frame["total"] as? String)?.toIntOrNull()

        /**
         * The frame fields must be strings. A numeric index or total fails the casts and makes the
         * frame count as unchunked.
         */
        if (envelopeId == null || msgString == null || index == null || total == null || total <= 0) {
            // Plain (unchunked) frame — nothing to reassemble.
            return frame
        }

        // A fragment whose index lies outside its declared range cannot be placed — drop it.
        if (index < 0 || index >= total) return null

        /**
         * Eviction runs only when a chunked frame arrives. Stale entries stay until then.
         */
        evictExpired()

        /**
         * The total from the first fragment of an id wins. Later fragments are checked against the
         * stored total.
         */
        val entry = pending.getOrPut(envelopeId) {
            Pending(total = total, chunks = mutableMapOf(), createdAt = now())
        }
        if (index >= entry.total) return null
        /**
         * A duplicate index overwrites the earlier fragment and is not counted twice.
         */
        entry.chunks[index] = msgString

        /**
         * All stored indices lie in 0 until total, so reaching total means every slot is filled.
         */
        if (entry.chunks.size < entry.total) return null

        /**
         * The entry is removed before parsing, so a parse failure discards every fragment.
         */
        pending.remove(envelopeId)

        /**
         * For example, chunks {2:"c", 0:"a", 1:"b"} with total 3 give "abc".
         */
        val ordered = buildString {
            for (i in 0 until entry.total) {
                append(entry.chunks[i] ?: "")
            }
        }

        return try {
            val type = object : TypeToken<Map<String, Any?>>() {}.type
            GSON.fromJson(ordered, type)
        } catch (e: Exception) {
            // Assembled payload failed to parse — drop it.
            null
        }
    }

    private fun evictExpired() {
        // The age counts from the first fragment. With a TTL of 30000, an entry created at t=0 is
        // evicted by a chunk arriving after t=30000.
        val cutoff = now() - ttlMillis
        val iter = pending.entries.iterator()
        while (iter.hasNext()) {
            if (iter.next().value.createdAt < cutoff) iter.remove()
        }
    }

    private fun now(): Long = System.currentTimeMillis()

    companion object {
        const val DEFAULT_TTL_MILLIS: Long = 30_000
        private val GSON = Gson()
    }
}
