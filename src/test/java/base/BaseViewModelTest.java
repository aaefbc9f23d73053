/*
 * Checks BaseViewModel.onError against a stored login: a ParseException with code 10001 keeps the
 * login and starts nothing, while 10007 clears it and opens the activity registered at
 * /login/login. The test puts its own LoginPage at that route and restoreRoutes() starts ARouter
 * again afterwards, so later tests get the app's routes back. The singletons the app's Application
 * would set up (Utils, XLog, the data store) are set up here, since the test runs on a bare
 * Application.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import activity.observer.BaseViewModel;
import app.datastore.utils.DataStoreUtils;
import app.datastore.utils.DataStoreUtilsKt;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import rxhttp.wrapper.exception.ParseException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseViewModelTest {
  /**
   * An empty activity for the login route, so the started intent can be matched by class name.
   */
  public static class LoginPage extends Activity {}

  /** ARouter started on this test's Application (debug mode lets destroy() drop an earlier test's). */
  public static void initARouter() {
    ARouter.openDebug();
    try {
      // destroy() throws InitException when ARouter was not started yet in this process, which is
      // caught below.
      ARouter.getInstance().destroy();
    } catch (InitException notStartedYet) {
      // the first test to start it
    }
    ARouter.init(RuntimeEnvironment.getApplication());
  }

  /** The login route this test points at its own page goes back to the app's, for later tests. */
  @After
  public void restoreRoutes() {
    initARouter();
  }

  @Test
  public void error10007SignsOutAndOpensLogin() throws Exception {
    initARouter();
    // Puts the test's activity at the path the view model opens, replacing the app's route until
    // restoreRoutes() runs.
    ARouter.getInstance().addRouteGroup(routes -> routes.put("/login/login",
        RouteMeta.build(RouteType.ACTIVITY, LoginPage.class, "/login/login", "login", null, -1, Integer.MIN_VALUE)));
    Application app = RuntimeEnvironment.getApplication();
    Utils.init(app); // blankj keeps the Application of the first test that touched it
    XLog.init(LogLevel.ALL); // as the Application does; the app logs through it
    DataStoreUtils.INSTANCE.setDataStore(DataStoreUtilsKt.getDataStore(app));
    // A stored login to tell whether an error clears it.
    DataStoreUtils.INSTANCE.put("login_info", "{\"token\":\"t1\"}");

    // 10001 is the contrast case: after idling, the login is unchanged and no activity was
    // started.
    new BaseViewModel().onError(new ParseException("10001", "", null));
    ShadowLooper.idleMainLooper();
    assertEquals("{\"token\":\"t1\"}", DataStoreUtils.INSTANCE.get("login_info", ""));
    assertNull(shadowOf(app).getNextStartedActivity());

    new BaseViewModel().onError(new ParseException("10007", "", null));
    // UserInfoProvider.clearAll wipes the stored login on an IO thread
    for (int i = 0; i < 100 && !DataStoreUtils.INSTANCE.get("login_info", "").isEmpty(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertEquals("", DataStoreUtils.INSTANCE.get("login_info", ""));
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(LoginPage.class.getName(), started.getComponent().getClassName());
    // The login intent carries the splash route as its come_from extra.
    assertEquals("/splash/splash", started.getStringExtra("come_from"));
  }
}
