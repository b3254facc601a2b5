/*
 * Routes the app at startup, or on an incoming argument, to one of two outcomes: a relaunch of the
 * app's own package through launchApp, or an ARouter route. The choice depends on user status,
 * login state, the splash flag in SplashConfig and the business service from ComponentManager.
 * Many branches report a splash type to SplashScreenReporter, then either act at once or wait for
 * AppStateUtils.runWhenForeground when splash is enabled. A JSON record is handed to
 * PushInfoHolder.updatePushInfo, sometimes directly and sometimes from login callbacks or from
 * Runnables in RunnableRegistry, which unregister themselves once run. The only mutable field is
 * the started flag.
 */
package com.syvetor.yyw.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.autoclose.PushInfoHolder
import com.syvetor.basis.autoclose.SplashConfig
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.callback.ActionListener
import com.syvetor.basis.componentprovider.yyw.IYYWBusinessService
import com.syvetor.basis.componentprovider.yyw.YYWBusinessEmptyService
import com.syvetor.basis.utils.AppStore
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.AppStateUtils
import com.syvetor.basis.utils.AppUtils
import com.syvetor.basis.utils.threading.ThreadHelper
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.clicklimit.ClickLimitGuard
import com.syvetor.yyw.manger.AppLaunchManager
import com.syvetor.yyw.manger.RunnableRegistry
import com.syvetor.yyw.manger.WallpaperSettings
import com.syvetor.wallpaper.report.ActivityEventReporter
import com.syvetor.wallpaper.report.SplashScreenReporter
import org.json.JSONException
import org.json.JSONObject

/**
 * 启动流程类
 */
object StartupNavigator {
    /**
     * Exposes the object itself as a static field, so Java callers can write
     * StartupNavigator.instance.
     */
    @JvmField val instance = this

    /**
     * Only navigateWithArgument (always true) and setStarted write this flag, and isStarted reads
     * it.
     */
    private var started = false

    fun isStarted(): Boolean = started

    fun setStarted(started: Boolean) {
        this.started = started
    }

