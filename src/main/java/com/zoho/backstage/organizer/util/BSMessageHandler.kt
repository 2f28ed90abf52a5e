/*
 * Receives messages from the messenger library, logs them, and passes custom messages on to
 * WmsMessageHandler after joining split payloads. A custom message that is a map is copied with
 * only its String keys and handed to a WmsChunkReassembler. The reassembler returns null while it
 * waits for more pieces and a full message once it has them. Other custom messages are dispatched
 * unchanged. Separately, a message of type -17 triggers one reconnect through PexUtil when the
 * user is signed in.
 */
package com.zoho.backstage.organizer.util

import android.util.Log
import com.zoho.backstage.organizer.base.WmsChunkReassembler
import com.zoho.backstage.organizer.base.WmsMessageHandler
import com.zoho.messenger.api.handler.MessageHandler
import com.zoho.wms.common.WmsService

class BSMessageHandler : MessageHandler() {

    /**
     * Set once the reconnect starts and never cleared in this class, so later -17 messages do not
     * reconnect again.
     */
    private var isResetting = false
    private val chunkReassembler = WmsChunkReassembler()

    override fun onMessage(mtype: Int?, msg: Any?) {
        super.onMessage(mtype, msg)
        Log.i(javaClass.simpleName, "onMessage mtype: $mtype, msg: $msg")
        if (mtype == -17 && !isResetting) {
            if (IAMUtil.isUserSignedIn()) {
                isResetting = true
                PexUtil.connect(true)
            }
        }
    }

    override fun onACSMessage(type: String?, data: Any?) {
        super.onACSMessage(type, data)
        Log.i(javaClass.simpleName, "onACSMessage type: $type, data: $data")
    }

    override fun onCrossProductMessage(prd: WmsService?, msg: Any?) {
        super.onCrossProductMessage(prd, msg)
        Log.i(javaClass.simpleName, "onCrossProductMessage prd: $prd, msg: $msg)")
    }

    override fun onCustomMessage(msg: Any?) {
        super.onCustomMessage(msg)
        Log.i(javaClass.simpleName, "onCustomMessage message: $msg")

        if (msg == null) return

        // Keep only entries with String keys
        val chunkThreshold = (msg as? Map<*, *>)?.let { raw ->
            buildMap(raw.size) {
                raw.forEach { (k, v) -> if (k is String) put(k, v) }
            }
        }

        // Log incoming chunks
        if (chunkThreshold != null && chunkThreshold.containsKey("id") && chunkThreshold.containsKey("total")) {
            val id = chunkThreshold["id"]
            val index = chunkThreshold["index"]
            val total = chunkThreshold["total"]
            Log.d("WmsChunk", "chunk received — id=$id index=$index total=$total")
        }

        // A null from process means the chunk was only buffered, so the method returns early
        // without dispatching anything.
        val reassembled = if (chunkThreshold != null) {
            chunkReassembler.process(chunkThreshold).also {
                if (it == null) {
                    Log.d("WmsChunk", "buffering chunk — id=${chunkThreshold["id"]}, waiting for more chunks")
                    return
                }
            }
        } else {
            // Not a chunked message, dispatch as-is
            msg
        }

        // Log when a full reassembled message is being dispatched
        if (chunkThreshold != null && chunkThreshold.containsKey("id") && chunkThreshold.containsKey("total")) {
            val dispatchId = chunkThreshold["id"]
            val module = (reassembled as? Map<*, *>)?.get("module")
            Log.d("WmsChunk", "all chunks received — id=$dispatchId, dispatching reassembled message, module=$module")
        } else {
            val module = (reassembled as? Map<*, *>)?.get("module")
            Log.d("WmsChunk", "non-chunked message — dispatching directly, module=$module")
        }

        // The !! holds here because msg was checked for null above and a null reassembly result
        // already returned.
        WmsMessageHandler.onCustomMessage(reassembled!!)
    }
}
