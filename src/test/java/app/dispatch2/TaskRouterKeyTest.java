package app.dispatch2;

import static org.junit.Assert.*;

import com.google.android.gms.internal.play_billing.b_2;
import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import mac.*;
import org.junit.Test;
import serialization.ProtoKeyData;

public class TaskRouterKeyTest {
    static final String T = "type.googleapis.com/google.crypto.tink.", CMAC = T + "AesCmacKey", HMAC = T + "HmacKey";

    // Protobuf fields as (number, Integer varint | byte[] bytes) pairs; values below 128.
    static byte[] m(Object... f) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (int i = 0; i < f.length; i += 2) {
            int n = (Integer) f[i];
            if (f[i + 1] instanceof byte[]) {
                byte[] b = (byte[]) f[i + 1];
                o.write(n << 3 | 2);
                o.write(b.length);
                o.write(b, 0, b.length);
            } else {
                o.write(n << 3);
                o.write((Integer) f[i + 1]);
            }
        }
        return o.toByteArray();
    }

    static byte[] key(int n) {
        byte[] k = new byte[n];
        Arrays.fill(k, (byte) 7);
        return k;
    }

    static Object parse(int kind, String url, byte[] v) throws GeneralSecurityException {
        return new TaskRouter(kind).parseKey(new ProtoKeyData(url, v, 1, 5));
    }

    static void fails(String msg, int kind, String url, byte[] v) {
        assertEquals(msg, assertThrows(GeneralSecurityException.class, () -> parse(kind, url, v)).getMessage());
    }

    @Test
    public void parsesAesCmacKey() throws Exception {
        AesCmacKey k = (AesCmacKey) new TaskRouter(1).parseKey(new ProtoKeyData(CMAC, m(1, 0, 2, key(32), 3, m(1, 12)), 1, 9));
        assertEquals(32, k.params.keySize);
        assertEquals(12, k.params.tagSize);
        assertEquals(Variant.TINK, k.params.variant);
        assertEquals(Integer.valueOf(9), k.idRequirement);
        assertArrayEquals(key(32), k.secret.bytes.toByteArray());
    }

    @Test
    public void parsesHmacKey() throws Exception {
        HmacKey k = (HmacKey) new TaskRouter(0).parseKey(new ProtoKeyData(HMAC, m(2, m(1, 3, 2, 16), 3, key(20)), 3, null));
        assertEquals(20, k.params.keySize);
        assertEquals(16, k.params.tagSize);
        assertEquals(HashType.SHA256, k.params.hashType);
        assertEquals(Variant.NO_PREFIX, k.params.variant);
        assertNull(k.idRequirement);
        assertArrayEquals(key(20), k.secret.bytes.toByteArray());
    }

    @Test
    public void rejectsBadKeys() {
        byte[] cmac = m(1, 0, 2, key(16), 3, m(1, 16)), hmac = m(2, m(1, 1, 2, 20), 3, key(16));
        assertThrows(IllegalArgumentException.class, () -> parse(1, HMAC, cmac));
        assertThrows(IllegalArgumentException.class, () -> parse(0, CMAC, hmac));
        fails("Only version 0 keys are accepted", 1, CMAC, m(1, 1, 2, key(16), 3, m(1, 16)));
        fails("Only version 0 keys are accepted", 0, HMAC, m(1, 1, 2, m(1, 1, 2, 20), 3, key(16)));
        fails("Parsing HmacKey failed", 0, HMAC, m(2, m(1, 1, 2, 21), 3, key(16)));
        fails("Parsing AesCmacKey failed", 1, CMAC, Arrays.copyOf(cmac, 10));
        fails("Parsing HmacKey failed", 0, HMAC, Arrays.copyOf(hmac, 10));
    }

    @Test
    public void createsPrfEngineUnlessFipsOnly() throws Exception {
        TaskRouter r = new TaskRouter(0);
        assertTrue(r.createPrimitive(new HmacPrfKey()) instanceof prf.PrfEngine);
        b_2.fipsOnly = true;
        try {
            assertEquals("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.",
                    assertThrows(GeneralSecurityException.class, () -> r.createPrimitive(new HmacPrfKey())).getMessage());
        } finally {
            b_2.fipsOnly = false;
        }
    }
}
