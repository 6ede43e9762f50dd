// Server stand-in for the app's own server (not available): a small HTTP server on 127.0.0.1 that
// speaks the app's protocol - a {"encrypt": base64(AES(json))} or plain/form/multipart request body,
// a {rlt_code, rlt_msg, rlt_data} reply (encrypted when the request was) - and does the work of each
// path on the JSON store in a data folder. Files under data/files are served at /files/...;
// uploads are kept there too. The web pages the app opens under the server's html/ folder (the user
// agreement: readhub/html/other/user_agreement.html) are the files under data/files/html/.
// Each part registers its paths in its own *Handlers class; a handler may answer a web page instead
// (Reply.page: the courier page; Reply.descPage: the description pages, whose paths ".../show_ID.do"
// name the item's id and reach the handler registered as ".../show_{id}.do").
// Start: StubServer.start(dataDir) (returns the port) or `java server.StubServer DATA_DIR [PORT]`.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    /** The AES keys the app's clients use (NetClient/ApiClient, NetHelper). */
    static final String[] KEYS = {"AES_KEY_16_BYTES", "YOUR_AES_KEY_16B"};
    /** Stored text may name the server's own address as ${server} (e.g. "${server}files/a.png"). */
    public static final String SERVER_TOKEN = "${server}";

    private static StubServer current;

    private final File dataDir;
    private final Store store;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    public StubServer(File dataDir) {
        this.dataDir = dataDir;
        dataDir.mkdirs();
        this.store = new Store(dataDir);
        registerAll();
    }

    public static synchronized int start(File dataDir) throws IOException {
        return start(dataDir, 0);
    }

    /** Starts (or restarts) the shared server on 127.0.0.1; port 0 picks a free one. */
    public static synchronized int start(File dataDir, int port) throws IOException {
        stop();
        StubServer s = new StubServer(dataDir);
        s.listen(port);
        current = s;
        return s.port();
    }

    public static synchronized void stop() {
        if (current != null) {
            current.http.stop(0);
            current.executor.shutdownNow();
            current = null;
        }
    }

    public static synchronized StubServer current() {
        return current;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: StubServer DATA_DIR [PORT]");
            System.exit(2);
        }
        start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("stub server at " + current.baseUrl() + " (data " + args[0] + ")");
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        log("listening on " + baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public File dataDir() {
        return dataDir;
    }

    /** Registers the handler of a path ("course/stepmodel.json"; a leading slash is ignored). */
    public StubServer on(String path, Handler handler) {
        String key = apiPath(path);
        if (handlers.containsKey(key)) log("path registered twice, the later wins: " + key);
        handlers.put(key, handler);
        return this;
    }

    public synchronized void log(String line) {
        String stamped = new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + line;
        System.out.println("[stub-server] " + stamped);
        try (FileOutputStream out = new FileOutputStream(new File(dataDir, "server.log"), true)) {
            out.write((stamped + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // the console line stands
        }
    }

    public String fileUrl(File file) {
        String root = new File(dataDir, "files").getAbsolutePath();
        String p = file.getAbsolutePath();
        return SERVER_TOKEN + "files/" + (p.startsWith(root) ? p.substring(root.length() + 1) : file.getName()).replace(File.separatorChar, '/');
    }

    /** The API path of a request path: slashes collapsed, anything up to ".../intf/" dropped. */
    static String apiPath(String path) {
        String p = path.replaceAll("/{2,}", "/");
        int i = p.indexOf("/intf/");
        if (i >= 0) p = p.substring(i + "/intf/".length());
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getPath();
        try {
            if (rawPath.replaceAll("/{2,}", "/").startsWith("/files/")) {
                serveFile(ex, rawPath.replaceAll("/{2,}", "/").substring("/files/".length()));
                return;
            }
            int page = rawPath.indexOf("/html/");
            if (page >= 0 && rawPath.endsWith(".html")) {
                serveFile(ex, rawPath.substring(page + 1));
                return;
            }
            String path = apiPath(rawPath);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String key = null;
            JsonObject params = new JsonObject();
            Map<String, List<File>> files = new LinkedHashMap<>();
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, params, files);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (body.length > 0) {
                JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                if (json.has("encrypt")) {
                    String enc = json.get("encrypt").getAsString();
                    for (String k : KEYS) {
                        try {
                            params = JsonParser.parseString(aes(Cipher.DECRYPT_MODE, k, enc)).getAsJsonObject();
                            key = k;
                            break;
                        } catch (Exception wrongKey) {
                            // try the next key
                        }
                    }
                    if (key == null) throw new IllegalArgumentException("cannot decrypt the request");
                } else {
                    params = json;
                }
            }
            if (ex.getRequestURI().getRawQuery() != null) parseForm(ex.getRequestURI().getRawQuery(), params);

            Handler h = handlers.get(path);
            if (h == null) h = handlers.get(path.replaceFirst("_[^/_]+\\.do$", "_{id}.do"));
            JsonObject reply;
            if (h == null) {
                reply = Reply.error("-1", "未知的接口: " + path);
            } else {
                Call call = new Call(this, path, params);
                call.files.putAll(files);
                try {
                    reply = h.handle(call);
                } catch (Exception e) {
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw));
                    log("handler of " + path + " failed: " + sw);
                    reply = Reply.error("-1", "服务器错误");
                }
            }
            log(ex.getRequestMethod() + " " + path + " " + params + " -> " + (reply.has(Reply.PAGE) ? "page" : reply.get("rlt_code")));
            if (reply.has(Reply.PAGE)) {
                send(ex, 200, "text/html;charset=utf-8", reply.get(Reply.PAGE).getAsString().replace(SERVER_TOKEN, baseUrl()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String text = reply.toString().replace(SERVER_TOKEN, baseUrl());
            if (key != null) {
                JsonObject enc = new JsonObject();
                enc.addProperty("encrypt", aes(Cipher.ENCRYPT_MODE, key, text));
                text = enc.toString();
            }
            send(ex, 200, "application/json;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            log("bad request " + rawPath + ": " + e);
            send(ex, 400, "application/json;charset=utf-8",
                    Reply.error("-1", "请求错误").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String rel) throws IOException {
        File root = new File(dataDir, "files").getCanonicalFile();
        File f = new File(root, URLDecoder.decode(rel, "UTF-8")).getCanonicalFile();
        if (!f.getPath().startsWith(root.getPath()) || !f.isFile()) {
            log("GET /files/" + rel + " -> 404");
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(f.getName());
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String aes(int mode, String key, String text) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(c.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String text, JsonObject params) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            params.addProperty(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Form fields go to params; each file is kept under data/files/uploads. */
    private void parseMultipart(byte[] body, String type, JsonObject params, Map<String, List<File>> files) throws IOException {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        File uploads = new File(dataDir, "files/uploads");
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            int dataEnd = next - 2;
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename == null) {
                params.addProperty(name, new String(body, headEnd + 4, dataEnd - headEnd - 4, StandardCharsets.UTF_8));
            } else {
                uploads.mkdirs();
                File f = new File(uploads, System.currentTimeMillis() + "_" + new File(filename).getName());
                try (FileOutputStream out = new FileOutputStream(f)) {
                    out.write(body, headEnd + 4, dataEnd - headEnd - 4);
                }
                List<File> l = files.get(name);
                if (l == null) files.put(name, l = new ArrayList<>());
                l.add(f);
                log("upload kept: " + name + " -> " + f.getName() + " (" + f.length() + " bytes)");
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Finds every server/*Handlers class beside this one and lets it register its paths. */
    private void registerAll() {
        List<String> names = new ArrayList<>();
        try {
            URL self = StubServer.class.getClassLoader().getResource("server/StubServer.class");
            if (self != null && "file".equals(self.getProtocol())) {
                File dir = new File(self.toURI()).getParentFile();
                String[] list = dir.list();
                if (list != null) for (String f : list) names.add(f);
            } else if (self != null && "jar".equals(self.getProtocol())) {
                String jar = self.getPath().substring(5, self.getPath().indexOf("!/"));
                try (JarFile jf = new JarFile(URLDecoder.decode(jar, "UTF-8"))) {
                    for (Enumeration<JarEntry> e = jf.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith("server/") && n.indexOf('/', 7) < 0) names.add(n.substring(7));
                    }
                }
            }
        } catch (Exception e) {
            log("cannot list the handler classes: " + e);
        }
        java.util.Collections.sort(names);
        for (String n : names) {
            if (!n.endsWith("Handlers.class") || n.equals("Handlers.class") || n.contains("$")) continue;
            try {
                Class<?> c = Class.forName("server." + n.substring(0, n.length() - 6), true, StubServer.class.getClassLoader());
                ((Handlers) c.getDeclaredConstructor().newInstance()).register(this);
            } catch (Exception e) {
                log("cannot register " + n + ": " + e);
            }
        }
    }
}