    /**
     * 携带参数跳转，并标记已启动
     */
    fun navigateWithArgument(pushToken: String) {
        // The flag is set before the route is built, so isStarted already reports true while this
        // navigation is under way.
        started = true

        // isVipUser holds the foreground state from utilcode's AppUtils.isAppForeground and is
        // sent as the last boolean extra.
        val isVipUser = com.blankj.utilcode.util.AppUtils.isAppForeground()
        // Builds one postcard that carries pushToken as a string extra plus two boolean extras,
        // the first always true, and navigates immediately.
        ARouter.getInstance()
            .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            .withString(
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                pushToken
            )
            .withBoolean(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), true)
            .withBoolean(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), isVipUser)
            .navigation()
    }

    /**
     * Optionally adds clicks, then asks AppLaunchManager to open the app entry and leaves the
     * outcome to LoginCallback.
     */
    fun checkAppStateAndStart() {
        // Read once here and passed into LoginCallback as its flag, so a later change in the login
        // component does not alter which branch the callback takes.
        val isVipUser = ComponentManager.getInstance().loginComponent.isAdFlowEnabled
        if (isVipUser) {
            // With the ad flow enabled, adds 3 to the count of the guard returned by
            // checkUnlockAndSave.
            ClickLimitGuard.checkUnlockAndSave().addClickCount(3)
        }

        val activities = ActivityUtils.getActivityList()

        // True when the activity list is null or empty; for example, 0 activities gives true and 2
        // give false, and only true makes requestStartupCheck call setStateSecond.
        val stateSecond = activities == null || activities.size < 1
        requestStartupCheck(stateSecond, LoginCallback(isVipUser))
    }

    /**
     * 根据用户状态和登录状态选择启动跳转
     *
     * @return 是否等到前台后再跳转
     */
    fun navigateIfNeeded(): Boolean {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        // VIP or trial users skip the record entirely and get a relaunch; the return value tells
        // the caller whether that relaunch was postponed until the app is in the foreground.
        if (needsGuidance()) {
            if (SplashConfig.getInstance().isSplashEnabled) {
                SplashScreenReporter.resolveSplashType(true)
                AppStateUtils.runWhenForeground { openLoginScreen() }
                return true
            } else {
                SplashScreenReporter.resolveSplashType(false)
                com.syvetor.basis.utils.AppUtils.launchApp(
                    com.syvetor.basis.utils.AppContext.getContext(),
                    com.blankj.utilcode.util.AppUtils.getAppPackageName()
                )
                return false
            }
        } else {
            // Holds one key/value pair; a JSONException on put is only printed, so the record may
            // stay empty and is still used below.
            val record = JSONObject()
            try {
                record.put(
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Read before branching and returned at the end, so the caller learns the splash state
            // at this moment even when the navigation itself happens later from a callback.
            val hasAdFlow = SplashConfig.getInstance().isSplashEnabled
            if (ComponentManager.getInstance().loginComponent.isAdFlowEnabled) {
                // With the ad flow on, a deferrable login registers SaveAndNavigateTask to save
                // and route later; otherwise onLoginResult runs once login is ready, using the
                // splash state read above.
                if (ComponentManager.getInstance().loginComponent.isLoginDeferrable) {
                    RunnableRegistry.getInstance().register(SaveAndNavigateTask(record))
                } else {
                    ComponentManager.getInstance().loginComponent.runWhenLoginReady {
                        onLoginResult(hasAdFlow, record)
                    }
                }
            } else if (ComponentManager.getInstance().loginComponent.isLoggedIn) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                // For a logged-in user, SaveOnlyTask saves the record whenever RunnableRegistry
                // runs it, while the navigation below happens independently of that task.
                RunnableRegistry.getInstance().register(SaveOnlyTask(record))
                if (hasAdFlow) {
                    SplashScreenReporter.resolveSplashType(true)
                    AppStateUtils.runWhenForeground { openTargetScreen() }
                } else {
                    SplashScreenReporter.resolveSplashType(false)
                    ARouter.getInstance()
                        .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        .navigation()
                }
            } else {
                // A user who is neither on the ad flow nor logged in has the record saved once
                // login is ready, and the app is relaunched now or on returning to the foreground.
                ComponentManager.getInstance().loginComponent.runWhenLoginReady {
                    saveRecord(record)
                }
                if (hasAdFlow) {
                    SplashScreenReporter.resolveSplashType(true)
                    AppStateUtils.runWhenForeground { openLoginScreenDeferred() }
                } else {
                    SplashScreenReporter.resolveSplashType(false)
                    com.syvetor.basis.utils.AppUtils.launchApp(
                        com.syvetor.basis.utils.AppContext.getContext(),
                        com.blankj.utilcode.util.AppUtils.getAppPackageName()
                    )
                }
            }
            // Example: a logged-in user with splash enabled gets true here, while openTargetScreen
            // runs only once the app is in the foreground.
            return hasAdFlow
        }
    }

    /**
     * Called from the login-ready callback; with splash on, both saving and routing wait for the
     * foreground through saveRecordAndNavigate, otherwise both happen right away.
     */
    private fun onLoginResult(showSplash: Boolean, record: JSONObject) {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        if (showSplash) {
            SplashScreenReporter.resolveSplashType(true)
            AppStateUtils.runWhenForeground { saveRecordAndNavigate(record) }
        } else {
            SplashScreenReporter.resolveSplashType(false)
            PushInfoHolder.getInstance().updatePushInfo(record.toString())
            ARouter.getInstance()
                .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                .navigation()
        }
    }

    private fun saveRecordAndNavigate(record: JSONObject) {
        PushInfoHolder.getInstance().updatePushInfo(record.toString())
        ARouter.getInstance()
            .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            .navigation()
    }

    private fun saveRecord(record: JSONObject) {
        PushInfoHolder.getInstance().updatePushInfo(record.toString())
    }

    /**
     * True when the user component reports VIP or trial status; ComponentManager is queried afresh
     * on every call.
     */
    private fun needsGuidance(): Boolean {
        return ComponentManager.getInstance().getUserComponent().isVipUser
            || ComponentManager.getInstance().getUserComponent().isTrialUser
    }

    private fun openLoginScreen() {
        com.syvetor.basis.utils.AppUtils.launchApp(
            com.syvetor.basis.utils.AppContext.getContext(),
            com.blankj.utilcode.util.AppUtils.getAppPackageName()
        )
    }

    /**
     * Like openLoginScreen, this relaunches the app's own package; the two differ only in which
     * branch of navigateIfNeeded schedules them.
     */
    private fun openLoginScreenDeferred() {
        com.syvetor.basis.utils.AppUtils.launchApp(
            com.syvetor.basis.utils.AppContext.getContext(),
            com.blankj.utilcode.util.AppUtils.getAppPackageName()
        )
    }

    private fun openTargetScreen() {
        ARouter.getInstance()
            .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            .navigation()
    }

    /**
     * noActivities only decides whether ActivityEventReporter.setStateSecond is called; the entry
     * opens in both cases with the current AppStore cache validity, and callback receives the
     * outcome.
     */
    private fun requestStartupCheck(noActivities: Boolean, callback: Callback<Boolean>) {
        if (noActivities) {
            ActivityEventReporter.setStateSecond()
        }
        AppLaunchManager.getInstance().openAppEntry(
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
            AppStore.getInstance().hasValidCache(),
            callback
        )
    }

    /**
     * 处理传入的参数：开屏开启且允许时等到前台再处理，否则直接处理
     */
    fun navigateToRoute(argument: String, directNavigate: Boolean = true) {
        // directNavigate false forces immediate handling even with splash enabled; for example,
        // navigateToRoute(arg, false) calls processArgument synchronously.
        if (SplashConfig.getInstance().isSplashEnabled && directNavigate) {
            SplashScreenReporter.resolveSplashType(true)
            AppStateUtils.runWhenForeground { processArgument(argument) }
        } else {
            SplashScreenReporter.resolveSplashType(false)
            processArgument(argument)
        }
    }

    /**
     * Builds a record from a fixed pair plus the argument, saves it and marks the push as handled,
     * then either reopens the app entry or sets up the custom splash position and routes by login
     * state.
     */
    private fun processArgument(argument: String) {
        val record = JSONObject()
        try {
            record.put(
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            )
            record.put(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), argument)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        PushInfoHolder.getInstance().updatePushInfo(record.toString())
        // Runs on every call, whichever branch follows.
        WallpaperSettings.getInstance().setPushHandled(true)
        // Only one specific argument value takes the openAppEntry path, where NavigateCallback
        // turns the result into a relaunch or a route depending on login state.
        if (StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == argument) {
            AppLaunchManager.getInstance().openAppEntry(
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                AppStore.getInstance().hasValidCache(),
                NavigateCallback()
            )
        } else {
            // All four setters on the CustomSplashPositionUtil singleton run before the relaunch
            // or route below.
            CustomSplashPositionUtil.getInstance()
                .setPositionId(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            CustomSplashPositionUtil.getInstance()
                .setAdUnitId(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            CustomSplashPositionUtil.getInstance()
                .setTitle(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            CustomSplashPositionUtil.getInstance()
                .setContent(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            // A user who is not logged in gets a relaunch of the app's package, and a logged-in
            // user gets an ARouter route.
            if (!ComponentManager.getInstance().loginComponent.isLoggedIn) {
                AppUtils.launchApp(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName())
            } else {
                ARouter.getInstance()
                    .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    .navigation()
            }
        }
    }

    /**
     * 开屏开启且允许时等到前台再处理登录状态，否则直接处理
     */
    fun handleStartup(triggerSplash: Boolean = false, directNavigate: Boolean = true) {
        // Unlike navigateToRoute, this reports no splash type itself, and triggerSplash is
        // forwarded unchanged as showSplash.
        if (SplashConfig.getInstance().isSplashEnabled && directNavigate) {
            AppStateUtils.runWhenForeground { runLoginFlow(triggerSplash) }
        } else {
            handleLoginState(triggerSplash)
        }
    }

    private fun runLoginFlow(showSplash: Boolean) {
        handleLoginState(showSplash)
    }

    /**
     * Chooses by business service: the empty service always saves and navigates; any other service
     * saves and relaunches when showSplash is set, or saves and routes only when not registered; a
     * registered service with showSplash false does nothing.
     */
    private fun handleLoginState(showSplash: Boolean) {
        val record = JSONObject()
        try {
            record.put(
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val service = ComponentManager.getInstance().businessService
        if (service is YYWBusinessEmptyService) {
            PushInfoHolder.getInstance().updatePushInfo(record.toString())
            if (showSplash) {
                ComponentManager.getInstance().loginComponent.navigateToPath(
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                )
            } else {
                ARouter.getInstance()
                    .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    .navigation()
            }
        } else if (showSplash) {
            PushInfoHolder.getInstance().updatePushInfo(record.toString())
            com.syvetor.basis.utils.AppUtils.launchApp(
                com.syvetor.basis.utils.AppContext.getContext(),
                com.blankj.utilcode.util.AppUtils.getAppPackageName()
            )
            // Posted to the main thread through ThreadHelper, so navigateWhenServiceReady runs
            // after launchApp has been issued rather than inside this call.
            ThreadHelper.postAlwaysToMain {
                navigateWhenServiceReady(service)
            }
        } else if (!service.isRegistered) {
            PushInfoHolder.getInstance().updatePushInfo(record.toString())
            ARouter.getInstance()
                .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                .navigation()
        }
    }

    /**
     * Registers a one-shot Runnable that unregisters itself when run, then opens the route at once
     * without waiting for that Runnable.
     */
    private fun navigateWhenServiceReady(service: IYYWBusinessService) {
        RunnableRegistry.getInstance().register(object : Runnable {
            override fun run() {
                service.isRegistered
                RunnableRegistry.getInstance().unregister(this)
            }
        })
        ARouter.getInstance()
            .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            .navigation()
    }

    /**
     * flag is the isAdFlowEnabled value read in checkAppStateAndStart.
     */
    private class LoginCallback(private val flag: Boolean) : Callback<Boolean>() {
        override fun accept(validCache: Boolean?) {
            // Branch order matters: VIP status is checked first, so a VIP user on the ad flow is
            // relaunched and never reaches the flag branch.
            if (ComponentManager.getInstance().getUserComponent().isVipUser) {
                if (SplashConfig.getInstance().isSplashEnabled) {
                    SplashScreenReporter.resolveSplashType(true)
                    AppStateUtils.runWhenForeground { openLoginScreenFromCallback() }
                } else {
                    SplashScreenReporter.resolveSplashType(false)
                    AppUtils.launchApp(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName())
                }
            } else if (flag) {
                SplashScreenReporter.resolveSplashType(false)
                val service = ComponentManager.getInstance().businessService
                // Acts only when the service is the empty one or lacks permission; a service with
                // permission leaves this branch without navigating.
                if (service is YYWBusinessEmptyService || !service.hasPermission()) {
                    // When login is deferrable, the same launchAction is registered for both login
                    // and logout, so either event leads to routeByLoginState.
                    if (ComponentManager.getInstance().loginComponent.isLoginDeferrable) {
                        ComponentManager.getInstance().loginComponent.registerLoginAction(launchAction)
                        ComponentManager.getInstance().loginComponent.registerLogoutAction(launchAction)
                    } else {
                        ComponentManager.getInstance().loginComponent.runAfterLogin {
                            routeByLoginStateCallback()
                        }
                    }
                }
            } else if (SplashConfig.getInstance().isSplashEnabled) {
                // Without the flag and with splash enabled, even the service check waits for the
                // foreground, so the service is looked up when routeIfServiceUnavailable runs, not
                // now.
                SplashScreenReporter.resolveSplashType(true)
                AppStateUtils.runWhenForeground { routeIfServiceUnavailable() }
            } else {
                SplashScreenReporter.resolveSplashType(false)
                val service = ComponentManager.getInstance().businessService
                if (service is YYWBusinessEmptyService || !service.hasPermission()) {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    routeByLoginState()
                }
            }
        }

        private fun routeByLoginStateCallback() {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            routeByLoginState()
        }

        private fun routeIfServiceUnavailable() {
            val service = ComponentManager.getInstance().businessService
            if (service is YYWBusinessEmptyService || !service.hasPermission()) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                routeByLoginState()
            }
        }

        private fun openLoginScreenFromCallback() {
            AppUtils.launchApp(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName())
        }
    }

    /**
     * Used only by processArgument's openAppEntry call; like routeByLoginState, it reads login
     * state when the result arrives and picks a relaunch or a route.
     */
    private class NavigateCallback : Callback<Boolean>() {
        override fun accept(aBoolean: Boolean?) {
            if (!ComponentManager.getInstance().loginComponent.isLoggedIn) {
                AppUtils.launchApp(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName())
            } else {
                ARouter.getInstance()
                    .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    .navigation()
            }
        }
    }

    /**
     * Registered when the ad flow is on and login is deferrable; it saves the record, routes, then
     * unregisters itself, so it runs once per registration.
     */
    private class SaveAndNavigateTask(private val record: JSONObject) : Runnable {
        override fun run() {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            PushInfoHolder.getInstance().updatePushInfo(record.toString())
            ARouter.getInstance()
                .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                .navigation()
            RunnableRegistry.getInstance().unregister(this)
        }
    }

    /**
     * Like SaveAndNavigateTask but saves only, because the logged-in branch of navigateIfNeeded
     * does its own navigation.
     */
    private class SaveOnlyTask(private val record: JSONObject) : Runnable {
        override fun run() {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            PushInfoHolder.getInstance().updatePushInfo(record.toString())
            RunnableRegistry.getInstance().unregister(this)
        }
    }

    /**
     * One shared listener instance, so every registration from LoginCallback for login or logout
     * reuses the same object.
     */
    private val launchAction: ActionListener = ActionListener {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        routeByLoginState()
    }

    /**
     * Reads isLoggedIn at call time, so a deferred caller acts on the login state at that moment:
     * logged in opens a route, otherwise the app is relaunched.
     */
    private fun routeByLoginState() {
        if (ComponentManager.getInstance().loginComponent.isLoggedIn) {
            ARouter.getInstance()
                .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                .navigation()
        } else {
            com.syvetor.basis.utils.AppUtils.launchApp(
                com.syvetor.basis.utils.AppContext.getContext(),
                com.blankj.utilcode.util.AppUtils.getAppPackageName()
            )
        }
    }
}
