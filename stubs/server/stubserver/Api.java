// Stand-in backend (stubs/server): the endpoints. Each one is registered under its path (as the
// app's BookApiService/JsonBookApiService declare it, without the leading "/") with the body format
// of its interface: JSON (JsonBookApiService) or protobuf (BookApiService). Add endpoints in
// register(); answers are worked out from the Store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds two tables from request path to handler, one for each body format; a request's path is
 * looked up in json or proto, and the decoded body is handed over with a Call. Every handler reads
 * and changes the one shared Store, so likes, comments, read marks and feedback written by one
 * call are seen by later calls on the same Store.
 */
final class Api {
    /** One request as the handlers see it. */
    static final class Call {
        final String path;
        /**
         * Query parameters by name; signUp reads the invite code from here rather than from the
         * protobuf body.
         */
        final Map<String, String> query;
        final Map<String, String> headers;
        /**
         * Prefixed to each relative media path the handlers send (covers, update url, message
         * media), so the app receives absolute URLs.
         */
        final String baseUrl;

        Call(String path, Map<String, String> query, Map<String, String> headers, String baseUrl) {
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.baseUrl = baseUrl;
        }
    }

    /**
     * Returns the whole response object; each handler sets its own status field, and one answer
     * (chapters) carries none.
     */
    interface JsonHandler {
        JsonObject handle(JsonObject req, Call call) throws IOException;
    }

    interface ProtoHandler {
        /**
         * Gets the parsed protobuf request and returns the response being built; the field numbers
         * are the ones listed above each handler.
         */
        Proto.Out handle(Proto req, Call call) throws IOException;
    }

    /**
     * Keyed by path; a second put for the same path replaces the earlier handler.
     */
    final Map<String, JsonHandler> json = new HashMap<>();
    final Map<String, ProtoHandler> proto = new HashMap<>();
    final Store store;

    Api(Store store) {
        this.store = store;
        // register() runs inside the constructor, so both tables are full before the first request
        // arrives.
        register();
    }

    private void register() {
        json.put("domain", this::domain);
        json.put("api/updateVer", this::updateVer);
        json.put("home/api/index", this::homeIndex);
        json.put("home/api/notify", this::homeNotify);
        json.put("book/api/details", this::bookDetails);
        json.put("read/api/chapters", this::chapters);
        json.put("read/api/bookchap", this::bookchap);
        proto.put("api/signup", this::signUp);
        proto.put("api/signin", this::signIn);
        // PayTasks, Users and ShelfReading each put their own endpoints into these maps; any later
        // put in this method for the same path would replace theirs.
        new PayTasks(store).register(this);
        new Users(store).register(this);
        new ShelfReading(store).register(this);
        json.put("api/help/items", this::helpItems);
        json.put("api/help/detail", this::helpDetail);
        json.put("api/msg", this::messages);
        json.put("api/msgread", this::messagesRead);
        proto.put("api/feedback", this::feedback);
        json.put("tag/api/page", this::tagPage);
        proto.put("more/api/categories", this::categories);
        proto.put("more/api/books", this::books);
        proto.put("search/api/books", this::search);
        proto.put("search/api/suggest", this::suggest);
        json.put("search/api/related", this::related);
        json.put("user/api/good", this::good);
        proto.put("comment/api/get", this::comments);
        proto.put("user/api/comment", this::comment);
        json.put("comment/api/call", this::commentLike);
    }

    // ---- JSON (JsonBookApiService) ----

    /** status 1: the asked language is served; 2: it is not, the default language is given. */
    JsonObject domain(JsonObject req, Call call) {
        JsonArray langs = store.data.getAsJsonArray("languages");
        String lang = str(req, "lang");
        boolean served = false;
        // The |= keeps scanning after a match; served ends true if any entry equals lang.
        for (JsonElement l : langs) served |= l.getAsString().equals(lang);
        JsonObject resp = new JsonObject();
        // Example: with languages ["en","es"] and lang "fr", served is false, so status is 2, lang
        // is defaultLang and msg is "language not served".
        resp.addProperty("status", served ? 1 : 2);
        resp.addProperty("domain", call.baseUrl);
        resp.addProperty("lang", served ? lang : store.data.get("defaultLang").getAsString());
        resp.addProperty("msg", served ? "ok" : "language not served");
        // Echoes the caller's version back as vid.
        resp.addProperty("vid", str(req, "version"));
        resp.add("langList", langs);
        return resp;
    }

