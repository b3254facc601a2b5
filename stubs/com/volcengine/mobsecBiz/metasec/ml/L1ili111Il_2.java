// Stand-in for the Volcengine security SDK (com.volcengine.mobsecBiz.metasec; not served): the SDK's entry. It
// keeps the configuration it is started with and one client per app id; no token is issued.
package com.volcengine.mobsecBiz.metasec.ml;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class L1ili111Il_2 {

    private static final Map<String, Lil1lI> clients = new HashMap<>();
    private static IilIll config;

    /** init(context, config) */
    public static synchronized void Lil1lI(Context context, IilIll cfg) {
        config = cfg;
    }

    /** report(scene) through the started client */
    public static void L1ili111Il(String scene) {
        Lil1lI client = IilIll(config == null ? "" : config.appId);
        client.Lil1lI(scene);
    }

    /** The client for an app id. */
    public static synchronized Lil1lI IilIll(String appId) {
        Lil1lI client = clients.get(appId);
        if (client == null) {
            client = new Lil1lI();
            clients.put(appId, client);
        }
        return client;
    }
}
