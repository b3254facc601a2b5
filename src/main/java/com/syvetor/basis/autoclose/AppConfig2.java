/*
 * Holds server-delivered app settings in one process-wide instance, keeping each string setting
 * both in a field and in an MMKV store so it survives restarts. Setters ignore empty input and
 * write through to the store, and getters reload from the store only while the field is empty. The
 * apply methods take a server JSON object, store the whole object as the common-info entry and
 * pass its members on to the individual setters. The fetch methods answer a callback at once from
 * the cache, or else ask the config service to refresh and then answer with whatever is cached.
 */
package com.syvetor.basis.autoclose;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.storage.JsonStorage;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/**
 * 从后台获取的可个性化配置的参数都放在这里
 */
public class AppConfig2
{
    private static final String KEY_CONFIG_OBJECT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String KEY_OTHER_CONFIG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Keys are decrypted once at class load; KEY_CUSTOM_ARGS and KEY_YYW_CONFIG also serve as the
     * member names read from the server JSON in applyServerConfig.
     */
    private static final String KEY_CUSTOM_ARGS = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_YYW_CONFIG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_APP_COMMON_INFO = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String KEY_OCEAN_APP_ID = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Every setting in this class lives in this one MMKV instance, opened under a decrypted name
     * when the singleton is constructed.
     */
    private final MMKV store = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

    /**
     * 洋葱服务的app id
     */
    private String oceanAppId;
    private String otherConfig;
    private String customArgs;
    private String yywConfig;
    /**
     * Parsed form of the common-info JSON; it stays null until applyAppCommonInfo succeeds or
     * getConfigObject parses the stored copy.
     */
    private AppConfig configObject;


    /**
     * Holder idiom: the JVM creates INSTANCE on the first call to getInstance, so construction is
     * lazy and happens once without explicit locking.
     */
    private static class SingletonHolder
    {
        private static final AppConfig2 INSTANCE = new AppConfig2();
    }

    public static AppConfig2 getInstance()
    {
        return AppConfig2.SingletonHolder.INSTANCE;
    }

    /**
     * 保存洋葱服务的app id
     */
    public void setOceanAppId(String _oceanAppId)
    {
        // An empty or null id is dropped, so a blank server value never overwrites the saved one.
        if (!TextUtils.isEmpty(_oceanAppId))
        {
            oceanAppId = _oceanAppId;
            store.encode(KEY_OCEAN_APP_ID, _oceanAppId);
        }
    }

    public String getOceanAppId()
    {
        // The field acts as a cache; while it is empty each call reads the store again, so a value
        // saved by an earlier process is picked up on first use.
        if(TextUtils.isEmpty(oceanAppId))
        {
            oceanAppId = store.decodeString(KEY_OCEAN_APP_ID);
        }
        return oceanAppId;
    }

    public void setYywConfig(String yywConfigStr)
    {
        if (!TextUtils.isEmpty(yywConfigStr))
        {
            yywConfig = yywConfigStr;
            store.encode(KEY_YYW_CONFIG, yywConfigStr);
        }
    }

    public String getYywConfig()
    {
        if(TextUtils.isEmpty(yywConfig))
        {
            yywConfig = store.decodeString(KEY_YYW_CONFIG);
        }
        return yywConfig;
    }

    public AppConfig getConfigObject()
    {
        // A failed parse leaves configObject null, so the next call tries the stored JSON again;
        // it returns null when nothing was stored or parsing throws.
        if(configObject == null)
        {
            try
            {
                configObject = JSON.parseObject(store.decodeString(KEY_APP_COMMON_INFO), AppConfig.class);
            }
            catch(Exception ignore)
            {

            }
        }

        return configObject;
    }

