package com.galvinex.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend (see {@link StubServer}): income, settlement (withdrawal) and bank cards,
 * {@code api-teacher/userAccount/...}, {@code userWithdrawal/...}, {@code userBankCard/...}. The ledger
 * ({@code accountRecords}) holds income in and payments out; a settlement freezes its amount until it
 * is paid.
 */
final class IncomeApi {
    private IncomeApi() {
    }

    static void register(StubServer server) {
        server.post("api-teacher/userAccount/page", IncomeApi::accountPage);
        server.post("api-teacher/userAccount/accountTotal", IncomeApi::accountTotal);
        server.post("api-teacher/userWithdrawal/getWithdrawalInfo", IncomeApi::withdrawalInfo);
        server.post("api-teacher/userWithdrawal/withdrawal", IncomeApi::withdraw);
        server.post("api-teacher/userWithdrawal/withdrawalPage", IncomeApi::withdrawalPage);
        server.get("api-teacher/sysUserContractRecord/checkContractSign", (request, state) ->
                state.rows("contractSigns", r -> State.same(r.get("userId"), request.userId)
                        && State.text(r, "contractType").equals(request.param("contractType", ""))).size() > 0);
        server.post("api-teacher/userBankCard/page", IncomeApi::cardPage);
        server.post("api-teacher/userBankCard/bankList", (request, state) -> state.table("banks"));
        server.post("api-teacher/userBankCard/bankCard", IncomeApi::bindCard);
        server.post("api-teacher/userBankCard/unBind", IncomeApi::unbindCard);
    }

