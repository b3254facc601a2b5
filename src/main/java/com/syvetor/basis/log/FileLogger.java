/*
 * Appends timestamped log lines to a file in the shared Downloads area, but only while
 * DebugUtils.isDebug() holds. writeLog passes each entry to writeLogToFile, which queues the work
 * on a single-thread executor, so entries are written one after another and off the caller's
 * thread. On Android Q and newer the file is reached through a MediaStore Uri and rewritten as its
 * old content plus the new line. On older versions a plain File under external storage is appended
 * to directly. Each line combines formatTime(), the level, the tag and the text through one
 * decrypted format string.
 */
package com.syvetor.basis.log;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.media.MediaStoreHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecryptor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 文件日志
 */
public class FileLogger {
    // 缓冲区
    private static final int BUFFER_SIZE = 512 * 1024;
    // 日志文件最大限制 512M
    public static final long MAX_FILE_SIZE = BUFFER_SIZE * 1024;

    /**
     * Built once when the class loads, with the load time in milliseconds between two decrypted
     * parts, so each process run logs to its own file.
     */
    private static final String fileName = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Used only on the Q-and-newer branch: Downloads, then ConfigValues.KEY_SUBDIR, then one more
     * decrypted segment.
     */
    private static final String relativePath = Environment.DIRECTORY_DOWNLOADS + File.separator + ConfigValues.KEY_SUBDIR + File.separator + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Created on the first write and never shut down; its single worker keeps one entry's
     * read-then-rewrite from overlapping the next.
     */
    private static ExecutorService executor;

    /**
     * App进行插入日志的具体动作
     *
     * @param tag     Log的Tag
     * @param content 日志内容
     */
    public static void writeLog(String tag, String content) {
        // In non-debug builds nothing is queued and no file is touched.
        if (DebugUtils.isDebug()) {
            writeLogToFile(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tag, content);
        }
    }

    /**
     * 获取文件大小
     *
     * @param file 文件
     * @return 文件存在返回文件大小，否则返回-1
     */
    private static long getFileSize(File file) {
        if (!FileUtils.isFileExists(file)) {
            // -1 lets a missing file be told apart from an existing empty one of length 0.
            return -1;
        }
        return file.length();
    }

    /**
     * 返回指定格式的时间字符串
     *
     * @return 格式化后的时间字符串
     */
    private static String formatTime() {
        long time = System.currentTimeMillis();
        // Fewer than 13 digits is treated as seconds and scaled to milliseconds; 1700000000 (10
        // digits) becomes 1700000000000.
        if (String.valueOf(time).length() < 13) {
            time *= 1000;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 在后台线程中把一条日志追加到日志文件
     *
     * @param level 日志级别
     * @param tag   Log的Tag
     * @param log   日志内容
     */
    private static void writeLogToFile(String level, String tag, String log) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        executor.execute(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri uri = MediaStoreHelper.getOrInsertDownload(fileName, fileName, relativePath, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (uri != null) {
                    ContentResolver contentResolver = AppContext.getContext().getContentResolver();
                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    InputStreamReader inputStreamReader = null;
                    OutputStreamWriter outputStreamWriter = null;
                    try {
                        inputStream = contentResolver.openInputStream(uri);
                        if (inputStream != null) {
                            // available() is taken as the current size; at 536870912 bytes or more
                            // no reader is made, so the rewrite below keeps only the new entry.
                            long fileSize = inputStream.available();
                            if (fileSize < MAX_FILE_SIZE) {
                                inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // 当前文件的日志内容先读出来，打开输出流会清空文件
                    StringBuilder previous = new StringBuilder();
                    if (inputStreamReader != null) {
                        // Reads in chunks of BUFFER_SIZE (524288) chars; a read error keeps
                        // whatever was gathered so far.
                        char[] cache = new char[BUFFER_SIZE];
                        try {
                            int len;
                            while ((len = inputStreamReader.read(cache)) != -1) {
                                previous.append(cache, 0, len);
                            }
                        } catch (IOException ignored) {
                        }
                    }

                    try {
                        // If opening fails, the writer stays null and this entry is dropped.
                        outputStream = contentResolver.openOutputStream(uri);
                        outputStreamWriter = new OutputStreamWriter(new BufferedOutputStream(outputStream), StandardCharsets.UTF_8);
                    } catch (Exception ignored) {
                    }

                    if (outputStreamWriter != null) {
                        String logMessage = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatTime(), level, tag, log);
                        try {
                            // 当前文件的日志内容都写入到新文件中，以保证日志的连续性
                            outputStreamWriter.append(previous);
                            outputStreamWriter.write(logMessage);
                        } catch (IOException e) {
                        } finally {
                            try {
                                // Closing the writer flushes the BufferedOutputStream into the
                                // Uri; skipping it could lose the buffered text.
                                outputStreamWriter.close();
                            } catch (IOException e) {
                            }

                            if (inputStreamReader != null) {
                                try {
                                    inputStreamReader.close();
                                } catch (IOException e) {
                                }
                            }
                        }
                    }
                }
            } else {
                // Pre-Q branch: a direct path under external storage, with the same subdirectory
                // and file name as the MediaStore branch.
                File logFile = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + ConfigValues.KEY_SUBDIR + File.separator + fileName);
                // 文件达到最大存储上限时删除，重新创建日志文件
                if (logFile.exists()) {
                    long fileSize = getFileSize(logFile);
                    // Past the limit the file is deleted, so the append below starts a fresh file.
                    if (fileSize > MAX_FILE_SIZE) {
                        FileUtils.delete(logFile);
                    }
                }

                String logMessage = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatTime(), level, tag, log);
                // The true flag appends, so earlier lines stay in place without being read back.
                FileIOUtils.writeFileFromString(logFile, logMessage, true);
            }
        });
    }
}
