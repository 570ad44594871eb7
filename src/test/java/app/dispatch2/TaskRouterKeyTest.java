/*
 * Checks that TaskRouter turns serialized AES-CMAC and HMAC key data into key objects, and that it
 * rejects bad input. It also checks that TaskRouter builds a PRF engine from an HmacPrfKey unless
 * the static fipsOnly flag is set. The key bytes are hand-encoded protobuf built by message and
 * writeVarint, then wrapped in ProtoKeyData together with a type URL and two trailing values. The
 * asserts show what those two values do: 1 with 9 gives Variant.TINK and idRequirement 9, while 3
 * with null gives NO_PREFIX and a null idRequirement. The flag is shared static state, so the last
 * test resets it in a finally block.
 */
package app.dispatch2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.play_billing.b_2;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import mac.AesCmacKey;
import mac.HashType;
import mac.HmacKey;
import mac.HmacPrfKey;
import mac.Variant;

import org.junit.Test;

import serialization.ProtoKeyData;

public class TaskRouterKeyTest {
    /**
     * The type URL has to match the router's constructor kind (1 for AES-CMAC, 0 for HMAC here).
     * When they don't match, parseKey throws IllegalArgumentException instead of
     * GeneralSecurityException, as rejectsBadKeys checks.
     */
    private static final String AES_CMAC_URL = "type.googleapis.com/google.crypto.tink.AesCmacKey";
    private static final String HMAC_URL = "type.googleapis.com/google.crypto.tink.HmacKey";

    /**
     * Writes a base-128 varint with the low seven bits first, setting bit 128 on every byte except
     * the last. For example, 200 is written as 200 & 127 | 128 = 200, and then, after the shift,
     * 200 >>> 7 = 1. That gives the two bytes 200 and 1.
     */
    private static void writeVarint(ByteArrayOutputStream out, int value) {
        for (; value > 127; value >>>= 7) {
            out.write(value & 127 | 128);
        }
        out.write(value);
    }

    /** Protobuf fields as (number, Integer varint or byte[] bytes) pairs. */
    private static byte[] message(Object... fields) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int index = 0; index < fields.length; index += 2) {
            int number = (Integer) fields[index];
            if (fields[index + 1] instanceof byte[]) {
                byte[] bytes = (byte[]) fields[index + 1];
                writeVarint(out, number << 3 | 2);
                writeVarint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
            } else {
                writeVarint(out, number << 3);
                writeVarint(out, (Integer) fields[index + 1]);
            }
        }
        return out.toByteArray();
    }

    private static byte[] keyBytes(int length) {
        // Every byte is 7, so the array equality checks compare only length and position, never
        // random content.
        byte[] key = new byte[length];
        Arrays.fill(key, (byte) 7);
        return key;
    }

    /**
     * The trailing values 1 and 5 are fixed here. Only the error path of this helper is used, so
     * they don't matter to the asserts.
     */
    private static Object parse(int kind, String typeUrl, byte[] value) throws GeneralSecurityException {
        return new TaskRouter(kind).parseKey(new ProtoKeyData(typeUrl, value, 1, 5));
    }

    private static void assertParseFails(String message, int kind, String typeUrl, byte[] value) {
        // Checks both the exception type and its exact message, so any change to the wording
        // breaks these tests.
        assertEquals(message, assertThrows(GeneralSecurityException.class, () -> parse(kind, typeUrl, value)).getMessage());
    }

    @Test
    public void parsesAesCmacKey() throws Exception {
        // Field 1 holds version 0, field 2 holds a 32-byte key, and field 3 holds the parameters,
        // whose field 1 sets a tag size of 12.
        byte[] value = message(1, 0, 2, keyBytes(32), 3, message(1, 12));
        AesCmacKey key = (AesCmacKey) new TaskRouter(1).parseKey(new ProtoKeyData(AES_CMAC_URL, value, 1, 9));
        assertEquals(32, key.params.keySize);
        assertEquals(12, key.params.tagSize);
        assertEquals(Variant.TINK, key.params.variant);
        assertEquals(Integer.valueOf(9), key.idRequirement);
        assertArrayEquals(keyBytes(32), key.secret.bytes.toByteArray());
    }

    @Test
    public void parsesHmacKeyPastUnknownFieldsAndLongLengths() throws Exception {
        // Field 9 is not a known field and must be skipped. Field 3 comes after it, with a
        // 200-byte key whose length needs the two-byte varint 200, 1. The parameters in field 2
        // set hash 3 and a tag size of 16, and the asserts below show hash 3 read as SHA256. The
        // key size is taken from the key's length.
        byte[] value = message(2, message(1, 3, 2, 16), 9, keyBytes(3), 3, keyBytes(200));
        HmacKey key = (HmacKey) new TaskRouter(0).parseKey(new ProtoKeyData(HMAC_URL, value, 3, null));
        assertEquals(200, key.params.keySize);
        assertEquals(16, key.params.tagSize);
        assertEquals(HashType.SHA256, key.params.hashType);
        assertEquals(Variant.NO_PREFIX, key.params.variant);
        assertNull(key.idRequirement);
        assertArrayEquals(keyBytes(200), key.secret.bytes.toByteArray());
    }

    @Test
    public void rejectsBadKeys() {
        byte[] aesCmac = message(1, 0, 2, keyBytes(16), 3, message(1, 16));
        byte[] hmac = message(2, message(1, 1, 2, 20), 3, keyBytes(16));
        // The router kind and the type URL are swapped here, so the wrong parser is chosen and it
        // fails before any bytes are read.
        assertThrows(IllegalArgumentException.class, () -> parse(1, HMAC_URL, aesCmac));
        assertThrows(IllegalArgumentException.class, () -> parse(0, AES_CMAC_URL, hmac));
        // Version 1 in field 1 is refused with the same message for both key types.
        assertParseFails("Only version 0 keys are accepted", 1, AES_CMAC_URL, message(1, 1, 2, keyBytes(16), 3, message(1, 16)));
        assertParseFails("Only version 0 keys are accepted", 0, HMAC_URL, message(1, 1, 2, message(1, 1, 2, 20), 3, keyBytes(16)));
        // A tag size of 21 with hash 1 makes the HMAC parse fail.
        assertParseFails("Parsing HmacKey failed", 0, HMAC_URL, message(2, message(1, 1, 2, 21), 3, keyBytes(16)));
        // A 24-byte AES-CMAC key is refused, while the 32-byte key above parses.
        assertParseFails("Parsing AesCmacKey failed", 1, AES_CMAC_URL, message(1, 0, 2, keyBytes(24), 3, message(1, 16)));
        // Ten bytes end inside the key field: two bytes for the version, two for the key tag and
        // its length of 16, then only six key bytes.
        assertParseFails("Parsing AesCmacKey failed", 1, AES_CMAC_URL, Arrays.copyOf(aesCmac, 10));
    }

    @Test
    public void createsPrfEngineUnlessFipsOnly() throws Exception {
        TaskRouter router = new TaskRouter(0);
        // The flag starts out false, so the first call succeeds.
        assertTrue(router.createPrimitive(new HmacPrfKey()) instanceof prf.PrfEngine);
        // This is static and outlives the test, so the finally block below must put it back.
        b_2.fipsOnly = true;
        try {
            assertEquals("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.",
                    assertThrows(GeneralSecurityException.class, () -> router.createPrimitive(new HmacPrfKey())).getMessage());
        } finally {
            b_2.fipsOnly = false;
        }
    }
}
