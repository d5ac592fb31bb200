/*
 * Encrypts a string into a Base64 blob laid out as IV, AES-CBC ciphertext and a 32-byte
 * HMAC-SHA256 tag over the IV and ciphertext. Keys are derived once, on first use, from a password
 * built out of device properties, the Android ID and the package name, using a salt kept in the
 * app's private SharedPreferences. All key setup and encryption runs under one lock because the
 * shared Cipher and Mac objects hold state between init and doFinal.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/*
 * Encrypts strings with a random IV and appends an HMAC-SHA256 over
 * the IV and the ciphertext.
 *
 * Keys are derived with PBKDF2 (512 bits):
 * 256 bits for the AES-256 key
 * 256 bits for the HMAC-SHA256 key
 */
public final class CryptoHelper {
    // Encryption fields.
    public final String prefsName;
    public final int iterations;
    public final SecureRandom random;
    public final SecretKeyFactory keyFactory;
    public final Cipher cipher;
    public final Mac mac;

    // Encryption params.
    public final Object lock = new Object();
    /**
     * Null until ensureKeys runs and not reset by any method here, so changing useDeviceSerial
     * after the first encryption leaves the cached keys unchanged.
     */
    public Keys keys;
    /**
     * Defaults to true in the constructor; it only affects keys derived after it is set.
     */
    public boolean useDeviceSerial;

    public CryptoHelper(String prefsName) {
        this.prefsName = prefsName;
        this.iterations = 5000;
        this.useDeviceSerial = true;
        try {
            this.random = new SecureRandom();
            this.keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            this.cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            this.mac = Mac.getInstance("HmacSHA256");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }
    }

    public final String setCipherText(Context context, String plaintext) {
        // The lock spans key setup and the whole encrypt-then-MAC sequence so no other thread
        // re-initialises cipher or mac midway; ensureKeys re-enters the same monitor, which Java
        // allows.
        synchronized (lock) {
            ensureKeys(context);

            try {
                // Encrypt.
                final byte[] iv = new byte[cipher.getBlockSize()];
                // A fresh 16-byte IV, the AES block size, per call makes equal plaintexts encrypt
                // differently.
                random.nextBytes(iv);
                IvParameterSpec ivParams = new IvParameterSpec(iv);
                cipher.init(Cipher.ENCRYPT_MODE, keys.encKey, ivParams);
                // PKCS5 always pads by 1 to 16 bytes, so "hello" (5 bytes) gives 16 bytes of
                // ciphertext and the buffer below becomes 16 + 16 + 32 = 64 bytes.
                byte[] ciphertext = cipher.doFinal(plaintext.getBytes("UTF-8"));

                // Mac.
                int totalLength = iv.length + ciphertext.length + 32;
                byte[] ivCiphertextMac = new byte[totalLength];
                int currentLength = 0;
                System.arraycopy(iv, 0, ivCiphertextMac, currentLength, iv.length);
                currentLength += iv.length;
                System.arraycopy(ciphertext, 0, ivCiphertextMac, currentLength,
                        ciphertext.length);
                currentLength += ciphertext.length;
                mac.init(keys.macKey);
                // The MAC covers only the IV and ciphertext, not the still-empty 32-byte tag slot
                // at the end.
                mac.update(ivCiphertextMac, 0, iv.length + ciphertext.length);
                byte[] macResult = mac.doFinal();
                System.arraycopy(macResult, 0, ivCiphertextMac, currentLength, macResult.length);

                // Base64.DEFAULT wraps lines and appends a newline, so the 64-byte example becomes
                // 88 characters split across two lines.
                return Base64.encodeToString(ivCiphertextMac, Base64.DEFAULT);
            } catch (BadPaddingException e) {
                throw new WrappedException(e);
            } catch (UnsupportedEncodingException | InvalidKeyException | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final void ensureKeys(Context context) {
        synchronized (lock) {
            if (keys == null) {
                keys = deriveKeys(context);
            }
        }
    }

    /**
     * Not synchronized itself; ensureKeys calls it under the lock, while a direct call neither
     * locks nor caches its result.
     */
    public final CryptoHelper.Keys deriveKeys(Context context) {
        // Serial stays empty when useDeviceSerial is false; string concatenation below renders a
        // null Android ID as the text "null".
        String serial = "";

        // Get Android ID.
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Get the serial ID if enabled.
        if (useDeviceSerial)
            serial = Build.SERIAL;

        // Build the password from device properties and the package name.
        String password = Build.MODEL + Build.MANUFACTURER + serial + androidId
                + context.getPackageName();

        // Load the stored salt or generate and store a new one.
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        byte[] salt;
        // A missing or empty stored salt triggers a new 16-byte one; reusing the saved salt keeps
        // the derived keys the same across runs on one device.
        String saltString = sharedPreferences.getString("salt", null);
        if (!TextUtils.isEmpty(saltString)) {
            salt = Base64.decode(saltString, Base64.DEFAULT);
        } else {
            salt = new byte[16];
            random.nextBytes(salt);
            sharedPreferences.edit().putString("salt", Base64.encodeToString(salt, Base64.DEFAULT))
                    .apply();
        }

        // Generate keys.
        PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, iterations, 512);
        byte[] keyBytes;
        try {
            keyBytes = keyFactory.generateSecret(keySpec).getEncoded();
        } catch (InvalidKeySpecException e) {
            throw new RuntimeException(e);
        }
        SecretKeySpec encKey = new SecretKeySpec(Arrays.copyOfRange(keyBytes, 0, 32), "AES");
        SecretKeySpec macKey = new SecretKeySpec(Arrays.copyOfRange(keyBytes, 32, keyBytes.length),
                "HmacSHA256");
        return new Keys(encKey, macKey);
    }

    private static final class Keys {
        public final SecretKey encKey;
        public final SecretKey macKey;

        public Keys(SecretKey encKey, SecretKey macKey) {
            this.encKey = encKey;
            this.macKey = macKey;
        }
    }
}
