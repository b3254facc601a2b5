/*
 * Runs the app's startup in stages, mostly through the services returned by
 * ComponentManager.ComponentAccessor. onAppCreate prepares key-value storage, pre-initializes the
 * UMConfigure analytics SDK, sets up a debug-only logger and registers lifecycle callbacks. start
 * stores the SceneAdParams, loads user data on a background thread, pre-initializes the ad service
 * (in limit mode until the privacy dialog has been shown) and refreshes config. The full
 * initComponents sequence runs from start when the privacy dialog was already shown, or later from
 * startOnce. Both paths use the static mainStarted flag, and reportChannel writes into
 * sceneAdParams, so start must run before startOnce reaches initComponents.
 */
package com.syvetor.main.crash;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.alarm.UsageTimeReporter;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.bean.SceneAdParams;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.deviceid.DeviceIdHelper;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.AppStore;
import com.blankj.utilcode.util.AppUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.PrefsHelper;
import com.syvetor.basis.utils.channel.ChannelUtils;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.main.MainActivity;
import com.syvetor.vipgift.StringDecryptor;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitializer {

    /**
     * Sets the AppStore default flag and runs the full initialization; the static mainStarted
     * guard makes it return early when called again or after start already ran initComponents.
     */
    public void startOnce() {
        if (mainStarted) {
            return;
        }
        mainStarted = true;
        AppStore.getInstance().enableDefaultFlag();

        initComponents();
    }

    /**
     * Read once when the singleton is constructed, so AppContext must already hold the application
     * context by the time this class is first loaded.
     */
    private final Application application = AppContext.getContext();

    /**
     * Stored by start and filled in by setupMainActivity and reportChannel, each of which sets
     * mainActivityClass before passing it to the ad service.
     */
    private SceneAdParams sceneAdParams;

    public void start(SceneAdParams sceneAdParams) {
        this.sceneAdParams = sceneAdParams;
        ComponentManager.ComponentAccessor.getInstance().getStatService().openApp();
        Utils.init(application);
        // User data loads off the calling thread while the rest of start continues here.
        ThreadHelper.executeInBackground(this::initUserData);

        setupMainActivity();
        int sdkVersionCode = 0;
        try {
            sdkVersionCode = ComponentManager.ComponentAccessor.getInstance().getAdService().getSDKVersionCode();
            String coreVersion = ComponentManager.ComponentAccessor.getInstance().getAdService().getSDKVersionName();
            // Version properties are sent only when the version name is non-empty; a JSONException
            // skips them without affecting the steps below.
            if (!TextUtils.isEmpty(coreVersion)) {
                JSONObject coreJ = new JSONObject();
                coreJ.put(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        sdkVersionCode);

                coreJ.put(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        coreVersion);

                EventTracker.setUserProperties(coreJ, false);
            }
        } catch (JSONException ignored) {
        }

        // When the privacy dialog was already shown in an earlier run, the full initialization
        // happens now instead of waiting for startOnce.
        if (AppStore.getInstance().isPrivacyDialogShown()) {
            mainStarted = true;
            initComponents();
        }

        // Config refresh runs whatever the privacy state is.
        refreshData();

    }

    private void refreshData() {
        ComponentManager.ComponentAccessor.getInstance().getConfigService().refresh();
    }

    private void setupMainActivity() {
        if (DebugUtils.isDebug()) {
            String testConfig = NetConfigHelper.getTestConfig();
            if (!TextUtils.isEmpty(testConfig)) {
                ComponentManager.ComponentAccessor.getInstance().getAdService()
                        .setTestConfig(testConfig);
            }
        }

        // Ads stay in limit mode until the privacy dialog has been shown; reportChannel lifts it
        // later.
        if (AppStore.getInstance().isPrivacyDialogShown()) {
            ComponentManager.ComponentAccessor.getInstance()
                    .getAdService().setLimitMode(application, false);
        } else {
            ComponentManager.ComponentAccessor.getInstance().getAdService()
                    .setLimitMode(application, true);

        }

        sceneAdParams.mainActivityClass = MainActivity.class;
        ComponentManager.ComponentAccessor.getInstance().getAdService()
                .preInit(application, sceneAdParams);

        ComponentManager.ComponentAccessor.getInstance().getPreloadService()
                .init(application);
    }

    /**
     * Falls back to ChannelUtils when the account service has no channel, tracks an event carrying
     * that channel, then fully initializes ads and push and starts preloading. A failure while
     * building or tracking the event is only printed, so the ad and push setup still runs.
     */
    private void reportChannel() {
        String channel = ComponentManager.ComponentAccessor.getInstance()
                .getAccountService().getChannel();
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelUtils.getChannel(AppContext.getContext());
        }

        try {
            JSONObject ch = new JSONObject();
            ch.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), channel);

            EventTracker.track(
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    ch);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Limit mode is cleared unconditionally because this method is only reached from
        // initComponents.
        ComponentManager.ComponentAccessor.getInstance()
                .getAdService()
                .setLimitMode(application, false);

        sceneAdParams.mainActivityClass = MainActivity.class;
        ComponentManager.ComponentAccessor.getInstance()
                .getAdService()
                .init(application, sceneAdParams);

        ComponentManager.ComponentAccessor.getInstance().getPushService()
                .init(AppContext.getContext());

        showAd();
    }

    /**
     * EventTracker is initialized first because reportChannel and the property calls below use it.
     */
    private void initComponents() {
        EventTracker.init(AppContext.getContext());
        UsageTimeReporter.start();

        reportChannel();

        initUmengSdk();

        // The same ConfigValues.getImageDir() value is used as the app id for both creating and
        // registering the IWXAPI.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(AppContext.getContext(),
                ConfigValues.getImageDir());
        wxapi.registerApp(ConfigValues.getImageDir());

        // App info is sent only when a token exists and AppStore reports it is not yet time to
        // refresh.
        if (!TextUtils.isEmpty(ComponentManager.ComponentAccessor.getInstance()
                .getAccountService().getToken())
                && !AppStore.getInstance().isTimeToRefresh()) {
            ComponentManager.ComponentAccessor.getInstance().getStatService()
                    .appInfo();

        }

        ComponentManager.ComponentAccessor.getInstance().getStatService().openApp();
        ComponentManager.ComponentAccessor.getInstance().getUpgradeService()
                .checkUpgrade();
        String deviceId = NetConfigHelper.getDeviceId(AppContext.getContext());
        try {
            // The device id's last character and its buckets are only sent when the id exists
            JSONObject link = new JSONObject();
            if (!TextUtils.isEmpty(deviceId)) {
                // Lowercasing makes ids ending in 'B' and 'b' land in the same slot.
                char c = Character.toLowerCase(deviceId.charAt(deviceId.length() - 1));
                int bucket = DeviceIdHelper.charToSlot(c);
                int bucket10 = DeviceIdHelper.computeBucket(deviceId);
                link.put(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        c);

                link.put(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        bucket);

                link.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bucket10);
            }

            // The manufacturer is added even when the device id is empty, so the common properties
            // are never empty.
            link.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    Build.MANUFACTURER);

            // Any exception above is swallowed, and in that case no common properties are set.
            EventTracker.setCommonProperties(link, true);
        } catch (Exception ignored) {

        }

        ComponentManager.ComponentAccessor.getInstance().getPluginService()
                .init(application);

        new OverScroller(AppContext.getContext());
    }

    public void showAd() {
        ComponentManager.ComponentAccessor.getInstance().getPreloadService()
                .preload();
    }

    /**
     * preInitUmengSdk must run here before initUmengSdk, which is only reached later through
     * initComponents.
     */
    public void onAppCreate() {
        AppKvManager.getInstance().init();
        preInitUmengSdk();
        initLogger();

        AppLifecycleTracker.getInstance().registerLifecycleCallbacks(application);

    }

    private void preInitUmengSdk() {
        com.umeng.commonsdk.UMConfigure.setLogEnabled(DebugUtils.isDebug());
        // The analytics key is read from the manifest meta-data.
        String key = MetaDataUtils.getMetaDataInApp(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}));
        // Appending "" turns a null channel into the text "null" rather than passing null.
        UMConfigure.preInit(application, key,
                ChannelUtils.getChannel(application) + "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initUmengSdk() {
        String channel = ChannelUtils.getChannel(AppContext.getContext()) + "";
        String versionName = AppUtils.getAppVersionName(
                AppContext.getContext().getPackageName());
        // Debug builds report the stored promo count, other builds ConfigValues.MAX_CACHE_SIZE,
        // converted to text for CrashReporter.
        String promo = Integer.toString(
                DebugUtils.isDebug() ? AppStore.getInstance().getPromoCount() :
                        ConfigValues.MAX_CACHE_SIZE);

        String key = MetaDataUtils.getMetaDataInApp(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}));
        // ConfigValues.KEY_WORK_DIR is passed as the fifth argument, the push secret.
        UMConfigure.init(AppContext.getContext(), key, channel, UMConfigure.DEVICE_TYPE_PHONE,
                ConfigValues.KEY_WORK_DIR);
        CrashReporter.getInstance().init(channel, versionName, promo);
    }

    private void initLogger() {
        // No thread info and zero method lines, so each entry prints only the message under the
        // given tag.
        PrettyFormatStrategy config = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .build();
        // isLoggable returns the debug flag for every priority and tag, so release builds log
        // nothing through this adapter.
        Logger.addLogAdapter(new AndroidLogAdapter(config) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return DebugUtils.isDebug();
            }
        });
    }

    private void initUserData() {
        // User info is refreshed whatever Boolean the callback receives.
        ComponentManager.ComponentAccessor.getInstance().getStatService().loadUserState(new Callback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {

                ComponentManager.ComponentAccessor.getInstance().getAccountService().refreshUserInfo();
            }
        });
        PrefsHelper.load();
    }

    private static final AppInitializer INSTANCE = SingletonHolder.INSTANCE;

    /**
     * Static and shared process-wide; it prevents a second startOnce from repeating
     * initComponents.
     */
    private static boolean mainStarted = false;

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    private static class SingletonHolder {
        private static final AppInitializer INSTANCE = new AppInitializer();
    }

    private AppInitializer() {

    }
}
