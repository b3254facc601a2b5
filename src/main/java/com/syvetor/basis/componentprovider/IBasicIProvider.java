package com.syvetor.basis.componentprovider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Base of the module services that the ComponentManager hands out. init(Context) comes from
 * ARouter's IProvider, which calls it once when it creates the service. The describing members
 * that a service doesn't give answer nothing.
 */
public interface IBasicIProvider extends IProvider {

    void release();

    default String getServiceVersion() {
        return null;
    }

    default String getServiceName() {
        return null;
    }

    default int getPriority() {
        return 0;
    }

    default String getConfig() {
        return "";
    }

    default int getABTest() {
        return 0;
    }

    default String getId() {
        return "";
    }
}
