// Part of the stand-in for the app's REST server (not reachable): the push side of the messaging
// service. It accepts the WebSocket that the messaging stand-in (com.zoho.messenger.comm.
// WMSPEXAdapter) opens at <backstage.server.url>/wms, with a minimal RFC 6455 server written here
// (handshake, unmasking of client frames, text frames out, ping/pong and close), and sends every
// change message to all open connections as one text frame, e.g.
//   {"status":"success","module":"attendee","operation":"checkins","eventId":"..","data":"{..}"}
// which the app's base/WmsMessageHandler applies.
package backstage.server

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

class WmsHub {
    private val sockets = CopyOnWriteArrayList<Socket>()

    /**
     * Every message sent, oldest first, for a test to look at.
     */
    val sent: MutableList<String> = CopyOnWriteArrayList()

    val connections: Int get() = sockets.size

    /**
     * Completes the handshake of an upgrade request (its head already read) and then reads the
     * client's frames on this thread until the connection ends.
     */
    fun accept(socket: Socket, headers: Map<String, String>) {
        val key = headers["sec-websocket-key"] ?: return socket.close()
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + GUID).toByteArray())
        )
        val out = socket.getOutputStream()
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
        out.flush()
        sockets.add(socket)
        try {
            read(socket)
        } catch (e: IOException) {
        } finally {
            sockets.remove(socket)
            socket.close()
        }
    }

    private fun read(socket: Socket) {
        val input = DataInputStream(socket.getInputStream())
        while (true) {
            val first = input.readUnsignedByte()
            val second = input.readUnsignedByte()
            var length = (second and 0x7F).toLong()
            if (length == 126L) length = input.readUnsignedShort().toLong()
            else if (length == 127L) length = input.readLong()
            val mask = ByteArray(4).also { if (second and 0x80 != 0) input.readFully(it) }
            val payload = ByteArray(length.toInt()).also { input.readFully(it) }
            for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            when (first and 0x0F) {
                0x8 -> {
                    frame(socket, 0x8, payload.copyOf(minOf(2, payload.size)))
                    return
                }
                0x9 -> frame(socket, 0xA, payload)
            }
        }
    }

    /**
     * Sends text to every open connection.
     */
    fun broadcast(text: String) {
        sent.add(text)
        for (socket in sockets) {
            try {
                frame(socket, 0x1, text.toByteArray())
            } catch (e: IOException) {
                sockets.remove(socket)
                socket.close()
            }
        }
    }

    private fun frame(socket: Socket, opcode: Int, payload: ByteArray) {
        val head = ByteArrayOutputStream()
        head.write(0x80 or opcode)
        when {
            payload.size < 126 -> head.write(payload.size)
            payload.size < 65536 -> {
                head.write(126)
                head.write(payload.size shr 8)
                head.write(payload.size and 0xFF)
            }
            else -> {
                head.write(127)
                for (shift in 56 downTo 0 step 8) head.write(((payload.size.toLong() shr shift) and 0xFF).toInt())
            }
        }
        val out: OutputStream = socket.getOutputStream()
        synchronized(socket) {
            out.write(head.toByteArray())
            out.write(payload)
            out.flush()
        }
    }

    fun close() {
        for (socket in sockets) {
            try {
                frame(socket, 0x8, byteArrayOf(0x03, 0xE9.toByte()))
            } catch (e: IOException) {
            }
            socket.close()
        }
        sockets.clear()
    }

    private companion object {
        const val GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
    }
}
