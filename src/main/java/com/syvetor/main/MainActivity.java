/*
 * The main page's content and lifecycle handling come from IMainBusinessService, and each
 * lifecycle callback forwards to it. It also listens on the default EventBus: sticky holder events
 * are removed as they arrive so each is handled once. Launch events notify a ready listener and
 * then a completion handler. LaunchConfig can open the start-flow ad page through ARouter. Show,
 * tab-select, refresh and app-state events all load the main fragment and then post PageLoadEvent.
 */
package com.syvetor.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.componentprovider.main.callback.MainPageListener;
import com.syvetor.basis.componentprovider.main.callback.ProgressCallback;
import com.syvetor.basis.componentprovider.main.callback.ReadyListener;
import com.syvetor.basis.model.ChannelMarker;
import com.syvetor.basis.model.LaunchConfig;
import com.syvetor.basis.model.RunnableWrapper;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.main.callback.AppStateTag;
import com.syvetor.main.callback.DeferredLaunchHolder;
import com.syvetor.main.callback.LaunchCallbackHolder;
import com.syvetor.main.callback.LaunchCallbacks;
import com.syvetor.main.callback.LaunchHandlerHolder;
import com.syvetor.main.callback.LaunchListenerHolder;
import com.syvetor.main.callback.RunnableTaskHolder;
import com.syvetor.main.view.PageLoadEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面：内容由主业务模块给出（IMainBusinessService），页面的生命周期都转给它。
 */
public class MainActivity extends BaseActivity implements MainPageListener {

    private static final String TAG = "MainActivity";

    /**
     * Fetched when the activity object is constructed, before onCreate, so every callback below
     * uses the same service instance.
     */
    private final IMainBusinessService mainBusinessService =
            ComponentManager.ComponentAccessor.getInstance().getMainBusinessService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_main);
        // Order: status bar, then the service's create hook, then event registration, then the
        // permission check.
        mainBusinessService.setupStatusBar(this);
        mainBusinessService.onMainCreate(this, savedInstanceState);
        try {
            // Sticky events posted before this page existed are delivered during register, so
            // launch holders queued earlier reach it here.
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // The subscriber index names its methods with hidden strings; when it can't find them the page goes without events.
            Log.w(TAG, e.getMessage());
        }
        mainBusinessService.checkPermission(this);
        // A non-null bundle means the activity is being recreated, so the start-flow page is not
        // requested again. The call goes straight to onLaunchConfig rather than through the bus.
        if (savedInstanceState == null) {
            // a cold start: the start-flow splash page over the main page
            onLaunchConfig(new LaunchConfig(false));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onMainPageEnter runs on every start and pairs with onMainPageExit in onStop.
        mainBusinessService.onMainPageEnter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainBusinessService.onMainResume(this);
    }

    @Override
    protected void onPause() {
        // Teardown callbacks tell the service before super, while setup callbacks tell it after
        // super, so the service always acts while the page is still in its earlier state.
        mainBusinessService.onMainPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mainBusinessService.onMainPageExit(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so no events arrive while the service is tearing down.
        EventBus.getDefault().unregister(this);
        mainBusinessService.onMainDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mainBusinessService.onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mainBusinessService.onMainActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The service can consume the back key; otherwise the exit dialog appears with finish as
        // the action passed to it.
        if (mainBusinessService.interceptBackPressed(this)) {
            return;
        }
        mainBusinessService.showExitDialog(this, null, this::finish);
    }

    @Override
    public void onBeforeShow() {
    }

    @Override
    public void onShow() {
        // onShow, onTabSelected and onRefresh all take the same path, so each reloads the
        // fragment.
        showMainPage();
    }

    @Override
    public void onTabSelected() {
        showMainPage();
    }

    @Override
    public void onRefresh() {
        showMainPage();
    }

    @Override
    public void onHide() {
    }

    private void showMainPage() {
        try {
            // The fragment comes back through showFragment with the current app info.
            mainBusinessService.loadMainFragment(this, AppStore.getInstance().getAppInfo(), this::showFragment);
        } catch (HandlerException e) {
            // The module's page route is a hidden string; ARouter refuses it and the page goes without that fragment.
            Log.w(TAG, e.getMessage());
        }
        // This still runs when the route fails above, so the service and PageLoadEvent listeners
        // are told even without a fragment.
        mainBusinessService.onMainShow(this);
        EventBus.getDefault().post(new PageLoadEvent());
    }

    private void showFragment(Fragment fragment) {
        // replace keeps only one fragment in main_content however often the page reloads.
        // commitAllowingStateLoss does not throw when called after state is saved, but that change
        // can be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content, fragment)
                .commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRunnableTask(RunnableTaskHolder holder) {
        // The sticky copy is removed before running, so a later registration, such as a recreated
        // page, does not run the task again.
        EventBus.getDefault().removeStickyEvent(holder);
        holder.task.run();
    }

    /**
     * A flow asks for the start-flow splash page over the main page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchConfig(LaunchConfig config) {
        // Nothing is opened when showSplashScreen is false; addWidget is passed along as an extra.
        if (config.showSplashScreen) {
            ARouter.getInstance().build("/main/main/StartFlowAdPageActivity")
                    .withBoolean("addWidget", config.addWidget)
                    .navigation(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchCallbacks(LaunchCallbacks callbacks) {
        // Not sticky, so only callbacks posted while this page is registered are handled.
        notifyLaunched(callbacks.launchListener, callbacks.completionHandler);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLaunchHandler(LaunchHandlerHolder holder) {
        EventBus.getDefault().removeStickyEvent(holder);
        notifyLaunched(holder.launchListener, holder.completionHandler);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLaunchCallback(LaunchCallbackHolder holder) {
        EventBus.getDefault().removeStickyEvent(holder);
        // This holder carries only a listener, so no completion handler runs.
        notifyLaunched(holder.listener, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDeferredLaunch(DeferredLaunchHolder holder) {
        EventBus.getDefault().removeStickyEvent(holder);
        // Same handling as LaunchCallbackHolder: removed as sticky, then the listener alone is
        // notified.
        notifyLaunched(holder.listener, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLaunchListener(LaunchListenerHolder holder) {
        EventBus.getDefault().removeStickyEvent(holder);
        notifyLaunched(holder.listener, null);
    }

    /**
     * The main page is up: those waiting for the launch are told.
     */
    private void notifyLaunched(ReadyListener listener, ProgressCallback handler) {
        // Either argument may be null. When both are set, the listener is told before the handler
        // completes.
        if (listener != null) {
            listener.onReady();
        }
        if (handler != null) {
            handler.complete();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppState(AppStateTag tag) {
        // An app state change reloads the page the same way a refresh does.
        onRefresh();
    }

    /**
     * Posted when the login state changes: the page takes the user's information again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChannelMarker(ChannelMarker marker) {
        EventBus.getDefault().removeStickyEvent(marker);
        // Removed before refreshing, so the refresh happens once per post even when the page
        // registers again.
        mainBusinessService.refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRunnable(RunnableWrapper wrapper) {
        // Runs the wrapped task on the main thread. It is not sticky, so a wrapper posted while no
        // page is registered is not run here.
        wrapper.runnable.run();
    }
}
