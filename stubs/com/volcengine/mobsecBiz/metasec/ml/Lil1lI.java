// Stand-in for the Volcengine security SDK (com.volcengine.mobsecBiz.metasec; not served): the client. The SDK's
// risk reports and request signatures come from its own service; here reports go nowhere and no header is signed.
package com.volcengine.mobsecBiz.metasec.ml;

import java.util.HashMap;
import java.util.Map;

public class Lil1lI {

    /** report(scene) */
    public void Lil1lI(String scene) {
    }

    /** setSeed(value) */
    public void LI1lIiiLlLL(String seed) {
    }

    /** The signature headers for a request: none. */
    public Map<String, String> IilIll(String url, byte[] body) {
        return new HashMap<>();
    }
}
