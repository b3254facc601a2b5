package com.syvetor.yyw.wallpager;

import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.syvetor.basis.autoclose.SplashConfig;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.ad.AdLoader;
import com.syvetor.yyw.config.ConfigManager;
import com.syvetor.yyw.deskcomponent.DeskWidgetManager;
import com.syvetor.wallpaper.report.ActivityProperties;

public class Live1WallpaperService extends WallpaperService {
    private WallpaperEngine engine;

    @Override
    public void onCreate() {
        super.onCreate();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public Engine onCreateEngine() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Only one preview engine is kept alive; a previous preview is torn down first, the home screen's is left running
        if (engine != null && engine.isPreview()) {
            engine.onDestroy();
        }
        engine = new WallpaperEngine(this);
        return engine;
    }


    public class WallpaperEngine extends Engine {
        private final Context context;

        private SurfaceView1 surfaceView;

        WallpaperEngine(Context context) {
            this.context = context;
        }

        private void initSurfaceView() {
            if (surfaceView == null) {
                surfaceView = new SurfaceView1(context);
            }
            surfaceView.attachHolder(getSurfaceHolder(), () -> isPreview());
        }


        private boolean isDestroyed;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            initSurfaceView();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            isDestroyed = true;
            if (surfaceView != null) {
                surfaceView.surfaceDestroyed(getSurfaceHolder());
            }
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
            ConfigManager.getInstance().checkUninstallItem(new Callback<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    if (aBoolean) {
                        if (xOffset == 0.0f) {
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + xOffset + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                    + yOffset + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + xOffsetStep + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                    + yOffsetStep + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + xPixelOffset + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                    + yPixelOffset;
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                            InterfereController.Companion.getInstance().setScale(xOffsetStep);
                            InterfereController.Companion.getInstance().setWindowId(1);
                        } else if (xOffset == 1.0f) {
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + xOffset + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                    + yOffset + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + xOffsetStep + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                    + yOffsetStep + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + xPixelOffset + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                    + yPixelOffset;
                            int windowId = 1 + Math.round(xOffset / xOffsetStep);
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + windowId;
                            InterfereController.Companion.getInstance().setScale(xOffsetStep);
                            InterfereController.Companion.getInstance().setWindowId(windowId);
                        } else {
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + xOffset + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                    + yOffset + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + xOffsetStep + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                    + yOffsetStep + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + xPixelOffset + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                    + yPixelOffset;
                            int windowId = 1 + Math.round(xOffset / xOffsetStep);
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + xOffset / xOffsetStep + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + windowId;
                            InterfereController.Companion.getInstance().setScale(xOffsetStep);
                            InterfereController.Companion.getInstance().setWindowId(windowId);
                        }
                    }
                }
            });
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            surfaceView.surfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (surfaceView != null) {
                surfaceView.surfaceCreated(holder);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (surfaceView != null) {
                surfaceView.surfaceDestroyed(holder);
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            if (surfaceView != null) {
                surfaceView.onTouchEvent(event);
            }
        }

        private boolean wasVisible;

        private long visibleStartTime;

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + visible;

            if (isPreview()) {
                if (visible) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    if (visibleStartTime == 0L) {
                        visibleStartTime = System.currentTimeMillis();
                    }
                    wasVisible = true;
                } else {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    if (wasVisible && !isDestroyed) {
                        long now = System.currentTimeMillis();
                        long visibleDuration = now - visibleStartTime;
                        if (visibleDuration > 50) {
                            if (SplashConfig.getInstance().isSecondarySplashEnabled()) {
                                ThreadHelper.postToMainDelayed(() -> {
                                    if (DeskWidgetManager.INSTANCE.shouldShowPrompt(AppContext.getContext())) {
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                        AdLoader.showPendingTip();
                                    } else {
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                    }
                                }, 500);
                            }
                        }
                    }
                    wasVisible = false;
                }
            }

            if (!WallpaperManager2.getInstance().isRefreshing()) {
                ActivityProperties.reportVisibility(visible);
            }

            if (surfaceView != null) {
                surfaceView.setVisible(visible);
            }
        }
    }
}
