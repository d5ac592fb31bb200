// Stand-in for the app's AES helper (com.crypt, not in the sources): the network layer's encoding
// of "bookchap" bodies. Format: AES-128/CBC/PKCS5Padding with the fixed app key KEY below; the
// output is a random 16-byte IV followed by the ciphertext. The stand-in server must use the same.
package com.crypt;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptUtils {
    public static final byte[] KEY = "rdr-bookchap-key".getBytes(StandardCharsets.US_ASCII);
    private static final String MODE = "AES/CBC/PKCS5Padding";

    private CryptUtils() {}

    public static byte[] encryptAESData(byte[] data) throws IOException {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(MODE);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data);
            byte[] out = Arrays.copyOf(iv, 16 + body.length);
            System.arraycopy(body, 0, out, 16, body.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IOException("AES encryption failed", e);
        }
    }

    public static byte[] decryptAESData(byte[] data) throws IOException {
        if (data.length < 16) {
            throw new IOException("AES data shorter than its IV");
        }
        try {
            Cipher cipher = Cipher.getInstance(MODE);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(data, 0, 16));
            return cipher.doFinal(data, 16, data.length - 16);
        } catch (GeneralSecurityException e) {
            throw new IOException("AES decryption failed", e);
        }
    }
}
