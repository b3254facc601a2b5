/*
 * Creates one process-wide manager that sets up the security SDK through L1ili111Il_2 and then
 * passes report data, seed values and signing requests to the client it returns. tryGetInstance
 * and setConfig choose the configId that the singleton is built with. The constructor derives
 * tokenMode from the td_2 settings before initSdk reads it. Tokens arrive later through the
 * registered observer and go into the static token field, which getToken reads with a fallback. If
 * setup throws, enabled stays false, so report and setSeed do nothing and signRequest returns an
 * empty map.
 */
package com.bytedance.sdk.openadsdk.token;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.d;
import com.bytedance.sdk.openadsdk.core.e.kc;
import com.bytedance.sdk.openadsdk.core.h_2;
import com.bytedance.sdk.openadsdk.core.nr_2;
import com.bytedance.sdk.openadsdk.core.td_2;
import com.bytedance.sdk.openadsdk.z.o;
import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;
import com.volcengine.mobsecBiz.metasec.ml.IilIll;
import com.volcengine.mobsecBiz.metasec.ml.L1ili111Il_2;
import com.volcengine.mobsecBiz.metasec.ml.Lil1lI;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Token管理器，负责初始化安全SDK、上报数据和获取Token。
 * 使用单例模式，支持线程安全的初始化。
 */
public class TokenManager {
    /**
     * Created only through getOrCreate; volatile so the double-checked lock there publishes a
     * fully built instance.
     */
    private static volatile TokenManager instance;
    /**
     * Written by the observer callback and by getToken's fallback; it starts empty, so getToken
     * falls back until a token arrives.
     */
    private static volatile String token = "";
    /**
     * Set by setConfig; when present, tryGetInstance builds the instance with kc.p of it as the
     * configId.
     */
    private static volatile o cachedConfig;
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private final String appId;
    private volatile boolean enabled;
    /**
     * Stays 99999 when td_2.td().vs() returns null; otherwise the constructor may switch it to 290
     * or 810.
     */
    private volatile int tokenMode = 99999;
    /**
     * The last value forwarded by setSeed, used to skip repeats; initSdk also hands it to the
     * builder, where it is still null.
     */
    private volatile String lastValue;
    /**
     * Fetched lazily by ensureClient; if L1ili111Il_2.IilIll returns null it stays null and is
     * fetched again on the next call.
     */
    private Lil1lI tokenClient;

    /**
     * 获取TokenManager实例
     * @return TokenManager实例，如果未初始化则返回null
     */
    public static TokenManager getInstance() {
        return instance;
    }

