package com.syvetor.wallpaper.report;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.InstallInfo;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.utils.DecimalUtils;
import com.syvetor.yyw.wallpager.InterfereController;

import org.json.JSONObject;

public class AppUsageReporter {

    private static long startTime;

    public static void recordStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * 上报事件
     */
    private static void sendEvent(final JSONObject data) {
        // 上报到现有上报工具
        EventTracker.track(StringDecryptor.decrypt(new byte[]{
},
                new byte[]{
}), data);
        
        // 调试模式下拼接日志内容
        if (DebugUtils.isDebug()) {
            StringDecryptor.decrypt(new byte[]{
},
                    new byte[]{
});
            String logMessage = StringDecryptor.decrypt(new byte[]{
},
                    new byte[]{
}) + JsonUtils.formatJson(data.toString());
        }
    }

    /**
     * 长按元素上报
     */
    public static void reportLongPress(Float x, Float y) {
        JSONObject data = new JSONObject();
        try {

            if(InterfereController.Companion.getInstance().isTouchValid()){
                if(InterfereController.Companion.getInstance().isTouchInArea(x, y)){
                    data.put(StringDecryptor.decrypt(new byte[]{
},
                            new byte[]{
}), StringDecryptor.decrypt(new byte[]{
},
                            new byte[]{
}));
                }else{
                    data.put(StringDecryptor.decrypt(new byte[]{
},
                            new byte[]{
}), StringDecryptor.decrypt(new byte[]{
},
                            new byte[]{
}));
                }
            }

            if (startTime > 0) {
                long currentTime = System.currentTimeMillis();
                float seconds = (currentTime - startTime) / 1000.0f;
                float minutes = seconds / 60.0f;
                data.put(StringDecryptor.decrypt(new byte[]{
},
                        new byte[]{
}), DecimalUtils.roundDouble(minutes, 2));
            }

            long firstInstallTime = InstallInfo.getInstance().getFirstInstallTime();
            if (firstInstallTime > 0) {
                long currentTime = System.currentTimeMillis();
                float seconds = (currentTime - firstInstallTime) / 1000.0f;
                float minutes = seconds / 60.0f;
                data.put(StringDecryptor.decrypt(new byte[]{
},
                        new byte[]{
}), DecimalUtils.roundDouble(minutes, 2));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent(data);
    }
}
