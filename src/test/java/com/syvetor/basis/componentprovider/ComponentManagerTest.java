package com.syvetor.basis.componentprovider;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.yyw.IYYWBusinessService;
import com.syvetor.basis.componentprovider.yyw.YYWBusinessEmptyService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The hub hands out the service that ARouter finds at the module's path (the fallback, while no
 * route leads there, is what AppStartTest sees). The application has started ARouter.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentManagerTest {

    /** A yyw business module, as a module registers it. */
    public static class RoutedBusinessService extends YYWBusinessEmptyService {
    }

    @After
    public void forgetRoutes() {
        // the next application start registers its routes again
        LogisticsCenter.suspend();
    }

    @Test
    public void handsOutTheServiceRoutedAtTheModulePath() {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/yyw_business/service/main",
                RouteMeta.build(RouteType.PROVIDER, RoutedBusinessService.class, "/yyw_business/service/main",
                        "yyw_business", null, -1, Integer.MIN_VALUE)));

        IYYWBusinessService service = ComponentManager.ComponentAccessor.getInstance().getBusinessService();

        assertTrue(service instanceof RoutedBusinessService);
        assertSame(service, ComponentManager.ComponentAccessor.getInstance().getBusinessService());
    }
}