    /** A newer version than the caller's (common.ver) is offered with its download url. */
    JsonObject updateVer(JsonObject req, Call call) {
        JsonObject app = store.data.getAsJsonObject("app");
        // A request without common counts as version 0, so it is offered any configured update for
        // a matching pkg.
        int ver = req.has("common") ? req.getAsJsonObject("common").get("ver").getAsInt() : 0;
        // Both pkg and version must qualify. Example: with versionCode 12 and a matching pkg, ver
        // 10 gives status 1 with the url and texts, while ver 12 gives only status 0 and hasNewVer
        // false. A different pkg never gets an update.
        boolean newer = app.get("pkg").getAsString().equals(str(req, "pkg")) && ver < app.get("versionCode").getAsInt();
        JsonObject resp = new JsonObject();
        resp.addProperty("status", newer ? 1 : 0);
        resp.addProperty("hasNewVer", newer);
        if (newer) {
            resp.addProperty("url", call.baseUrl + app.get("url").getAsString());
            resp.addProperty("title", app.get("title").getAsString());
            resp.addProperty("message", app.get("message").getAsString());
            // isUpt is the force flag, copied as a number.
            resp.addProperty("isUpt", app.get("force").getAsInt());
        }
        return resp;
    }

    /**
     * Builds the whole home screen from the Store in one pass: categories with book counts, tags,
     * and every book in each list, with no paging.
     */
    JsonObject homeIndex(JsonObject req, Call call) {
        JsonObject resp = new JsonObject();
        resp.addProperty("status", 1);
        JsonArray categories = new JsonArray();
        for (JsonElement c : store.data.getAsJsonArray("categories")) {
            // The deepCopy keeps the added size out of the Store's own category object.
            JsonObject cat = c.getAsJsonObject().deepCopy();
            int size = 0;
            for (JsonElement b : store.books()) {
                // JsonElement.equals compares values, so each book whose cid equals this
                // category's adds 1 to size.
                if (b.getAsJsonObject().get("cid").equals(cat.get("cid"))) size++;
            }
            cat.addProperty("size", size);
            categories.add(cat);
        }
        resp.add("categories", categories);
        JsonArray tags = new JsonArray();
        for (JsonElement t : store.data.getAsJsonArray("tags")) {
            JsonObject tag = new JsonObject();
            // Tags are plain strings in the data; the app receives each one wrapped in an object
            // with a name.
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
            // top is a copy, so its extra fields do not appear in recommended, which holds item
            // itself.
            JsonObject top = item.deepCopy();
            top.add("brief", b.get("brief"));
            top.add("cid", b.get("cid"));
            top.add("finish", b.get("finish"));
            top.add("star", b.get("star"));
            // theNewChapter is the number of chapters, not an id: a book with 5 chapters sends 5.
            top.addProperty("theNewChapter", b.getAsJsonArray("chapters").size());
            newest.add(top);
            JsonObject banner = new JsonObject();
            banner.add("bid", b.get("bid"));
            banner.add("coverImg", item.get("coverImg"));
            banner.addProperty("type", 1);
            banners.add(banner);
        }
        resp.add("banners", banners);
        // The same array object goes under both keys, so the two lists are always identical.
        resp.add("popularBoutique", recommended);
        resp.add("recommendeds", recommended);
        resp.add("theNewBooks", newest);
        resp.add("leaderBoard", leaderBoard(call));
        JsonArray offer = new JsonArray();
        for (JsonElement e : store.books()) {
            JsonObject b = e.getAsJsonObject();
            // offerBook lists only unfinished books (finish 0).
            if (b.get("finish").getAsInt() == 0) offer.add(bookItem(b, call));
        }
        resp.add("offerBook", offer);
        return resp;
    }

    /** The books by likes (good), most liked first, each with its rank and votes. */
    JsonArray leaderBoard(Call call) {
        java.util.List<JsonObject> books = new java.util.ArrayList<>();
        for (JsonElement e : store.books()) books.add(e.getAsJsonObject());
        // Sorts by good, most first; ArrayList.sort is stable, so books with equal likes keep
        // their Store order.
        books.sort((a, b) -> Long.compare(b.get("good").getAsLong(), a.get("good").getAsLong()));
        JsonArray board = new JsonArray();
        int rank = 1;
        for (JsonObject b : books) {
            JsonObject item = bookItem(b, call);
            // Ranks are positions, so equal likes still get different ranks. Example: goods 5, 9,
            // 5 give 9 rank 1, the first 5 rank 2 and the second 5 rank 3.
            item.addProperty("ranking", rank++);
            item.add("votes", b.get("good"));
            item.add("brief", b.get("brief"));
            item.add("finish", b.get("finish"));
            board.add(item);
        }
        return board;
    }

