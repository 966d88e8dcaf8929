// Stand-in for the loan backend's content service: uploads, messages, points, version and about
// info, feedback, help center, customer-service FAQ with click counts, banners and products.
package com.wang.GOTunai.testserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.wang.GOTunai.testserver.Api.fail;
import static com.wang.GOTunai.testserver.Api.map;

class ContentApi {

    static void addTo(Api api) {
        api.user("uploadFile", r -> {
            if (r.fileBytes == null || r.fileBytes.length == 0) {
                throw fail("200002", "Berkas kosong");
            }
            String ext = r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : ".jpg";
            String name = r.state.ids.incrementAndGet() + ext.replaceAll("[^.\\w]", "");
            r.state.files.put(name, r.fileBytes);
            return map("url", "/files/" + name);
        });

        api.user("getMessageList", r -> Api.page(r.user.messages, r.integer("reqPageNum", 1)));

        // noticeStatus "1" marks read, "3" deletes; without ids it applies to every message.
        api.user("updateNoticeStatus", r -> {
            String status = r.need("noticeStatus", "noticeStatus");
            List<Map<String, Object>> chosen = new ArrayList<>();
            List<String> ids = r.text("ids") == null ? null : Arrays.asList(r.text("ids").split(","));
            for (Map<String, Object> m : r.user.messages) {
                if (ids == null || ids.contains(m.get("id"))) {
                    chosen.add(m);
                }
            }
            if (ids != null && chosen.size() != ids.size()) {
                throw fail("200004", "Pesan tidak ditemukan");
            }
            if ("3".equals(status)) {
                r.user.messages.removeAll(chosen);
            } else if ("1".equals(status)) {
                chosen.forEach(m -> m.put("noticeStatus", "1"));
            } else {
                throw fail("200003", "Status pesan tidak dikenal");
            }
            return null;
        });

        api.user("getScoreDetails", r -> r.user.scores);

        api.open("getVersionInfo", r -> version(r));
        api.open("getAboutInfo", r -> version(r));

        api.open("submitFeedback", r -> feedback(r));
        api.open("submitOpinion", r -> feedback(r));

        api.open("getHelpCenterHome", r -> {
            List<Map<String, Object>> topics = new ArrayList<>();
            for (JsonElement e : r.state.data.getAsJsonArray("helpTopics")) {
                topics.add(map("id", e.getAsJsonObject().get("id").getAsString(), "title", e.getAsJsonObject().get("title").getAsString()));
            }
            int size = r.integer("maxResults", 10);
            int from = Math.min((Math.max(r.integer("reqPageNum", 1), 1) - 1) * size, topics.size());
            return map("list", topics.subList(from, Math.min(from + size, topics.size())));
        });

        api.open("getHelpCenterList", r -> {
            String id = r.need("nodeId", "Topik");
            for (JsonElement e : r.state.data.getAsJsonArray("helpTopics")) {
                if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                    return map("list", e.getAsJsonObject().get("entries"));
                }
            }
            throw fail("200004", "Topik tidak ditemukan");
        });

        api.open("getOcsInfoList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : r.state.data.getAsJsonArray("ocs")) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                int[] counts = counts(r, entry.get("id").getAsString());
                entry.addProperty("praiseFrequency", String.valueOf(counts[1]));
                entry.addProperty("criticizeFrequency", String.valueOf(counts[2]));
                list.add(entry);
            }
            return list;
        });

        api.open("addOcsClickCount", r -> {
            counts(r, r.need("id", "id"))[0]++;
            return null;
        });

        // clickType "0" is praise, "1" criticism.
        api.open("clickOcs", r -> {
            counts(r, r.need("id", "id"))["0".equals(r.need("clickType", "clickType")) ? 1 : 2]++;
            return null;
        });

        api.open("getBannerList", r -> r.state.data.getAsJsonArray("banners"));
        api.open("getHotRecommended", r -> r.state.data.getAsJsonArray("hotRecommended"));
    }

    /** The version on offer; the update package is served at networkPath + appUrl. */
    private static JsonObject version(Api.Req r) {
        JsonObject v = r.state.data.getAsJsonObject("version").deepCopy();
        v.addProperty("networkPath", TestServer.networkPath());
        v.addProperty("appUrl", "/files/GOTunai.apk");
        return v;
    }

    private static Api.Reply feedback(Api.Req r) {
        String text = r.need("opinionContext", "Isi masukan");
        r.state.feedback.add(map("userId", r.user == null ? null : r.user.userId, "type", r.text("type"),
                "text", text, "version", r.text("versionNumbe"), "time", Api.now()));
        return new Api.Reply("Terima kasih atas masukan Anda", null);
    }

    /** views, praise, criticism of one FAQ entry. */
    private static int[] counts(Api.Req r, String id) {
        boolean known = false;
        for (JsonElement e : r.state.data.getAsJsonArray("ocs")) {
            known |= id.equals(e.getAsJsonObject().get("id").getAsString());
        }
        if (!known) {
            throw fail("200004", "Pertanyaan tidak ditemukan");
        }
        return r.state.ocsCounts.computeIfAbsent(id, k -> new int[3]);
    }
}
