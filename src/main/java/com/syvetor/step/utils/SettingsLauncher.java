/*
 * Opens system settings screens for the current app, choosing a route for each device.
 * openByManufacturer compares Build.MANUFACTURER with decrypted keys held in static fields and
 * dispatches to one launch method, using the SDK-level route when no key matches. Each launch
 * method builds an Intent from strings decrypted at call time, usually carrying the app's package
 * name as an extra or data URI, and starts it from the given Activity. Most component routes catch
 * any launch failure and fall through to openAppDetailsPage, the last resort, which only logs its
 * own failure. The class keeps no state beyond constants decrypted once at class initialisation.
 */
package com.syvetor.step.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;

/**
 * 通用跳转 应用设置界面
 */
public class SettingsLauncher {

    /**
     * Static finals are decrypted once when the class initialises; openByManufacturer tests the
     * manufacturer keys in the order of its if-chain, not the order declared here.
     */
    private static final String unusedKeyA = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyZero = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyOne = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeySix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyThree = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyFour = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeySevenA = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyFive = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyEight = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String manufacturerKeyTwo = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String unusedKeyB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String fallbackKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    /**
     * 在特定机型上，通过组件跳转到设置界面，失败时跳转到应用信息界面
     */
    public static void openComponentSettings(Activity context){
        // Any exception from building or starting the intent, such as ActivityNotFoundException
        // when this component is absent on the device, sends the user to the app details page
        // instead.
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.setComponent(new ComponentName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            openAppDetailsPage(context);
        }
    }

    /**
     * 用于跳转到应用信息界面(备用)
     */
    private static void openAppDetailsPage(Activity context) {
        // The end of every fallback chain: a failure here is only logged, so callers get no signal
        // that nothing opened.
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Uri.fromParts with a null fragment yields a scheme:ssp URI whose scheme-specific part is
        // this app's package name.
        intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在特定手机上通过指定action跳转
     */
    public static void openSettingsAction(Activity context){
        // There is no try/catch, so an ActivityNotFoundException or any other launch failure
        // reaches the caller.
        context.startActivity(new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * 通用版本跳转 应用详情
     */
    public static void openAppSettingsByVersion(Activity context){
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Together the two branches cover every SDK level: level 9 and above use action plus data
        // URI, level 8 and below use explicit class name plus package extra. For example, SDK 30
        // passes the first test, while SDK 8 fails it and passes the second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setClassName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
        }
        // Started outside any try block, so a missing target propagates to the caller rather than
        // falling back.
        context.startActivity(intent);
    }

    /**
     * 在特定手机上，直接通过action和组件跳转到设置界面
     */
    public static void openDirectComponent(Activity context){
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
        intent.setComponent(new ComponentName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // Unlike the guarded variants, a failure here is not redirected to the app details page.
        context.startActivity(intent);
    }

    /**
     * 在特定手机上，通过组件跳转到设置界面，失败时跳转到应用信息界面
     */
    public static void openComponentWithAppInfo(Activity context){
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Takes the package name from ApplicationInfo instead of getPackageName, but otherwise
            // follows the same try-then-fallback shape as openComponentSettings.
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getApplicationInfo().packageName);
            intent.setComponent(new ComponentName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            openAppDetailsPage(context);
        }
    }

    /**
     * 在特定手机上，通过action和组件跳转，失败时跳转到应用信息界面
     */
    public static void openActionWithComponent(Activity context){
        try {
            // Same shape as openFlaggedComponent except that FLAG_ACTIVITY_NEW_TASK is not set, so
            // the screen opens in the caller's task.
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.setComponent(new ComponentName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            openAppDetailsPage(context);
        }
    }

    /**
     * 在特定手机上，通过action和组件跳转（新任务），失败时跳转到应用信息界面
     */
    public static void openFlaggedComponent(Activity context){
        try {
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.setComponent(new ComponentName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            openAppDetailsPage(context);
        }
    }

    /**
     * 通过手机制造厂商跳转
     */
    public static void openByManufacturer(Activity context){
        // The first matching key wins, and equals is case-sensitive, so a manufacturer string that
        // differs only in letter case falls to the else branch.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equals(manufacturerKeyZero)) {
            openComponentWithAppInfo(context);
        } else if (manufacturer.equals(manufacturerKeyOne)) {
            openCategorizedAction(context);
        } else if (manufacturer.equals(manufacturerKeySix)) {
            openActionWithComponent(context);
        } else if (manufacturer.equals(manufacturerKeyThree)) {
            openComponentSettings(context);
        } else if (manufacturer.equals(manufacturerKeyFour)) {
            openLegacyComponent(context);
        } else if (manufacturer.equals(manufacturerKeyFive)) {
            openFirstResolvedActivity(context);
        } else if (manufacturer.equals(manufacturerKeySevenA)) {
            openFlaggedComponent(context);
        } else {
            // Devices matching no key take the SDK-level route, which has no fallback of its own.
            openAppSettingsByVersion(context);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 在特定手机上，通过组件跳转到设置界面，失败时跳转到应用信息界面
     */
    public static void openLegacyComponent(Activity context){
        // Same try-then-fallback pattern as openComponentSettings; only the decrypted extra key
        // and component decide which screen opens.
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.setComponent(new ComponentName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            openAppDetailsPage(context);
        }
    }

    /**
     * 在特定手机上，启动指定应用中第一个匹配的界面，失败时跳转到应用信息界面
     */
    public static void openFirstResolvedActivity(Activity context){
        try {
            // getPackageInfo throws NameNotFoundException when the decrypted package is not
            // installed, and the catch below turns that into the app details fallback.
            PackageInfo info  = AppContext.getContext().getPackageManager().getPackageInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) , 0);
            Intent resolveIntent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),  null);
            resolveIntent.addCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            resolveIntent.setPackage(info.packageName);
            // The query is limited to the target package via setPackage and uses no flags.
            List<ResolveInfo> resolveinfoList = AppContext.getContext().getPackageManager()
                    .queryIntentActivities(resolveIntent, 0);
            // iterator().next() throws NoSuchElementException when the query returns an empty
            // list, and that is caught as well, so the null check below only guards against a null
            // entry.
            ResolveInfo resolveinfo = resolveinfoList.iterator().next();
            if (resolveinfo != null) {
                String packageName =  resolveinfo.activityInfo.packageName;
                String className = resolveinfo.activityInfo.name;
                // Only the first resolved activity is launched; any other matches are ignored, and
                // the component is rebuilt from its activityInfo package and class name.
                Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                intent.addCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                ComponentName cn = new ComponentName(packageName, className);
                intent.setComponent(cn);
                context.startActivity(intent);
            }
        }catch (Exception e){
            // Unlike the other catches, this one prints no stack trace, so failures on this path
            // leave no log output.
            openAppDetailsPage(context);
        }
    }

    /**
     * 在特定手机上，通过action和分类跳转，失败时跳转到应用信息界面
     */
    public static void openCategorizedAction(Activity context){
        try {
            // No explicit component is set, so the system resolves the action and category. When
            // nothing resolves, startActivity throws and the catch falls back to the app details
            // page.
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsPage(context);
        }
    }

}
