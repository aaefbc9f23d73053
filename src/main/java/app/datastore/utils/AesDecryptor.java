/*
 * Decrypts a Base64 string with AES in ECB mode, using a key built from a text string, and returns
 * the UTF-8 plaintext or null on any failure.
 */
package app.datastore.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.ClickLogger.databinding.databinding.Logger;

public class AesDecryptor {
    public static final String TAG = AesDecryptor.class.getSimpleName() + " --> ";
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * Every exception is caught below, including a null argument, bad Base64, a bad key or bad
     * padding, so callers must expect null rather than a throw.
     */
    public static String decrypt(String encreptedValue, String encryptionKey) {
        try {
            byte[] encryptedBytes = Base64.decode(encreptedValue, 2);
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            int encryptionKeyLength = encryptionKey.length();
            String strEncryptionKey = encryptionKey;
            // keys shorter than 32 characters are right-padded with '0'
            if (encryptionKeyLength < 32) {
                StringBuilder sb = new StringBuilder();
                sb.append(strEncryptionKey);
                // For example, a 20-character key gets 12 zeros and becomes 32 characters, while a
                // key of 32 or more characters is used as it is.
                for (int i = 0; i < 32 - encryptionKeyLength; i += 1) {
                    sb.append("0");
                }
                strEncryptionKey = sb.toString();
            }
            // Any key whose UTF-8 bytes don't come to a valid AES length is rejected here and the
            // method returns null. Examples are a 40-character key, or a padded key that contains
            // non-ASCII letters and so has more than 32 bytes.
            c.init(2, new SecretKeySpec(strEncryptionKey.getBytes(UTF8), "AES"));
            byte[] plainTextBytes = c.doFinal(encryptedBytes);
            return new String(plainTextBytes, UTF8);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG + e);
            return null;
        }
    }
}
