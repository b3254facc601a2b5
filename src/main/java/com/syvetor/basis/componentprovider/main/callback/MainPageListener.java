/*
 * Receives main-page events: before show, show, hide, refresh and tab selection.
 */
package com.syvetor.basis.componentprovider.main.callback;

public interface MainPageListener {

    void onBeforeShow();

    void onShow();

    void onHide();


    void onRefresh();

    void onTabSelected();

}
