/*
 * Plays a particle animation that breaks up an app icon, loads a full-screen ad at the same time,
 * and then shows an uninstall-success panel. The particle animation and the ad load finish in
 * either order. Whichever ends second decides the next step, using isParticleAnimationEnd, the ad
 * flags and particleAnimationEndCallback. initView starts the ad load, and onResume schedules the
 * particle start once the icon has been laid out. The ad opens as a routed page, and its close
 * returns through a RunnableRegistry callback to onMyAdClose, which reveals the success panel.
 */
package com.syvetor.yyw.shortcut;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.zalrovia.particle.ParticleManager;
import com.zalrovia.particle.animation.ParticleAnimation;
import com.zalrovia.particle.particle.configuration.Shape;
import com.syvetor.basis.autoclose.PageInfo;
import com.syvetor.basis.autoclose.PageStackManager;
import com.syvetor.basis.base.activity.BaseTransparentActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.componentprovider.ad.bean.AdErrorInfo;
import com.syvetor.basis.componentprovider.ad.bean.AdRequest;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.R;
import com.syvetor.yyw.ad.AdLoader;
import com.syvetor.yyw.dialog.YYWLoadingDialog;
import com.syvetor.yyw.manger.RunnableRegistry;
import com.syvetor.wallpaper.report.UninstallReporter;
import com.syvetor.yyw.utils.CustomSplashPositionUtil;

@Route(path = "/gz_yyw/shortcut/UninstallActivity")
public class UninstallActivity extends BaseTransparentActivity {
    //入口标识
    public static String UNINSTALL_ENTER_TYPE = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    /**
     * Window in milliseconds for the double back press that closes a shown ad. Presses at 0 and
     * 1200 ms close it; presses at 0 and 1600 ms only restart the window.
     */
    private static final int QUIT_CLICK_DURATION = 1500;
    /**
     * Static, so it can be read without an instance. showA sets it to true, and the runnable that
     * showA registers clears it when the ad page closes.
     */
    public static boolean launchAdPage = false;
    private LottieAnimationView uninstallSuccessLottieView;
    private ViewGroup sdkContainer;
    private ImageView appIconIv;
    private TextView appNameTv;
    private ImageView closeIv;
    private ViewGroup uninstallSuccessViewGroup;
    private TextView appDetailVersionTv;
    private TextView appDetailPackageSizeTv;
    private TextView okTv;

    private AdLoader chargeAdLoader;

    /**
     * These flags are shared by the particle listener and the ad callback, so either one can tell
     * whether the other has already finished.
     */
    private boolean isParticleAnimationEnd = false;
    private boolean isChargeALoaded = false;
    private boolean isChargeALoadFailed = false;
    private boolean isChargeAShowed = false;
    private boolean isNoNeedChargeA = false;
    private boolean isChargeAClosed = false;

    /**
     * Deferred action that onAdLoaded or onFailedMessage sets when the animation is still running.
     * onAnimationEnd runs it only on the loaded branch.
     */
    private Runnable particleAnimationEndCallback = null;
    private YYWLoadingDialog YYWLoadingDialog = null;

    private String INNER_TAG = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

    /**
     * Set once the particles start, so that a later onResume (for example, after returning from
     * the ad page) does not push the page record, report entry or restart the animation again.
     */
    private boolean isShowParticleAnimator = false;

    private ParticleManager particleManager;
    private PageInfo particleHotAliveLastPageInfo;
    private PageInfo uninstallSuccessHotAliveLastPageInfo;

    /**
     * Main-looper handler for the delayed particle start and the delayed Lottie playback.
     */
    private Handler uiHandle = new Handler(Looper.getMainLooper());
    private long mLastBackPressTime;  // 上一次点击时间
    private boolean isGoToFinish = false;
    /**
     * Default entry type, replaced in initView only by a non-null, non-empty extra.
     */
    private String uninstallEnterType = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

    private void cancelAnimator() {
        if (particleManager != null) {
            particleManager.cancel();
            particleManager.hide();
        }
    }

    /**
     * Does nothing when the dialog was never created, is not showing, or the activity is finishing
     * or destroyed.
     */
    private void dismissALoadingDialog() {
        if (YYWLoadingDialog == null || !YYWLoadingDialog.isShowing()) {
            return;
        }

        if (isInvalidContext()) {
            return;
        }

        StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        YYWLoadingDialog.dismiss();
    }

