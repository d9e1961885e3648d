/*
 * Stand-in for the digital pen device (outside code): a small WebSocket server on this machine at
 * the address EPenSocketProcessor connects to (ws://localhost:444/HITECH; port 444 needs an
 * administrator on most systems). It answers as the pen service does: CONNECT gives CONNECTED,
 * ONLINE gives ACK, each GETXY gives the next written page (a NOTES document with FROM, COUNT and
 * one XY entry "ST:n#X:n#Y:n" a point; ST 1 pen down, 2 line to, 3 pen up), or EMPTY when nothing
 * is written, DISCONNECT gives DISCONNCTED. Pages are written with write(...); started alone (main)
 * it writes the page of the strokes given after the port ("x,y x,y ..." each) once the pen is online.
 *   java -cp <program jar> org.jalvovia.cas.state.hitech.PenDeviceStandIn [port [stroke ...]]
 */
package org.jalvovia.cas.state.hitech;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class PenDeviceStandIn {

	public static final int PORT = 444;

	private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

	private final ServerSocket serverSocket;

	private final BlockingQueue<String> pages = new LinkedBlockingQueue<>();

	/** Every message the program sent to the pen, oldest first. */
	public final List<String> received = new CopyOnWriteArrayList<>();

	private final List<Socket> connections = new CopyOnWriteArrayList<>();

	private volatile String sampleOnOnline;

	private PenDeviceStandIn(int port) throws IOException {
		serverSocket = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(this::acceptConnections, "pen device stand-in");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	/** Starts the stand-in on the given port of this machine. */
	public static PenDeviceStandIn start(int port) throws IOException {
		return new PenDeviceStandIn(port);
	}

	public static void main(String[] args) throws Exception {
		PenDeviceStandIn device = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
		if (args.length > 1) {
			device.sampleOnOnline = page(java.util.Arrays.copyOfRange(args, 1, args.length));
		}
		System.out.println("Pen device stand-in on ws://localhost:" + device.serverSocket.getLocalPort() + "/HITECH");
		Thread.currentThread().join();
	}

	/**
	 * Writes a page with the pen: each stroke is a line of points "x,y x,y ..." in the drawing
	 * area (800 x 320); the program gets it at its next GETXY.
	 */
	public void write(String... strokes) {
		pages.add(page(strokes));
	}

	/** Stops listening and ends the open connections. */
	public void stop() throws IOException {
		serverSocket.close();
		for (Socket socket : connections) {
			socket.close();
		}
	}

	static String page(String... strokes) {
		StringBuilder xy = new StringBuilder();
		for (String stroke : strokes) {
			String[] points = stroke.trim().split("\\s+");
			for (int i = 0; i < points.length; i++) {
				String[] p = points[i].split(",");
				xy.append("<XY> ST:").append(i == 0 ? 1 : 2).append("#X:").append(p[0]).append("#Y:").append(p[1])
						.append(" </XY>");
			}
			xy.append("<XY> ST:3#X:500#Y:0 </XY>");
		}
		return "<NOTES><FROM>ONLINE</FROM><COUNT>1</COUNT><NOTE>" + xy + "</NOTE></NOTES>";
	}

	private void acceptConnections() {
		while (!serverSocket.isClosed()) {
			try {
				Socket socket = serverSocket.accept();
				connections.add(socket);
				Thread connection = new Thread(() -> serve(socket), "pen device stand-in connection");
				connection.setDaemon(true);
				connection.start();
			} catch (IOException ex) {
				// closed by stop()
			}
		}
	}

	private void serve(Socket socket) {
		try (Socket s = socket) {
			InputStream in = s.getInputStream();
			OutputStream out = s.getOutputStream();
			if (!handshake(in, out)) {
				return;
			}
			DataInputStream frames = new DataInputStream(in);
			while (true) {
				int first = frames.read();
				if (first < 0) {
					return;
				}
				int opcode = first & 0x0F;
				int second = frames.readUnsignedByte();
				long length = second & 0x7F;
				if (length == 126) {
					length = frames.readUnsignedShort();
				} else if (length == 127) {
					length = frames.readLong();
				}
				byte[] mask = new byte[4];
				if ((second & 0x80) != 0) {
					frames.readFully(mask);
				}
				byte[] payload = new byte[(int) length];
				frames.readFully(payload);
				for (int i = 0; i < payload.length; i++) {
					payload[i] ^= mask[i % 4];
				}
				if (opcode == 8) {
					sendFrame(out, 8, payload);
					return;
				} else if (opcode == 9) {
					sendFrame(out, 10, payload);
				} else if (opcode == 1) {
					answer(out, new String(payload, StandardCharsets.UTF_8));
				}
			}
		} catch (Exception ex) {
			// the program closed the connection
		}
	}

	private void answer(OutputStream out, String message) throws IOException, InterruptedException {
		received.add(message);
		switch (message) {
		case "CONNECT":
			send(out, "CONNECTED");
			break;
		case "ONLINE":
			if (sampleOnOnline != null) {
				pages.add(sampleOnOnline);
			}
			send(out, "ACK");
			break;
		case "GETXY":
			String next = pages.poll(300, TimeUnit.MILLISECONDS);
			send(out, next != null ? next : "EMPTY");
			break;
		case "DISCONNECT":
			send(out, "DISCONNCTED");
			break;
		default:
			send(out, "ERR");
			break;
		}
	}

	private static boolean handshake(InputStream in, OutputStream out) throws Exception {
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		int b;
		while ((b = in.read()) >= 0) {
			head.write(b);
			byte[] h = head.toByteArray();
			int n = h.length;
			if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
				break;
			}
		}
		String key = null;
		for (String line : head.toString("ISO-8859-1").split("\r\n")) {
			if (line.toLowerCase().startsWith("sec-websocket-key:")) {
				key = line.substring(line.indexOf(':') + 1).trim();
			}
		}
		if (key == null) {
			return false;
		}
		String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
				.digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.ISO_8859_1)));
		out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
				+ "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
		return true;
	}

	private static void send(OutputStream out, String text) throws IOException {
		sendFrame(out, 1, text.getBytes(StandardCharsets.UTF_8));
	}

	private static synchronized void sendFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		frame.write(0x80 | opcode);
		if (payload.length < 126) {
			frame.write(payload.length);
		} else if (payload.length < 65536) {
			frame.write(126);
			frame.write(payload.length >> 8);
			frame.write(payload.length & 0xFF);
		} else {
			frame.write(127);
			for (int i = 7; i >= 0; i--) {
				frame.write((int) ((long) payload.length >> (8 * i)) & 0xFF);
			}
		}
		frame.write(payload);
		out.write(frame.toByteArray());
		out.flush();
	}
}
