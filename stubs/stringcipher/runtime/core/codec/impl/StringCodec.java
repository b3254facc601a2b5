// Stand-in for the string-cipher runtime's codec (not served). It decodes nothing:
// it hands back the given bytes as text, the key unused, so every hidden string reads as it is stored.
package stringcipher.runtime.core.codec.impl;

import java.nio.charset.StandardCharsets;

public final class StringCodec {
    public String decrypt(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