    /**
     * The particle timeline is a 1000 ms linear animator from 0 to 1. The given listener receives
     * its start and end events, which drive the rest of the screen flow.
     */
    private ParticleAnimation getParticleAnimation(Animator.AnimatorListener listener) {
        return new ParticleAnimation(() -> new com.zalrovia.particle.renderer.ParticleRenderer(), () -> {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 1)
                    .setDuration(1000);
            valueAnimator.setInterpolator(new LinearInterpolator());

            if (listener != null) {
                valueAnimator.addListener(listener);
            }

            return valueAnimator;
        });
    }

    private void initAnimator() {
        // Particles are drawn inside the icon's parent. If that parent is not a ViewGroup,
        // particleManager stays null and startAnimator does nothing.
        ViewParent parent = appIconIv.getParent();
        if (parent instanceof ViewGroup) {
            particleManager = new ParticleManager(this, (ViewGroup) parent);
            // Emits from the icon with 50 as the origin argument, a travel distance of 600,
            // colours sampled from the icon, and circles with radius 2 to 6.
            particleManager.setOrigin(appIconIv, 50)
                    .setDistance(600)
                    .setColorSource(appIconIv)
                    .setShape(Shape.CIRCLE)
                    .setRadiusRange(2, 6)
                    .setAnimation(getParticleAnimation(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                            isParticleAnimationEnd = false;
                            // Hides the icon and name so they appear to dissolve into the
                            // particles.
                            appIconIv.setVisibility(View.INVISIBLE);
                            appNameTv.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                            isParticleAnimationEnd = true;

                            if (particleManager != null) {
                                particleManager.hide();
                            }

                            // Ad already loaded: run the showA that onAdLoaded deferred. If the ad
                            // loads after this point, onAdLoaded calls showA itself.
                            if (isChargeALoaded) {
                                if (particleAnimationEndCallback != null) {
                                    particleAnimationEndCallback.run();
                                }
                                return;
                            }

                            // Ad failed, or no ad position was configured, so the success view
                            // shows without an ad.
                            if (isChargeALoadFailed || isNoNeedChargeA) {
                                showUninstallSuccessView();
                                return;
                            }

                            // Ad still loading: wait behind a dialog that onAdLoaded or
                            // onFailedMessage dismisses.
                            showALoadingDialog();
                        }
                    }));
        }
    }

    private boolean isInvalidContext() {
        return this.isDestroyed() || this.isFinishing();
    }

    /**
     * Loads the main ad into sdkContainer, made visible first, with a timeout taken from the app
     * provider. The callbacks set the shared flags and either show the ad or fall back to the
     * success view.
     */
    private void loadA(String chargeAPositionId) {
        AdRequest request = new AdRequest();
        request.setAdScene(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        sdkContainer.setVisibility(View.VISIBLE);
        request.setAdContainer(sdkContainer);
        request.setPositionId(chargeAPositionId);
        request.setActivity(this);

        chargeAdLoader = new AdLoader(request);
        chargeAdLoader.setListener(new AdCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});

                isChargeALoaded = true;
                dismissALoadingDialog();

                // Animation already finished, so show now; otherwise onAnimationEnd runs the
                // callback.
                if (isParticleAnimationEnd) {
                    showA();
                } else {
                    particleAnimationEndCallback = () -> showA();
                }
            }

            @Override
            public void onAdShowFailed(AdErrorInfo errorInfo) {
                super.onAdShowFailed(errorInfo);

                UninstallReporter.reportLeave();
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                showUninstallSuccessView();
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                isChargeAShowed = true;
            }

            @Override
            public void onFailedMessage(String onItemMsg) {
                super.onFailedMessage(onItemMsg);

                UninstallReporter.reportLeave();
                StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                dismissALoadingDialog();
                isChargeALoadFailed = true;

                if (isParticleAnimationEnd) {
                    showUninstallSuccessView();
                } else {
                    particleAnimationEndCallback = () -> uninstallSuccess();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                onMyAdClose();
            }

            private void uninstallSuccess() {
                showUninstallSuccessView();
            }
        });

        // Cleared after the listener is attached and before the load starts, so only this
        // request's callbacks set them.
        isChargeALoaded = false;
        isChargeALoadFailed = false;

        StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        int timeout = ComponentManager.ComponentAccessor.getInstance().getAppProvider().getAdLoadTimeout();
        chargeAdLoader.loadWithTimeout(timeout);
    }

    /**
     * Preloads a second ad position with the same container and no listener. initView calls it
     * only when the main position exists.
     */
    private void loadA1D(String contentPositionId) {
        AdRequest request = new AdRequest();
        request.setAdScene(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        request.setAdContainer(sdkContainer);
        request.setPositionId(contentPositionId);
        request.setActivity(this);
        AdLoader.preloadAd(request, 0);
    }

    /**
     * Scans the running activities for the app's main activity. If it is found, onBackHome starts
     * the home intent before finishing; otherwise the activity just finishes.
     */
    private void onClose() {
        boolean home = false;
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (ComponentManager.ComponentAccessor.getInstance().getAppProvider().isMainActivity(activity)) {
                home = true;
                break;
            }
        }
        // Lets onStop tell this close apart from other stops and send its tracking event.
        isGoToFinish = true;
        if (home) {
            onBackHome();
            finish();
        } else {
            finish();
        }
    }

    /**
     * 广告关闭后展示卸载成功页
     */
    private void onMyAdClose() {
        // Marks the ad as closed, so onBackPressed falls through to the default back behaviour
        // afterwards.
        isChargeAClosed = true;
        UninstallReporter.reportLeave();
        StringDecryptor.decrypt(new byte[] {}, new byte[] {});

        // Empties and hides the ad container before the success panel takes its place.
        sdkContainer.removeAllViews();
        sdkContainer.setVisibility(View.GONE);
        showUninstallSuccessView();
    }

    private void showA() {
        // The registered runnable resets launchAdPage and runs onMyAdClose, so the success view
        // appears when the registry invokes it.
        launchAdPage = true;
        RunnableRegistry.getInstance().register(() -> {
            launchAdPage = false;
            onMyAdClose();
        });
        // Opens the routed ad page with one boolean extra set to true and transition animations of
        // 0, 0.
        ARouter.getInstance().build(StringDecryptor.decrypt(new byte[] {}, new byte[] {})).withBoolean(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), true).withTransition(0, 0).navigation();
    }

    private void showALoadingDialog() {
        // Created lazily and reused. It is shown only while the activity is still valid.
        if (YYWLoadingDialog == null) {
            YYWLoadingDialog = new YYWLoadingDialog(this);
        }

        if (isInvalidContext()) {
            return;
        }

        StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        YYWLoadingDialog.show();
    }

    private void showUninstallSuccessView() {
        // Swaps the particle-phase page record for the success-phase record. The success record is
        // built once and reused on later calls.
        if (particleHotAliveLastPageInfo != null) {
            PageStackManager.getInstance().removePage(particleHotAliveLastPageInfo);
        }

        if (uninstallSuccessHotAliveLastPageInfo == null) {
            PageInfo.PageSource pageSource = new PageInfo.PageSource();
            pageSource.className = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
            uninstallSuccessHotAliveLastPageInfo = PageInfo.ofSource(pageSource);
            uninstallSuccessHotAliveLastPageInfo.pageId = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        }
        // Clears entries matching the decrypted name before pushing the success record.
        PageStackManager.getInstance().removeByName(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        PageStackManager.getInstance().pushPage(uninstallSuccessHotAliveLastPageInfo);

        uninstallSuccessViewGroup.setVisibility(View.VISIBLE);
        // Lottie playback starts 500 ms after the panel becomes visible.
        uiHandle.postDelayed(() -> {
            uninstallSuccessLottieView.playAnimation();
        }, 500);
    }

    private void startAnimator() {
        if (particleManager != null) {
            isShowParticleAnimator = true;
            StringDecryptor.decrypt(new byte[] {}, new byte[] {});
            particleManager.start();
        }
    }

    private final Runnable startParticleAnimatorRunnable = () -> {
        // Runs only after the icon has been laid out, because the particle origin and colour
        // source both come from it.
        if (appIconIv != null && ViewCompat.isLaidOut(appIconIv)) {
            initAnimator();
            startAnimator();
        }
    };

    @SuppressLint("")
    @Override
    protected void initView() {
        sdkContainer = findViewById(R.id.sdk_container);
        appIconIv = findViewById(R.id.app_icon_iv);
        appNameTv = findViewById(R.id.app_name_tv);
        closeIv = findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UninstallReporter.reportPageClick(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                onClose();
            }
        });

        uninstallSuccessViewGroup = findViewById(R.id.uninstall_success_view_group);
        appDetailVersionTv = findViewById(R.id.app_detail_version_tv);
        appDetailPackageSizeTv = findViewById(R.id.app_detail_package_size_tv);
        uninstallSuccessLottieView = findViewById(R.id.uninstall_success_lottie_view);

        okTv = findViewById(R.id.ok_tv);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UninstallReporter.reportPageClick(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                onClose();
            }
        });

        appDetailVersionTv.setText(StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + com.blankj.utilcode.util.AppUtils.getAppVersionName());
        appDetailPackageSizeTv.setText(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        UninstallReporter.reset();

        // The entry type kept in the field is the default unless the extra holds a non-empty
        // value.
        if (getIntent() != null) {
            String uninstallEnterType = getIntent().getStringExtra(UninstallActivity.UNINSTALL_ENTER_TYPE);
            if (uninstallEnterType != null && !uninstallEnterType.isEmpty()) {
                this.uninstallEnterType = uninstallEnterType;
            }
        }

        String chargeAPositionId = CustomSplashPositionUtil.Companion.getInstance().getPositionId();
        // An empty position id means no ad. isNoNeedChargeA then sends onAnimationEnd straight to
        // the success view.
        if (!TextUtils.isEmpty(chargeAPositionId)) {
            loadA(chargeAPositionId);

            String contentPositionId = CustomSplashPositionUtil.Companion.getInstance().getContent();
            if (!TextUtils.isEmpty(contentPositionId)) {
                loadA1D(contentPositionId);
            }
        } else {
            isNoNeedChargeA = true;
        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_recharge_uninstall;
    }

    public void onBackHome() {
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        // CLEAR_TOP together with the added category launches the activity that the decrypted
        // action and category resolve to.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Default back behaviour applies until an ad is showing, and again once it has closed.
        if (isChargeAClosed || !isChargeAShowed) {
            super.onBackPressed();
            return;
        }

        // True means the press counts as a first press. With mLastBackPressTime at 0, the first
        // press only stores the time. A second press within 1500 ms then closes the ad through
        // onMyAdClose.
        boolean twiceClick = (mLastBackPressTime == 0) || ((System.currentTimeMillis() - mLastBackPressTime) > QUIT_CLICK_DURATION);
        if (!twiceClick) {
            onMyAdClose();
            isChargeAClosed = true;
        } else {
            mLastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending particle start so it cannot run against a destroyed activity. Both page
        // records are removed here as well.
        uiHandle.removeCallbacks(startParticleAnimatorRunnable);
        if (uninstallSuccessHotAliveLastPageInfo != null)
            PageStackManager.getInstance().removePage(uninstallSuccessHotAliveLastPageInfo);
        if (particleHotAliveLastPageInfo != null)
            PageStackManager.getInstance().removePage(particleHotAliveLastPageInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume before the particles start pushes the particle-phase page record (built
        // once) and reports entry.
        if (!isShowParticleAnimator) {
            {
                if (particleHotAliveLastPageInfo == null) {
                    PageInfo.PageSource pageSource = new PageInfo.PageSource();
                    pageSource.className = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                    particleHotAliveLastPageInfo = PageInfo.ofSource(pageSource);
                    particleHotAliveLastPageInfo.pageId = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                }
                PageStackManager.getInstance().pushPage(particleHotAliveLastPageInfo);
            }

            UninstallReporter.reportEnter(uninstallEnterType);
            // First layout check at 500 ms. If the icon is not yet laid out, one more attempt runs
            // at about 1000 ms. If that also fails, isShowParticleAnimator stays false, so the
            // next onResume schedules the start again.
            uiHandle.postDelayed(() -> {
                if (appIconIv != null && ViewCompat.isLaidOut(appIconIv)) {
                    startParticleAnimatorRunnable.run();
                } else {
                    uiHandle.postDelayed(startParticleAnimatorRunnable, 500);
                }
            }, 500);
        }
    }

    @Override
    protected void onStop() {
        // Tracks an event only for stops that follow a close through onClose.
        if (isGoToFinish) {
            EventTracker.track(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), null);
        }
        super.onStop();
    }
}
