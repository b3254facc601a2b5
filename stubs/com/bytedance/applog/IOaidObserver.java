// Stand-in for ByteDance AppLog (com.bytedance.applog; not served): the OAID observer and its value.
package com.bytedance.applog;

public interface IOaidObserver {

    void onOaidLoaded(Oaid oaid);

    class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
