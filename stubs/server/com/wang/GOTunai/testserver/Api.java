// Stand-in for the loan backend's request layer: the table of ApiService endpoints, the request
// as a handler sees it, and the refusals it can answer with.
package com.wang.GOTunai.testserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Api {

    interface Handler {
        Object handle(Req r);
    }

    /** One call: its JSON body (multipart fields as text), the uploaded file if any, the session's user. */
    static class Req {
        final JsonObject body;
        final State state;
        final State.User user;
        String fileName;
        byte[] fileBytes;

        Req(JsonObject body, State state, State.User user) {
            this.body = body;
            this.state = state;
            this.user = user;
        }

        /** The value as text, or null when absent. */
        String text(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The value as text, refusing the call when it is empty. */
        String need(String key, String what) {
            String v = text(key);
            if (v == null || v.trim().isEmpty()) {
                throw fail("200001", what + " tidak boleh kosong");
            }
            return v.trim();
        }

        /** The value as a number, refusing the call when it is empty or not a number. */
        double number(String key, String what) {
            try {
                return Double.parseDouble(need(key, what));
            } catch (NumberFormatException e) {
                throw fail("200001", what + " tidak valid");
            }
        }

        int integer(String key, int fallback) {
            try {
                return (int) Double.parseDouble(text(key));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    /** A refusal: answered with its own resCode, message and data. */
    static class Failure extends RuntimeException {
        final String code;
        final Object data;

        Failure(String code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A success with its own message. */
    static class Reply {
        final String msg;
        final Object data;

        Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    static final String NOT_LOGGED_IN = "100001";

    final Map<String, Handler> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();

    Api() {
        AccountApi.addTo(this);
        ProfileApi.addTo(this);
        LoanApi.addTo(this);
        ContentApi.addTo(this);
    }

    /** An endpoint anyone may call. */
    void open(String name, Handler h) {
        routes.put(name, h);
        open.add(name);
    }

    /** An endpoint that needs a session. */
    void user(String name, Handler h) {
        routes.put(name, h);
    }

    static Failure fail(String code, String msg) {
        return new Failure(code, msg, null);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** One page of ten, newest first as kept: {list, hasNextPage, pageIndex}. */
    static Map<String, Object> page(List<?> all, int pageNum) {
        int page = Math.max(pageNum, 1);
        int from = Math.min((page - 1) * 10, all.size());
        int to = Math.min(from + 10, all.size());
        return map("list", all.subList(from, to), "hasNextPage", to < all.size(), "pageIndex", page);
    }

    /** The wrapper read through getSingleResult(). */
    static Map<String, Object> single(Object value) {
        return map("singleResult", value);
    }

    /** The stored file's name for a path "/files/<name>" the upload answered, or a refusal. */
    static String storedFile(Req r, String path) {
        String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        if (path == null || !path.startsWith("/files/") || !r.state.files.containsKey(name)) {
            throw fail("200002", "Berkas belum diunggah");
        }
        return name;
    }
}
