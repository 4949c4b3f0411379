package com.galvinex.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in backend (see {@link StubServer}): paying an order, {@code api-student/userOrder/orderPay}.
 * The payment is created from what the app sent (order number and channel) and kept in the
 * {@code payments} table, unpaid; the answer carries what the chosen pay app needs: an Alipay order
 * string for {@code ali_app}, the WeChat pay request as JSON for {@code wx_app}. No pay app is reached
 * from here, so every payment stays unpaid.
 */
final class OrderApi {
    private OrderApi() {
    }

    static void register(StubServer server) {
        server.post("api-student/userOrder/orderPay", OrderApi::orderPay);
    }

    private static Object orderPay(Request request, State state) {
        String orderNo = request.param("orderNo", "");
        String channel = request.param("payChannel", "");
        if (orderNo.isEmpty()) throw new StubServer.Fail(400, "订单号不能为空");
        if (!"ali_app".equals(channel) && !"wx_app".equals(channel)) throw new StubServer.Fail(400, "不支持的支付方式");
        JsonObject payment = new JsonObject();
        payment.addProperty("orderNo", orderNo);
        payment.addProperty("payChannel", channel);
        payment.addProperty("userId", request.userId);
        payment.addProperty("status", "WAIT_PAY");
        payment.addProperty("createTime", LocalDateTime.now().format(TeacherApi.TIME));
        state.insert("payments", payment);
        String paymentNo = orderNo + "-" + payment.get("id").getAsLong();
        payment.addProperty("paymentNo", paymentNo);

        String payInfo;
        if ("ali_app".equals(channel)) {
            payInfo = "out_trade_no=" + orderNo + "&payment_no=" + paymentNo;
        } else {
            Map<String, String> req = new HashMap<>();
            req.put("appid", "YOUR_WX_APP_ID");
            req.put("partnerid", String.valueOf(request.userId));
            req.put("prepayid", paymentNo);
            req.put("noncestr", Integer.toHexString(paymentNo.hashCode()));
            req.put("timestamp", String.valueOf(Instant.now().getEpochSecond()));
            req.put("package", "Sign=WXPay");
            req.put("sign", Integer.toHexString(req.toString().hashCode()));
            payInfo = new Gson().toJson(req);
        }
        JsonObject out = new JsonObject();
        out.addProperty("payChannel", channel);
        out.addProperty("paymentNo", paymentNo);
        out.addProperty("pay_info", payInfo);
        return out;
    }
}
