// Stand-in for the loan backend's database: accounts, sessions, profile steps, cards, messages,
// loans, points, feedback, files and the fixed data of data.json, all in memory.
package com.wang.GOTunai.testserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Keeps the test server's data in memory: User records keyed by phone, each holding profile steps,
 * cards, messages, loans, points and an IP log, plus uploaded files, SMS codes, feedback and
 * content counts. reset clears everything and reloads data.json, then makes an 8x8 single-colour
 * PNG, coloured by the URL's hash, for every bank, hot-recommendation and banner URL, and a
 * one-entry zip served as GOTunai.apk. addUser takes ids from a counter that starts after 1000 and
 * seeds welcome messages and register points. byToken searches users one by one, and TestServer
 * holds this object's lock while handling api calls.
 */
public class State {

    public static class User {
        public String userId;
        public String phone;
        public String password;
        public String tranPassword;
        public String token;
        public String inviteCode;
        public String imageUrl;
        public int failures;
        public String failureDay;
        /** Profile steps as sent, and their status (0 none, 1 submitted). */
        public JsonObject identity;
        public JsonArray contacts;
        public JsonObject basic;
        public JsonObject work;
        public int idCardStatus, contactStatus, basisStatus, workStatus;
        public String salarySheetUrl;
        public String faceUrl;
        public final List<Map<String, Object>> cards = new ArrayList<>();
        public final List<Map<String, Object>> messages = new ArrayList<>();
        public final List<Map<String, Object>> loans = new ArrayList<>();
        public final List<Map<String, Object>> scores = new ArrayList<>();
        public final List<Map<String, Object>> ipLog = new ArrayList<>();
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** phone -> last code sent by sendSmsCode. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** ocs id -> {"views","praise","criticize"} counts. */
    public final Map<String, int[]> ocsCounts = new LinkedHashMap<>();
    public final Map<String, String> livenessUploads = new LinkedHashMap<>();
    public final AtomicInteger ids = new AtomicInteger(1000);
    /** The contents of data.json; tests may change it (for instance data.version). */
    public JsonObject data;

    State() {
        reset();
    }

    /** Forgets everything and reloads data.json. */
    public synchronized void reset() {
        users.clear();
        files.clear();
        smsCodes.clear();
        feedback.clear();
        ocsCounts.clear();
        livenessUploads.clear();
        data = loadData();
        for (String list : new String[]{"banks", "hotRecommended", "banners"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                String url = e.getAsJsonObject().get(list.equals("banks") ? "imageUrl" : "appUrl").getAsString();
                files.put(url.substring("/files/".length()), png(url.hashCode()));
            }
        }
        files.put("GOTunai.apk", apk());
    }

    private static JsonObject loadData() {
        try (Reader r = new InputStreamReader(State.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("data.json", e);
        }
    }

    /** Registers a phone with the password hash as the app sends it. */
    public synchronized User addUser(String phone, String passwordHash) {
        User u = new User();
        u.userId = String.valueOf(ids.incrementAndGet());
        u.phone = phone;
        u.password = passwordHash;
        u.inviteCode = "GT" + u.userId;
        for (JsonElement e : data.getAsJsonArray("welcomeMessages")) {
            JsonObject m = e.getAsJsonObject();
            u.messages.add(Api.map("id", String.valueOf(ids.incrementAndGet()), "title", m.get("title").getAsString(),
                    "content", m.get("content").getAsString(), "noticeStatus", "2", "sendTime", Api.now()));
        }
        addPoints(u, "register", "Pendaftaran akun");
        users.put(phone, u);
        return u;
    }

    /** Starts a session for the user (ending any earlier one) and returns its token. */
    public synchronized String issueToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }

    synchronized User byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    void addPoints(User u, String reason, String description) {
        int points = data.getAsJsonObject("points").get(reason).getAsInt();
        u.scores.add(0, Api.map("createTime", System.currentTimeMillis(), "description", description, "integral", points));
    }

    int pointsOf(User u) {
        int total = 0;
        for (Map<String, Object> s : u.scores) {
            total += (Integer) s.get("integral");
        }
        return total;
    }

    /** Small generated files: placeholder images for data.json's pictures and the update package. */
    static byte[] png(int rgb) {
        try {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64; i++) {
                img.setRGB(i % 8, i / 8, rgb & 0xffffff);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] apk() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write("Manifest-Version: 1.0\n".getBytes(StandardCharsets.UTF_8));
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
