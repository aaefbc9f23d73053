package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.observer.BaseViewModel;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import java.util.Arrays;
import java.util.HashSet;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import rxhttp.wrapper.exception.ParseException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseViewModelTest {
  public static class LoginPage extends Activity {}

  /**
   * ARouter with its own services (a JVM has no dex to scan: their classes are handed to it
   * through its cache, as for an installed version).
   */
  static void initARouter() {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
        .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
        .putString("LAST_VERSION_NAME", "1.0.0").putInt("LAST_VERSION_CODE", 1).commit();
    ARouter.init(app);
    // blankj's Utils keeps the first Application it saw (an earlier test's); navigation starts from it
    Utils.init(app);
  }

  @Test
  public void error10007SignsOutAndOpensLogin() {
    initARouter();
    ARouter.getInstance().addRouteGroup(routes -> routes.put("/login/login",
        RouteMeta.build(RouteType.ACTIVITY, LoginPage.class, "/login/login", "login", null, -1, Integer.MIN_VALUE)));
    boolean[] cleared = {false};
    BaseViewModel.Companion.setClearUserInfo(() -> { cleared[0] = true; return Unit.INSTANCE; });
    Application app = RuntimeEnvironment.getApplication();

    new BaseViewModel().onError(new ParseException("10001", "", null));
    assertFalse(cleared[0]);
    assertNull(shadowOf(app).getNextStartedActivity());

    new BaseViewModel().onError(new ParseException("10007", "", null));
    assertTrue(cleared[0]);
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(LoginPage.class.getName(), started.getComponent().getClassName());
    assertEquals("/splash/splash", started.getStringExtra("come_from"));
  }
}
