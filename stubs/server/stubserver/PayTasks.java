// Stand-in backend (stubs/server): recharge and tasks endpoints. Channels and products come from
// data.json; coins change only when the app reports a purchase (pay/api/gpsuccess), once per
// purchase token (info's token, carrier data, transaction or order id); check-in pays once a day; a friend's code pays once, never one's own.
// A purchase token names its product before a ':' (e.g. "coins_100:tok-1") unless pid is sent.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class PayTasks {
    final Store store;
    final Set<String> creditedTokens = ConcurrentHashMap.newKeySet();
    final Map<Long, String> checkedInOn = new ConcurrentHashMap<>();

    PayTasks(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.json.put("pay/api/channelBtn", this::channels);
        api.json.put("pay/api/product", this::products);
        api.json.put("pay/api/gpsuccess", this::paid);
        api.json.put("task/api/list", this::tasks);
        api.json.put("task/api/checkIn", this::checkIn);
        api.json.put("task/api/clickAd", this::clickAd);
        api.json.put("user/api/code", this::code);
    }

    static JsonObject status(int status) {
        JsonObject resp = new JsonObject();
        resp.addProperty("status", status);
        return resp;
    }

    static long userId(JsonObject req) {
        if (req.has("userId")) return req.get("userId").getAsLong();
        return req.has("uid") ? req.get("uid").getAsLong() : 0;
    }

    /** The pay channels on offer: onPay lists their type numbers, onUPay UPay's variants. */
    JsonObject channels(JsonObject req, Api.Call call) {
        JsonObject resp = status(1);
        JsonArray onPay = new JsonArray();
        JsonArray onUPay = new JsonArray();
        for (JsonElement c : store.data.getAsJsonArray("payChannels")) {
            onPay.add(c.getAsJsonObject().get("id"));
            if (c.getAsJsonObject().has("upay")) onUPay.addAll(c.getAsJsonObject().getAsJsonArray("upay"));
        }
        JsonArray brivetor = new JsonArray();
        for (JsonElement e : store.data.getAsJsonArray("brivetor")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("img", call.baseUrl + m.get("img").getAsString());
            brivetor.add(m);
        }
        JsonObject cfg = new JsonObject();
        cfg.add("onPay", onPay);
        cfg.add("onUPay", onUPay);
        cfg.add("brivetor", brivetor);
        resp.add("btnPay", cfg);
        return resp;
    }

    /** A new order for the chosen pay type, with the products on sale. */
    JsonObject products(JsonObject req, Api.Call call) {
        if (store.userById(userId(req)) == null) return status(0);
        JsonObject resp = status(1);
        resp.addProperty("orderId", UUID.randomUUID().toString());
        JsonArray products = new JsonArray();
        int id = 1;
        for (JsonElement e : store.data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", id++);
            item.add("pay_pid", p.get("id"));
            item.addProperty("name", p.get("coins").getAsInt() + " coins");
            item.add("product", p.get("coins"));
            item.addProperty("give", 0);
            item.addProperty("price", p.get("price").getAsFloat());
            item.addProperty("symbol", "$");
            item.addProperty("unit", "USD");
            item.addProperty("type", req.has("pay_type") ? req.get("pay_type").getAsInt() : 1);
            products.add(item);
        }
        resp.add("products", products);
        return resp;
    }

    static JsonObject product(Store store, String pid) {
        for (JsonElement e : store.data.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(pid)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A purchase the app reports: its coins are credited once per token. */
    synchronized JsonObject paid(JsonObject req, Api.Call call) {
        JsonObject user = store.userById(userId(req));
        JsonObject info = req.has("info") && req.get("info").isJsonObject() ? req.getAsJsonObject("info") : new JsonObject();
        String token = "";
        for (String key : new String[] {"token", "data", "transId", "orderId"}) {
            if (token.isEmpty() && info.has(key)) token = info.get(key).getAsString();
        }
        String pid = Api.str(req, "pid");
        if (pid.isEmpty() && token.contains(":")) pid = token.substring(0, token.indexOf(':'));
        JsonObject product = product(store, pid);
        if (user == null || token.isEmpty() || product == null) return status(0);
        JsonObject resp = status(1);
        if (creditedTokens.add(token)) {
            user.addProperty("coins", user.get("coins").getAsInt() + product.get("coins").getAsInt());
            JsonObject done = new JsonObject();
            done.addProperty("token", token);
            resp.add("info", done);
        } else {
            resp.addProperty("status", 1025);
        }
        resp.add("userId", user.get("userId"));
        resp.add("coins", user.get("coins"));
        resp.add("type", req.get("type"));
        return resp;
    }

    JsonObject tasks(JsonObject req, Api.Call call) {
        JsonObject user = store.userById(userId(req));
        if (user == null) return status(104);
        JsonObject resp = status(1);
        resp.add("code", user.get("code"));
        if (user.has("inputCode")) resp.add("inputCode", user.get("inputCode"));
        resp.addProperty("adTime", 0);
        resp.addProperty("showNum", store.adsLeftToday(user.get("userId").getAsLong()));
        JsonArray tasks = new JsonArray();
        String today = LocalDate.now().toString();
        for (JsonElement e : store.data.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("name", t.get("name"));
            item.add("coins", t.get("coins"));
            item.add("type", t.get("type"));
            item.addProperty("pageType", t.has("pageType") ? t.get("pageType").getAsInt() : 0);
            boolean done = t.get("type").getAsInt() == 0 && today.equals(checkedInOn.get(user.get("userId").getAsLong()))
                    || t.get("type").getAsInt() == 9 && user.has("inputCode");
            item.addProperty("complete", done);
            item.addProperty("progress", done ? 1 : 0);
            tasks.add(item);
        }
        resp.add("tasks", tasks);
        return resp;
    }

    static int taskCoins(Store store, int type) {
        for (JsonElement e : store.data.getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) return e.getAsJsonObject().get("coins").getAsInt();
        }
        return 0;
    }

    /** Once a day: 1 credited, 105 already checked in today. */
    synchronized JsonObject checkIn(JsonObject req, Api.Call call) {
        JsonObject user = store.userById(userId(req));
        if (user == null) return status(104);
        long id = user.get("userId").getAsLong();
        String today = LocalDate.now().toString();
        if (today.equals(checkedInOn.get(id))) return status(105);
        checkedInOn.put(id, today);
        user.addProperty("coins", user.get("coins").getAsInt() + taskCoins(store, 0));
        return status(1);
    }

    /** A watched video: its task's coins, up to Store.ADS_PER_DAY a day (105 after). */
    synchronized JsonObject clickAd(JsonObject req, Api.Call call) {
        JsonObject user = store.userById(userId(req));
        if (user == null) return status(104);
        long id = user.get("userId").getAsLong();
        if (store.adsLeftToday(id) <= 0) return status(105);
        store.adsWatched.merge(id + ":" + LocalDate.now(), 1, Integer::sum);
        user.addProperty("coins", user.get("coins").getAsInt() + taskCoins(store, 3));
        JsonObject resp = status(1);
        resp.addProperty("adTime", 0);
        resp.addProperty("showNum", store.adsLeftToday(id));
        return resp;
    }

    /** A friend's code: 1 accepted (both earn the invite coins), 105 a code given before, 106 unknown or own code. */
    synchronized JsonObject code(JsonObject req, Api.Call call) {
        JsonObject user = store.userById(userId(req));
        if (user == null) return status(104);
        if (user.has("inputCode")) return status(105);
        String code = Api.str(req, "code").trim();
        JsonObject friend = code.isEmpty() ? null : store.userByCode(code);
        if (friend == null || friend == user) return status(106);
        int coins = taskCoins(store, 9);
        user.addProperty("inputCode", code);
        user.addProperty("coins", user.get("coins").getAsInt() + coins);
        friend.addProperty("coins", friend.get("coins").getAsInt() + coins);
        JsonObject resp = status(1);
        resp.addProperty("code", code);
        return resp;
    }
}
