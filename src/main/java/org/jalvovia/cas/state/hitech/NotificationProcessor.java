/*
 * Callback for each pen message that MessageProcessor treats as data.
 */
package org.jalvovia.cas.state.hitech;

import com.neovisionaries.ws.client.WebSocket;

public interface NotificationProcessor {
	void notifyDraw(WebSocket websocket, String message); 

}
