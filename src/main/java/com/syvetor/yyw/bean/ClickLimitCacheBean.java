package com.syvetor.yyw.bean;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DayComparator;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.beancache.AppCacheStore;
import com.syvetor.yyw.deskcomponent.RechargeAppWidgetProvider4x1;
import com.syvetor.yyw.utils.ArrayUtil;
import com.syvetor.yyw.utils.YYWHandlerUtil;
import com.syvetor.yyw.wallpager.WallpaperManager2;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

@Keep
public class ClickLimitCacheBean implements Serializable {
    private static final long serialVersionUID = 6662620451796515503L;
    /**
     * 是否处于限制时间点击状态
     */
    @JSONField(name = "isTimeClickLock")
    private boolean isTimeClickLock;
    /**
     * 时间限制点击间隔 单位为分钟
     */
    @JSONField(name = "timeClickInterval")
    private long timeClickInterval = 5;
    /**
     * 时间点击限制最大次数
     */
    @JSONField(name = "timeClickMaxCount")
    private int timeClickMaxCount = 3;

    /**
     * 是否处于每日点击限制状态
     */
    @JSONField(name = "isDailyClickLock")
    private boolean isDailyClickLock;

    /**
     * 每日点击次数限制
     */
    @JSONField(name = "dailyClickMaxCount")
    private int dailyClickMaxCount = 8;

    @JSONField(name = "timeClickList")
    private LinkedList<ClickBean> timeClickList = new LinkedList<>();

    @JSONField(name = "dailyClickList")
    private LinkedList<ClickBean> dailyClickList = new LinkedList<>();
    /**
     * 时间点击解锁回调
     */
    private Runnable timeClickUnlockRunnable;
    /**
     * 每日点击解锁回调
     */
    private Runnable dailyClickUnlockRunnable;

    public boolean isTimeClickLock() {
        return isTimeClickLock;
    }

    public void setTimeClickLock(boolean timeClickLock) {
        isTimeClickLock = timeClickLock;
    }

    public long getTimeClickInterval() {
        return timeClickInterval;
    }

    public void setTimeClickInterval(long timeClickInterval) {
        this.timeClickInterval = timeClickInterval;
    }

    public int getTimeClickMaxCount() {
        return timeClickMaxCount;
    }

    public void setTimeClickMaxCount(int timeClickMaxCount) {
        this.timeClickMaxCount = timeClickMaxCount;
    }

    public boolean isDailyClickLock() {
        return isDailyClickLock;
    }

    public void setDailyClickLock(boolean dailyClickLock) {
        isDailyClickLock = dailyClickLock;
    }

    public int getDailyClickMaxCount() {
        return dailyClickMaxCount;
    }

    public void setDailyClickMaxCount(int dailyClickMaxCount) {
        this.dailyClickMaxCount = dailyClickMaxCount;
    }

    public LinkedList<ClickBean> getTimeClickList() {
        return timeClickList;
    }

    public void setTimeClickList(LinkedList<ClickBean> timeClickList) {
        this.timeClickList = timeClickList;
    }

    public LinkedList<ClickBean> getDailyClickList() {
        return dailyClickList;
    }

    public void setDailyClickList(LinkedList<ClickBean> dailyClickList) {
        this.dailyClickList = dailyClickList;
    }

    public synchronized void addClickCount(int type){
        addTimeClickCount(type);
        addDailyClickCount(type);
        AppCacheStore.setClickLimitCacheD(this);
        checkLockAndSave();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String timeClickLog = StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + timeClickList;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String dailyClickLog = StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + dailyClickList;
    }

    private void addTimeClickCount(int type){
        if(timeClickList != null){
            timeClickList.add(new ClickBean(type));
            checkResetTimeClickCount();
        }
    }

    private void checkResetTimeClickCount(){
        if((timeClickList.size() - timeClickMaxCount) > 0){
            timeClickList.poll();
        }
    }

    private void addDailyClickCount(int type){
        if(dailyClickList != null){
            dailyClickList.add(new ClickBean(type));
            checkResetDailyClick();
        }
    }

