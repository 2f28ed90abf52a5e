// Stand-in for com.zoho.wms.common.websocket.WebSocketHandler of the messaging SDK (not served): the
// callbacks of the in-tree abstract WebSocket, which nothing in the app implements.
package com.zoho.wms.common.websocket;

public interface WebSocketHandler {
    void onMessage(String message);

    void onClose();
}
