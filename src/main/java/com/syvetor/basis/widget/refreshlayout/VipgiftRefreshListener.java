/*
 * Callback that receives the VipgiftRefreshLayout which asked for a refresh.
 */
package com.syvetor.basis.widget.refreshlayout;

import androidx.annotation.NonNull;

public interface VipgiftRefreshListener {
    /**
     * 刷新数据
     */
    void onRefresh(@NonNull VipgiftRefreshLayout refreshLayout);
}