    private synchronized void checkResetDailyClick(){
        Iterator<ClickBean> iterator = dailyClickList.iterator();
        long curTime = curTime();
        while (iterator.hasNext()){
            ClickBean clickBean = iterator.next();
            if(!DayComparator.isSameDay(curTime, clickBean.clickTime.getTime())){
                iterator.remove();
                continue;
            }
            break;
        }

        if(dailyClickList.size() > dailyClickMaxCount){
            dailyClickList.pollFirst();
        }
    }

    private void checkLockAndSave(){
        if(!isTimeClickLock() && timeClickList.size() >= 2){
            if(timeClickList.size() >= timeClickMaxCount){
                ClickBean firstClick = timeClickList.peekFirst();
                ClickBean lastClick = timeClickList.peekLast();
                if(firstClick != null && lastClick != null){
                    long clickInterval = lastClick.clickTime.getTime() - firstClick.clickTime.getTime();
                    if(clickInterval < timeClickInterval * 60 * 1000){
                        isTimeClickLock = true;
                        // 保存锁定状态
                        AppCacheStore.setClickLimitCacheD(this);

                        refreshLockState();
                        startTimeClickUnlockDelay();
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String timeRangeLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + TimeUtils.millis2String(firstClick.clickTime.getTime())
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + TimeUtils.millis2String(lastClick.clickTime.getTime());

                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String intervalLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + clickInterval / 1000
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + timeClickInterval * 60 + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                }
            }
        }

        if(!isDailyClickLock){
            checkResetDailyClick();
            if(dailyClickList.size() >= dailyClickMaxCount){
                isDailyClickLock = true;
                AppCacheStore.setClickLimitCacheD(this);

                refreshLockState();
                startDailyClickUnlockDelay();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String dailyLockLog = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + dailyClickList + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + dailyClickMaxCount
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }
    }
    /**
     * 时间点击解锁时间
     */
    public String getTimeClickUnLockTime(){
        String ret = "";
        ClickBean bean = timeClickList.peekLast();
        if(bean != null){
            long retTime = ArrayUtil.getUnlockTime(bean.clickTime);
            ret = TimeUtils.millis2String(retTime, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    private long getTomorrowLeft(){
        long left = ArrayUtil.getNextDayStart(new Date()) - curTime();
        if(left > 0){
            return left + 1000;
        }
        return 0;
    }

    private long getTimeClickLimitLeft(){
        if(timeClickList.size() >= timeClickMaxCount){
            ClickBean bean = timeClickList.peekLast();
            if(bean != null){
                long retTime = ArrayUtil.getUnlockTime(bean.clickTime);
                long left = retTime - curTime();
                if(left > 0){
                    return left + 1000;
                }
            }
        }
        return 0;
    }

    public static long curTime(){
        return System.currentTimeMillis();
    }

    public void refreshLockState(){
        YYWHandlerUtil.Companion.getInstance().getMainHandler().post(() -> {
            RechargeAppWidgetProvider4x1.refreshWidget(AppContext.getContext());
            WallpaperManager2.getInstance().pauseRender();
            WallpaperManager2.getInstance().reloadConfig();
            ComponentManager.ComponentAccessor.getInstance().getMainProvider().refreshMain();
        });
    }

    private Runnable getTimeClickUnlockRunnable() {
        if (timeClickUnlockRunnable == null) {
            timeClickUnlockRunnable = () -> checkUnLockAndSave();
        }
        return timeClickUnlockRunnable;
    }

    private Runnable getDailyClickUnlockRunnable() {
        if (dailyClickUnlockRunnable == null) {
            dailyClickUnlockRunnable = () -> checkUnLockAndSave();
        }
        return dailyClickUnlockRunnable;
    }

    public synchronized void startClickUnlockDelay(){
        startTimeClickUnlockDelay();
        startDailyClickUnlockDelay();
    }

    private void startTimeClickUnlockDelay(){
        if(isTimeClickLock){
            long left = getTimeClickLimitLeft();
            YYWHandlerUtil.Companion.getInstance().getMainHandler().removeCallbacks(getTimeClickUnlockRunnable());
            if (left > 0) {
                YYWHandlerUtil.Companion.getInstance().getMainHandler().postDelayed(getTimeClickUnlockRunnable(), left);
            } else {
                YYWHandlerUtil.Companion.getInstance().getMainHandler().post(getTimeClickUnlockRunnable());
            }
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String leftLog = left / 1000 / 60 + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        }
    }

    private void startDailyClickUnlockDelay(){
        if(isDailyClickLock()){
            long left = getTomorrowLeft();
            YYWHandlerUtil.Companion.getInstance().getMainHandler().removeCallbacks(getDailyClickUnlockRunnable());
            if(left > 0){
                YYWHandlerUtil.Companion.getInstance().getMainHandler().postDelayed(getDailyClickUnlockRunnable(), left);
            } else {
                YYWHandlerUtil.Companion.getInstance().getMainHandler().post(getDailyClickUnlockRunnable());
            }

            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String leftLog = getTomorrowLeft() / 1000 / 60 + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        }
    }

    public synchronized void checkUnLockAndSave(){
        if(isTimeClickLock){
            boolean isLockOut = true;
            if(timeClickList.size() >= timeClickMaxCount){
                //只需要判断最后一次点击事件解锁事件 取值超过解锁事件则解锁
                ClickBean bean = timeClickList.peekLast();
                if(bean != null){
                    long sourceTime = ArrayUtil.getUnlockTime(bean.clickTime);
                    long curTime = curTime();
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String timeLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + TimeUtils.millis2String(curTime)
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + TimeUtils.millis2String(sourceTime);//判断是否超出锁定时间
                    if(curTime > sourceTime){
                        isLockOut = true;
                    } else {
                        isLockOut = false;
                    }
                } else {
                    isLockOut = false;
                }
            }

            if(isLockOut){
                isTimeClickLock = false;
                timeClickList = newLinkedList();
                AppCacheStore.setClickLimitCacheD(this);

                refreshLockState();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }

        if(isDailyClickLock()){
            checkResetDailyClick();
            if(dailyClickList.size() < dailyClickMaxCount){
                isDailyClickLock = false;
                dailyClickList = newLinkedList();
                AppCacheStore.setClickLimitCacheD(this);

                refreshLockState();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String dailyUnlockLog = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + dailyClickList + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + dailyClickMaxCount
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }
    }


    public static LinkedList<ClickBean> newLinkedList(){
        return new LinkedList<>();
    }

    @Keep
    public static class ClickBean implements Serializable {
        @IntDef({TYPE_WIDGET, TYPE_WALLPAPER_RED_POCKET, TYPE_BALL})
        @Retention(RetentionPolicy.SOURCE)
        public @interface CLICK_BEAN_TYPE{}
        public static final int TYPE_WIDGET = 1;
        public static final int TYPE_WALLPAPER_RED_POCKET = 2;
        public static final int TYPE_BALL = 3;
        private static final long serialVersionUID = 8120812324785558309L;
        /**
         * 点击type 1->Widget 2->壁纸红包点击 3->球点击
         */
        @CLICK_BEAN_TYPE
        @JSONField(name = "type")
        public int type = 0;

        /**
         * 点击时间
         */
        @JSONField(name = "clickTime")
        public Date clickTime = new Date(curTime());

        public ClickBean(@CLICK_BEAN_TYPE int type) {
            this.type = type;
        }

        public ClickBean() {
        }

        @Override
        public String toString() {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + getTypeStr(type) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + TimeUtils.date2String(clickTime) + "}";
        }

        private String getTypeStr(int type){
            switch (type){
                case TYPE_WIDGET:
                    return StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                case TYPE_WALLPAPER_RED_POCKET:
                    return StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                case TYPE_BALL:
                    return  StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
            }
            return "";
        }
    }


}
