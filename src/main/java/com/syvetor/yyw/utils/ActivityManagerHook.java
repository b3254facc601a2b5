package com.syvetor.yyw.utils;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.syvetor.vipgift.StringDecryptor;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ActivityManagerHook {

    private static final String TAG = StringDecryptor.decrypt(
		new byte[]{},
		new byte[]{}
    );
    private static boolean hooked;

    private static class IntentFlagHandler implements InvocationHandler {

        private Object target;

        private IntentFlagHandler(Object obj) {
            target = obj;
        }

        @Override
        public Object invoke(Object o, Method method, Object[] args) throws Throwable {
            String methodName = method.getName();
            if (StringDecryptor.decrypt(
		new byte[]{},
		new byte[]{}
).contains(methodName)) {
                hooked = true;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                String funcName = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + methodName;
                Intent intent = null;
                int index = -1;

                for (int i = 0; i < args.length; i++) {
                    if (args[i] instanceof Intent) {
                        index = i;
                        break;
                    }
                }

                if (index >= 0) {
                    intent = (Intent) args[index];
                }

                if (intent != null && intent.getComponent() != null) {
                    String className = intent.getComponent().getClassName();

                    // Check if this is one of the activities we want to modify
                    if (className.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            || className.contains(StringDecryptor.decrypt(
		new byte[]{},
		new byte[]{}
))
                            || className.contains(StringDecryptor.decrypt(
		new byte[]{},
		new byte[]{}
))
                            || className.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                        String interceptedInfo = className + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + intent.getFlags() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        String restoredInfo = className + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + intent.getFlags() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                }
            }
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    private static void hookActivityManager() {
        try {
            int sdkInt = Build.VERSION.SDK_INT;

            if (sdkInt > 28) {
                Field singletonField = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                singletonField.setAccessible(true);
                Object singleton = singletonField.get(null);

                Field iActivityManagerField = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                iActivityManagerField.setAccessible(true);
                Object iActivityManager = iActivityManagerField.get(singleton);

                if (iActivityManager != null) {
                    Class<?> iActivityClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    InvocationHandler proxyHandler = new IntentFlagHandler(iActivityManager);

                    // Replace the IActivityManager with our proxy
                    Object proxy = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{iActivityClass}, proxyHandler);
                    iActivityManagerField.set(singleton, proxy);
                }

            } else if (sdkInt <= 25 && (sdkInt != 25 || Build.VERSION.PREVIEW_SDK_INT <= 0)) {
                // For older Android versions - find IActivityManager
                Field mInstanceProperty = Class.forName(StringDecryptor.decrypt(
		new byte[]{},
		new byte[]{}
)).getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                mInstanceProperty.setAccessible(true);
                Object mInstance = mInstanceProperty.get(null);

                Class<?> mInstanceClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                Log.e(TAG, StringDecryptor.decrypt(
		new byte[]{},
		new byte[]{}
));

                Field mIamField = mInstanceClass.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                mIamField.setAccessible(true);
                Object mIam = mIamField.get(mInstance);

                Class<?> iamClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                InvocationHandler proxyHandler = new IntentFlagHandler(mIam);
                Object proxy = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{iamClass}, proxyHandler);
                mIamField.set(mInstance, proxy);

            } else {
                Field singletonField = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                singletonField.setAccessible(true);
                Object singleton = singletonField.get(null);
                Field iActivityManagerField = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                iActivityManagerField.setAccessible(true);
                Object iActivityManager = iActivityManagerField.get(singleton);

                Class<?> iActivityClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                InvocationHandler proxyHandler = new IntentFlagHandler(iActivityManager);
                Object proxy = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{iActivityClass}, proxyHandler);
                iActivityManagerField.set(singleton, proxy);

            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, StringDecryptor.decrypt(
		new byte[]{},
		new byte[]{}
));
        }
    }

    public static boolean isHooked() {
        return hooked;
    }

    public static void install() {
        if (hooked) {
            return;
        }
        hookActivityManager();
    }
}
