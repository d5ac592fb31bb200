// Stand-in backend (stubs/server): the endpoints. Each one is registered under its path (as the
// app's BookApiService/BookApiService2 declare it, without the leading "/") with the body format
// of its interface: JSON (BookApiService2) or protobuf (BookApiService). Add endpoints in
// register(); answers are worked out from the Store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class Api {
    /** One request as the handlers see it. */
    static final class Call {
        final String path;
        final Map<String, String> query;
        final Map<String, String> headers;
        final String baseUrl;

        Call(String path, Map<String, String> query, Map<String, String> headers, String baseUrl) {
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.baseUrl = baseUrl;
        }
    }

    interface JsonHandler {
        JsonObject handle(JsonObject req, Call call) throws IOException;
    }

    interface ProtoHandler {
        Proto.Out handle(Proto req, Call call) throws IOException;
    }

    final Map<String, JsonHandler> json = new HashMap<>();
    final Map<String, ProtoHandler> proto = new HashMap<>();
    final Store store;

    Api(Store store) {
        this.store = store;
        register();
    }

    private void register() {
        json.put("domain", this::domain);
        json.put("api/updateVer", this::updateVer);
        json.put("home/api/index", this::homeIndex);
        json.put("book/api/details", this::bookDetails);
        json.put("read/api/chapters", this::chapters);
        json.put("read/api/bookchap", this::bookchap);
        proto.put("api/signup", this::signUp);
        proto.put("api/signin", this::signIn);
        new PayTasks(store).register(this);
        new ShelfReading(store).register(this);
        json.put("api/help/items", this::helpItems);
        json.put("api/help/detail", this::helpDetail);
        json.put("api/msg", this::messages);
        json.put("api/msgread", this::messagesRead);
        proto.put("api/feedback", this::feedback);
    }

    // ---- JSON (BookApiService2) ----

    /** status 1: the asked language is served; 2: it is not, the default language is given. */
    JsonObject domain(JsonObject req, Call call) {
        JsonArray langs = store.data.getAsJsonArray("languages");
        String lang = str(req, "lang");
        boolean served = false;
        for (JsonElement l : langs) served |= l.getAsString().equals(lang);
        JsonObject resp = new JsonObject();
        resp.addProperty("status", served ? 1 : 2);
        resp.addProperty("domain", call.baseUrl);
        resp.addProperty("lang", served ? lang : store.data.get("defaultLang").getAsString());
        resp.addProperty("msg", served ? "ok" : "language not served");
        resp.addProperty("vid", str(req, "version"));
        resp.add("langList", langs);
        return resp;
    }

    /** A newer version than the caller's (common.ver) is offered with its download url. */
    JsonObject updateVer(JsonObject req, Call call) {
        JsonObject app = store.data.getAsJsonObject("app");
        int ver = req.has("common") ? req.getAsJsonObject("common").get("ver").getAsInt() : 0;
        boolean newer = app.get("pkg").getAsString().equals(str(req, "pkg")) && ver < app.get("versionCode").getAsInt();
        JsonObject resp = new JsonObject();
        resp.addProperty("status", newer ? 1 : 0);
        resp.addProperty("hasNewVer", newer);
        if (newer) {
            resp.addProperty("url", call.baseUrl + app.get("url").getAsString());
            resp.addProperty("title", app.get("title").getAsString());
            resp.addProperty("message", app.get("message").getAsString());
            resp.addProperty("isUpt", app.get("force").getAsInt());
        }
        return resp;
    }

    JsonObject homeIndex(JsonObject req, Call call) {
        JsonObject resp = new JsonObject();
        resp.addProperty("status", 1);
        JsonArray categories = new JsonArray();
        for (JsonElement c : store.data.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject().deepCopy();
            int size = 0;
            for (JsonElement b : store.books()) {
                if (b.getAsJsonObject().get("cid").equals(cat.get("cid"))) size++;
            }
            cat.addProperty("size", size);
            categories.add(cat);
        }
        resp.add("categories", categories);
        JsonArray tags = new JsonArray();
        for (JsonElement t : store.data.getAsJsonArray("tags")) {
            JsonObject tag = new JsonObject();
            tag.add("name", t);
            tags.add(tag);
        }
        resp.add("tags", tags);
        JsonArray banners = new JsonArray();
        JsonArray recommended = new JsonArray();
        JsonArray newest = new JsonArray();
        for (JsonElement e : store.books()) {
            JsonObject b = e.getAsJsonObject();
            JsonObject item = bookItem(b, call);
            recommended.add(item);
            JsonObject top = item.deepCopy();
            top.add("brief", b.get("brief"));
            top.add("cid", b.get("cid"));
            top.add("finish", b.get("finish"));
            top.add("star", b.get("star"));
            top.addProperty("theNewChapter", b.getAsJsonArray("chapters").size());
            newest.add(top);
            JsonObject banner = new JsonObject();
            banner.add("bid", b.get("bid"));
            banner.add("coverImg", item.get("coverImg"));
            banner.addProperty("type", 1);
            banners.add(banner);
        }
        resp.add("banners", banners);
        resp.add("recommendeds", recommended);
        resp.add("theNewBooks", newest);
        return resp;
    }

    JsonObject bookDetails(JsonObject req, Call call) {
        JsonObject b = store.book(num(req, "bid"));
        JsonObject resp = new JsonObject();
        if (b == null) {
            resp.addProperty("status", 0);
            return resp;
        }
        resp.addProperty("status", 1);
        resp.add("name", b.get("name"));
        resp.add("author", b.get("author"));
        resp.add("brief", b.get("brief"));
        resp.add("cid", b.get("cid"));
        resp.addProperty("category", categoryName(b.get("cid").getAsInt()));
        resp.addProperty("coverImg", call.baseUrl + b.get("coverImg").getAsString());
        resp.addProperty("chapterSize", b.getAsJsonArray("chapters").size());
        resp.add("good", b.get("good"));
        resp.add("views", b.get("views"));
        resp.add("star", b.get("star"));
        resp.addProperty("bFinish", b.get("finish").getAsInt() == 1);
        JsonArray tags = new JsonArray();
        for (JsonElement t : b.getAsJsonArray("tags")) {
            JsonObject tag = new JsonObject();
            tag.add("name", t);
            tags.add(tag);
        }
        resp.add("tags", tags);
        JsonArray likes = new JsonArray();
        for (JsonElement e : store.books()) {
            JsonObject other = e.getAsJsonObject();
            if (other != b && other.get("cid").equals(b.get("cid"))) likes.add(bookItem(other, call));
        }
        resp.add("likes", likes);
        return resp;
    }

    /** The table of contents; bBuy tells that the caller must buy the chapter before reading it (the app's ContentItem.isRead). An unknown book has none. */
    JsonObject chapters(JsonObject req, Call call) {
        JsonObject b = store.book(num(req, "bookId"));
        JsonObject resp = new JsonObject();
        resp.addProperty("bookId", num(req, "bookId"));
        if (b == null) return resp;
        JsonArray list = new JsonArray();
        if (b != null) {
            int position = 0;
            for (JsonElement e : b.getAsJsonArray("chapters")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", c.get("id"));
                item.add("title", c.get("title"));
                item.add("coins", c.get("coins"));
                item.addProperty("position", position++);
                item.addProperty("bBuy", c.get("coins").getAsInt() > 0
                        && !store.hasBought(num(req, "userId"), c.get("id").getAsLong()));
                list.add(item);
            }
        }
        resp.add("chapters", list);
        return resp;
    }

    /** A chapter's text: status 1 with the text if free or bought, 2 if it must be bought first, 0 if unknown. */
    JsonObject bookchap(JsonObject req, Call call) {
        JsonObject b = store.book(num(req, "bookId"));
        long chapterId = num(req, "chapterId");
        JsonObject resp = new JsonObject();
        resp.addProperty("bookId", num(req, "bookId"));
        resp.addProperty("chapterId", chapterId);
        resp.addProperty("status", 0);
        if (b == null) return resp;
        for (JsonElement e : b.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsLong() != chapterId) continue;
            if (c.get("coins").getAsInt() == 0 || store.hasBought(num(req, "userId"), chapterId)) {
                resp.addProperty("status", 1);
                resp.add("content", c.get("text"));
            } else {
                resp.addProperty("status", 2);
            }
        }
        return resp;
    }

    /** The help groups with their items' titles; a body comes with api/help/detail. */
    JsonObject helpItems(JsonObject req, Call call) {
        JsonArray groups = new JsonArray();
        for (JsonElement g : store.data.getAsJsonArray("help")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            for (JsonElement item : group.getAsJsonArray("items")) item.getAsJsonObject().remove("body");
            groups.add(group);
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("status", 1);
        resp.add("group", groups);
        return resp;
    }

    /** status 1 with the item's title and body; 0 for an unknown group (gid) or item (id). */
    JsonObject helpDetail(JsonObject req, Call call) {
        JsonObject resp = new JsonObject();
        resp.addProperty("status", 0);
        for (JsonElement g : store.data.getAsJsonArray("help")) {
            if (g.getAsJsonObject().get("id").getAsLong() != num(req, "gid")) continue;
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (item.get("id").getAsLong() != num(req, "id")) continue;
                JsonObject data = new JsonObject();
                data.add("title", item.get("title"));
                data.add("body", item.get("body"));
                resp.addProperty("status", 1);
                resp.add("data", data);
            }
        }
        return resp;
    }

    /** A known user's messages after lastId, at most size of them, each marked read (bread) or not. */
    JsonObject messages(JsonObject req, Call call) {
        JsonObject resp = new JsonObject();
        long userId = num(req, "userId");
        if (store.userById(userId) == null) {
            resp.addProperty("status", 0);
            return resp;
        }
        long lastId = num(req, "lastId");
        long size = num(req, "size") > 0 ? num(req, "size") : 10;
        JsonArray msgs = new JsonArray();
        for (JsonElement m : store.data.getAsJsonArray("messages")) {
            JsonObject msg = m.getAsJsonObject().deepCopy();
            long id = msg.get("id").getAsLong();
            if (id <= lastId || msgs.size() >= size) continue;
            msg.addProperty("bread", store.readMessages.contains(userId + ":" + id));
            msgs.add(msg);
            lastId = id;
        }
        resp.addProperty("status", 1);
        resp.addProperty("lastId", lastId);
        resp.add("msgs", msgs);
        return resp;
    }

    /** Marks the listed messages (msgIds) read for the user. */
    JsonObject messagesRead(JsonObject req, Call call) {
        JsonObject resp = new JsonObject();
        long userId = num(req, "userId");
        boolean known = store.userById(userId) != null && req.has("msgIds");
        if (known) {
            for (JsonElement id : req.getAsJsonArray("msgIds")) store.readMessages.add(userId + ":" + id.getAsLong());
        }
        resp.addProperty("status", known ? 1 : 0);
        return resp;
    }

    // ---- protobuf (BookApiService) ----
    // FeedbackReq: 1 userId, 2 email, 3 message, 4 common, 5 type. GeneralResp: 1 status.

    /** 1 kept; 0 for an empty message. */
    Proto.Out feedback(Proto req, Call call) throws IOException {
        if (req.str(3).trim().isEmpty()) return new Proto.Out().num(1, 0);
        JsonObject f = new JsonObject();
        f.addProperty("userId", req.num(1));
        f.addProperty("email", req.str(2));
        f.addProperty("message", req.str(3));
        store.feedback.add(f);
        return new Proto.Out().num(1, 1);
    }

    // UserRegReq: 1 userName, 2 passwd, 3 sex, 4 email, 5 birthday, 6 avatar, 7 common, 8 bids.
    // UserLoginReq: 1 loginType, 2 account, 3 password, 4 openId, 5 common, 6 nick, 7 token, 8 avatar.
    // UserRegResp: 1 status, 2 userInfo (UserInfoBean), 3 token.

    /** 1 signed up (and signed in), 1021 the account exists, 1041 the invite code is unknown. */
    Proto.Out signUp(Proto req, Call call) throws IOException {
        String code = call.query.get("code");
        JsonObject inviter = null;
        if (code != null && !code.isEmpty()) {
            inviter = store.userByCode(code);
            if (inviter == null) return new Proto.Out().num(1, 1041).msg(2, new Proto.Out());
        }
        String name = req.str(1);
        if (name.isEmpty() || req.str(2).isEmpty()) return new Proto.Out().num(1, 1005).msg(2, new Proto.Out());
        JsonObject user = store.addUser(name, req.str(2), req.str(4), (int) req.num(3),
                inviter == null ? null : inviter.get("code").getAsString());
        if (user == null) return new Proto.Out().num(1, 1021).msg(2, new Proto.Out());
        return new Proto.Out().num(1, 1).msg(2, userInfo(user, 1)).str(3, store.newToken(user));
    }

    /** 1 signed in with a new token; 1024 unknown account or wrong password. */
    Proto.Out signIn(Proto req, Call call) throws IOException {
        JsonObject user = store.usersByName.get(req.str(2));
        if (user == null) {
            for (JsonObject u : store.usersByName.values()) {
                if (req.str(2).equalsIgnoreCase(u.get("email").getAsString())) user = u;
            }
        }
        if (user == null || !user.get("passwd").getAsString().equals(req.str(3))) {
            return new Proto.Out().num(1, 1024).msg(2, new Proto.Out());
        }
        return new Proto.Out().num(1, 1).msg(2, userInfo(user, (int) req.num(1))).str(3, store.newToken(user));
    }

    /** UserInfoBean: 2 userId, 3 userName, 4 nick, 5 sex, 6 email, 11 loginType, 13 coins. */
    static Proto.Out userInfo(JsonObject u, int loginType) throws IOException {
        return new Proto.Out()
                .num(1, u.get("userId").getAsLong())
                .num(2, u.get("userId").getAsLong())
                .str(3, u.get("userName").getAsString())
                .str(4, u.get("nick").getAsString())
                .num(5, u.get("sex").getAsInt())
                .str(6, u.get("email").getAsString())
                .num(11, loginType)
                .num(13, u.get("coins").getAsInt());
    }

    // ---- helpers ----

    JsonObject bookItem(JsonObject b, Call call) {
        JsonObject item = new JsonObject();
        item.add("bid", b.get("bid"));
        item.add("name", b.get("name"));
        item.add("author", b.get("author"));
        item.addProperty("category", categoryName(b.get("cid").getAsInt()));
        item.addProperty("coverImg", call.baseUrl + b.get("coverImg").getAsString());
        return item;
    }

    String categoryName(int cid) {
        for (JsonElement c : store.data.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("cid").getAsInt() == cid) return c.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }
}
