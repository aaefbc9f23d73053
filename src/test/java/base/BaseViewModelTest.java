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
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import java.util.Arrays;
import java.util.HashSet;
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
  }

  @Test
  public void error10007SignsOutAndOpensLogin() throws Exception {
    initARouter();
    ARouter.getInstance().addRouteGroup(routes -> routes.put("/login/login",
        RouteMeta.build(RouteType.ACTIVITY, LoginPage.class, "/login/login", "login", null, -1, Integer.MIN_VALUE)));
    Application app = RuntimeEnvironment.getApplication();
    XLog.init(LogLevel.ALL); // as the Application does; the app logs through it
    DataStoreUtils.INSTANCE.setDataStore(DataStoreUtilsKt.getDataStore(app));
    DataStoreUtils.INSTANCE.put("login_info", "{\"token\":\"t1\"}");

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
    assertEquals("/splash/splash", started.getStringExtra("come_from"));
  }
}
