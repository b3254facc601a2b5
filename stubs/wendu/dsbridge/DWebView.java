/*
 * Stand-in for wendu.dsbridge.DWebView (DSBridge, not served): a WebView whose page calls the Java objects
 * registered on it. The page calls the native object `_dsbridge`: `call(name, args)` with name "namespace.method"
 * (or "method" for the object registered without a namespace) and args a JSON text
 * {"data": <argument object>, "_dscbstub": <name of a global JavaScript callback>}. The method is looked up on the
 * object registered for the namespace among its @JavascriptInterface methods, taking (JSONObject) or
 * (JSONObject, CompletionHandler). `call` answers {"code": 0, "data": <return value>}, or code -1 when there is no
 * such object or method. An asynchronous method's CompletionHandler calls back `<callback>(data, done)` in the page.
 */
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    /** The name of the native object that the page calls. */
    public static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptObjects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new NativeBridge(), BRIDGE_NAME);
    }

    /** The native object the page calls. */
    public final class NativeBridge {
        @JavascriptInterface
        public String call(String name, String args) {
            return DWebView.this.call(name, args);
        }
    }

    /** Registers object's @JavascriptInterface methods for the page under namespace (null: no namespace). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptObjects.put(namespace == null ? "" : namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptObjects.remove(namespace == null ? "" : namespace);
    }

    /** Runs script in the page, on the main thread. */
    public void evaluateJavascript(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> super.evaluateJavascript(script, null));
        }
    }

    String call(String name, String args) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("code", -1);
            int dot = name.lastIndexOf('.');
            Object target = javaScriptObjects.get(dot < 0 ? "" : name.substring(0, dot));
            String methodName = name.substring(dot + 1);
            JSONObject argObject = args == null || args.isEmpty() ? new JSONObject() : new JSONObject(args);
            Object data = argObject.opt("data");
            JSONObject arg = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
            String callback = argObject.optString("_dscbstub", "");
            if (target == null) {
                return answer.toString();
            }
            for (Method method : target.getClass().getMethods()) {
                if (!method.getName().equals(methodName) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                Class<?>[] types = method.getParameterTypes();
                Object result;
                if (types.length == 2 && types[0] == JSONObject.class && types[1] == CompletionHandler.class) {
                    result = method.invoke(target, arg, new PageCallback(callback));
                } else if (types.length == 1 && types[0] == JSONObject.class) {
                    result = method.invoke(target, arg);
                } else {
                    continue;
                }
                answer.put("code", 0);
                answer.put("data", result == null ? "" : result);
                break;
            }
        } catch (JSONException | ReflectiveOperationException e) {
            // the answer keeps code -1
        }
        return answer.toString();
    }

    /** Passes an asynchronous method's answers to the page's callback. */
    private final class PageCallback implements CompletionHandler<Object> {
        private final String callback;

        PageCallback(String callback) {
            this.callback = callback;
        }

        private void send(Object value, boolean done) {
            if (callback.isEmpty()) {
                return;
            }
            String data = value == null ? "null" : JSONObject.quote(String.valueOf(value));
            evaluateJavascript(callback + "(" + data + "," + done + ");");
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }
    }
}
