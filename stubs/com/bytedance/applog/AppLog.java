// Stand-in for ByteDance AppLog (com.bytedance.applog; not served). AppLog reads the OAID from the phone maker's
// id service and hands it to its observers; the JVM has no such service, so observers are kept and never answered.
package com.bytedance.applog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppLog {

    private static final List<IOaidObserver> observers = new CopyOnWriteArrayList<>();

    public static void setOaidObserver(IOaidObserver observer) {
        observers.add(observer);
    }

    public static void removeOaidObserver(IOaidObserver observer) {
        observers.remove(observer);
    }
}
