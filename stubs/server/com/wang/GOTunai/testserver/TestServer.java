// Stand-in for the GOTunai loan backend and the liveness SDK's licence server: an in-process HTTP
// server on 127.0.0.1. POST api/<method> answers {"resCode","resMsg","data"}; GET files/<name>
// serves uploads; POST liveness/auth always refuses, liveness/upload stores the best shot.
package com.wang.GOTunai.testserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Runs one HttpServer on a free loopback port, started at most once per JVM, with a single handler
 * that routes by path. For an api call, call looks up the handler in Api.routes and builds an
 * Api.Req from the JSON or multipart body and the user found by the token header. It refuses
 * methods that are not open when there is no user, and runs the handler while holding the State
 * lock. An Api.Failure becomes the response's code and message, and an Api.Reply supplies its own
 * message. Other paths get 404, and other runtime errors get 500 with the exception text.
 */
public class TestServer {

    private static final Gson GSON = new Gson();
    private static final State STATE = new State();
    private static final Api API = new Api();
    private static String baseUrl;

    /** Starts the server once, points the app at it (system property gotunai.server) and returns its address. */
    public static synchronized String start() {
        if (baseUrl == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", TestServer::serve);
                server.start();
                baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("gotunai.server", baseUrl);
        return baseUrl;
    }

    /** The server's data, to look at (or prepare) in tests. */
    public static State state() {
        return STATE;
    }

    /** The address without its trailing slash, for absolute links the server hands out. */
    static String networkPath() {
        return baseUrl.substring(0, baseUrl.length() - 1);
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            byte[] body = read(ex.getRequestBody());
            if (path.startsWith("/api/")) {
                send(ex, 200, "application/json; charset=utf-8", call(ex, path.substring(5), body));
            } else if (path.startsWith("/files/") && STATE.files.containsKey(path.substring(7))) {
                String name = path.substring(7);
                send(ex, 200, name.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : name.endsWith(".png") ? "image/png" : "image/jpeg", STATE.files.get(name));
            } else if (path.equals("/liveness/auth")) {
                send(ex, 200, "application/json", GSON.toJson(Api.map("success", false, "code", "ILLEGAL_ACCESS_KEY",
                        "message", "Kunci akses tidak valid")).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/liveness/upload")) {
                JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                String id = UUID.randomUUID().toString().replace("-", "");
                STATE.livenessUploads.put(id, req.get("payload").getAsString());
                send(ex, 200, "application/json", GSON.toJson(Api.map("success", true,
                        "data", GSON.toJson(Api.map("livenessId", id)))).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "Tidak ditemukan".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] call(HttpExchange ex, String method, byte[] body) {
        String code = "000000";
        String msg = "Berhasil";
        Object data = null;
        try {
            Api.Handler handler = API.routes.get(method);
            if (handler == null) {
                throw Api.fail("404000", "Layanan tidak ditemukan: " + method);
            }
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Api.Req req;
            synchronized (STATE) {
                req = new Api.Req(new JsonObject(), STATE, STATE.byToken(ex.getRequestHeaders().getFirst("token")));
                if (type.startsWith("multipart/")) {
                    multipart(req, type.substring(type.indexOf("boundary=") + 9), body);
                } else if (body.length > 0) {
                    req = new Api.Req(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(),
                            STATE, req.user);
                }
                if (req.user == null && !API.open.contains(method)) {
                    throw Api.fail(Api.NOT_LOGGED_IN, "Silakan masuk terlebih dahulu");
                }
                data = handler.handle(req);
            }
            if (data instanceof Api.Reply) {
                msg = ((Api.Reply) data).msg;
                data = ((Api.Reply) data).data;
            }
        } catch (Api.Failure f) {
            code = f.code;
            msg = f.getMessage();
            data = f.data;
        }
        return GSON.toJson(Api.map("resCode", code, "resMsg", msg, "data", data)).getBytes(StandardCharsets.UTF_8);
    }

    /** Form fields go into the body as text; the part with a file name is the upload. */
    private static void multipart(Api.Req req, String boundary, byte[] body) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = attribute(head, "name");
            String file = attribute(head, "filename");
            if (file != null) {
                req.fileName = file;
                req.fileBytes = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null) {
                req.body.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
