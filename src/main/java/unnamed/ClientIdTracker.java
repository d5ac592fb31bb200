/*
 * Reads the device advertising id through Google Play services and keeps an MD5 client id in the
 * private file gaClientIdData; the hash is built from the ad id followed by the analytics client
 * id. getAdInfo fetches at most once per second, as the IdleTimer allows, and hands the previous
 * and new info to updateClientId. updateClientId compares the stored hash with a fresh one and has
 * the client id provider create a new client id when the ad id has changed. getAdId and
 * isAdTrackingEnabled check initialization and then read through getAdInfo. lock guards clientId
 * and its lazy first load from the file.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

public final class ClientIdTracker extends InitializableBase {
    /**
     * Static, so the general fetch failure is logged once per process across all instances.
     */
    public static boolean errorLogged;
    public AdvertisingIdClient.Info adInfo;
    public String clientId;
    /**
     * Once set, later calls use the in-memory clientId instead of reading the file again.
     */
    public boolean clientIdLoaded = false;
    public final Object lock = new Object();
    public final IdleTimer throttle;

    @Override
    public final void onInitialize() {
    }

    public ClientIdTracker(BaseActivityComponent baseActivityComponent) {
        super(baseActivityComponent);
        this.throttle = new IdleTimer(baseActivityComponent.getClock());
    }

    /**
     * Returns true when there is no new ad id, when the hash already matches, or when a new hash
     * was stored; it returns false when hashing or storing fails. The first call loads clientId
     * from the file, while a later call that finds clientId empty rebuilds it from the previous ad
     * id or, when there is none, stores the current hash directly.
     */
    public final boolean updateClientId(AdvertisingIdClient.Info info, AdvertisingIdClient.Info info2) {
        String previousAdId = null;
        String adId = info2 == null ? null : info2.getId();
        if (TextUtils.isEmpty(adId)) {
            return true;
        }
        String gaClientId = getClientIdProvider().getClientId();
        synchronized (this.lock) {
            if (!this.clientIdLoaded) {
                this.clientId = readStoredHash();
                this.clientIdLoaded = true;
            } else if (TextUtils.isEmpty(this.clientId)) {
                if (info != null) {
                    previousAdId = info.getId();
                }
                if (previousAdId == null) {
                    StringBuilder newKey = new StringBuilder();
                    newKey.append(adId);
                    newKey.append(gaClientId);
                    return storeHashedAdid(newKey.toString());
                }
                StringBuilder previousKey = new StringBuilder();
                previousKey.append(previousAdId);
                previousKey.append(gaClientId);
                // Rebuilding from the previous ad id lets the comparison below detect a switch to
                // a new ad id.
                this.clientId = md5(previousKey.toString());
            }
            StringBuilder currentKey = new StringBuilder();
            currentKey.append(adId);
            currentKey.append(gaClientId);
            // Example: ad id A with client id C hashes the text AC; if that equals clientId, the
            // ad id has not changed.
            String hashedId = md5(currentKey.toString());
            if (TextUtils.isEmpty(hashedId)) {
                return false;
            }
            if (hashedId.equals(this.clientId)) {
                return true;
            }
            // A non-empty clientId that differs means the ad id changed, so a fresh analytics
            // client id goes into the stored key; with no prior hash the existing client id is
            // kept.
            if (!TextUtils.isEmpty(this.clientId)) {
                logDebug("Resetting the client id because Advertising Id changed.");
                gaClientId = getClientIdProvider().createClientId();
                logVerbose("New client Id", gaClientId);
            }
            StringBuilder storedKey = new StringBuilder();
            storedKey.append(adId);
            storedKey.append(gaClientId);
            boolean storeHashedAdid = storeHashedAdid(storedKey.toString());
            return storeHashedAdid;
        }
    }

    /**
     * Writes the hash to gaClientIdData in private mode (0), replacing earlier contents, and sets
     * clientId only after the write and close succeed.
     */
    public final boolean storeHashedAdid(String str) {
        try {
            String md5 = md5(str);
            logDebug("Storing hashed adid.");
            FileOutputStream outputStream = getContext().openFileOutput("gaClientIdData", 0);
            try {
                outputStream.write(md5.getBytes());
            } finally {
                outputStream.close();
            }
            this.clientId = md5;
            return true;
        } catch (IOException e) {
            logWarn("Error creating hash file", e);
            return false;
        }
    }

    public final String getAdId() {
        checkInitialized();
        AdvertisingIdClient.Info info = getAdInfo();
        String id = info != null ? info.getId() : null;
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        return id;
    }

    public final boolean isAdTrackingEnabled() {
        checkInitialized();
        AdvertisingIdClient.Info info = getAdInfo();
        return info != null && !info.isLimitAdTrackingEnabled();
    }

    /**
     * Reads up to 128 bytes. If more bytes remain, the file counts as corrupt and is deleted, and
     * the result is null. A missing or empty file also gives null, and any other IO error deletes
     * the file.
     */
    public final String readStoredHash() {
        String str = null;
        FileInputStream inputStream = null;
        try {
            inputStream = getContext().openFileInput("gaClientIdData");
            byte[] buffer = new byte[128];
            int read = inputStream.read(buffer, 0, 128);
            if (inputStream.available() > 0) {
                logWarn("Hash file seems corrupted, deleting it.");
                inputStream.close();
                getContext().deleteFile("gaClientIdData");
            } else if (read <= 0) {
                logDebug("Hash file is empty.");
                inputStream.close();
            } else {
                str = new String(buffer, 0, read);
                try {
                    inputStream.close();
                } catch (FileNotFoundException e) {
                }
            }
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
            logException("Error reading Hash file, deleting it", e);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                }
            }
            getContext().deleteFile("gaClientIdData");
        }
        return str;
    }

    /**
     * Returns null on any failure. An IllegalStateException logs a setup hint, and other
     * exceptions are logged only the first time.
     */
    public final AdvertisingIdClient.Info fetchAdInfo() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(getContext());
        } catch (IllegalStateException e) {
            logWarn("IllegalStateException getting Ad Id Info. If you would like to see Audience reports, please ensure that you have added '<meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />' to your application manifest file. See http://goo.gl/naFqQk for details.");
            return null;
        } catch (Exception e) {
            if (!errorLogged) {
                errorLogged = true;
                logException("Error getting advertiser id", e);
            }
            return null;
        }
    }

    /**
     * Formats the digest as a positive BigInteger in uppercase hex, padded to 32 digits so leading
     * zero bytes survive; Locale.US keeps the output the same in every locale. Returns null when
     * no MD5 digest is available.
     */
    public static String md5(String str) {
        MessageDigest digest = DigestUtils.getDigest("MD5");
        if (digest == null) {
            return null;
        }
        return String.format(Locale.US, "%032X", new Object[]{new BigInteger(1, digest.digest(str.getBytes()))});
    }

    /**
     * Synchronized so concurrent callers share one fetch; within a second of the last fetch, the
     * cached info is returned, and that info may be null.
     */
    public final synchronized AdvertisingIdClient.Info getAdInfo() {
        if (this.throttle.hasElapsed(1000L)) {
            this.throttle.start();
            AdvertisingIdClient.Info fetchedInfo = fetchAdInfo();
            if (updateClientId(this.adInfo, fetchedInfo)) {
                this.adInfo = fetchedInfo;
            } else {
                logError("Failed to reset client id on adid change. Not using adid");
                // When the client id can't be updated, an info with an empty id replaces the
                // fetched one, so getAdId returns null and isAdTrackingEnabled returns true.
                this.adInfo = new AdvertisingIdClient.Info("", false);
            }
        }
        return this.adInfo;
    }
}
