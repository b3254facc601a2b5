/*
 * Checks that each codec returns its input. CipherUtils.decrypt with the same token and time
 * string must give back what CipherUtils.encrypt made. ByteCodec.decode with the same 9 and true
 * must give back what ByteCodec.encode made. Each test also checks that the encoded form differs
 * from the plain JSON.
 */
package com.syvetor.basis.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class CodecRoundTripTest {

    /**
     * One step payload that serves as the plain text in both tests.
     */
    private static final String JSON = "{\"currentStep\":1234,\"uploadStepTime\":1708400000000}";

    @Test
    public void stepDataEncryptedForUploadDecryptsWithTheSameKeyAndIv() throws Exception {
        String token = "user-access-token";
        // The time goes in as its decimal string and is the same value as uploadStepTime in the
        // JSON.
        String time = String.valueOf(1708400000000L);
        String encrypted = CipherUtils.encrypt(JSON, token, time);
        assertNotEquals(JSON, encrypted);
        assertEquals(JSON, CipherUtils.decrypt(encrypted, token, time));
    }

    @Test
    public void byteCodecDecodesWhatItEncoded() {
        byte[] encoded = ByteCodec.encode(JSON, 9, true);
        // The encoded bytes are read as UTF-8 only to show that encoding changed them.
        assertNotEquals(JSON, new String(encoded, StandardCharsets.UTF_8));
        assertEquals(JSON, ByteCodec.decode(encoded, 9, true));
    }
}
