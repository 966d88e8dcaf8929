// Stand-in for the loan backend's loan service: the quota on offer, loan applications and the
// user's loan list with statuses.
package com.wang.GOTunai.testserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static com.wang.GOTunai.testserver.Api.fail;
import static com.wang.GOTunai.testserver.Api.map;

class LoanApi {

    /** A new application waits for review. */
    static final String REVIEWING = "4";

    static void addTo(Api api) {
        api.open("queryUserLoanInfo", r -> {
            JsonObject quota = r.state.data.getAsJsonObject("loanInfo").deepCopy();
            quota.addProperty("loanStatus", r.user != null && openLoan(r.user) != null ? 1 : 0);
            return map("code", "000000", "description", quota.remove("description").getAsString(), "data", quota);
        });

        api.open("getAgreement", r -> {
            JsonObject agreement = r.state.data.getAsJsonObject("agreements").getAsJsonObject(r.need("agreementType", "Jenis perjanjian"));
            if (agreement == null) {
                throw fail("200003", "Perjanjian tidak ditemukan");
            }
            return agreement;
        });

        api.user("submitLoanApply", r -> {
            JsonObject quota = r.state.data.getAsJsonObject("loanInfo");
            double amount = r.number("borrowingMoney", "Jumlah pinjaman");
            String cardNo = r.need("bankCardNumber", "Rekening penerima");
            if (r.user.idCardStatus == 0 || r.user.contactStatus == 0 || r.user.basisStatus == 0 || r.user.workStatus == 0) {
                throw fail("400004", "Lengkapi data Anda terlebih dahulu");
            }
            if (amount < quota.get("minAmount").getAsDouble() || amount > quota.get("maxAmount").getAsDouble()) {
                throw fail("400001", "Jumlah pinjaman di luar batas");
            }
            if (openLoan(r.user) != null) {
                throw fail("400002", "Anda masih memiliki pinjaman yang sedang ditinjau");
            }
            boolean ownCard = false;
            for (Map<String, Object> c : r.user.cards) {
                ownCard |= "0".equals(c.get("cardType")) && cardNo.equals(c.get("bankCardNumber"));
            }
            if (!ownCard) {
                throw fail("400003", "Rekening penerima tidak valid");
            }
            String deadline = r.need("deadline", "Jangka waktu");
            long now = System.currentTimeMillis();
            int days = "1".equals(deadline) ? 30 : Integer.parseInt(deadline);
            // the server's own figure, by the app's rule: amount plus the fee rate for each day, rounded up
            double due = Math.ceil(amount + amount * (quota.get("serviceFee").getAsDouble() * days));
            if (due != r.number("repaymentAmount", "Jumlah pengembalian")) {
                throw fail("400005", "Jumlah pengembalian tidak sesuai");
            }
            String repayment = String.valueOf(Math.round(due));
            r.user.loans.add(0, map("projectNum", "GT" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + r.state.ids.incrementAndGet(),
                    "resalePriceAsk", String.valueOf(Math.round(amount)), "currentBalance", repayment,
                    "everyBalance", repayment, "alreadyBalance", "0", "deadline", deadline, "status", REVIEWING, "line", "1",
                    "createTime", now, "updateTime", now,
                    "refundTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(now + days * 86400000L)),
                    "dayRate", r.number("serviceFee", "Biaya layanan"),
                    "loanUse", r.text("loanUse"), "bankCardNumber", cardNo));
            r.state.addPoints(r.user, "loan", "Pengajuan pinjaman");
            return new Api.Reply("Pengajuan pinjaman berhasil dikirim", null);
        });

        api.user("getMyLoanList", r -> Api.page(r.user.loans, r.integer("reqPageNum", 1)));
    }

    /** The application still under review, or null. */
    static Map<String, Object> openLoan(State.User u) {
        for (Map<String, Object> loan : u.loans) {
            if (REVIEWING.equals(loan.get("status"))) {
                return loan;
            }
        }
        return null;
    }
}
