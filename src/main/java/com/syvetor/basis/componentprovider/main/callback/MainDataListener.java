/*
 * Receives a chosen SwitchConfig and loaded data delivered as one string.
 */
package com.syvetor.basis.componentprovider.main.callback;

import com.syvetor.basis.componentprovider.main.config.SwitchConfig;

public interface MainDataListener {

    void onItemSelected(SwitchConfig cfg);

    void onDataLoaded(String res);

}
