/*
 * Stand-in for wendu.dsbridge.CompletionHandler (DSBridge, not served). The answer channel of an asynchronous
 * bridge call: DWebView hands one to a Java method that takes (JSONObject, CompletionHandler) and passes what the
 * method gives it back to the page's callback.
 */
package wendu.dsbridge;

public interface CompletionHandler<T> {

    /** The last answer: the page's callback gets it and is then released. */
    void complete(T retValue);

    /** The call ends with no value. */
    void complete();

    /** An intermediate answer: the page's callback gets it and stays registered. */
    void setProgressData(T value);
}
