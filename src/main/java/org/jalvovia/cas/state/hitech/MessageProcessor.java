/*
 * Handles each text frame from the pen socket. Listed status words are ignored, and ACK and EMPTY
 * prompt another GETXY request. Anything else is passed to the callback as pen data before GETXY
 * is sent again, which forms a poll loop.
 */
package org.jalvovia.cas.state.hitech;

import com.neovisionaries.ws.client.WebSocket;

public class MessageProcessor {
	
	NotificationProcessor processor;
	public MessageProcessor(NotificationProcessor processor) {
		super();
		this.processor = processor;
	}

	static String MATCHER="DISCONNCTED,DETECTED,CONNECTED,NODEVICE,HITECH,ERR,NODATA";
	
	public void process(WebSocket websocket, String message) {
		Logger.log("Recieved:"+message);
		// This is a substring test, so any message found inside MATCHER, such as TECH, is ignored.
		if (MATCHER.indexOf(message) != -1) {
			return;
		} else if (message.equals("ACK") || message.equals("EMPTY")) {
			sendDelayedRequest(websocket, "GETXY");
		} else {
			 processor.notifyDraw(websocket, message);
			sendDelayedRequest(websocket, "GETXY");
		}
	}

	public enum HitechCommand {
		ACK, EMPTY, DISCONNCTED, DETECTED, CONNECTED, NODEVICE, HITECH, ERR, NODATA;

	}

	void sendDelayedRequest(WebSocket websocket, String message) {

		try {
			websocket.sendText(message);
			
		} catch (Exception e) {
		}
		
	}

}
