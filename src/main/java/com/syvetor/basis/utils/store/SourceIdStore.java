/*
 * Contract for storing source ids, counting how many given ids are new against those saved,
 * reading the current id, recording an update time, and setting and reading a main shopping card
 * visibility flag. Four string constants are produced by StringDecryptor when the interface is
 * initialized.
 */
package com.syvetor.basis.utils.store;

import com.syvetor.vipgift.StringDecryptor;

import java.util.Set;

public interface SourceIdStore {

    String FIRST_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String SECOND_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String THIRD_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String FOURTH_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public boolean containsSourceId(String sourceId);

    public void saveSourceIdSet(Set<String> sourceIdSet);

    public void addSourceId(String sourceId);

    /**
     * 获取新增来源id数量
     * <p>
     * 思路：从传入的集合中剔除本地已保存的id，剩余的个数即新增的个数
     *
     * @param sourceIdSet
     */
    public int countNewSourceIds(Set<String> sourceIdSet);

    /**
     * 获取当前来源id
     */
    public String getCurrentSourceId();

    /**
     * 设置主购物卡是否显示
     *
     * @param show
     */
    public void setMainShoppingCardShow(boolean show);

    /**
     * 获取主购物卡是否显示
     */
    boolean isMainShoppingCardShow();

    public void updateLastTime();
}