    /** The strip: one line per unfinished book, naming its newest chapter (type 1 opens the book). */
    JsonObject homeNotify(JsonObject req, Call call) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.books()) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("finish").getAsInt() != 0) continue;
            JsonArray chapters = b.getAsJsonArray("chapters");
            JsonObject n = new JsonObject();
            n.addProperty("title", b.get("name").getAsString() + ": "
                    + chapters.get(chapters.size() - 1).getAsJsonObject().get("title").getAsString());
            n.addProperty("type", 1);
            n.add("book_id", b.get("bid"));
            data.add(n);
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("status", 1);
        resp.add("data", data);
        return resp;
    }

    JsonObject bookDetails(JsonObject req, Call call) {
        // num gives 0 for a missing bid, and 0 goes to store.book like any other id.
        JsonObject b = store.book(num(req, "bid"));
        JsonObject resp = new JsonObject();
        // For an unknown book the answer is status 0 with no other fields.
        if (b == null) {
            resp.addProperty("status", 0);
            return resp;
        }
        resp.addProperty("status", 1);
        resp.add("name", b.get("name"));
        resp.add("author", b.get("author"));
        resp.add("brief", b.get("brief"));
        resp.add("cid", b.get("cid"));
        // categoryName gives "" for a cid that is not in categories.
        resp.addProperty("category", categoryName(b.get("cid").getAsInt()));
        resp.addProperty("coverImg", call.baseUrl + b.get("coverImg").getAsString());
        resp.addProperty("chapterSize", b.getAsJsonArray("chapters").size());
        resp.add("good", b.get("good"));
        resp.add("views", b.get("views"));
        resp.add("star", b.get("star"));
        // bFinish is a boolean here, while the other endpoints send finish as a number.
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
            // other != b compares references, so the book leaves itself out only when store.book
            // and store.books hand back the same object.
            if (other != b && other.get("cid").equals(b.get("cid"))) likes.add(bookItem(other, call));
        }
        resp.add("likes", likes);
        // Like keys have the form "userId:bid", the same form good() writes; a missing userId
        // gives "0:bid".
        String key = num(req, "userId") + ":" + b.get("bid").getAsLong();
        resp.addProperty("isgood", store.likes.contains(key) ? 1 : 0);
        JsonObject user = store.userById(num(req, "userId"));
        // Whether the shelf that ShelfReading.shelfOf gives for the user contains this book's bid
        // element; an unknown user gives false.
        resp.addProperty("addBook", user != null && ShelfReading.shelfOf(user).contains(b.get("bid")));
        // Each posted comment is a rating; the Info tab previews the newest few.
        java.util.List<JsonObject> posted = commentsOf(b.get("bid").getAsLong());
        JsonArray comments = new JsonArray();
        // commentsOf lists the newest comments first, so this takes at most the first three: with
        // one comment, one goes out.
        for (JsonObject c : posted.subList(0, Math.min(3, posted.size()))) {
            JsonObject item = c.deepCopy();
            item.add("commentId", c.get("id"));
            // The avatar is looked up from the commenter's user record when the answer is built;
            // it is not stored with the comment.
            item.addProperty("avatar", str(store.userById(c.get("uid").getAsLong()), "avatar"));
            item.addProperty("sup", likesOf(c.get("id").getAsLong()));
            // issup tells whether the asking user liked this comment, using the same
            // "userId:commentId" key that commentLike writes.
            item.addProperty("issup", store.commentLikes.contains(num(req, "userId") + ":" + c.get("id")));
            comments.add(item);
        }
        // ratings counts all of the book's comments, not only the previewed ones.
        resp.addProperty("ratings", posted.size());
        resp.add("comments", comments);
        return resp;
    }

    /** A known user likes (add 1) or stops liking (add 0) a comment; support is its count of likes. */
    JsonObject commentLike(JsonObject req, Call call) {
        JsonObject resp = new JsonObject();
        long id = num(req, "commentId");
        boolean known = store.userById(num(req, "userId")) != null;
        // Both the user and the comment must exist; otherwise the answer is status 0 and nothing
        // changes.
        if (!known || store.comments.stream().noneMatch(c -> c.get("id").getAsLong() == id)) {
            resp.addProperty("status", 0);
            return resp;
        }
        String key = num(req, "userId") + ":" + id;
        // Any add value other than 1, a missing add included, removes the like.
        if (num(req, "add") == 1) store.commentLikes.add(key);
        else store.commentLikes.remove(key);
        resp.addProperty("status", 1);
        resp.addProperty("support", likesOf(id));
        return resp;
    }

    int likesOf(long commentId) {
        int n = 0;
        // Matches on ":" + id, colon included. Example: key "7:12" counts for comment 12 but not
        // for comment 2.
        for (String k : store.commentLikes) if (k.endsWith(":" + commentId)) n++;
        return n;
    }

    /** A known user likes (good 1) or stops liking (good 0) a book; the book's count follows. */
    JsonObject good(JsonObject req, Call call) {
        JsonObject b = store.book(num(req, "bid"));
        JsonObject resp = new JsonObject();
        // An unknown book or user gives status 0 and leaves the count unchanged.
        if (b == null || store.userById(num(req, "userId")) == null) {
            resp.addProperty("status", 0);
            return resp;
        }
        String key = num(req, "userId") + ":" + num(req, "bid");
        // Calls that lock the same book object take turns, so the set change and the count change
        // happen as one step between them.
        synchronized (b) {
            // The count moves only when add or remove reports a change to likes.
            boolean changed = num(req, "good") == 1 ? store.likes.add(key) : store.likes.remove(key);
            if (changed) b.addProperty("good", b.get("good").getAsInt() + (num(req, "good") == 1 ? 1 : -1));
            // isgood is 1 when liking; when unliking, it is -1 if a like was removed and 0 if
            // there was none.
            resp.addProperty("isgood", num(req, "good") == 1 ? 1 : changed ? -1 : 0);
        }
        resp.addProperty("status", 1);
        resp.add("good", b.get("good"));
        return resp;
    }

    /** The table of contents; bBuy tells that the caller must buy the chapter before reading it (the app's ContentItem.isRead). An unknown book has none. */
    JsonObject chapters(JsonObject req, Call call) {
        // This endpoint names the book bookId, not bid.
        JsonObject b = store.book(num(req, "bookId"));
        JsonObject resp = new JsonObject();
        resp.addProperty("bookId", num(req, "bookId"));
        // For an unknown book the answer holds only bookId, with no status and no chapters array.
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
                // position is the chapter's index in the array, counted from 0.
                item.addProperty("position", position++);
                // A free chapter (coins 0) never needs buying; a priced one needs buying until
                // hasBought reports it for this user.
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
        // status starts at 0, so an unknown book, or a chapterId that is not in the book, answers
        // 0.
        resp.addProperty("status", 0);
        if (b == null) return resp;
        for (JsonElement e : b.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsLong() != chapterId) continue;
            // The same rule as bBuy in chapters: a free or bought chapter gives its text;
            // otherwise the answer is status 2 with no content.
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
            // Copies each group before removing the bodies, so the Store's help data keeps them
            // for helpDetail.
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
            // gid picks the group and id the item within it; an item id is only looked up inside
            // its own group.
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

    /**
     * A known user's messages of the asked showType (1 inbox, 2 pop-up) after lastId, at most size of
     * them, each marked read (bread) or not; a message naming a userId is that user's alone.
     */
    JsonObject messages(JsonObject req, Call call) {
        JsonObject resp = new JsonObject();
        long userId = num(req, "userId");
        if (store.userById(userId) == null) {
            resp.addProperty("status", 0);
            return resp;
        }
        long lastId = num(req, "lastId");
        // A size that is 0, negative or missing falls back to 10.
        long size = num(req, "size") > 0 ? num(req, "size") : 10;
        JsonArray msgs = new JsonArray();
        for (JsonElement m : store.data.getAsJsonArray("messages")) {
            JsonObject msg = m.getAsJsonObject().deepCopy();
            long id = msg.get("id").getAsLong();
            // Messages are scanned in data order. A message is taken only if its id is above
            // lastId, its showType is the one asked for, and it names no userId or names the
            // caller. Once size messages are taken, the loop runs on but adds nothing. Example:
            // lastId 3, size 2 and matching ids 2, 4, 5, 7 send 4 and 5 with lastId 5.
            if (id <= lastId || msgs.size() >= size || msg.get("showType").getAsLong() != num(req, "showType")
                    || msg.has("userId") && msg.get("userId").getAsLong() != userId) continue;
            // bread reflects the marks that api/msgread stores under "userId:id".
            msg.addProperty("bread", store.readMessages.contains(userId + ":" + id));
            // Only the copy gets the absolute media URL; the Store's message keeps its relative
            // path.
            if (msg.has("media")) msg.addProperty("media", call.baseUrl + msg.get("media").getAsString());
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
        // Needs both a known user and a msgIds array; without msgIds, even a known user gets
        // status 0.
        boolean known = store.userById(userId) != null && req.has("msgIds");
        if (known) {
            // An id is stored as read whether or not a message with that id exists.
            for (JsonElement id : req.getAsJsonArray("msgIds")) store.readMessages.add(userId + ":" + id.getAsLong());
        }
        resp.addProperty("status", known ? 1 : 0);
        return resp;
    }

    /** A page of the books carrying the tag (name), in bid order after lastId. */
    JsonObject tagPage(JsonObject req, Call call) {
        long lastId = num(req, "lastId");
        JsonArray books = new JsonArray();
        for (JsonElement e : store.books()) {
            JsonObject b = e.getAsJsonObject();
            // The tag is compared as a JSON element, so name must equal a tag entry exactly, case
            // included; a request without name matches no book. At most PAGE (10) books are taken,
            // and lastId moves to each bid taken.
            if (b.get("bid").getAsLong() <= lastId || books.size() >= PAGE
                    || !b.getAsJsonArray("tags").contains(req.get("name"))) continue;
            JsonObject item = bookItem(b, call);
            item.add("star", b.get("star"));
            books.add(item);
            lastId = b.get("bid").getAsLong();
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("status", 1);
        resp.addProperty("lastId", lastId);
        resp.add("books", books);
        return resp;
    }

    /** The most read books, to show beside the search field. */
    JsonObject related(JsonObject req, Call call) {
        java.util.List<JsonObject> books = new java.util.ArrayList<>();
        for (JsonElement e : store.books()) books.add(e.getAsJsonObject());
        // Sorts by views, most first, and sends at most PAGE (10) books.
        books.sort((a, b) -> Long.compare(b.get("views").getAsLong(), a.get("views").getAsLong()));
        JsonArray data = new JsonArray();
        for (JsonObject b : books.subList(0, Math.min(PAGE, books.size()))) {
            JsonObject item = new JsonObject();
            // id goes out as a string here, unlike bid in the other answers.
            item.addProperty("id", b.get("bid").getAsString());
            item.add("name", b.get("name"));
            item.add("author", b.get("author"));
            item.add("brief", b.get("brief"));
            item.addProperty("cover", call.baseUrl + b.get("coverImg").getAsString());
            data.add(item);
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("status", 1);
        resp.add("data", data);
        return resp;
    }

    // ---- protobuf (BookApiService) ----

    // SearchReq: 1 userId, 2 key, 3 filter, 4 scrollId. SearchResp: 1 status, 2 type, 3 scrollId,
    // 4 books (SearchBook: 1 id, 2 name, 3 cover, 4 author, 5 brief).

    /** Books whose name (filter 1) or name or author (other filters) hold the key, a page after scrollId. */
    Proto.Out search(Proto req, Call call) throws IOException {
        // scrollId is the last bid of the previous page, sent as text; empty starts from the
        // beginning, and text that is not a number makes parseLong throw.
        long last = req.str(4).isEmpty() ? 0 : Long.parseLong(req.str(4));
        String key = req.str(2).toLowerCase();
        // Field 2 echoes the filter back as type.
        Proto.Out resp = new Proto.Out().num(1, 1).num(2, req.num(3));
        int n = 0;
        boolean more = false;
        for (JsonElement e : store.books()) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("bid").getAsLong() <= last) continue;
            // A case-insensitive substring match. Filter 1 checks names only; any other filter
            // also checks authors. An empty key matches every book.
            boolean hit = b.get("name").getAsString().toLowerCase().contains(key)
                    || req.num(3) != 1 && b.get("author").getAsString().toLowerCase().contains(key);
            if (!hit) continue;
            // Finding an 11th hit stops the loop and sets more, so a scrollId is sent only when
            // another page exists.
            if (n == PAGE) {
                more = true;
                break;
            }
            resp.msg(4, new Proto.Out()
                    .num(1, b.get("bid").getAsLong())
                    .str(2, b.get("name").getAsString())
                    .str(3, call.baseUrl + b.get("coverImg").getAsString())
                    .str(4, b.get("author").getAsString())
                    .str(5, b.get("brief").getAsString()));
            last = b.get("bid").getAsLong();
            n++;
        }
        // Example: twelve hits with bids 1 to 12 and scrollId "" give bids 1 to 10 and scrollId
        // "10"; the next call with "10" gets 11 and 12 and an empty scrollId.
        return resp.str(3, more ? String.valueOf(last) : "");
    }

    // SearchSuggestReq: 1 userId, 2 key. SearchSuggestResp: 1 status, 2 items.

    /** Names of the books that start with the typed text. */
    Proto.Out suggest(Proto req, Call call) throws IOException {
        Proto.Out resp = new Proto.Out().num(1, 1);
        String key = req.str(2).toLowerCase();
        for (JsonElement e : store.books()) {
            String name = e.getAsJsonObject().get("name").getAsString();
            // A case-insensitive prefix match. An empty key suggests nothing, unlike search, and
            // each matching name is added as one more field 2.
            if (!key.isEmpty() && name.toLowerCase().startsWith(key)) resp.str(2, name);
        }
        return resp;
    }

    // FeedbackReq: 1 userId, 2 email, 3 message, 4 common, 5 type. GeneralResp: 1 status.

    /** 1 kept; 0 for an empty message. */
    Proto.Out feedback(Proto req, Call call) throws IOException {
        // A message of spaces only counts as empty.
        if (req.str(3).trim().isEmpty()) return new Proto.Out().num(1, 0);
        JsonObject f = new JsonObject();
        f.addProperty("userId", req.num(1));
        f.addProperty("email", req.str(2));
        f.addProperty("message", req.str(3));
        // Only userId, email and message are kept; the common and type fields are not read here.
        store.feedback.add(f);
        return new Proto.Out().num(1, 1);
    }

    // CategoryResp: 1 status, 2 categories (CategoryBean: 1 id, 2 name, 3 cover, 4 brief).

    Proto.Out categories(Proto req, Call call) throws IOException {
        Proto.Out resp = new Proto.Out().num(1, 1);
        for (JsonElement c : store.data.getAsJsonArray("categories")) {
            // Each category is rebuilt from its cid, so its name comes through categoryName, which
            // takes the first entry with that cid; cover and brief are not sent.
            resp.msg(2, category(c.getAsJsonObject().get("cid").getAsInt()));
        }
        return resp;
    }

    // BooksReq: 1 userId, 2 type, 3 id, 4 lastId. BooksResp: 1 status, 2 type, 3 books, 4 lastId.

    /** A page of books after lastId (a bid); types 1 and 4 keep those of category id. */
    Proto.Out books(Proto req, Call call) throws IOException {
        long type = req.num(2);
        // lastId arrives as text in field 4 but goes back as a number in field 4.
        long lastId = req.str(4).isEmpty() ? 0 : Long.parseLong(req.str(4));
        Proto.Out resp = new Proto.Out().num(1, 1).num(2, type);
        int n = 0;
        for (JsonElement e : store.books()) {
            JsonObject b = e.getAsJsonObject();
            // Takes BOOKS_PAGE (2) books per page; once the page is full, the loop runs on without
            // adding.
            if (b.get("bid").getAsLong() <= lastId || n >= BOOKS_PAGE) continue;
            // Types 1 and 4 keep only books whose cid equals field 3; other types take all books.
            if ((type == 1 || type == 4) && b.get("cid").getAsLong() != req.num(3)) continue;
            resp.msg(3, book(b, call));
            lastId = b.get("bid").getAsLong();
            n++;
        }
        // lastId is the last bid sent, or the request's own value when no book was added. Example:
        // bids 1 to 5 and lastId 0 give bids 1 and 2 with lastId 2.
        return resp.num(4, lastId);
    }

    /** BookBean: 1 id, 2 name, 3 author, 7 brief, 9 bFinish, 10 cover, 11 stars, 16 category. */
    Proto.Out book(JsonObject b, Call call) throws IOException {
        // Sets only the listed BookBean fields, with the category nested as a CategoryBean and the
        // star rating sent as a float.
        return new Proto.Out()
                .num(1, b.get("bid").getAsLong())
                .str(2, b.get("name").getAsString())
                .str(3, b.get("author").getAsString())
                .str(7, b.get("brief").getAsString())
                .num(9, b.get("finish").getAsInt())
                .str(10, call.baseUrl + b.get("coverImg").getAsString())
                .flt(11, b.get("star").getAsFloat())
                .msg(16, category(b.get("cid").getAsInt()));
    }

    Proto.Out category(int cid) throws IOException {
        return new Proto.Out().num(1, cid).str(2, categoryName(cid));
    }

    // CommentsReq: 1 userId, 2 token, 3 bookId, 4 nextPage. CommentsResp: 1 status, 2 nextPage,
    // 3 comments (CommentBean: 1 id, 2 uid, 3 nick, 4 bid, 6 content, 7 stars, 8 createAt, 10 sup, 11 issup).

    /** A page of the book's comments, newest first; nextPage is the index to go on from, "0" at the end. */
    Proto.Out comments(Proto req, Call call) throws IOException {
        java.util.List<JsonObject> list = commentsOf(req.num(3));
        // nextPage is an index into the newest-first list, not a comment id.
        int from = req.str(4).isEmpty() ? 0 : Integer.parseInt(req.str(4));
        int to = Math.min(list.size(), from + PAGE);
        // Example: with 23 comments, from 0 sends entries 0 to 9 with nextPage "10", and from 20
        // sends 20 to 22 with nextPage "0".
        Proto.Out resp = new Proto.Out().num(1, 1).str(2, to < list.size() ? String.valueOf(to) : "0");
        // min(from, to) keeps subList valid when from is past the end, which gives an empty page.
        for (JsonObject c : list.subList(Math.min(from, to), to)) {
            long id = c.get("id").getAsLong();
            resp.msg(3, new Proto.Out()
                    .num(1, id)
                    .num(2, c.get("uid").getAsLong())
                    .str(3, c.get("nick").getAsString())
                    .num(4, c.get("bid").getAsLong())
                    .str(6, c.get("content").getAsString())
                    .num(7, c.get("stars").getAsInt())
                    .num(8, c.get("createAt").getAsLong())
                    .num(10, likesOf(id))
                    .num(11, store.commentLikes.contains(req.num(1) + ":" + id) ? 1 : 0));
        }
        return resp;
    }

    /** A book's comments, newest first. */
    java.util.List<JsonObject> commentsOf(long bid) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        // add(0, c) prepends, and comment() appends, so the result lists the newest comment first.
        for (JsonObject c : store.comments) if (c.get("bid").getAsLong() == bid) list.add(0, c);
        return list;
    }

    // CommentReq: 1 userId, 2 token, 3 bookId, 4 content, 5 stars. CommentResp: 1 status.

    /** Keeps a known user's comment on a known book; 0 for an empty text or a rating outside 1..5. */
    Proto.Out comment(Proto req, Call call) throws IOException {
        JsonObject user = store.userById(req.num(1));
        String content = req.str(4).trim();
        // Status 0 for an unknown user or book, blank text, or stars outside 1 to 5; nothing is
        // stored in those cases.
        if (user == null || store.book(req.num(3)) == null || content.isEmpty() || req.num(5) < 1 || req.num(5) > 5) {
            return new Proto.Out().num(1, 0);
        }
        JsonObject c = new JsonObject();
        // The id is the number of stored comments plus one: the first comment gets 1, the fifth
        // gets 5.
        c.addProperty("id", store.comments.size() + 1);
        c.add("uid", user.get("userId"));
        c.add("nick", user.get("nick"));
        c.addProperty("bid", req.num(3));
        c.addProperty("content", content);
        c.addProperty("stars", req.num(5));
        // createAt is in seconds, not milliseconds.
        c.addProperty("createAt", System.currentTimeMillis() / 1000);
        store.comments.add(c);
        return new Proto.Out().num(1, 1);
    }

    // UserRegReq: 1 userName, 2 passwd, 3 sex, 4 email, 5 birthday, 6 avatar, 7 common, 8 bids.
    // UserLoginReq: 1 loginType, 2 account, 3 password, 4 openId, 5 common, 6 nick, 7 token, 8 avatar.
    // UserRegResp: 1 status, 2 userInfo (UserInfoBean), 3 token.

    /** 1 signed up (and signed in), 1021 the account exists, 1041 the invite code is unknown. */
    Proto.Out signUp(Proto req, Call call) throws IOException {
        // The invite code comes from the query string; an unknown non-empty code ends the call
        // with 1041 before anything else is checked.
        String code = call.query.get("code");
        JsonObject inviter = null;
        if (code != null && !code.isEmpty()) {
            inviter = store.userByCode(code);
            if (inviter == null) return new Proto.Out().num(1, 1041).msg(2, new Proto.Out());
        }
        String name = req.str(1);
        // An empty name or password gives 1005.
        if (name.isEmpty() || req.str(2).isEmpty()) return new Proto.Out().num(1, 1005).msg(2, new Proto.Out());
        // The inviter's own code is stored with the new user, and field 3 (sex) is narrowed to
        // int.
        JsonObject user = store.addUser(name, req.str(2), req.str(4), (int) req.num(3),
                inviter == null ? null : inviter.get("code").getAsString());
        // A null from addUser is answered as 1021.
        if (user == null) return new Proto.Out().num(1, 1021).msg(2, new Proto.Out());
        // birth is set after addUser, on the user object it returned.
        user.addProperty("birth", req.num(5));
        // loginType is fixed at 1 for a sign-up, and the token from newToken signs the new user in
        // at once.
        return new Proto.Out().num(1, 1).msg(2, userInfo(user, 1)).str(3, store.newToken(user));
    }

    /** 1 signed in with a new token; 1024 unknown account or wrong password; 1041 the e-mail is not verified yet. */
    Proto.Out signIn(Proto req, Call call) throws IOException {
        // The account is looked up first as a user name, then as an e-mail; only the e-mail
        // comparison ignores case.
        JsonObject user = store.usersByName.get(req.str(2));
        if (user == null) {
            for (JsonObject u : store.usersByName.values()) {
                // There is no break, so if several users match the e-mail, the last one in
                // iteration order is taken.
                if (req.str(2).equalsIgnoreCase(u.get("email").getAsString())) user = u;
            }
        }
        // An unknown account and a wrong password give the same answer, 1024.
        if (user == null || !user.get("passwd").getAsString().equals(req.str(3))) {
            return new Proto.Out().num(1, 1024).msg(2, new Proto.Out());
        }
        // An unverified user gets the user info but no token.
        if (user.has("unverified")) return new Proto.Out().num(1, 1041).msg(2, userInfo(user, (int) req.num(1)));
        return new Proto.Out().num(1, 1).msg(2, userInfo(user, (int) req.num(1))).str(3, store.newToken(user));
    }

    /** UserInfoBean: 2 userId, 3 userName, 4 nick, 5 sex, 6 email, 7 avatar, 9 birth, 10 motto, 11 loginType, 13 coins. */
    static Proto.Out userInfo(JsonObject u, int loginType) throws IOException {
        // userId goes out twice, as fields 1 and 2, and phone as field 15. A missing avatar,
        // birth, motto or phone becomes "" or 0 through str and num, while userId, userName, nick,
        // sex, email and coins must be present.
        return new Proto.Out()
                .num(1, u.get("userId").getAsLong())
                .num(2, u.get("userId").getAsLong())
                .str(3, u.get("userName").getAsString())
                .str(4, u.get("nick").getAsString())
                .num(5, u.get("sex").getAsInt())
                .str(6, u.get("email").getAsString())
                .str(7, str(u, "avatar"))
                .num(9, num(u, "birth"))
                .str(10, str(u, "motto"))
                .num(11, loginType)
                .num(13, u.get("coins").getAsInt())
                .str(15, str(u, "phone"));
    }

    // ---- helpers ----

    /** Books in one page of a list. */
    static final int PAGE = 10;
    /** Books in one page of more/api/books. */
    static final int BOOKS_PAGE = 2;

    /**
     * The short book form used by the home lists, likes, the leader board and tag pages; the cover
     * gets baseUrl as its prefix.
     */
    JsonObject bookItem(JsonObject b, Call call) {
        JsonObject item = new JsonObject();
        item.add("bid", b.get("bid"));
        item.add("name", b.get("name"));
        item.add("author", b.get("author"));
        item.addProperty("category", categoryName(b.get("cid").getAsInt()));
        item.addProperty("coverImg", call.baseUrl + b.get("coverImg").getAsString());
        return item;
    }

    /**
     * The first category with that cid is used; an unknown cid gives "".
     */
    String categoryName(int cid) {
        for (JsonElement c : store.data.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("cid").getAsInt() == cid) return c.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    /**
     * A missing key or JSON null gives ""; a number comes back as its text.
     */
    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * A missing key or JSON null gives 0. A numeric string such as "12" also reads as 12, since
     * getAsLong parses strings, while any other text throws NumberFormatException.
     */
    static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }
}
