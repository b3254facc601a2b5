/*
 * Queues file downloads through the system DownloadManager on a background thread, and can record
 * a package name for each download so that two broadcast receivers act on it later.
 * enqueueDownload maps the download id to the package, adds the package to the pending list, and
 * also adds it to the launch list when launch was requested. The download receiver passes the
 * finished file to AppContext and drops the package from the pending list. The package receiver
 * launches a package that is on the launch list. When both lists are empty, the singleton
 * unregisters its receivers and clears itself, so the next getInstance builds a fresh instance.
 */
package com.syvetor.basis.net.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppUtils;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.vipgift.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AppDownloader {
    /**
     * Sub-path under the app's external files directory for every download. It is joined with the
     * file name both to find an old file and to set the request destination.
     */
    private static final String downloadSubDir = Environment.DIRECTORY_DOWNLOADS + File.separator + StringDecryptor
            .decrypt(new byte[]{}, new byte[]{});

    /**
     * Holds the application context rather than the caller's, so the singleton and its registered
     * receivers keep no reference to a shorter-lived caller context.
     */
    private Context appContext;
    private DownloadManager downloadManager;
    private BroadcastReceiver packageReceiver;
    private BroadcastReceiver downloadReceiver;
    /**
     * Packages whose download has not yet completed. The list is synchronized because a worker
     * thread adds to it while the receivers remove from it.
     */
    private List<String> pendingPackages;
    /**
     * Packages to launch once the package broadcast names them. Each entry is removed right after
     * its launch.
     */
    private List<String> launchPackages;
    /**
     * Maps DownloadManager ids to package names, because the completion broadcast carries only the
     * id.
     */
    private ConcurrentHashMap<Long, String> downloadPackageIds;
    /**
     * volatile, so a thread reading it without the lock in getInstance sees a fully built
     * instance.
     */
    private static volatile AppDownloader instance;

    /**
     * Receivers are registered inside the constructor, so the instance is listening as soon as
     * getInstance returns it.
     */
    private AppDownloader(Context context) {
        this.appContext = context.getApplicationContext();
        this.pendingPackages = Collections.synchronizedList(new ArrayList());
        this.launchPackages = Collections.synchronizedList(new ArrayList());
        this.downloadPackageIds = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * Nulling instance after unregistering means the next getInstance registers new receivers
     * instead of reusing dead ones.
     */
    private void release() {
        appContext.unregisterReceiver(packageReceiver);
        appContext.unregisterReceiver(downloadReceiver);
        pendingPackages.clear();
        launchPackages.clear();
        downloadPackageIds.clear();
        instance = null;
    }

    /**
     * Runs on the worker thread started by download. The DownloadManager service is looked up once
     * and cached.
     */
    private void enqueueDownload(final String title, String url, String packageName, boolean launch) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) appContext.getSystemService(StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{}));
        }
        try {
            Uri u = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(u);
            String fileName;
            // A null title falls back to the current epoch milliseconds as the file name.
            if (title == null) {
                fileName = String.valueOf(System.currentTimeMillis());
            } else {
                fileName = title;
            }
            // The fixed suffix is appended only when the name lacks it, so a title that already
            // ends with it is not doubled.
            if (!fileName.endsWith(StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{}))) {
                fileName = fileName + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            File file = appContext.getExternalFilesDir(downloadSubDir + File.separator + fileName);
            // Deletes whatever already exists at the target path before the new download is queued
            // there.
            if (file.exists()) {
                file.delete();
            }
            request.setDestinationInExternalFilesDir(appContext, downloadSubDir, fileName);
            request.setDescription((title == null ? "" : title) + StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{}));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            // enqueue returns the id that later identifies this download in the completion
            // broadcast.
            long downloadId = downloadManager.enqueue(request);
            // Only downloads with a non-empty package name are tracked. Others never reach either
            // list, so they cannot keep the singleton alive.
            if (!TextUtils.isEmpty(packageName)) {
                downloadPackageIds.put(downloadId, packageName);
                pendingPackages.add(packageName);
                if (launch) {
                    launchPackages.add(packageName);
                }
            }
        } catch (Exception e) {
            // Any failure while building or queuing the request shows a toast built from the
            // title. It is posted to the main looper because this code runs on the worker thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.makeText
                            (
                                    appContext,
                                    title + StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Called by both receivers after they remove an entry. Teardown happens only when nothing is
     * pending and nothing is waiting to launch.
     */
    private void releaseIfIdle() {
        if (pendingPackages.isEmpty() && launchPackages.isEmpty()) {
            release();
        }
    }

    private void registerReceivers() {
        // Launches a freshly installed package if its launch was requested
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecryptor
                        .decrypt(new byte[]{}, new byte[]{}))) {
                    // The package name is taken from the scheme-specific part of the data URI,
                    // which carries the data scheme the filter below requires.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (launchPackages.contains(packageName)) {
                        AppUtils.launchApp(context, packageName);
                        // Removing the package after launching it means a later broadcast for the
                        // same package does nothing.
                        launchPackages.remove(packageName);
                        releaseIfIdle();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor
                .decrypt(new byte[]{}, new byte[]{}));
        filter.addDataScheme(StringDecryptor
                .decrypt(new byte[]{}, new byte[]{}));
        appContext.registerReceiver(packageReceiver, filter);

        // Hands the finished download's local file on and drops it from the pending list
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecryptor
                        .decrypt(new byte[]{}, new byte[]{}))) {
                    // Falls back to -1 when the id extra is absent.
                    long downloadId = intent.getLongExtra(StringDecryptor
                            .decrypt(new byte[]{}, new byte[]{}), -1L);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = null;
                    String downloadPath = null;
                    try {
                        cursor = downloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            // Exceptions from the query are only logged, so the bookkeeping below
                            // runs even when no path was read.
                            downloadPath = cursor.getString(cursor.getColumnIndex(StringDecryptor
                                    .decrypt(new byte[]{}, new byte[]{})));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (downloadPath != null) {
                        AppContext.handleDownloadedFile(downloadPath, appContext);
                    }
                    // An id missing from the map yields null. Removing null leaves the list
                    // unchanged, but releaseIfIdle still runs.
                    String packageName = downloadPackageIds.get(downloadId);
                    pendingPackages.remove(packageName);
                    releaseIfIdle();
                }
            }
        };
        appContext.registerReceiver(downloadReceiver,
                new IntentFilter(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static AppDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDownloader.class) {
                if (instance == null) {
                    instance = new AppDownloader(context);
                }
            }
        }
        return instance;
    }

    /**
     * Tears everything down immediately, even with downloads still pending. Does nothing when no
     * instance exists.
     */
    public static void releaseInstance() {
        if (instance != null) {
            instance.release();
        }
    }

    /**
     * Each call starts its own thread and returns at once. Results come only through the
     * receivers.
     */
    public void download(final String title, final String url, final String packageName, final boolean launch) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                enqueueDownload(title, url, packageName, launch);
            }
        }).start();
    }
}
