/*
 * Stores authentication sessions by id, both in memory and in shared preferences, where each
 * session has its own entry under prefix_id and the active one is also held in a separate
 * property. Stored data is loaded lazily: getActiveSession, getSessions, setActiveSession and
 * removeSession first call ensureLoaded, which restores the active session and then every prefixed
 * entry once, under the object lock. putSession writes a session to both places and decides
 * whether it becomes active.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

 public class SessionCache<T extends AuthSession> implements SessionStore<T> {
	    public final ConcurrentHashMap<Long, T> sessionsById;
	    /**
	     * Per-session preference properties, created on the first write for an id and removed
	     * together with it.
	     */
	    public final ConcurrentHashMap<Long, PreferenceProperty<T>> storesById;
	    public final PreferenceProperty<T> activeStore;
	    public final StringConverter<T> serializer;
	    public final String keyPrefix;
	    public final SharedPreferencesStore storage;
	    /**
	     * Active session in memory, mirrored by activeStore.
	     */
	    public final AtomicReference<T> activeSession;
	    /**
	     * Volatile so the unlocked check in ensureLoaded sees the flag cleared by loadOnce on
	     * another thread.
	     */
	    public volatile boolean pendingLoad = true;

	    public SessionCache(final SharedPreferencesStore storage, final StringConverter<T> serializer,final String prefKey,final String keyPrefix) {
	        this(storage, serializer, new ConcurrentHashMap<Long, T>(1), new ConcurrentHashMap<Long, PreferenceProperty<T>>(1), new PreferenceProperty<T>(storage, serializer,prefKey),keyPrefix);
	    }

	    public SessionCache(final SharedPreferencesStore storage, final StringConverter<T> serializer,
	    final ConcurrentHashMap<Long, T> sessionMap,
	    final ConcurrentHashMap<Long, PreferenceProperty<T>> storeMap,
	    final PreferenceProperty<T> activeStore, final String keyPrefix) {
	        this.storage = storage;
	        this.serializer = serializer;
	        sessionsById = sessionMap;
	        storesById = storeMap;
	        this.activeStore = activeStore;
	        activeSession = new AtomicReference<>();
	        this.keyPrefix = keyPrefix;
	    }

	    public final void loadOnce() {
	        synchronized (this) {
	            // Rechecked under the lock so concurrent first calls load only once.
	            if (pendingLoad) {
	                restoreActiveSession();
	                restoreSessions();
	                pendingLoad = false;
	            }
	        }
	    }
	    public final void restoreActiveSession() {
	        final T activeSession = activeStore.get();
	        if (activeSession != null) {
	            // While no session is active, putSession makes this one active even with false.
	            putSession(activeSession.getId(), activeSession, false);
	        }
	    }

	    @Override
	    public T getActiveSession() {
	        ensureLoaded();
	        return activeSession.get();
	    }

	    public void ensureLoaded() {
	        if (pendingLoad) {
	            loadOnce();
	        }
	    }
	    public boolean isSessionKey(final String key) {
	        return key.startsWith(keyPrefix);
	    }
	    public final void restoreSessions() {
	        // Reads every stored preference and keeps only keys starting with the prefix; entries
	        // that deserialize to null are skipped.
	        final Map<String, String> storedCache = (Map<String, String>) storage.get().getAll();
	        final Set<Map.Entry<String, String>> entries = storedCache.entrySet();
	        for (final Map.Entry<String, String> entry : entries) {
	            final String key = entry.getKey();
	            if (isSessionKey(key)) {
	                final String jsonData = entry.getValue();
	                final T session = serializer.deserialize(jsonData);
	                if (session != null) {
	                    putSession(session.getId(), session, false);
	                }
	            }
	        }
	    }
	    @Override
	    public void setActiveSession(final T session) {
	        // A null session is rejected before any loading happens.
	        if (session == null) {
	            throw new IllegalArgumentException("Session must not be null!");
	        }
	        ensureLoaded();
	        final long sessionId = session.getId();
	        putSession(sessionId, session, true);
	    }

	    public String getSessionKey(final long sessionId) {
	        // For example, prefix session and id 42 give session_42.
	        return keyPrefix + '_' + sessionId;
	    }

	    @Override
	    public Map<Long, T> getSessions() {
	        ensureLoaded();
	        // Read-only view of the live map, so later changes show through it.
	        return Collections.unmodifiableMap(sessionsById);
	    }

	    public final void putSession(final long sessionId, final T session, final boolean isActiveSession) {
	        sessionsById.put(sessionId, session);
	        PreferenceProperty<T> property = storesById.get(sessionId);
	        if (property == null) {
	            final String key = getSessionKey(sessionId);
	            property = new PreferenceProperty<>(storage, serializer, key);
	            // If another thread added a property first, this one still writes under the same
	            // key.
	            storesById.putIfAbsent(sessionId, property);
	        }
	        property.set(session);

	        final T active = activeSession.get();
	        // Becomes active when nothing is active, when it has the active session's id, or when
	        // forced; compareAndSet swaps only if the active value is still the one read above.
	        if (active == null || active.getId() == sessionId || isActiveSession) {
	            synchronized (this) {
	                activeSession.compareAndSet(active, session);
	                activeStore.set(session);
	            }
	        }
	    }

	    @Override
	    public void removeSession(final long sessionId) {
	        ensureLoaded();
	        final T active = activeSession.get();
	        if (active != null && active.getId() == sessionId) {
	            synchronized (this) {
	                // Clears both the in-memory and the stored active session before the entry
	                // itself is removed.
	                activeSession.set(null);
	                activeStore.remove();
	            }
	        }

	        sessionsById.remove(sessionId);
	        final PreferenceProperty<T> property = storesById.remove(sessionId);
	        if (property != null) {
	            property.remove();
	        }
	    }
	}
