package scratch;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ARouterScratchTest {
    @Test
    public void init() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("sourceDir=" + app.getApplicationInfo().sourceDir);
        ARouter.openLog();
        ARouter.init(app);
        Object o = ARouter.getInstance().build("/arouter/service/interceptor").navigation();
        System.out.println("interceptor=" + o);
    }
}
