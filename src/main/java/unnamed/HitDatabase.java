/*
 * Stores analytics hits in a local SQLite table and reads them back for sending. storeHit turns a
 * hit's parameters into an encoded query string, trims the oldest rows when the store is full, and
 * inserts one row. loadHits and loadHitIds read rows oldest id first, and deleteHit and deleteHits
 * remove them once they are handled. Property rows are read per app uid from a separate properties
 * table. The store, load, count and delete methods assert a worker thread and check initialization
 * first, and all access goes through getWritableDatabase.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Closeable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HitDatabase extends InitializableBase implements Closeable {
    /**
     * SQLite AUTOINCREMENT makes hit_id grow with insertion order, so ordering by ascending id
     * means oldest first. hit_time, hit_url and hit_string are required, while hit_app_id may be
     * null.
     */
    public static final String CREATE_HITS_TABLE_SQL = String.format("CREATE TABLE IF NOT EXISTS %s ( '%s' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, '%s' INTEGER NOT NULL, '%s' TEXT NOT NULL, '%s' TEXT NOT NULL, '%s' INTEGER);", new Object[]{"hits2", "hit_id", "hit_time", "hit_url", "hit_string", "hit_app_id"});
    /**
     * MAX over an empty table gives one row holding NULL, not an empty result.
     */
    public static final String LAST_HIT_TIME_SQL = String.format("SELECT MAX(%s) FROM %s WHERE 1;", new Object[]{"hit_time", "hits2"});
    public final HitStoreHelper dbHelper;
    /**
     * Timer on the shared clock that gates deleteStaleHits; it is started again each time a sweep
     * runs.
     */
    public final IdleTimer primaryStore = new IdleTimer(getClock());
    /**
     * Second timer on the same clock, handed out through getSecondaryStore.
     */
    public final IdleTimer secondaryStore = new IdleTimer(getClock());

    public HitDatabase(BaseActivityComponent component) {
        super(component);
        // The helper always opens the database under the fixed default name.
        dbHelper = new HitStoreHelper(this, component.getContext(), defaultDatabaseName());
    }

    public static String defaultDatabaseName() {
        return "google_analytics_v4.db";
    }

    /**
     * Returns the default name, whichever instance is passed.
     */
    public static String getDatabaseName(HitDatabase hitDatabase) {
        return defaultDatabaseName();
    }

    public static String getCreateTableSql() {
        return CREATE_HITS_TABLE_SQL;
    }

    public static IdleTimer getSecondaryStore(HitDatabase hitDatabase) {
        return hitDatabase.secondaryStore;
    }

    /**
     * Insert failures, whether -1 or an SQLiteException, are logged and the method returns
     * normally, so callers get no signal that the hit was dropped.
     */
    public final void storeHit(Hit hit) {
        Preconditions.checkNotNull(hit);
        ThreadChecker.assertWorkerThread();
        checkInitialized();
        Preconditions.checkNotNull(hit);
        Uri.Builder uriBuilder = new Uri.Builder();
        for (Map.Entry<String, String> parameter : hit.getParams().entrySet()) {
            String key = (String) parameter.getKey();
            // The keys ht, qt and AppUID are not written into hit_string. Time and app id go into
            // their own columns from the hit's getters instead.
            if (!"ht".equals(key) && !"qt".equals(key)) {
                if (!"AppUID".equals(key)) {
                    uriBuilder.appendQueryParameter(key, (String) parameter.getValue());
                }
            }
        }
        // getEncodedQuery is null when no parameter was appended, so an empty string is stored to
        // satisfy the NOT NULL column.
        String query = uriBuilder.build().getEncodedQuery();
        if (query == null) {
            query = "";
        }
        // The limit applies to the percent-encoded string. A hit longer than 8192 characters is
        // logged as discarded and never stored.
        if (query.length() > 8192) {
            getLogger().logDiscarded(hit, "Hit length exceeds the maximum allowed size");
            return;
        }
        int localStoreMaxHits = ((Integer) ConfigValues.MAX_HITS_IN_STORE.get()).intValue();
        long currentHits = getHitCount();
        // Once the count reaches the maximum, the oldest count − max + 1 ids are removed. For
        // example, with a maximum of 2000 and 2000 stored rows, 1 row is deleted, leaving 1999,
        // and the insert brings the total back to 2000.
        if (currentHits > ((long) (localStoreMaxHits - 1))) {
            // Drop the oldest hits so the store stays below its limit
            List<Long> oldHits = loadHitIds((currentHits - ((long) localStoreMaxHits)) + 1);
            logError("Store full, deleting hits to make room, count", Integer.valueOf(oldHits.size()));
            deleteHits(oldHits);
        }
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        long rowId = -1;
        values.put("hit_string", query);
        values.put("hit_time", Long.valueOf(hit.getTimestamp()));
        values.put("hit_app_id", Integer.valueOf(hit.getAppId()));
        // The row keeps only which of the two ServiceConfig paths applies; loadHits turns it back
        // into the secure flag through DigestUtils.isSecureUrl.
        values.put("hit_url", hit.isSecure() ? ServiceConfig.getSecurePath() : ServiceConfig.getInsecurePath());
        try {
            rowId = database.insert("hits2", null, values);
            // SQLiteDatabase.insert signals many failures by returning -1 rather than throwing.
            if (rowId == -1) {
                logError("Failed to insert a hit (got -1)");
                return;
            }
            logDebug("Hit saved to database. db-id, hit", Long.valueOf(rowId), hit);
        } catch (SQLiteException e) {
            logWarn("Error storing a hit", e);
        }
    }

    /**
     * Returns up to maxCount hits, oldest id first, and keeps each row id in its Hit. A maxCount
     * of 0 becomes LIMIT 0 and gives an empty list, while a negative value fails the argument
     * check. Unlike loadHitIds, SQLite errors are rethrown after logging.
     */
    public final List<Hit> loadHits(long maxCount) {
        Preconditions.checkArgument(maxCount >= 0);
        ThreadChecker.assertWorkerThread();
        checkInitialized();
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("hits2", new String[]{"hit_id", "hit_time", "hit_string", "hit_url", "hit_app_id"}, null, null, null, null, String.format("%s ASC", new Object[]{"hit_id"}), Long.toString(maxCount));
            List<Hit> hits = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    long hitId = cursor.getLong(0);
                    long hitTimeMs = cursor.getLong(1);
                    // hit_string is stored without a leading '?'; parseHitParameters adds one
                    // before parsing, and a malformed string yields a hit with no parameters.
                    Map<String, String> params = parseHitParameters(cursor.getString(2));
                    String hitUrl = cursor.getString(3);
                    int appUid = cursor.getInt(4);
                    boolean isSecure = DigestUtils.isSecureUrl(hitUrl);
                    hits.add(new Hit(this, params, hitTimeMs, isSecure, hitId, appUid));
                } while (cursor.moveToNext());
            }
            return hits;
        } catch (SQLiteException e) {
            logWarn("Error loading hits from the database", e);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the oldest ids first. On an SQLite error it logs and returns whatever ids were
     * collected before the failure, instead of throwing.
     */
    public final List<Long> loadHitIds(long maxCount) {
        ThreadChecker.assertWorkerThread();
        checkInitialized();
        // A count of zero or less returns an immutable empty list without touching the database.
        if (maxCount <= 0) {
            return Collections.emptyList();
        }
        SQLiteDatabase database = getWritableDatabase();
        List<Long> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.query("hits2", new String[]{"hit_id"}, null, null, null, null, String.format("%s ASC", new Object[]{"hit_id"}), Long.toString(maxCount));
            if (cursor.moveToFirst()) {
                do {
                    result.add(Long.valueOf(cursor.getLong(0)));
                } while (cursor.moveToNext());
            }
            return result;
        } catch (SQLiteException e) {
            logError("Error selecting hit ids", e);
            return result;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Wraps one id for deleteHits, so an id of 0 raises the same SQLiteException as there.
     */
    public final void deleteHit(long hitId) {
        ThreadChecker.assertWorkerThread();
        checkInitialized();
        List<Long> ids = new ArrayList<>(1);
        ids.add(Long.valueOf(hitId));
        logInfo("Deleting hit, id", Long.valueOf(hitId));
        deleteHits(ids);
    }

    /**
     * Reads at most MAX_PROPERTIES rows for appUid, in no defined order since the query has no
     * ORDER BY. Errors are logged and rethrown.
     */
    public final List<Property> loadProperties(long appUid) {
        checkInitialized();
        ThreadChecker.assertWorkerThread();
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = null;
        try {
            int maxProperties = ((Integer) ConfigValues.MAX_PROPERTIES.get()).intValue();
            cursor = database.query("properties", new String[]{"cid", "tid", "adid", "hits_count", "params"}, "app_uid=?", new String[]{String.valueOf(appUid)}, null, null, null, String.valueOf(maxProperties));
            List<Property> properties = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    String clientId = cursor.getString(0);
                    String trackingId = cursor.getString(1);
                    // The adid column is read as an int, and any nonzero value enables
                    // remarketing.
                    boolean shouldEnableRemarketing = cursor.getInt(2) != 0;
                    long hitsCount = (long) cursor.getInt(3);
                    Map<String, String> featureSpecificParams = parsePropertyParameters(cursor.getString(4));
                    // Rows with an empty cid or tid are skipped, so the returned list can be
                    // shorter than the number of rows read.
                    if (TextUtils.isEmpty(clientId) || TextUtils.isEmpty(trackingId)) {
                        logVerbose("Read property with empty client id or tracker id", clientId, trackingId);
                    } else {
                        properties.add(new Property(appUid, clientId, trackingId, shouldEnableRemarketing, hitsCount, featureSpecificParams));
                    }
                } while (cursor.moveToNext());
            }
            // Reaching the cap means further rows may exist beyond the LIMIT. Only rows that were
            // kept count toward this check.
            if (properties.size() >= maxProperties) {
                logWarn("Sending hits to too many properties. Campaign report might be incorrect");
            }
            return properties;
        } catch (SQLiteException e) {
            logWarn("Error loading hits from the database", e);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Call order for a batch is beginTransaction2, the writes, setTransactionSuccessful2, then
     * endTransaction2 in a finally block. Ending without marking success rolls the writes back.
     */
    public final void beginTransaction2() {
        checkInitialized();
        getWritableDatabase().beginTransaction();
    }

    public final void endTransaction2() {
        checkInitialized();
        getWritableDatabase().endTransaction();
    }

    public final void setTransactionSuccessful2() {
        checkInitialized();
        getWritableDatabase().setTransactionSuccessful();
    }

    /**
     * Goes through getHitCount, so the worker-thread and initialization checks apply here too.
     */
    public final boolean isHitStoreEmpty() {
        return getHitCount() == 0;
    }

    public final long getHitCount() {
        ThreadChecker.assertWorkerThread();
        checkInitialized();
        // COUNT(*) always returns exactly one row, so the empty-result exception in rawQueryLong
        // does not arise here.
        return rawQueryLong("SELECT COUNT(*) FROM hits2", null);
    }

    // At most once a day, removes hits older than 30 days
    public final int deleteStaleHits() {
        ThreadChecker.assertWorkerThread();
        checkInitialized();
        if (!this.primaryStore.hasElapsed(86400000L)) {
            return 0;
        }
        this.primaryStore.start();
        logDebug("Deleting stale hits (if any)");
        // The cutoff is the clock's current time minus 2,592,000,000 ms, which is 30 × 86,400,000.
        // This assumes hit_time holds epoch milliseconds from the same clock.
        int deleted = getWritableDatabase().delete("hits2", "hit_time < ?", new String[]{Long.toString(getClock().currentTimeMillis() - 2592000000L)});
        logInfo("Deleted stale hits, count", Integer.valueOf(deleted));
        return deleted;
    }

    /**
     * Reads the newest hit_time through rawQueryLongOrDefault.
     */
    public final long getLastHitTime() {
        ThreadChecker.assertWorkerThread();
        checkInitialized();
        return rawQueryLongOrDefault(LAST_HIT_TIME_SQL, null, 0);
    }

    /**
     * Every database access goes through here, so failures to open are logged once and then
     * rethrown to the caller.
     */
    public final SQLiteDatabase getWritableDatabase() {
        try {
            return this.dbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            logError("Error opening database", e);
            throw e;
        }
    }

    /**
     * Failures while closing are only logged, so close does not throw SQLiteException or
     * IllegalStateException.
     */
    @Override
    public final void close() {
        try {
            this.dbHelper.close();
        } catch (SQLiteException e) {
            logWarn("Sql error closing database", e);
        } catch (IllegalStateException e) {
            logWarn("Error closing database", e);
        }
    }

    @Override
    public final void onInitialize() {
    }

    /**
     * Null or empty input gives an empty map. Otherwise a '?' is added if missing so the text
     * parses as a URI query, for example "v=1&t=event" becomes "?v=1&t=event", which UriParser
     * decodes as UTF-8. Malformed text is logged and gives an empty map.
     */
    public final Map<String, String> parseHitParameters(String rawParameters) {
        if (TextUtils.isEmpty(rawParameters)) {
            return new HashMap<>(0);
        }
        try {
            if (!rawParameters.startsWith("?")) {
                String valueOf = String.valueOf(rawParameters);
                rawParameters = valueOf.length() != 0 ? "?".concat(valueOf) : new String("?");
            }
            return UriParser.parseQuery(new URI(rawParameters), "UTF-8");
        } catch (URISyntaxException e) {
            logWarn("Error parsing hit parameters", e);
            return new HashMap<>(0);
        }
    }

    /**
     * Same as parseHitParameters, except that '?' is always added, so stored property params are
     * expected without one.
     */
    public final Map<String, String> parsePropertyParameters(String rawParameters) {
        if (TextUtils.isEmpty(rawParameters)) {
            return new HashMap<>(0);
        }
        try {
            String valueOf = String.valueOf(rawParameters);
            return UriParser.parseQuery(new URI(valueOf.length() != 0 ? "?".concat(valueOf) : new String("?")), "UTF-8");
        } catch (URISyntaxException e) {
            logWarn("Error parsing property parameters", e);
            return new HashMap<>(0);
        }
    }

    /**
     * Builds one IN clause with the ids written inline; for example [3, 7] gives "hit_id in
     * (3,7)". An empty list does nothing. SQLite errors from the delete are logged and rethrown.
     */
    public final void deleteHits(List<Long> ids) {
        Preconditions.checkNotNull(ids);
        ThreadChecker.assertWorkerThread();
        checkInitialized();
        if (!ids.isEmpty()) {
            StringBuilder builder = new StringBuilder("hit_id");
            builder.append(" in (");
            for (int i = 0; i < ids.size(); i++) {
                Long hitId = (Long) ids.get(i);
                // A null or zero id throws while the clause is still being built, so no row is
                // deleted for any id in the list.
                if (hitId == null || hitId.longValue() == 0) {
                    throw new SQLiteException("Invalid hit id");
                }
                if (i > 0) {
                    builder.append(",");
                }
                builder.append(hitId);
            }
            String selection = builder.append(")").toString();
            try {
                SQLiteDatabase writableDatabase = getWritableDatabase();
                logInfo("Deleting dispatched hits. count", Integer.valueOf(ids.size()));
                int deletedHits = writableDatabase.delete("hits2", selection, null);
                // Fewer deletions than ids, such as ids already removed, are only logged at debug
                // level.
                if (deletedHits != ids.size()) {
                    logDebug("Deleted fewer hits then expected", Integer.valueOf(ids.size()), Integer.valueOf(deletedHits), selection);
                }
            } catch (SQLiteException e) {
                logWarn("Error deleting hits", e);
                throw e;
            }
        }
    }

    /**
     * Returns the stored hits_count for one property row. Both ids must be non-empty, and a
     * missing row reads as 0.
     */
    public final long getPropertyHitCount(long appUid, String clientId, String trackingId) {
        Preconditions.checkNotEmpty(clientId);
        Preconditions.checkNotEmpty(trackingId);
        checkInitialized();
        ThreadChecker.assertWorkerThread();
        return rawQueryLongOrDefault("SELECT hits_count FROM properties WHERE app_uid=? AND cid=? AND tid=?", new String[]{String.valueOf(appUid), clientId, trackingId}, 0);
    }

    /**
     * Returns the first column of the first row as a long. An empty result becomes an
     * SQLiteException, and every SQLite error is logged with the query and rethrown.
     */
    public final long rawQueryLong(String query, String[] arguments) {
        Cursor cursor = null;
        SQLiteDatabase db = getWritableDatabase();
        try {
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            throw new SQLiteException("Database returned empty set");
        } catch (SQLiteException e) {
            logError("Database error", query, e);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Binds the given arguments, returns 0 when no row comes back, and logs and rethrows SQLite
     * errors as rawQueryLong does.
     */
    public final long rawQueryLongOrDefault(String query, String[] arguments, long defaultValue) {
        Cursor cursor = null;
        SQLiteDatabase db = getWritableDatabase();
        try {
            cursor = db.rawQuery(query, arguments);
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } catch (SQLiteException e) {
            logError("Database error", query, e);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
