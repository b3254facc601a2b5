package com.syvetor.main.crash;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.media.MediaStoreHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.NotificationSettings;
import com.syvetor.bugly.BuglyHelper;
import com.syvetor.vipgift.StringDecryptor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

/**
 * 崩溃日志上报工具类
 * 负责初始化Bugly并处理崩溃回调
 */
public class CrashReporter {
    private static final int MAX_LOG_SIZE = 512 * 1024;

    private void writeCrashLog(OutputStream outputStream, String log) throws IOException {
        if (log == null) return;
        String lineSeparator = System.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (lineSeparator == null) lineSeparator = "\n";

        OutputStreamWriter pw = new OutputStreamWriter(outputStream, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        pw.write(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        pw.write(new Date().toString());
        pw.write(lineSeparator);
        pw.write(log);

        pw.flush();
    }

    /**
     * 单例实例
     */
    private static class InstanceHolder {
        private static final CrashReporter INSTANCE = new CrashReporter();
    }

    /**
     * 获取CrashReporter单例实例
     *
     * @return 返回CrashReporter实例
     */
    public static CrashReporter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 保存崩溃日志到Download目录（Android 10+）
     *
     * @param logContent 日志内容
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void saveCrashToDownloads(String logContent) {
        String relativePath = Environment.DIRECTORY_DOWNLOADS + File.separator 
                + ConfigValues.KEY_SUBDIR + File.separator 
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileName = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        
        try {
            Uri fileUri = MediaStoreHelper.getOrInsertDownload(fileName, fileName, 
                    relativePath, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            if (fileUri != null) {
                ContentResolver resolver = AppContext.getContext().getContentResolver();
                OutputStream os = null;
                OutputStreamWriter pw = null;
                  try {
                      os = resolver.openOutputStream(fileUri);
                      pw = new OutputStreamWriter(new BufferedOutputStream(os), StandardCharsets.UTF_8);

                    pw.write(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    pw.write(new Date().toString());
                    pw.write("\n");

                    pw.write(logContent);
                    pw.flush();
                  } catch (IOException e) {
                  } finally {
                      try {
                          if (pw != null) {
                              pw.close();
                          }
                          if (os != null) {
                              os.close();
                          }
                      } catch (IOException ignored) {}
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 保存崩溃日志到外部存储（Android 9及以下）
     * 
     * @param logContent 日志内容
     */
    private void saveCrashToExternalStorage(String logContent) {
        try {
            String fileName = Environment.getExternalStorageDirectory()
                    + File.separator + ConfigValues.KEY_SUBDIR
                    + File.separator + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + File.separator + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            File outFile = new File(fileName);
            FileUtils.createOrExistsFile(outFile);
            FileOutputStream fos = new FileOutputStream(outFile, true);
            String convertedLog = logContent.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "\n");
            writeCrashLog(fos, convertedLog);
            fos.flush();
            fos.close();
        } catch (Exception e) {}
    }

    /**
     * 初始化 Bugly 并配置崩溃日志上报
     * 在 Debug 模式下会将日志保存到本地文件
     * 
     * @param channel 渠道名称
     * @param cVersionName 版本名
     * @param pVersionCode 版本号
     */
    public void init(String channel, String cVersionName, String pVersionCode) {
        BuglyHelper.initCrashReport(AppContext.getContext(),
                channel, NotificationSettings.get(AppContext.getContext()), Build.MODEL,
                cVersionName, pVersionCode, DebugUtils.isDebug(),
                new BuglyHelper.CrashCallback() {
                    @Override
                    public Map<String, String> buildCrashExtras(int crashType, String errorType, 
                            String errorMessage, String errorStack) {
                        if (DebugUtils.isDebug()) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(errorType)
                                    .append("\n")
                                    .append(errorMessage)
                                    .append("\n");
                            sb.append(errorStack).append("\n");
                            
                            String logContent = sb.toString();
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            
                            // 保存到本地文件
                            // Android 10+ 使用 Download，低版本使用外部存储
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                saveCrashToDownloads(logContent);
                            } else {
                                saveCrashToExternalStorage(logContent);
                            }
                        }
                        return null;
                    }
                });
    }
}
