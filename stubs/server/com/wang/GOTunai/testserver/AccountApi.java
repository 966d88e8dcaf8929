// Stand-in for the loan backend's account service: registration, login with counted failures,
// sessions, SMS codes, password and trade-password changes, the user summary and head image.
package com.wang.GOTunai.testserver;

import java.time.LocalDate;
import java.util.Map;
import java.util.Random;

import static com.wang.GOTunai.testserver.Api.fail;
import static com.wang.GOTunai.testserver.Api.map;

class AccountApi {

    /** Failed logins allowed per account and day; from the third one the image code is asked for. */
    static final int MAX_FAILURES = 5;
    static final int CODE_AFTER = 3;

    private static final Random RANDOM = new Random();

    static void addTo(Api api) {
        api.open("getRegistType", r -> map("type", r.state.data.get("registType").getAsInt()));

        api.open("register", r -> {
            String phone = r.need("phone", "Nomor ponsel");
            if (!phone.matches("\\d{8,15}")) {
                throw fail("300008", "Nomor ponsel tidak valid");
            }
            if (r.state.users.containsKey(phone)) {
                throw fail("300002", "Nomor ponsel sudah terdaftar");
            }
            State.User u = r.state.addUser(phone, r.need("password", "Kata sandi"));
            return new Api.Reply("Pendaftaran berhasil", map("userId", u.userId));
        });

        api.open("login", r -> {
            State.User u = r.state.users.get(r.need("loginAccount", "Nomor ponsel"));
            if (u == null) {
                throw fail("300001", "Akun belum terdaftar");
            }
            if (!LocalDate.now().toString().equals(u.failureDay)) {
                u.failures = 0;
            }
            if (u.failures >= MAX_FAILURES) {
                throw new Api.Failure("300007", "Masuk kali lebih dari usaha login batas hari yang sama, coba lagi besok",
                        map("showCode", true));
            }
            if (!u.password.equals(r.text("password"))) {
                u.failures++;
                u.failureDay = LocalDate.now().toString();
                int left = MAX_FAILURES - u.failures;
                String msg = left == 0 ? "jumlah kata sandi error telah melebihi waktu"
                        : "Nomor rekening atau password salah, ada " + left + " kali kesempatan lagi";
                throw u.failures >= CODE_AFTER ? new Api.Failure("300007", msg, map("showCode", true)) : fail("300006", msg);
            }
            u.failures = 0;
            return map("userId", u.userId, "token", r.state.issueToken(u), "phone", u.phone,
                    "inviteCode", u.inviteCode, "showCode", false);
        });

        // Ends the session if there is one; the app does not handle a refusal here.
        api.open("logout", r -> {
            if (r.user != null) {
                r.user.token = null;
            }
            return null;
        });

        api.open("sendSmsCode", r -> {
            String phone = r.need("phone", "Nomor ponsel");
            if (!r.state.users.containsKey(phone)) {
                throw fail("300001", "Akun belum terdaftar");
            }
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            // The code is only kept in smsCodes, where resetPassword compares it, and is never
            // sent to the phone in this stub, although the reply says it was sent; the real
            // service delivers it by SMS.
            r.state.smsCodes.put(phone, code);
            return new Api.Reply("Kode verifikasi telah dikirim", null);
        });

        api.open("resetPassword", r -> {
            String phone = r.need("phone", "Nomor ponsel");
            State.User u = r.state.users.get(phone);
            if (u == null) {
                throw fail("300001", "Akun belum terdaftar");
            }
            if (!r.need("checkCode", "Kode verifikasi").equals(r.state.smsCodes.get(phone))) {
                throw fail("300003", "Kode verifikasi salah");
            }
            r.state.smsCodes.remove(phone);
            if ("true".equals(r.text("isTradPwd"))) {
                u.tranPassword = r.need("password", "Kata sandi");
            } else {
                u.password = r.need("password", "Kata sandi");
                u.failures = 0;
                u.token = null;
            }
            return new Api.Reply("Kata sandi berhasil diatur ulang", null);
        });

        api.user("modifyPassword", r -> {
            if (!r.user.password.equals(r.text("oldPassword"))) {
                throw fail("300004", "Kata sandi lama salah");
            }
            r.user.password = r.need("newPassword", "Kata sandi baru");
            r.user.token = null;
            return new Api.Reply("Kata sandi berhasil diubah, silakan masuk kembali", null);
        });

        api.user("setTransactionPassword", r -> {
            if (r.user.tranPassword != null) {
                throw fail("300005", "Kata sandi transaksi sudah diatur");
            }
            r.user.tranPassword = r.need("transactionPsw", "Kata sandi transaksi");
            return new Api.Reply("Kata sandi transaksi berhasil diatur", null);
        });

        api.user("modifyTransactionPassword", r -> {
            if (r.user.tranPassword == null || !r.user.tranPassword.equals(r.text("oldTransactionPsw"))) {
                throw fail("300004", "Kata sandi transaksi lama salah");
            }
            r.user.tranPassword = r.need("newTransactionPsw", "Kata sandi transaksi baru");
            return new Api.Reply("Kata sandi transaksi berhasil diubah", null);
        });

        api.user("getUserInfo", r -> {
            State.User u = r.user;
            int points = r.state.pointsOf(u);
            long borrowed = 0, waiting = 0, repaid = 0;
            for (Map<String, Object> loan : u.loans) {
                borrowed += Math.round(Double.parseDouble((String) loan.get("resalePriceAsk")));
                waiting += Math.round(Double.parseDouble((String) loan.get("currentBalance")));
                repaid += Math.round(Double.parseDouble((String) loan.get("alreadyBalance")));
            }
            return map("hasTranPassword", u.tranPassword != null, "scoreGrade", String.valueOf(1 + points / 100),
                    "realName", u.identity == null ? "" : u.identity.get("realName").getAsString(), "loginName", u.phone,
                    "scoreTotal", String.valueOf(points),
                    "borrowLines", r.state.data.getAsJsonObject("loanInfo").get("maxAmount").getAsString(),
                    "firstApplicationAmount", r.state.data.getAsJsonObject("loanInfo").get("minAmount").getAsString(),
                    "borrowtotal", String.valueOf(borrowed), "waitRepayAmount", String.valueOf(waiting),
                    "repaymentAmount", String.valueOf(repaid), "imageUrl", u.imageUrl);
        });

        api.user("updateHeadImage", r -> {
            String url = r.need("imageUrl", "Foto");
            Api.storedFile(r, url);
            r.user.imageUrl = url;
            return null;
        });
    }
}
