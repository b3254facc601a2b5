package com.qq.e.comm.managers.setting;

import java.util.Map;

/* Stand-in for the GDT ad SDK's global settings (com.qq.e, not served): the bidding SDK's init hook passes them; nothing reads them here. */
public class GlobalSetting {
    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
    }
}
