/*
 * A process-wide singleton keeps source ids as string sets in PrefsHelper storage and holds the
 * main shopping card visibility flag only in memory. saveSourceIdSet and countNewSourceIds use the
 * primary store, while containsSourceId, addSourceId, getCurrentSourceId and updateLastTime use
 * the secondary one, so which set a method sees depends on both the store and its key. The
 * visibility flag is not persisted and reads true again in each new process until set.
 */
package com.syvetor.basis.utils.store;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.ClockProvider;
import com.syvetor.basis.utils.PrefsHelper;
import com.syvetor.basis.utils.date.DateStyle;
import com.syvetor.basis.utils.date.DateUtils2;
import com.syvetor.vipgift.StringDecryptor;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 来源id仓库，用于来源id和购物卡显示控制
 */
public class SourceIdRepository implements SourceIdStore {
    /**
     * In-memory flags keyed by string; nothing here is written to preferences.
     */
    private Map<String, Boolean> showFlagMap = new HashMap<>();

    /**
     * Private so that instances come only from getInstance.
     */
    private SourceIdRepository() {
    }

    public static SourceIdRepository getInstance() {
        return RepositoryHolder.instance;
    }

    @Override
    public void setMainShoppingCardShow(boolean show) {
        showFlagMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), show);
    }

    @Override
    public void updateLastTime() {
        PrefsHelper prefsHelper = PrefsHelper.getSecondary(AppContext.getContext());
        long lastUpdateTime = ClockProvider.getInstance().currentTimeMillis();
        // Stored as formatted text in YYYY_MM_DD_HH_MM_SS style from ClockProvider's time, not as
        // raw milliseconds.
        String lastUpdateTimeStr = DateUtils2.format(new Date(lastUpdateTime), DateStyle.YYYY_MM_DD_HH_MM_SS);
        prefsHelper.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), lastUpdateTimeStr);
        prefsHelper.apply();
    }

    @Override
    public boolean containsSourceId(String sourceId) {
        PrefsHelper prefsHelper = PrefsHelper.getSecondary(AppContext.getContext());
        // A missing key yields a new empty set, so any id reads as absent.
        Set<String> set = prefsHelper.getStringSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new HashSet<String>());
        return set.contains(sourceId);
    }

    @Override
    public void saveSourceIdSet(Set<String> sourceIdSet) {
        // A null set is ignored and leaves stored data untouched, while an empty set still
        // overwrites it.
        if (sourceIdSet == null) {
            return;
        }

        PrefsHelper prefsHelper = PrefsHelper.getPrimary(AppContext.getContext());
        prefsHelper.putStringSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sourceIdSet);
        prefsHelper.apply();
    }

    @Override
    public void addSourceId(String sourceId) {
        PrefsHelper prefsHelper = PrefsHelper.getSecondary(AppContext.getContext());
        // Read-modify-write of the stored set; adding an id that is already present leaves it
        // unchanged.
        Set<String> set = prefsHelper.getStringSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new HashSet<String>());
        set.add(sourceId);
        prefsHelper.putStringSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), set);
        prefsHelper.apply();
    }

    /***
     * 获取新增来源id数量
     *
     * 思路：从传入的集合中剔除本地已保存的id，剩余的个数即新增的个数
     * @param sourceIdSet
     */
    @Override
    public int countNewSourceIds(Set<String> sourceIdSet) {
        // Mutates the caller's set: with {a, b, c} passed and {b} stored, the argument becomes {a,
        // c} and 2 is returned, while null gives 0.
        PrefsHelper prefsHelper = PrefsHelper.getPrimary(AppContext.getContext());
        Set<String> set = prefsHelper.getStringSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new HashSet<String>());
        if (sourceIdSet != null) {
            sourceIdSet.removeAll(set);
            return sourceIdSet.size();
        }
        return 0;
    }

    /**
     * 获取当前来源id
     */
    @Override
    public String getCurrentSourceId() {
        PrefsHelper prefsHelper = PrefsHelper.getSecondary(AppContext.getContext());
        // Returns "" when no current id has been stored.
        String currentId = prefsHelper.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        return currentId;
    }

    /**
     * 获取主购物卡是否显示
     */
    @Override
    public boolean isMainShoppingCardShow() {
        // Defaults to true when setMainShoppingCardShow has never been called in this process.
        boolean showFromPref = getShowFlag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        return showFromPref;
    }

    /**
     * A missing key and a null value both yield the default; otherwise the stored Boolean is
     * unboxed.
     */
    private boolean getShowFlag(String mainShoppingCardDataNeedShow, boolean defalut) {
        if (!showFlagMap.containsKey(mainShoppingCardDataNeedShow)) {
            return defalut;
        }

        if (showFlagMap.get(mainShoppingCardDataNeedShow) == null) {
            return defalut;
        }

        return showFlagMap.get(mainShoppingCardDataNeedShow);
    }

    /**
     * Holder class: the singleton is built once, on the first getInstance call.
     */
    private static class RepositoryHolder {
        private static final SourceIdRepository instance = new SourceIdRepository();
    }
}
