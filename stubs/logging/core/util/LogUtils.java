// Stand-in for a small outside logging library (package logging.core.util, not served): writes to android.util.Log.
package logging.core.util;

import android.util.Log;

public class LogUtils {
    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
