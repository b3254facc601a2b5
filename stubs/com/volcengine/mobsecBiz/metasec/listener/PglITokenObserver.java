// Stand-in for the Volcengine security SDK (com.volcengine.mobsecBiz.metasec; not served): token callback.
package com.volcengine.mobsecBiz.metasec.listener;

public interface PglITokenObserver {
    void onTokenLoaded(String token);
}
