/**
 * Stand-in for the live auction SignalR hub, used by runs and tests instead of the shop's hub.
 * A small SignalR hub server on 127.0.0.1 speaking the JSON hub protocol over WebSockets, written on
 * plain sockets: POST {path}/negotiate answers a connection token and the WebSockets transport; a
 * WebSocket upgrade on {path}?id=token then carries records ending in 0x1e: the handshake
 * ({"protocol":"json","version":1} -> {}), invocations (type 1), pings (type 6, sent every 15 s) and
 * close (type 7). After each client's handshake it pushes the messages of its data file
 * (stubs/hub-data.json: {"messages": [{"target": ..., "arguments": [...]}]}), and it records every
 * invocation clients send (e.g. joinGroups_prevAuctionFlags) and prints it.
 * Run: java stubs.hub.HubServer <port> <data file>, with the app's setting
 * -Dshop.hub.url=http://127.0.0.1:<port>/hub. Standard input: "push" pushes the data file's messages
 * again, "send <target> <JSON array of arguments>" pushes one message, "close" closes every connection.
 */
package stubs.hub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class HubServer {
    private static final char RS = 0x1e;
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket serverSocket;
    private final JsonArray messages;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "hub-pinger");
        t.setDaemon(true);
        return t;
    });

    public HubServer(int port, File dataFile) throws IOException {
        messages = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("messages");
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "hub-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        pinger.scheduleAtFixedRate(() -> {
            for (Client client : clients) if (client.handshaken) client.sendRecord("{\"type\":6}");
        }, 15, 15, TimeUnit.SECONDS);
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** Invocations clients sent, in order, as target + JSON arguments, e.g. joinGroups_prevAuctionFlags[3]. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /** How many clients are connected now (handshake done). */
    public int clients() {
        int n = 0;
        for (Client client : clients) if (client.handshaken) n++;
        return n;
    }

    /** Pushes the data file's messages to every connected client. */
    public void push() {
        for (Client client : clients) if (client.handshaken) client.pushDataMessages();
    }

    /** Pushes one invocation of target with the given arguments to every connected client. */
    public void send(String target, JsonArray arguments) {
        for (Client client : clients) if (client.handshaken) client.sendInvocation(target, arguments);
    }

    /** Ends every connection with a close message, as the hub does when it shuts a connection. */
    public void closeClients() {
        for (Client client : clients) client.close();
    }

    public void stop() throws IOException {
        pinger.shutdownNow();
        serverSocket.close();
        closeClients();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread thread = new Thread(() -> serve(socket), "hub-client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                if (!serverSocket.isClosed()) System.err.println("hub: accept failed: " + e);
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            if (requestLine == null) return;
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            String[] parts = requestLine.split(" ");
            String path = parts.length > 1 ? parts[1] : "";
            // Offers WebSockets as the only transport and ignores the body and query; an ASP.NET
            // Core SignalR server also lists Server-Sent Events and Long Polling by default.
            if (parts[0].equals("POST") && path.contains("/negotiate")) {
                int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
                in.readFully(new byte[length]);
                String token = UUID.randomUUID().toString();
                respond(out, "200 OK", "{\"connectionId\":\"" + UUID.randomUUID() + "\",\"connectionToken\":\"" + token
                        + "\",\"negotiateVersion\":1,\"availableTransports\":[{\"transport\":\"WebSockets\","
                        + "\"transferFormats\":[\"Text\",\"Binary\"]}]}");
            } else if (parts[0].equals("GET") && "websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                // Every WebSocket upgrade is accepted whatever its id query, whereas a SignalR
                // server answers 404 for a connection id that negotiate did not issue.
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((headers.get("sec-websocket-key") + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Client client = new Client(out);
                clients.add(client);
                try {
                    client.readFrames(in);
                } finally {
                    clients.remove(client);
                }
            } else {
                respond(out, "404 Not Found", "{}");
            }
        } catch (Exception e) {
            System.err.println("hub: connection ended: " + e);
        }
    }

    private static void respond(OutputStream out, String status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String readLine(DataInputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) return line.size() == 0 ? null : line.toString("US-ASCII");
            if (b != '\r') line.write(b);
        }
        return line.toString("US-ASCII");
    }

    /** One WebSocket connection: RFC 6455 frames carrying the hub protocol's text records. */
    private final class Client {
        private final OutputStream out;
        private final StringBuilder pending = new StringBuilder();
        private volatile boolean handshaken;
        private volatile boolean closing;

        Client(OutputStream out) {
            this.out = out;
        }

        void readFrames(DataInputStream in) throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                if (b0 < 0) return;
                int b1 = in.readUnsignedByte();
                long length = b1 & 0x7f;
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = new byte[4];
                // Unmasked client frames are accepted here; RFC 6455 has the server close the
                // connection when it receives one.
                if ((b1 & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = b0 & 0x0f;
                if (opcode == 8) { // close: answer it (unless this side began it) and end
                    if (!closing) writeFrame(8, payload);
                    return;
                } else if (opcode == 9) {
                    writeFrame(10, payload);
                } else if (opcode <= 2) { // text, binary or continuation
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        onText(message.toString("UTF-8"));
                        message.reset();
                    }
                }
            }
        }

        private void onText(String text) {
            pending.append(text);
            for (int end = pending.indexOf(String.valueOf(RS)); end >= 0; end = pending.indexOf(String.valueOf(RS))) {
                String record = pending.substring(0, end);
                pending.delete(0, end + 1);
                JsonObject json = JsonParser.parseString(record).getAsJsonObject();
                if (!handshaken) {
                    boolean json1 = json.has("protocol") && json.get("protocol").getAsString().equals("json");
                    sendRecord(json1 ? "{}" : "{\"error\":\"Only the json protocol is supported.\"}");
                    // After a handshake error the socket stays open here, while a SignalR server
                    // closes the connection once it has sent the error.
                    if (!json1) return;
                    handshaken = true;
                    System.out.println("hub: client connected");
                    pushDataMessages();
                    continue;
                }
                // Only invocations and close are acted on; stream items, completions, stream
                // invocations and cancels are dropped, while a real hub handles them.
                int type = json.get("type").getAsInt();
                if (type == 1) {
                    String call = json.get("target").getAsString() + json.get("arguments");
                    received.add(call);
                    System.out.println("hub: received " + call);
                    if (json.has("invocationId")) {
                        // Answers at once with a null result for any target, while a real hub runs
                        // the method and returns its result, or an error for an unknown target.
                        sendRecord("{\"type\":3,\"invocationId\":" + json.get("invocationId") + ",\"result\":null}");
                    }
                } else if (type == 7) {
                    close();
                }
            }
        }

        void pushDataMessages() {
            for (JsonElement message : messages) {
                JsonObject m = message.getAsJsonObject();
                sendInvocation(m.get("target").getAsString(), m.getAsJsonArray("arguments"));
            }
        }

        void sendInvocation(String target, JsonArray arguments) {
            JsonObject invocation = new JsonObject();
            invocation.addProperty("type", 1);
            invocation.addProperty("target", target);
            invocation.add("arguments", arguments);
            sendRecord(invocation.toString());
        }

        void sendRecord(String record) {
            writeFrame(1, (record + RS).getBytes(StandardCharsets.UTF_8));
        }

        void close() {
            closing = true;
            sendRecord("{\"type\":7}");
            writeFrame(8, new byte[] {0x03, (byte) 0xe8}); // 1000: normal closure
        }

        private synchronized void writeFrame(int opcode, byte[] payload) {
            try {
                out.write(0x80 | opcode);
                // Every payload of 126 bytes or more is sent with the 16-bit length form, while
                // RFC 6455 uses code 127 and a 64-bit length for payloads over 65535 bytes.
                if (payload.length < 126) {
                    out.write(payload.length);
                } else {
                    out.write(126);
                    out.write(payload.length >> 8);
                    out.write(payload.length & 0xff);
                }
                out.write(payload);
                out.flush();
            } catch (IOException e) {
                System.err.println("hub: write failed: " + e);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: HubServer <port> <data file>");
            System.exit(2);
        }
        HubServer server = new HubServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("hub: listening on http://127.0.0.1:" + server.port() + "/hub");
        BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = stdin.readLine(); line != null; line = stdin.readLine()) {
            String[] command = line.trim().split("\\s+", 3);
            if (command[0].equals("push")) server.push();
            else if (command[0].equals("close")) server.closeClients();
            else if (command[0].equals("send") && command.length == 3) {
                server.send(command[1], JsonParser.parseString(command[2]).getAsJsonArray());
            } else if (!command[0].isEmpty()) System.err.println("hub: commands: push, send <target> <JSON array>, close");
        }
        // Standard input closed: keep serving until the process is stopped.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }
}
