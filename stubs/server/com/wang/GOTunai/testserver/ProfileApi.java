// Stand-in for the loan backend's profile service: the four data steps (identity, contacts, basic,
// work) with their statuses, KTP reading, option lists, bank cards, salary sheet and face photo.
package com.wang.GOTunai.testserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.wang.GOTunai.testserver.Api.fail;
import static com.wang.GOTunai.testserver.Api.map;
import static com.wang.GOTunai.testserver.Api.single;

class ProfileApi {

    static void addTo(Api api) {
        api.user("loadMyDataStatus", r -> map("idCardStatus", r.user.idCardStatus, "contactStatus", r.user.contactStatus,
                "basisStatus", r.user.basisStatus, "workStatus", r.user.workStatus, "equipmentStatus", 0,
                "tokopediaStatus", 0, "gojekStatus", 0, "bpjsStatus", 0, "npwpStatus", 0, "telkomselStatus", 0,
                "whatsappStatus", 0, "isAudit", "N"));

        api.user("getIdentifyInfo", r -> single(r.user.identity == null ? map("cardStatus", "0")
                : map("cardStatus", "2", "realName", r.user.identity.get("realName").getAsString(),
                "idCard", r.user.identity.get("idCard").getAsString())));

        // Reading the photo is beyond the stand-in: a known identity is answered, with the
        // gender and birthday the NIK encodes; otherwise the user types name and NIK.
        api.user("ocrIdentityCard", r -> {
            Api.storedFile(r, r.need("picUrl", "Foto KTP"));
            if (r.user.identity == null) {
                return map("realName", "", "idCard", "", "gender", "0", "religionId", "1001", "birthday", "");
            }
            String nik = r.user.identity.get("idCard").getAsString();
            int day = Integer.parseInt(nik.substring(6, 8));
            int year = Integer.parseInt(nik.substring(10, 12));
            return map("realName", r.user.identity.get("realName").getAsString(), "idCard", nik,
                    "gender", day > 40 ? "0" : "1", "religionId", "1001", "birthday",
                    (year > 30 ? "19" : "20") + nik.substring(10, 12) + "-" + nik.substring(8, 10) + "-"
                            + String.format("%02d", day % 40));
        });

        api.user("submitIdentity", r -> {
            editable(r);
            String name = r.need("realName", "Nama");
            String nik = r.need("idCard", "NIK");
            Api.storedFile(r, r.need("picUrl", "Foto KTP"));
            boolean used = false;
            for (State.User other : r.state.users.values()) {
                used |= other != r.user && other.identity != null && nik.equals(other.identity.get("idCard").getAsString());
            }
            if (!nik.matches("\\d{16}") || used) {
                throw fail("300093", "KTP tidak valid");
            }
            r.user.identity = r.body;
            r.user.identity.addProperty("realName", name);
            r.user.idCardStatus = 1;
            return null;
        });

        api.user("getContactInfo", r -> r.user.contacts == null ? new JsonArray() : r.user.contacts);

        api.user("saveContactInfo", r -> {
            editable(r);
            JsonElement list = r.body.get("contactList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw fail("200001", "Kontak darurat tidak boleh kosong");
            }
            for (JsonElement e : list.getAsJsonArray()) {
                Api.Req c = new Api.Req(e.getAsJsonObject(), r.state, r.user);
                c.need("contactRealName", "Nama kontak");
                c.need("contactPhone", "Nomor kontak");
                c.body.addProperty("contactStatus", 1);
            }
            r.user.contacts = list.getAsJsonArray();
            r.user.contactStatus = 1;
            return null;
        });

        api.user("getBasicInfo", r -> {
            JsonObject basic = r.user.basic == null ? new JsonObject() : r.user.basic.deepCopy();
            if (r.user.identity != null) {
                basic.add("realName", r.user.identity.get("realName"));
                basic.add("idCard", r.user.identity.get("idCard"));
            }
            if (basic.has("liveAddressDetail")) {
                basic.add("liveDelAddress", basic.get("liveAddressDetail"));
            }
            return basic;
        });

        api.user("updateBasicInfo", r -> {
            editable(r);
            for (String[] k : new String[][]{{"sex", "Jenis kelamin"}, {"dateBirth", "Tanggal lahir"},
                    {"degree", "Pendidikan"}, {"marriage", "Status pernikahan"}, {"motherName", "Nama ibu"},
                    {"liveAddressDetail", "Alamat"}}) {
                r.need(k[0], k[1]);
            }
            r.user.basic = r.body;
            r.user.basisStatus = 1;
            return null;
        });

        api.user("getWorkInfo", r -> {
            if (r.user.work == null) {
                return single(null);
            }
            JsonObject work = r.user.work.deepCopy();
            work.add("inductionTime", work.get("inductionDate"));
            work.add("detailedAddress", work.get("unitAddressDetail"));
            return single(work);
        });

        api.user("saveWorkInfo", r -> {
            editable(r);
            r.need("unitName", "Nama perusahaan");
            r.need("monthIncome", "Penghasilan bulanan");
            r.body.addProperty("id", r.user.work == null ? String.valueOf(r.state.ids.incrementAndGet())
                    : r.user.work.get("id").getAsString());
            r.user.work = r.body;
            r.user.workStatus = 1;
            return null;
        });

        api.user("submitIpInfo", r -> {
            r.user.ipLog.add(map("type", r.text("type"), "ip", r.text("ip"), "time", Api.now()));
            return null;
        });

        api.open("getBaseOptions", r -> options(r));
        api.open("getCompanySets", r -> options(r));

        api.open("getBankList", r -> {
            List<JsonElement> banks = new ArrayList<>();
            for (JsonElement e : r.state.data.getAsJsonArray("banks")) {
                JsonObject b = e.getAsJsonObject();
                boolean match = true;
                for (String key : new String[]{"bankStatus", "isSupportLoan", "isSupportRepayment"}) {
                    match &= r.text(key) == null || r.text(key).equals(b.get(key).getAsString());
                }
                if (match) {
                    banks.add(b);
                }
            }
            return single(banks);
        });

        api.user("getBankCards", r -> map("list", r.user.cards));

        api.user("bindBankCard", r -> {
            JsonObject bank = bank(r, "id", r.need("bankId", "Bank"));
            String cardNo = r.need("cardNo", "Nomor rekening");
            if (r.user.identity == null) {
                throw fail("300010", "Silakan verifikasi identitas terlebih dahulu");
            }
            if (!cardNo.matches("\\d{10,20}") || !"1".equals(bank.get("isSupportLoan").getAsString())) {
                throw fail("300011", "Nomor rekening tidak valid");
            }
            putCard(r, bank, "0", cardNo);
            return new Api.Reply("Kartu bank berhasil diikat", null);
        });

        api.user("openBankAccount", r -> {
            JsonObject bank = bank(r, "bankCode", r.need("bankCode", "Bank"));
            if (r.user.identity == null) {
                throw fail("300010", "Silakan verifikasi identitas terlebih dahulu");
            }
            if (!"1".equals(bank.get("isSupportRepayment").getAsString())) {
                throw fail("300011", "Bank ini tidak mendukung pembayaran");
            }
            String phone = r.user.phone.replaceAll("\\D", "");
            putCard(r, bank, "1", "8808" + phone.substring(Math.max(0, phone.length() - 10)));
            return new Api.Reply("Rekening pembayaran berhasil dibuka", null);
        });

        api.user("unbindBankCard", r -> {
            if (LoanApi.openLoan(r.user) != null) {
                throw fail("300012", "Kartu sedang digunakan untuk pinjaman");
            }
            if (!r.user.cards.removeIf(c -> "0".equals(c.get("cardType")))) {
                throw fail("300013", "Tidak ada kartu bank yang terikat");
            }
            return new Api.Reply("Kartu bank berhasil dilepas", null);
        });

        api.user("uploadSalarySheet", r -> {
            String url = r.need("picUrl", "Foto slip gaji");
            Api.storedFile(r, url);
            r.user.salarySheetUrl = url;
            return new Api.Reply("Slip gaji berhasil dikirim", null);
        });

        // The face photo of a finished liveness check. The SDK's best shot is kept as it came
        // (encrypted) in livenessUploads; the photo served is a placeholder drawn for the id.
        // Only an id that liveness/upload issued is taken.
        api.user("_newUploadFaceUrl", r -> {
            String id = r.need("livenessId", "livenessId");
            if (!r.state.livenessUploads.containsKey(id)) {
                throw fail("200004", "Pemeriksaan wajah tidak ditemukan");
            }
            String name = "face_" + id.replaceAll("\\W", "") + ".png";
            r.state.files.put(name, State.png(id.hashCode()));
            r.user.faceUrl = "/files/" + name;
            return new Api.Reply("Foto wajah tersimpan", r.user.faceUrl);
        });
    }

