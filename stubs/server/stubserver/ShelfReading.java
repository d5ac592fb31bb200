// Stand-in backend (stubs/server): the shelf, reading time, coins, buying chapters and the ad counter.
// A user's shelf starts from "shelf" in data.json and changes with user/api/optbookshelf
// (action 1 adds, 2 removes); buying takes the chapter's coins once; reading minutes count per day
// and pay the reading task's coins once when they reach its goal.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ShelfReading {
    static final int READ_GOAL_MINUTES = 30;
    final Store store;
    /** "userId:day" -> minutes read that day; a negative value once the reward was paid. */
    final Map<String, Integer> readMinutes = new ConcurrentHashMap<>();

    ShelfReading(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.proto.put("user/api/bookshelf", this::shelf);
        api.proto.put("user/api/optbookshelf", this::changeShelf);
        api.json.put("task/api/read", this::readTask);
        api.json.put("task/api/notifyRead", this::notifyRead);
        api.json.put("user/api/reduce", this::buy);
        api.json.put("api/initAd", this::initAd);
    }

    static JsonArray shelfOf(JsonObject user) {
        if (!user.has("shelf")) user.add("shelf", new JsonArray());
        return user.getAsJsonArray("shelf");
    }

    // BookShelfReq: 1 userId, 2 type. BookShelfResp: 1 status, 2 books (BookInfo: 1 title, 2 imgUrl, 3 bookId, 4 type, 5 bookType).
    Proto.Out shelf(Proto req, Api.Call call) throws IOException {
        JsonObject user = store.userById(req.num(1));
        if (user == null) return new Proto.Out().num(1, 104);
        Proto.Out resp = new Proto.Out().num(1, 1);
        for (JsonElement id : shelfOf(user)) {
            JsonObject b = store.book(id.getAsLong());
            if (b == null) continue;
            resp.msg(2, new Proto.Out().str(1, b.get("name").getAsString())
                    .str(2, call.baseUrl + b.get("coverImg").getAsString())
                    .num(3, b.get("bid").getAsLong()).num(4, 1));
        }
        return resp;
    }

    // BookActionReq: 1 userId, 2 bookId, 3 action (1 add, 2 remove), 4 type. GeneralResp: 1 status.
    synchronized Proto.Out changeShelf(Proto req, Api.Call call) throws IOException {
        JsonObject user = store.userById(req.num(1));
        JsonObject book = store.book(req.num(2));
        if (user == null || book == null) return new Proto.Out().num(1, 104);
        JsonArray shelf = shelfOf(user);
        JsonElement bid = book.get("bid");
        shelf.remove(bid);
        if (req.num(3) == 1) shelf.add(bid);
        return new Proto.Out().num(1, 1);
    }

    /** Today's minutes read, the goal still ahead (0 once reached) and the steps done (ladder). */
    JsonObject readTask(JsonObject req, Api.Call call) {
        JsonObject user = store.userById(Api.num(req, "userId"));
        if (user == null) return PayTasks.status(104);
        int minutes = readMinutes.getOrDefault(user.get("userId") + ":" + Api.str(req, "day"), 0);
        JsonObject resp = PayTasks.status(1);
        resp.addProperty("curReadTime", Math.abs(minutes));
        resp.addProperty("nextTime", minutes < 0 ? 0 : READ_GOAL_MINUTES);
        resp.addProperty("ladder", minutes < 0 ? 1 : 0);
        return resp;
    }

    /** Keeps the day's minutes (readTime is the day's total); the goal pays the reading task's coins once. */
    synchronized JsonObject notifyRead(JsonObject req, Api.Call call) {
        JsonObject user = store.userById(Api.num(req, "userId"));
        if (user == null) return PayTasks.status(104);
        String key = user.get("userId") + ":" + Api.str(req, "day");
        int before = readMinutes.getOrDefault(key, 0);
        int minutes = Math.max(Math.abs(before), (int) Api.num(req, "readTime"));
        int reward = before >= 0 && minutes >= READ_GOAL_MINUTES ? PayTasks.taskCoins(store, 2) : 0;
        readMinutes.put(key, before < 0 || reward > 0 ? -minutes : minutes);
        user.addProperty("coins", user.get("coins").getAsInt() + reward);
        JsonObject resp = PayTasks.status(1);
        resp.addProperty("rewardCoin", reward);
        resp.addProperty("nextTime", before < 0 || reward > 0 ? 0 : READ_GOAL_MINUTES);
        return resp;
    }

    /** 1 bought (coins left in coins, the text in content), 2 too few coins, 0 unknown user or chapter. */
    synchronized JsonObject buy(JsonObject req, Api.Call call) {
        JsonObject user = store.userById(Api.num(req, "userId"));
        JsonObject book = store.book(Api.num(req, "bookId"));
        long chapterId = Api.num(req, "chapterId");
        JsonObject chapter = null;
        if (book != null) {
            for (JsonElement c : book.getAsJsonArray("chapters")) {
                if (c.getAsJsonObject().get("id").getAsLong() == chapterId) chapter = c.getAsJsonObject();
            }
        }
        JsonObject resp = PayTasks.status(0);
        resp.addProperty("bookId", Api.num(req, "bookId"));
        resp.addProperty("chapterId", chapterId);
        if (user == null || chapter == null) return resp;
        long userId = user.get("userId").getAsLong();
        int coins = user.get("coins").getAsInt();
        int price = store.hasBought(userId, chapterId) ? 0 : chapter.get("coins").getAsInt();
        if (coins < price) {
            resp.addProperty("status", 2);
        } else {
            user.addProperty("coins", coins - price);
            store.bought.add(userId + ":" + chapterId);
            resp.addProperty("status", 1);
            resp.add("content", chapter.get("text"));
        }
        resp.add("coins", user.get("coins"));
        return resp;
    }

    /** The ad counter: no wait before the next video (adTime 0), the videos left today (showNum). */
    JsonObject initAd(JsonObject req, Api.Call call) {
        if (store.userById(Api.num(req, "userId")) == null) return PayTasks.status(104);
        JsonObject resp = PayTasks.status(1);
        resp.addProperty("adTime", 0);
        resp.addProperty("showNum", store.adsLeftToday(Api.num(req, "userId")));
        return resp;
    }
}