    /**
     * 获取或创建TokenManager实例
     * @param configId 传给SDK配置的值
     * @return TokenManager实例
     */
    private static TokenManager getOrCreate(String configId) {
        // The outer check avoids locking once the instance exists, and the inner one stops two
        // threads from both constructing. A later call with a different configId gets the existing
        // instance unchanged.
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager(configId);
                }
            }
        }
        return instance;
    }

    /**
     * 私有构造函数，初始化TokenManager
     * @param configId 传给SDK配置的值
     */
    private TokenManager(String configId) {
        final String appId2 = td_2.td().z();
        com.bytedance.sdk.openadsdk.j.bh.p.o vs = td_2.td().vs();
        if (vs != null) {
            // Example: with p, o and x true but bh false the mode becomes 810; if h_2.bh is then
            // 4600 or more and gu() is false, the next check overrides it to 290.
            if (!vs.p() || !vs.o() || !vs.x()) {
                this.tokenMode = 290;
            } else if (!vs.bh()) {
                this.tokenMode = 810;
            }
            if (h_2.bh >= 4600 && !vs.gu()) {
                this.tokenMode = 290;
            }
        }
        // appId, tokenMode and lastValue must be set before initSdk runs, because the builder
        // reads them.
        this.lastValue = null;
        this.appId = appId2;
        this.enabled = initSdk(configId);
    }

    /**
     * 初始化SDK配置
     * @param configId 传给SDK配置的值
     * @return 初始化是否成功
     */
    private boolean initSdk(String configId) {
        try {
            Context context = nr_2.getContext();
            IilIll.IilIll_2 builder = new IilIll.IilIll_2("", this.appId, "", this.tokenMode);
            // The observer may fire after this method returns. It stores every token and passes
            // only non-empty ones to do__4().ih.
            builder.LI1lIiiLlLL(new PglITokenObserver() {
                @Override
                public void onTokenLoaded(String token) {
                    TokenManager.token = token;
                    if (!TextUtils.isEmpty(token)) {
                        com.bytedance.sdk.openadsdk.core.p.o.do__4().ih(token);
                    }
                }
            });
            // With the same td_2 flags as tryGetInstance, configId is applied only when s() is
            // true and r() is false, the branch where tryGetInstance passes kc.p of the config or
            // an empty string.
            if (!td_2.td().s()) {
                builder.ILLllLiIII("", "");
            } else if (!td_2.td().r()) {
                builder.llLiLl(configId);
            }
            if (!td_2.td().x()) {
                builder.ILLllLiIII("", "");
            }
            // The SDK is initialized with the built config first, so the client is fetched only
            // afterwards.
            L1ili111Il_2.Lil1lI(context, builder.LiL1Iil(this.lastValue).IllIILi11(1).LII1L());
            L1ili111Il_2.L1ili111Il("");
            ensureClient();
            return true;
        } catch (Throwable e) {
            d.do__10("", "", e);
            return false;
        }
    }

    /**
     * 上报数据到Token服务
     * @param data 要上报的数据
     */
    public void report(String data) {
        if (!this.enabled) {
            return;
        }
        // Fetching the client again on each call lets a client that was missing at start-up be
        // used later; with no client the data is dropped.
        ensureClient();
        Lil1lI client = this.tokenClient;
        if (client != null) {
            client.Lil1lI(data);
        }
    }

    /**
     * 确保TokenClient已初始化
     */
    private void ensureClient() {
        if (this.tokenClient == null) {
            this.tokenClient = L1ili111Il_2.IilIll("");
        }
    }

    /**
     * 值非空且有变化时，记录并传给客户端
     * @param value 新的值
     */
    public void setSeed(String value) {
        if (!this.enabled) {
            return;
        }
        ensureClient();
        // Empty values and repeats are ignored: setSeed("a") twice forwards once. lastValue
        // changes only when a client exists, so a value seen without a client is forwarded later.
        if (!TextUtils.isEmpty(value) && !value.equals(this.lastValue) && this.tokenClient != null) {
            this.lastValue = value;
            this.tokenClient.LI1lIiiLlLL(value);
        }
    }

    /**
     * 获取当前Token
     * @return Token字符串
     */
    public static String getToken() {
        // Falls back to do__4().dh() and keeps that result even if it is empty, in which case the
        // next call asks again.
        if (TextUtils.isEmpty(token)) {
            token = com.bytedance.sdk.openadsdk.core.p.o.do__4().dh();
        }
        return token;
    }

    /**
     * 由客户端为给定数据生成键值对
     * @param key 传给客户端的字符串
     * @param data 请求数据
     * @return 客户端返回的Map，未启用或无客户端时为空Map
     */
    public Map<String, String> signRequest(String key, byte[] data) {
        if (!this.enabled) {
            return new HashMap();
        }
        ensureClient();
        Lil1lI client = this.tokenClient;
        // Returns a new map rather than null, so callers can always read the result.
        return client != null ? client.IilIll(key, data) : new HashMap();
    }

    /**
     * 设置Token配置
     * @param config Token配置
     */
    public static void setConfig(o config) {
        TokenManager.cachedConfig = config;
        // If an instance already exists, the new config does not reach it, because getOrCreate
        // returns the existing instance.
        tryGetInstance(true);
    }

    /**
     * 尝试获取TokenManager实例
     * @param create 无配置时是否创建
     * @return TokenManager实例或null
     */
    public static TokenManager tryGetInstance(boolean create) {
        // When r() is false and s() is true, creation waits for a config unless create is true, in
        // which case an empty configId is used. With no config and create false, the result is
        // null even when an instance exists. Any other flag combination builds with a null
        // configId.
        if (!td_2.td().r() && td_2.td().s()) {
            if (cachedConfig != null) {
                if (instance == null) {
                    return getOrCreate(kc.p(cachedConfig));
                }
                return instance;
            }
            if (create) {
                return getOrCreate("");
            }
            return null;
        }
        return getOrCreate(null);
    }
}