    public void setCustomArgs(String customArgsStr)
    {
        if (!TextUtils.isEmpty(customArgsStr))
        {
            customArgs = customArgsStr;
            store.encode(KEY_CUSTOM_ARGS, customArgsStr);

            // Besides the raw string, a parsed copy gets two decrypted entries, the second holding
            // the raw string itself, and goes to JsonStorage; if customArgsStr is not valid JSON
            // only this step is skipped, and the string is still stored above.
            try
            {
                JSONObject customArgsObject = new JSONObject(customArgsStr);
                customArgsObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                customArgsObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), customArgsStr);

                JsonStorage.saveValue(customArgsObject);
            }
            catch (Exception ignored)
            {
            }
        }
    }

    public void fetchCustomArgs(Callback<String> listener)
    {
        String custom_args = getCustomArgs();
        if (!TextUtils.isEmpty(custom_args))
        {
            listener.accept(custom_args);
        }
        else
        {
            // Nothing is cached here, so a refresh is requested; its Boolean result is ignored and
            // the listener gets whatever getCustomArgs returns afterwards, which may still be
            // empty or null.
            ComponentManager.ComponentAccessor.getInstance().getConfigService().refreshConfig(new Callback<Boolean>()
            {
                @Override
                public void accept(Boolean aBoolean)
                {
                    listener.accept(getCustomArgs());
                }
            });
        }
    }

    public void fetchOtherConfig(Callback<String> listener)
    {
        String other_config = getOtherConfig();
        if (!TextUtils.isEmpty(other_config))
        {
            listener.accept(other_config);
        }
        else
        {
            // Same fallback as fetchCustomArgs, applied to the other-config value.
            ComponentManager.ComponentAccessor.getInstance().getConfigService().refreshConfig(new Callback<Boolean>()
            {
                @Override
                public void accept(Boolean aBoolean)
                {
                    listener.accept(getOtherConfig());
                }
            });
        }
    }

    /**
     * 保存app common info，并从中更新ocean app id与other config
     */
    public void applyAppCommonInfo(JSONObject params)
    {
        if (params == null)
        {
            return;
        }

        // params is serialised once so the parsed object and the stored string match; if parsing
        // throws, neither the field nor the store is updated, but the id and other config below
        // are still applied.
        try
        {
            String json = params.toString();
            configObject = JSON.parseObject(json, AppConfig.class);
            store.encode(KEY_APP_COMMON_INFO, json);
        }
        catch(Exception ignore)
        {

        }

        // optString gives an empty string for a missing member, which setOceanAppId ignores, so
        // the previous id is kept.
        AppConfig2.getInstance().setOceanAppId(params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

        String other_config = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AppConfig2.getInstance().setOtherConfig(other_config);
    }

    /**
     * 服务端下发的应用配置：app common info、自定义参数和 yyw 配置
     */
    public void applyServerConfig(JSONObject config)
    {
        // Common info is applied first, then custom args and yyw config, each read under the same
        // key used to persist it; missing members give empty strings and leave stored values
        // untouched.
        applyAppCommonInfo(config);
        setCustomArgs(config.optString(KEY_CUSTOM_ARGS));
        setYywConfig(config.optString(KEY_YYW_CONFIG));
    }

    public String getCustomArgs()
    {
        if(TextUtils.isEmpty(customArgs))
        {
            customArgs = store.decodeString(KEY_CUSTOM_ARGS);
        }
        return customArgs;
    }

    public String getOtherConfig()
    {
        if(TextUtils.isEmpty(otherConfig))
        {
            otherConfig = store.decodeString(KEY_OTHER_CONFIG);
        }
        return otherConfig;
    }

    public void fetchYywConfig(Callback<String> listener)
    {
        // The field is checked first, then getYywConfig, which reloads from the store; a refresh
        // is requested only when both are empty.
        if (!TextUtils.isEmpty(yywConfig))
        {
            listener.accept(yywConfig);
        }
        else if (!TextUtils.isEmpty(getYywConfig()))
        {
            yywConfig = getYywConfig();
            listener.accept(yywConfig);
        }
        else
        {
            ComponentManager.ComponentAccessor.getInstance().getConfigService().refreshConfig(new Callback<Boolean>()
            {
                @Override
                public void accept(Boolean aBoolean)
                {
                    listener.accept(getYywConfig());
                }
            });
        }
    }

    public void setOtherConfig(String otherConfigStr)
    {
        if (!TextUtils.isEmpty(otherConfigStr))
        {
            otherConfig = otherConfigStr;
            store.encode(KEY_OTHER_CONFIG, otherConfigStr);
        }
    }
}