    /** A step may change unless an application is being reviewed. */
    private static void editable(Api.Req r) {
        if (LoanApi.openLoan(r.user) != null) {
            throw fail("14000001", "Data sedang ditinjau, tidak dapat diubah");
        }
    }

    private static JsonArray options(Api.Req r) {
        JsonArray list = r.state.data.getAsJsonObject("options").getAsJsonArray(r.need("baseType", "baseType"));
        if (list == null) {
            throw fail("200003", "Jenis pilihan tidak dikenal");
        }
        return list;
    }

    private static JsonObject bank(Api.Req r, String key, String value) {
        for (JsonElement e : r.state.data.getAsJsonArray("banks")) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw fail("300011", "Bank tidak dikenal");
    }

    /** One card per type: "0" receives the loan, "1" takes the repayments. */
    private static void putCard(Api.Req r, JsonObject bank, String type, String number) {
        r.user.cards.removeIf(c -> type.equals(c.get("cardType")));
        Map<String, Object> card = map("cardType", type, "bankCardNumber", number, "bankId", bank.get("id").getAsString(),
                "bankCode", bank.get("bankCode").getAsString(), "bankName", bank.get("bankName").getAsString(),
                "bankImgUrl", bank.get("imageUrl").getAsString(),
                "realName", r.user.identity.get("realName").getAsString(), "idCard", r.user.identity.get("idCard").getAsString());
        r.user.cards.add(card);
    }
}
