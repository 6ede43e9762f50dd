/*
 * Turns text into Base64 AES cipher text and back with a shared string key. Each call builds its
 * own Cipher, so the two static methods keep no state between calls.
 */
package crypto;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the request and reply bodies: AES/ECB/PKCS5Padding with the 16-byte key given,
 * UTF-8 text, Base64 (standard alphabet) cipher text.
 */
public class AesCipher {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String key, String plain) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key string's UTF-8 bytes are the raw AES key, so it must encode to 16, 24 or 32
            // bytes, or init throws.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Every checked failure is rethrown unchecked, so callers see only
            // IllegalStateException, with the cause attached.
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    public static String decrypt(String key, String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // The MIME decoder skips line breaks in the input, so wrapped Base64 from the server
            // still decodes, although encrypt never wraps.
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(encrypted));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("AES decrypt failed", e);
        }
    }
}
