/*
 * Abstract base for a WebSocket client connection: subclasses supply connecting, writing, cookies,
 * compression, hold/resume, ping and close, while the base opens a host-verified TLS socket and
 * feeds each cookie map entry to the subclass's addCookie.
 */
package com.zoho.wms.common.websocket;

import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.exception.WSRetryFailureException;

import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public abstract class WebSocket {
	protected boolean isCompressionEnabled = false;
	protected boolean inProgress = false;

	protected static SSLSocket createVerifiedSSLSocket(SSLContext sslContext, String url, int port) throws WMSCommunicationException {
		SSLSocket sslSock = null;
		try {
			sslSock = (SSLSocket) sslContext.getSocketFactory().createSocket(url, port);

			// Enable endpoint identification
			SSLParameters sslParams = sslSock.getSSLParameters();
			// Setting the HTTPS endpoint identification algorithm makes the handshake check that
			// the server certificate matches the host name in url.
			sslParams.setEndpointIdentificationAlgorithm("HTTPS");
			sslSock.setSSLParameters(sslParams);

			// Handshaking inside the try means callers only ever receive an already negotiated
			// socket.
			sslSock.startHandshake();
			return sslSock;
		}catch(Exception e) {
			// The half-open socket is closed, and close errors are swallowed so the original cause
			// reaches the caller.
			if(sslSock != null) {
				try {
					sslSock.close();
				}catch(Exception ignored) {
				}
			}
			throw new WMSCommunicationException("SSL connection failed: " + e.getMessage());
		}
	}

	public void addCookies(HashMap<String, String> cookies) {
		for(String s : cookies.keySet()) {
			addCookie(s, cookies.get(s));
		}
	}

	/**
	 * Rejects every command unless a subclass overrides it.
	 */
	public ArrayList processCommand(String cmd) throws WMSCommunicationException, WSRetryFailureException {
		throw new WMSCommunicationException("Unsupported Operation");
	}

	public abstract void connect() throws WMSCommunicationException;

	public abstract boolean write(String buffer ) throws WMSCommunicationException;

	public abstract void setHandler( WebSocketHandler handler );

	public abstract void addCookie(String name, String value);

	public abstract void setCompressionEnabled(boolean val);

	public abstract void close();

	public abstract void hold();

	public abstract void resume();

	public abstract boolean isHold();

	public abstract void sendPing();

	public boolean isRequestInProgress() {
		return inProgress;
	}
}
