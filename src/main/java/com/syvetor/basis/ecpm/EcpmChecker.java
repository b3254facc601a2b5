/*
 * Decides whether an ad's ecpm counts as high, using the popup stats read from PopupCache. It
 * passes if it reaches the threshold of the first EcpmRange whose inclusive play-count window
 * holds the cached videoTimes. Otherwise it passes if it reaches the average of the last
 * recentTimes recorded ecpm values, scaled by the EcpmRule percent. Values stay strings and are
 * compared as BigDecimal; a parse or arithmetic error inside a check is swallowed, and that check
 * just fails.
 */
package com.syvetor.basis.ecpm;

import com.syvetor.basis.componentprovider.ad.PopupCache;
import com.syvetor.basis.componentprovider.ad.PopupCacheInfo;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecryptor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class EcpmChecker {

    private static final String LOG_PREFIX = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static boolean isEcpmQualified(List<EcpmRange> highEcpmJudges, EcpmRule highEcpmComparePre, String ecpm) {
        if (DebugUtils.isDebug()) {
            StringBuilder sbJudges = new StringBuilder();
            sbJudges.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (highEcpmJudges != null) {
                sbJudges.append(highEcpmJudges.toString());
            }
            if (highEcpmComparePre != null) {
                sbJudges.append(highEcpmComparePre.toString());
            }
        }

        // Without cached stats neither check can run, and the result is false.
        final PopupCacheInfo cacheInfo = PopupCache.readInfo();
        if (cacheInfo != null) {
            StringBuilder sbInfo = new StringBuilder();
            sbInfo.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            sbInfo.append(cacheInfo.toString());

            if (highEcpmJudges != null) {
                long videoTimes = cacheInfo.videoTimes;
                // Only the first window containing videoTimes is consulted; the break skips later
                // overlapping windows even when its comparison fails or throws.
                for (EcpmRange ecpmRange : highEcpmJudges) {
                    if (ecpmRange.startVideoTimes <= videoTimes && videoTimes <= ecpmRange.endVideoTimes) {

                        if (DebugUtils.isDebug()) {
                            StringBuilder sbRange = new StringBuilder();
                            sbRange.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            sbRange.append(ecpmRange.toString());
                        }

                        try {
                            if (new BigDecimal(ecpm).compareTo(new BigDecimal(ecpmRange.ecpm)) >= 0) {
                                if (DebugUtils.isDebug()) {
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception e) {
                        }
                        break;
                    }
                }
            }

            if (DebugUtils.isDebug()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }

            // Reached when no window matched, or when the matching window's threshold was not met.
            if (highEcpmComparePre != null && cacheInfo.ecpmHistory != null) {
                List<String> ecpmList = Arrays.asList(cacheInfo.ecpmHistory.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                int recentTimes = highEcpmComparePre.recentTimes;
                if (DebugUtils.isDebug()) {
                    String sizeLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ecpmList.size();
                }

                // With fewer records than recentTimes, the history check is skipped.
                if (ecpmList.size() >= recentTimes) {
                    if (DebugUtils.isDebug()) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                    // 上述判断保证了记录数一定大于等于recentTimes
                    // 取记录的ecpm数组的最后recentTimes个
                    int records = ecpmList.size();
                    if (records > recentTimes) {
                        // E.g. a history of 10, 20, 30, 40 with recentTimes 3 keeps 20, 30, 40.
                        ecpmList = ecpmList.subList(records - recentTimes, ecpmList.size());
                    }

                    // divide keeps the sum's scale, so whole-number entries give a whole average:
                    // 20, 30, 41 sums to 91, and 91/3 rounds HALF_UP to 30 before it is scaled by
                    // beyondPercent and a constant factor. A recentTimes of 0 leaves an empty
                    // list, so the division throws and this check fails.
                    try {
                        BigDecimal ecpmSum = new BigDecimal(0);
                        for (String s : ecpmList) {
                            ecpmSum = ecpmSum.add(new BigDecimal(s));
                        }
                        // 平均值*超过百分比
                        BigDecimal topEcpm = ecpmSum.divide(new BigDecimal(ecpmList.size()), RoundingMode.HALF_UP)
                                .multiply(new BigDecimal(highEcpmComparePre.beyondPercent).multiply(new BigDecimal(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))));
                        if (DebugUtils.isDebug()) {
                            String topLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + topEcpm.toString();
                        }

                        // ecpm超过最高限定
                        if (new BigDecimal(ecpm).compareTo(topEcpm) >= 0) {
                            if (DebugUtils.isDebug()) {
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            }
                            return true;
                        }
                    } catch (Exception e) {
                    }

                }
            }

        }

        if (DebugUtils.isDebug()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // Reached when both checks failed, were skipped or threw.
        return false;
    }

}
