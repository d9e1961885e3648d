/*
 * Keeps one shared WebSocket for the pen service. initialize opens it and hands every incoming
 * text frame to a MessageProcessor wrapping the given callback, sendMessage writes commands, and
 * destroy disconnects. EpenJFrame calls destroy and then initialize to swap connections.
 */
package org.jalvovia.cas.state.hitech;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;

public class EPenSocketProcessor {

	WebSocketFactory factory;
	WebSocket  socket;

	private static final EPenSocketProcessor ePenSocketProcessor = new EPenSocketProcessor(); 
	

	public static EPenSocketProcessor getSocketProcessor()
	{
		return ePenSocketProcessor;
	}

	public void initialize(final NotificationProcessor  dataProcessor)
	{
		try {
			factory = new WebSocketFactory();
			// connect blocks until the handshake ends, and a failure here or below is only logged,
			// so no listener gets attached.
			socket = factory.createSocket("ws://localhost:444/HITECH");
			socket.connect();
			socket.setAutoFlush(true);
			final MessageProcessor  messageProcessor  = new MessageProcessor(dataProcessor);

			socket
					.addListener(new WebSocketAdapter() {
						@Override
						public void onTextMessage(WebSocket websocket, String message) throws Exception {
							 messageProcessor.process(websocket, message);

						}
					});
		} catch (Exception e) {
			Logger.log(e);
		}

	}

	public void sendMessage(String msg)
	{
		// Sends nothing until initialize has created a socket.
		if(socket!=null)
			socket.sendText(msg);
	}

	public void destroy()
	{
		try {
			if(socket!=null)
				socket.disconnect();
		} catch (Exception e) {
			Logger.log(e);
		}
	}

}
