// Stands in for the app's backend servers (https://api.*.example/..., https://res.*.example/...),
// which can't be had here. A local okhttp MockWebServer that answers each request with the JSON
// reply given for its host and path (a picture with its bytes as they are), records what the app
// sent, and does not check sign.
// The app reaches it through the setting iyoursuv.backend (see network/retrofit/OkHttpUtils), which
// sends https://api.app.example/a/b to http://127.0.0.1:PORT/api.app.example/a/b.
package standin.backend;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class LocalBackend implements Closeable {

    /** One request as the app sent it; host is the original host (the first path segment). */
    public static final class Received {
        public final String method;
        public final String host;
        public final String path;
        public final Headers headers;
        public final Map<String, String> fields;

        Received(String method, String host, String path, Headers headers, Map<String, String> fields) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.headers = headers;
            this.fields = fields;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final File dir;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final java.util.Set<String> gzipped = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final Map<WebSocket, String> chats = new ConcurrentHashMap<>();
    /** A picture's path: its type by the extension, then the style suffix of the image server, if any. */
    private static final java.util.regex.Pattern PICTURE =
            java.util.regex.Pattern.compile("(.*\\.(png|jpe?g|gif|webp))(-[^/]*)?", java.util.regex.Pattern.CASE_INSENSITIVE);

    /**
     * dir holds the replies as dir/host/path(.json), each file served as its bytes are (a picture
     * with its image type by the extension: png, jpg/jpeg, gif, webp; a style cut such as
     * x.jpg-750x_w, when it has no file of its own, as x.jpg); null for replies given by put only.
     */
    public LocalBackend(File dir) {
        this.dir = dir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public LocalBackend start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    /** The value for the setting iyoursuv.backend: http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Registers the reply for "host/path", e.g. "api.app.example/obrono_sysenv/menu/list". */
    public void put(String hostAndPath, String json) {
        replies.put(strip(hostAndPath), json);
    }

    /** Registers a file's bytes for "host/path", served as they are, e.g. "res.app.example/a.png". */
    public void put(String hostAndPath, byte[] bytes) {
        files.put(strip(hostAndPath), bytes);
    }

    /**
     * Registers a reply that goes out gzip-compressed, without a Content-Encoding header, as the
     * old servers of the legacy NetService send theirs (its ObjectConverter ungzips every body).
     */
    public void putGzipped(String hostAndPath, String json) {
        put(hostAndPath, json);
        gzipped.add(strip(hostAndPath));
    }

    public List<Received> received() {
        return received;
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        String full = strip(request.getPath());
        int query = full.indexOf('?');
        String hostAndPath = query < 0 ? full : full.substring(0, query);
        int slash = hostAndPath.indexOf('/');
        String host = slash < 0 ? hostAndPath : hostAndPath.substring(0, slash);
        String path = slash < 0 ? "/" : hostAndPath.substring(slash);
        received.add(new Received(request.getMethod(), host, path, request.getHeaders(), fields(request)));
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            // the live chat: each text a socket sends goes to every socket open on the same path
            return new MockResponse().withWebSocketUpgrade(new ChatRoom(hostAndPath));
        }

        java.util.regex.Matcher picture = PICTURE.matcher(hostAndPath);
        byte[] content = reply(hostAndPath);
        if (content == null && picture.matches()) {
            // a style cut of the image server (x.jpg-750x_w): the picture as it is
            content = reply(picture.group(1));
        }
        String type = content == null || !picture.matches() ? "application/json; charset=utf-8"
                : "image/" + picture.group(2).toLowerCase(java.util.Locale.ROOT).replace("jpg", "jpeg");
        if (content == null) {
            content = ("{\"errcode\":404,\"msg\":\"no reply for /" + hostAndPath.replace("\"", "\\\"")
                    + "\",\"result\":null}").getBytes(StandardCharsets.UTF_8);
        }
        // HTTP 200 like the app's backend: the errcode in the body tells success from failure.
        if (gzipped.contains(hostAndPath)) {
            okio.Buffer body = new okio.Buffer();
            try (okio.BufferedSink sink = okio.Okio.buffer(new okio.GzipSink(body))) {
                sink.write(content);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return new MockResponse().setHeader("Content-Type", type).setBody(body);
        }
        return new MockResponse().setHeader("Content-Type", type).setBody(new okio.Buffer().write(content));
    }

    /** One chat connection; the sockets of one path form a room. */
    private final class ChatRoom extends WebSocketListener {
        private final String room;

        ChatRoom(String room) {
            this.room = room;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            chats.put(socket, room);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            for (Map.Entry<WebSocket, String> chat : chats.entrySet()) {
                if (chat.getValue().equals(room)) {
                    chat.getKey().send(text);
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            chats.remove(socket);
            socket.close(code, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            chats.remove(socket);
        }
    }

    private byte[] reply(String hostAndPath) {
        String json = replies.get(hostAndPath);
        if (json != null) {
            return json.getBytes(StandardCharsets.UTF_8);
        }
        byte[] bytes = files.get(hostAndPath);
        if (bytes != null || dir == null) {
            return bytes;
        }
        for (File file : new File[]{new File(dir, hostAndPath), new File(dir, hostAndPath + ".json")}) {
            if (file.isFile()) {
                try {
                    // the bytes as they are: a picture is no text
                    return Files.readAllBytes(file.toPath());
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    private static Map<String, String> fields(RecordedRequest request) {
        Map<String, String> fields = new LinkedHashMap<>();
        // a GET carries its fields in the query (e.g. the page analytics' event upload)
        HttpUrl url = request.getRequestUrl();
        if ("GET".equals(request.getMethod()) && url != null) {
            for (String name : url.queryParameterNames()) {
                fields.put(name, url.queryParameter(name));
            }
        }
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            return multipartFields(type, request.getBody().readByteArray(), fields);
        }
        if (type == null || !type.startsWith("application/x-www-form-urlencoded")) {
            return fields;
        }
        for (String pair : request.getBody().readUtf8().split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return fields;
    }

    /** A file upload (Qiniu's form upload): each text part by its name, a file part as its file name. */
    private static Map<String, String> multipartFields(String type, byte[] body, Map<String, String> fields) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        String all = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        java.util.regex.Pattern name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"");
        java.util.regex.Pattern fileName = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            java.util.regex.Matcher n = name.matcher(head);
            if (!n.find()) {
                continue;
            }
            java.util.regex.Matcher f = fileName.matcher(head);
            String value = f.find() ? f.group(1) : part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            fields.put(n.group(1), new String(value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1),
                    java.nio.charset.StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    /** java -cp ... standin.backend.LocalBackend <dir> [port] */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: LocalBackend <dir> [port]");
            System.exit(2);
        }
        LocalBackend backend = new LocalBackend(new File(args[0]))
                .start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("backend stand-in serving " + args[0] + ": -Diyoursuv.backend=" + backend.url());
        Thread.currentThread().join();
    }
}
