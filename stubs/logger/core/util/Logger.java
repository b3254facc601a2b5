// Stand-in for a small outside logging library (package logger.core.util, not served; the step code also names
// it logging.util.debug.Logger): writes to android.util.Log.
package logger.core.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
