/*
 * Decides whether a gift may be triggered now, using rules keyed to the last character of the
 * device ID and counters kept in preferences. checkAndCount reads the stored day number, per-day
 * count, start date and a JSON rule list. It then picks the rule matching the device ID, works out
 * today's day number from the start date, optionally bumps the per-day counter, and hands the
 * rule's two codes plus day and count to canTriggerByRule. Any missing value, parse failure or
 * unmatched rule yields false.
 */
package com.syvetor.main.callback2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.PrefsHelper;
import com.syvetor.basis.utils.date.DateUtils2;
import com.syvetor.main.bean.ReportBody;
import com.syvetor.vipgift.StringDecryptor;

import java.util.Date;
import java.util.List;

public class GiftQuotaChecker {
  public static final String cacheKey = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

  /**
   * firstDay: 0 = only after the first day, 1 = only on the first day, 2 = any day.
   * firstTime: 0 = only after the first time of the day, 1 = only the first time, 2 = any time.
   */
  public static boolean canTriggerByRule(int firstDay, int firstTime, int days, int dailyTimes) {
    // Both days and dailyTimes are 1-based, so "first" means the value 1; for example firstDay 1,
    // firstTime 0 with days 1 and dailyTimes 3 returns true.
    if (firstDay == 0 && firstTime == 0) {
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      return days > 1 && dailyTimes > 1;
    } else if (firstDay == 0 && firstTime == 1) {
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      return days > 1 && dailyTimes == 1;
    } else if (firstDay == 0 && firstTime == 2) {
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      return days > 1;
    } else if (firstDay == 1 && firstTime == 0) {
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      return days == 1 && dailyTimes > 1;
    } else if (firstDay == 1 && firstTime == 1) {
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      return days == 1 && dailyTimes == 1;
    } else if (firstDay == 1 && firstTime == 2) {
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      return days == 1;
    } else if (firstDay == 2 && firstTime == 0) {
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      return dailyTimes > 1;
    } else if (firstDay == 2 && firstTime == 1) {
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      return dailyTimes == 1;
    } else if (firstDay == 2 && firstTime == 2) {
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      return true;
    }
    // Codes outside 0 to 2, in either argument, match no branch and deny the trigger.
    return false;
  }

  /**
   * When addCount is false the stored day number and count are checked as they are, without
   * comparing them to today's date.
   */
  public static boolean checkAndCount(boolean addCount) {
    PrefsHelper prefs = PrefsHelper.getInstance(AppContext.getContext());
    int savedDay = prefs.getInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), -1);
    int dailyCount = prefs.getInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), -1);
    String startDate = prefs.getString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), "");
    String reportConfig = prefs.getString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), "");
    StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    String str = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + savedDay
        + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + dailyCount
        + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + startDate;
    StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    String str2 = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + reportConfig;
    // Any setting never written leaves its default here, so the check fails before any counter is
    // touched.
    if (TextUtils.isEmpty(startDate) || savedDay == -1 || dailyCount == -1 || TextUtils.isEmpty(reportConfig)) {
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      return false;
    }
    try {
      // The rule list is a JSON array of ReportBody entries; malformed JSON throws and is caught
      // below as false.
      List<ReportBody> parseArray = JSON.parseArray(reportConfig, ReportBody.class);
      if (parseArray == null) {
        StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        return false;
      }
      String vipConfigSettings = NetConfigHelper.getDeviceId(AppContext.getContext());
      if (TextUtils.isEmpty(vipConfigSettings)) {
        StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        return false;
      }
      // The device ID is known to be non-empty here, so taking its final character cannot fail.
      String substring = vipConfigSettings.substring(vipConfigSettings.length() - 1);
      Integer num = null;
      Integer num2 = null;
      // Only the first entry whose lastLetter equals that character is used; later duplicates are
      // ignored.
      for (ReportBody reportBody : parseArray) {
        if (substring.equals(reportBody.lastLetter)) {
          Integer num3 = reportBody.firstDay;
          Integer num4 = reportBody.firstTime;
          StringDecryptor.decrypt(new byte[] {}, new byte[] {});
          String str3 = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + reportBody.lastLetter
              + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + num3
              + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + num4;
          num = num3;
          num2 = num4;
          break;
        }
      }
      // A missing match, or a matching entry with a null firstDay or firstTime, denies the
      // trigger.
      if (num != null && num2 != null) {
        String today = DateUtils2.formatDate(new Date());
        int dayIndex = DateUtils2.daysBetween(today, startDate);
        StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        String str4 = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + today
            + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + startDate
            + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + dayIndex;
        // A result of -1 from daysBetween is treated as an unusable date and stops the check.
        if (dayIndex == -1) {
          StringDecryptor.decrypt(new byte[] {}, new byte[] {});
          StringDecryptor.decrypt(new byte[] {}, new byte[] {});
          return false;
        }
        if (addCount) {
          // stored day numbers start at 1
          if (savedDay == ++dayIndex) {
            dailyCount++;
          } else {
            // A new day number replaces the stored one and restarts the count at 1, so each day's
            // count begins fresh.
            prefs.putInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), dayIndex);
            savedDay = dayIndex;
            dailyCount = 1;
          }
          prefs.putInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), dailyCount);
          // Changes are written only on this path, so checks with addCount false leave preferences
          // unchanged.
          prefs.commit();
          StringDecryptor.decrypt(new byte[] {}, new byte[] {});
          String str5 = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + dailyCount
              + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + savedDay;
        }
        // Unboxing is safe because both values were null-checked above.
        boolean canTriggerByRule = canTriggerByRule(num.intValue(), num2.intValue(), savedDay, dailyCount);
        StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        String str7 = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + canTriggerByRule;
        return canTriggerByRule;
      }
      return false;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }
}
