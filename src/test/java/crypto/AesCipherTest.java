/*
 * Round-trips JSON holding Chinese and ASCII text through AesCipher with one key, checking that
 * the ciphertext differs from the input and decrypts back exactly.
 */
package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** Plain JUnit: AES needs no Android. */
public class AesCipherTest {

    @Test
    public void roundTrip() {
        String plain = "{\"customer_id\":\"7\",\"comment\":\"你好, world\"}";
        String enc = AesCipher.encrypt("AES_KEY_16_BYTES", plain);
        assertNotEquals(plain, enc);
        assertEquals(plain, AesCipher.decrypt("AES_KEY_16_BYTES", enc));
    }
}
