// Stand-in backend (stubs/server): the server's data, loaded from data.json beside this file, and
// what the app changes in it (users who sign up, sign-in tokens, bought chapters).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    final JsonObject data;
    final Map<String, JsonObject> usersByName = new ConcurrentHashMap<>();
    final Map<String, JsonObject> usersByToken = new ConcurrentHashMap<>();
    final Set<String> bought = ConcurrentHashMap.newKeySet();
    /** Message ids each user has read, as "userId:msgId". */
    final Set<String> readMessages = ConcurrentHashMap.newKeySet();
    /** Books each user likes, as "userId:bid". */
    final Set<String> likes = ConcurrentHashMap.newKeySet();
    /** Comments as posted, oldest first: id, uid, nick, bid, content, stars, createAt. */
    final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    /** Comments each user likes, as "userId:commentId". */
    final Set<String> commentLikes = ConcurrentHashMap.newKeySet();
    /** Feedback as sent: userId, email and message. */
    final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    /** Rewarded videos a user may watch a day, and those watched as "userId:yyyy-MM-dd" -> count. */
    static final int ADS_PER_DAY = 5;
    final Map<String, Integer> adsWatched = new ConcurrentHashMap<>();
    private final AtomicLong nextUserId = new AtomicLong(20001);

    Store() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stub server data.json not readable", e);
        }
        for (JsonElement u : data.getAsJsonArray("users")) {
            usersByName.put(u.getAsJsonObject().get("userName").getAsString(), u.getAsJsonObject());
        }
    }

    JsonArray books() {
        return data.getAsJsonArray("books");
    }

    JsonObject book(long bid) {
        for (JsonElement b : books()) {
            if (b.getAsJsonObject().get("bid").getAsLong() == bid) return b.getAsJsonObject();
        }
        return null;
    }

    JsonObject userById(long userId) {
        for (JsonObject u : usersByName.values()) {
            if (u.get("userId").getAsLong() == userId) return u;
        }
        return null;
    }

    JsonObject userByCode(String code) {
        for (JsonObject u : usersByName.values()) {
            if (code.equals(u.get("code").getAsString())) return u;
        }
        return null;
    }

    synchronized JsonObject addUser(String userName, String passwd, String email, int sex, String invitedBy) {
        if (usersByName.containsKey(userName)) return null;
        JsonObject u = new JsonObject();
        long id = nextUserId.getAndIncrement();
        u.addProperty("userId", id);
        u.addProperty("userName", userName);
        u.addProperty("passwd", passwd);
        u.addProperty("email", email);
        u.addProperty("nick", userName);
        u.addProperty("sex", sex);
        u.addProperty("coins", 0);
        u.addProperty("code", "INV" + id);
        if (invitedBy != null) u.addProperty("invitedBy", invitedBy);
        usersByName.put(userName, u);
        return u;
    }

    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    int adsLeftToday(long userId) {
        return ADS_PER_DAY - adsWatched.getOrDefault(userId + ":" + java.time.LocalDate.now(), 0);
    }

    boolean hasBought(long userId, long chapterId) {
        return bought.contains(userId + ":" + chapterId);
    }
}