    /**
     * Ledger entries of one month ({@code searchDate} "yyyy-MM"), posting status ({@code postStatus}),
     * direction ({@code paymentStatus} IN/OUT) and, when given, business type; newest first.
     */
    private static Object accountPage(Request request, State state) {
        String month = request.param("searchDate", "");
        String post = request.param("postStatus", "");
        String direction = request.param("paymentStatus", "");
        String type = request.param("bizType", "");
        List<JsonObject> mine = state.rows("accountRecords", r -> State.same(r.get("userId"), request.userId));
        mine.sort(Comparator.comparing(r -> State.text(r, "createTime")));
        BigDecimal balance = BigDecimal.ZERO;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject row : mine) {
            BigDecimal amount = new BigDecimal(State.text(row, "transAmount"));
            boolean out = "OUT".equals(State.text(row, "inOrOut"));
            if (!"WAIT".equals(State.text(row, "postStatus"))) balance = out ? balance.subtract(amount) : balance.add(amount);
            if (!State.text(row, "createTime").startsWith(month)) continue;
            if (!post.isEmpty() && !post.equals(State.text(row, "postStatus"))) continue;
            if (!direction.isEmpty() && !direction.equals(State.text(row, "inOrOut"))) continue;
            if (!type.isEmpty() && !"ALL".equals(type) && !type.equals(State.text(row, "bizType"))) continue;
            JsonObject item = row.deepCopy();
            item.addProperty("accountId", request.userId);
            item.addProperty("timeDay", State.text(row, "createTime").substring(0, 10));
            item.addProperty("accountBalance", balance.doubleValue());
            hits.add(0, item);
        }
        return State.page(hits, request.intParam("page", 1), request.intParam("rows", 10));
    }

    /**
     * Income of {@code dateTime} by kind (music, video, live, practice) with their shares of the total,
     * and the same per day of a month ({@code timeType} MONTH, "yyyy-MM") or per month of a year (YEAR).
     */
    private static Object accountTotal(Request request, State state) {
        String period = request.param("dateTime", "");
        boolean year = "YEAR".equals(request.param("timeType", ""));
        List<JsonObject> income = state.rows("accountRecords", r -> State.same(r.get("userId"), request.userId)
                && "IN".equals(State.text(r, "inOrOut")) && State.text(r, "createTime").startsWith(period));
        JsonObject out = totals(period, income);
        java.util.TreeMap<String, List<JsonObject>> parts = new java.util.TreeMap<>();
        for (JsonObject r : income) {
            parts.computeIfAbsent(State.text(r, "createTime").substring(0, year ? 7 : 10), k -> new ArrayList<>()).add(r);
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        parts.forEach((time, rows) -> list.add(totals(time, rows)));
        out.add("infoList", list);
        return out;
    }

    private static JsonObject totals(String time, List<JsonObject> rows) {
        java.util.Map<String, BigDecimal> byKind = new java.util.HashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : rows) {
            BigDecimal amount = new BigDecimal(State.text(r, "transAmount"));
            total = total.add(amount);
            byKind.merge(State.text(r, "bizType"), amount, BigDecimal::add);
        }
        JsonObject out = new JsonObject();
        out.addProperty("timeStr", time);
        out.addProperty("totalInAmount", total.doubleValue());
        for (String kind : new String[] {"MUSIC", "VIDEO", "LIVE", "PRACTICE"}) {
            BigDecimal amount = byKind.getOrDefault(kind, BigDecimal.ZERO);
            String name = kind.toLowerCase();
            out.addProperty(name + "Amount", amount.doubleValue());
            out.addProperty(name + "Rate", total.signum() == 0 ? 0
                    : amount.divide(total, 4, java.math.RoundingMode.HALF_UP).doubleValue());
        }
        return out;
    }

    /** The usable amount, the service fee and the card settlements go to. */
    private static Object withdrawalInfo(Request request, State state) {
        JsonObject out = new JsonObject();
        out.addProperty("amountWithdrawal", new BigDecimal(State.text(TeacherApi.accountDetail(request, state), "amountUsable")));
        out.addProperty("withdrawalServiceFee", serviceFee(state));
        out.add("userBankCard", defaultCard(state, request.userId));
        return out;
    }

    /** Settles {@code amountWithdrawal} to card {@code bankCardId}: frozen until it is paid. */
    private static Object withdraw(Request request, State state) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.param("amountWithdrawal", "0"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(5000, "请输入正确的结算金额");
        }
        BigDecimal usable = new BigDecimal(State.text(TeacherApi.accountDetail(request, state), "amountUsable"));
        if (amount.signum() <= 0) throw new StubServer.Fail(5000, "请输入正确的结算金额");
        if (amount.compareTo(usable) > 0) throw new StubServer.Fail(5000, "可结算金额不足");
        JsonObject card = state.find("bankCards", "id", request.param("bankCardId"));
        if (card == null || !State.same(card.get("userId"), request.userId) || card.get("delFlag").getAsBoolean()) {
            throw new StubServer.Fail(5000, "请先绑定银行卡");
        }
        if (state.rows("contractSigns", r -> State.same(r.get("userId"), request.userId)
                && "WITHDRAW".equals(State.text(r, "contractType"))).isEmpty()) {
            throw new StubServer.Fail(5000, "请先签署结算协议");
        }
        double fee = serviceFee(state);
        String transNo = "W" + System.currentTimeMillis();
        JsonObject row = new JsonObject();
        row.addProperty("userId", request.userId);
        row.addProperty("transNo", transNo);
        row.addProperty("amount", TeacherApi.money(amount));
        row.addProperty("actualAmount", amount.subtract(BigDecimal.valueOf(fee)).max(BigDecimal.ZERO).doubleValue());
        row.addProperty("plantformFee", fee);
        row.add("bankCardId", card.get("id"));
        row.add("bankName", card.get("bankName"));
        row.add("bankCard", card.get("bankCard"));
        row.addProperty("status", "DOING");
        row.addProperty("createTime", TeacherApi.now());
        row.add("transferTime", null);
        state.insert("withdrawals", row);
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", request.userId);
        entry.addProperty("orderNo", transNo);
        entry.addProperty("bizType", "WITHDRAWAL");
        entry.addProperty("bizName", "结算");
        entry.addProperty("inOrOut", "OUT");
        entry.addProperty("transAmount", TeacherApi.money(amount));
        entry.addProperty("postStatus", "FROZEN");
        entry.addProperty("createTime", TeacherApi.now());
        state.insert("accountRecords", entry);
        return null;
    }

    /**
     * Settlements of one month, of one audit status (DOING, PASS, UNPASS) or all, newest first; each
     * with its payment state ({@code withdrawStatus} DOING, SUCCESS, FAILED).
     */
    private static Object withdrawalPage(Request request, State state) {
        String month = request.param("searchDate", "");
        String status = request.param("status", "");
        boolean anyStatus = !List.of("DOING", "PASS", "UNPASS").contains(status);
        JsonObject user = AuthApi.user(state, request);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject row : state.rows("withdrawals", r -> State.same(r.get("userId"), request.userId))) {
            if (!State.text(row, "createTime").startsWith(month)) continue;
            if (!anyStatus && !status.equals(State.text(row, "status"))) continue;
            JsonObject item = row.deepCopy();
            // the payment's state: under review, paid once passed, failed once refused
            item.addProperty("withdrawStatus", Map.of("PASS", "SUCCESS", "UNPASS", "FAILED")
                    .getOrDefault(State.text(row, "status"), "DOING"));
            item.add("withdrawaUser", user.get("username"));
            item.add("phone", user.get("phone"));
            item.addProperty("updateTime", State.text(row, "createTime"));
            hits.add(0, item);
        }
        hits.sort(Comparator.comparing((JsonObject r) -> State.text(r, "createTime")).reversed());
        return State.page(hits, request.intParam("page", 1), request.intParam("rows", 10));
    }

    private static Object cardPage(Request request, State state) {
        List<JsonObject> cards = state.rows("bankCards", r -> State.same(r.get("userId"), request.userId)
                && !r.get("delFlag").getAsBoolean());
        return State.page(cards, request.intParam("page", 1), request.intParam("rows", 10));
    }

    /**
     * Binds a card ({@code name}, {@code idCardNo}, {@code bankCard}, {@code bankName}, {@code bankCode},
     * {@code phone}); the name and ID number must be the teacher's own. It replaces the card bound before.
     */
    private static Object bindCard(Request request, State state) {
        checkOwner(request, state);
        String number = request.param("bankCard", "").replace(" ", "");
        if (!number.matches("\\d{12,19}")) throw new StubServer.Fail(5000, "请输入正确的银行卡号");
        String code = request.param("bankCode", "");
        if (state.find("banks", "paramName", code) == null) throw new StubServer.Fail(5000, "请选择开户银行");
        for (JsonObject old : state.rows("bankCards", r -> State.same(r.get("userId"), request.userId))) {
            old.addProperty("delFlag", true);
            old.addProperty("defaultFlag", false);
        }
        JsonObject card = new JsonObject();
        card.addProperty("userId", request.userId);
        card.addProperty("name", request.param("name"));
        card.addProperty("phone", request.param("phone", ""));
        card.addProperty("bankCard", number);
        card.addProperty("bankCode", code);
        card.addProperty("bankName", request.param("bankName", State.text(state.find("banks", "paramName", code), "paramValue")));
        card.addProperty("defaultFlag", true);
        card.addProperty("delFlag", false);
        card.addProperty("createTime", TeacherApi.now());
        card.addProperty("updateTime", TeacherApi.now());
        state.insert("bankCards", card);
        state.find("teachers", "userId", request.userId).addProperty("isBank", 1);
        return card;
    }

    /** Unbinds card {@code id} after checking the owner's {@code name} and {@code idCardNo}. */
    private static Object unbindCard(Request request, State state) {
        checkOwner(request, state);
        JsonObject card = state.find("bankCards", "id", request.param("id"));
        if (card == null || !State.same(card.get("userId"), request.userId) || card.get("delFlag").getAsBoolean()) {
            throw new StubServer.Fail(5000, "银行卡不存在");
        }
        card.addProperty("delFlag", true);
        card.addProperty("defaultFlag", false);
        card.addProperty("updateTime", TeacherApi.now());
        state.find("teachers", "userId", request.userId).addProperty("isBank", 0);
        return card;
    }

    private static void checkOwner(Request request, State state) {
        JsonObject teacher = state.find("teachers", "userId", request.userId);
        if (teacher == null || !State.text(teacher, "realName").equals(request.param("name", "").trim())
                || !State.text(teacher, "idCardNo").equalsIgnoreCase(request.param("idCardNo", "").trim())) {
            throw new StubServer.Fail(5000, "姓名或身份证号与实名认证信息不一致");
        }
    }

    private static JsonElement defaultCard(State state, Integer userId) {
        for (JsonObject card : state.rows("bankCards", r -> State.same(r.get("userId"), userId))) {
            if (!card.get("delFlag").getAsBoolean() && card.get("defaultFlag").getAsBoolean()) return card;
        }
        return null;
    }

    static double serviceFee(State state) {
        JsonObject fee = state.find("config", "paramName", "withdraw_service_fee");
        return fee == null ? 0 : Double.parseDouble(State.text(fee, "paramValue"));
    }

}
