package com.syvetor.hhbt.gromore;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

/* Stand-in for the hhbt bidding SDK's GroMore helper (not served): the eCPM of a GroMore ad, in fen. */
public class GroMoreAdHelper {
    /** The ad's eCPM in fen when it reports one (its mediation manager's best), else 0. */
    public static double queryEcpm(Object ad, int type, String adCode, int index) {
        try {
            Object manager = ad.getClass().getMethod("getMediationManager").invoke(ad);
            MediationAdEcpmInfo info = ((com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager) manager).getBestEcpm();
            return info == null ? 0 : Double.parseDouble(info.getEcpm());
        } catch (Exception e) {
            return 0;
        }
    }
}
