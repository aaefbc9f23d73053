/*
 * Turns a single Robolectric test into an interactive device: main() runs it through JUnit, and
 * run() launches the app, then reads one command per line from standard input and answers on
 * standard output with lines starting "> ". After each command settle() advances the main looper
 * and plays the device's part: it turns started intents into activities on its own stack, destroys
 * finished ones and hands their results back, prints toasts and support chat log lines, and gives
 * shown WebViews the pages it fetches over HTTP. Commands find views by resource id name or by
 * text across the shown windows, top-most first, while the camera, the permission prompt and each
 * WebView's page keep their state in fields between commands. MediaStoreProvider backs the media
 * store authority with files under external storage.
 */
package console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.sdk.android.push.MessageReceiver;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The start command's device: launches the app from its manifest's launcher activity with its
 * Application (or, given a link in stories.launch.link, with that link as a device opens one), under
 * Robolectric, and reads plain commands from standard input, one a line:
 * tap ID|TEXT [N] (N: the Nth of several, when ID|TEXT N names none), touch ID X Y (a finger's tap at
 * that fraction of the view, 0.5 0.5 its middle; a view over it takes it, as on a device, and is named),
 * swipe ID left|right|up|down (a finger dragged across the view), type ID TEXT, enter ID (the
 * keyboard's action key on a field), back (to the top-most window, a dialog first), wait MS (the
 * app's clock moves MS; the shown windows are drawn as a display draws them), texts (a view that
 * draws its own text gives its content description), views (each shown view's place and size, and what keeps a
 * touch from it), clipboard (what the app copied), screenshot FILE.png,
 * push TITLE|SUMMARY|EXTRAS (a push message handed to the app as the push service hands it), pref KEY
 * (a value of the app's default preferences), quit.
 * Started activities are created and resumed, finished ones destroyed, as a device would; a result
 * an activity finishes with goes back to the activity that started it for that result, and a toast
 * the app shows is printed as it shows. A tap
 * on a text that no view reads follows a link span, a link of the web page or a notification.
 * Robolectric's WebView loads nothing: the device's web engine here fetches each page a WebView is
 * asked for from the stand-in (which serves the app's web host, a page "#/ROUTE" as /h5/ROUTE),
 * with the cookies the app set for it, keeps its history and tells the page's clients, as a
 * browser engine would; the support chat
 * stand-in's log lines are shown as they come. The device's camera app takes a photo request
 * (ACTION_IMAGE_CAPTURE): photo FILE writes that picture to the intent's EXTRA_OUTPUT, in the device's
 * media store, and answers RESULT_OK (back cancels); the device's browser prints a web link the app
 * opens; a permission the app asks for (and declares) waits for tap Allow or tap Don't allow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
public class AppConsole {
  /**
   * Controllers of live activities in start order, the last being the top one; start() pushes,
   * settle() removes finished ones, and windows() uses it to leave out covered activities.
   */
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  /**
   * How many toasts were already printed; settle() prints only when ShadowToast's count has grown
   * past it, so each pass prints at most the latest toast's text.
   */
  private int toasts;
  /** An activity started for a result: who started it and with which request code. */
  private final Map<Activity, Object[]> callers = new HashMap<>();
  /**
   * Filled by webViews() as each WebView is first seen.
   */
  private final Map<WebView, Page> pages = new HashMap<>();
  /**
   * Index of the next support chat log line to print, so each line prints once.
   */
  private int shownLogs;
  /** The permission prompt on screen: the activity that asked, its request code and the permissions. */
  private Activity asking;
  private int askCode;
  private String[] asked;
  /** The open camera: the activity that asked for a picture, its request code and where the picture goes. */
  private Activity shooting;
  private int shootCode;
  private Uri shot;

  /** What the web engine knows of a WebView: the load it last saw, its back count, its page. */
  private static final class Page {
    /**
     * seen is the last load already handled, so each load is fetched once; backs is the goBack
     * count already handled; lines and links hold the page's text and its links by their text, in
     * page order.
     */
    String seen;
    int backs;
    final List<String> lines = new ArrayList<>();
    final Map<String, String> links = new LinkedHashMap<>();
  }

  /**
   * Runs the test through JUnitCore so the console starts from a plain main; the exit code is 0
   * only when the run succeeded, after each failure's trace is printed.
   */
  public static void main(String[] args) {
    Result result = new JUnitCore().run(AppConsole.class);
    result.getFailures().forEach(f -> System.out.println("failed: " + f.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The manifest's install-time permissions, granted as a device grants them on install.
    shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE);
    // The launcher intent the manifest declares; a link given below replaces it.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // A link given to the start command (stories.launch.link) opens the app as a device opens a
    // tapped link: a VIEW intent, resolved through the manifest's intent filters.
    String link = System.getProperty("stories.launch.link", "");
    // A boolean pref the launch finds set (stories.launch.pref), as a device keeps one from an earlier run.
    String pref = System.getProperty("stories.launch.pref", "");
    if (!pref.isEmpty()) android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(pref, true).commit();
    if (!link.isEmpty()) {
      // BROWSABLE is added as for a tapped link, so only activities whose filters accept browsable
      // VIEW intents resolve it.
      Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
      android.content.pm.ResolveInfo to = app.getPackageManager().resolveActivity(view, 0);
      // The resolved class is set on the intent because start() loads the activity from its
      // component; NEW_TASK matches an intent coming from outside the app.
      launch = view.setClassName(to.activityInfo.packageName, to.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      say("link " + link);
    }
    ResolveInfo camera = new ResolveInfo();
    camera.activityInfo = new ActivityInfo();
    camera.activityInfo.packageName = "com.android.camera";
    camera.activityInfo.name = "com.android.camera.Camera";
    // A camera activity registered for capture intents makes them resolve; settle() catches a
    // capture started for a result and opens the console's camera in its place.
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    // Installs MediaStoreProvider under the media store's authority, so the app's MediaStore calls
    // reach it.
    Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    // The device's browser takes the web links the app opens outside itself.
    android.content.ComponentName browser = new android.content.ComponentName("com.android.browser", "com.android.browser.Browser");
    android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
    web.addCategory(Intent.CATEGORY_DEFAULT);
    web.addDataScheme("http");
    web.addDataScheme("https");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
    // The browser resolves http and https VIEW intents; settle() prints such a link instead of
    // starting anything.
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
    start(launch);
    // settle(0) runs one pass, so the printed activity is whatever is on top once the launch's
    // first starts are handled.
    settle(0);
    say("started " + top().getClass().getName());
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      // At most three words, so w[2] keeps the rest of the line with its spaces, as type needs;
      // tap and push reread the whole line since their key may hold spaces.
      String[] w = line.trim().split("\\s+", 3);
      try {
        switch (w[0]) {
          case "tap": say(tap(line.trim().substring(4).trim())); break;
          case "touch": {
            // touch's X and Y both sit in w[2] and are split again.
            String[] xy = w[2].split("\\s+");
            say(touch(w[1], Float.parseFloat(xy[0]), Float.parseFloat(xy[1])));
            break;
          }
          case "swipe": say(swipe(w[1], w[2])); break;
          case "type": say(type(w[1], w.length > 2 ? w[2] : "")); break;
          case "enter": say(enter(w[1])); break;
          case "back": {  // to the top-most window: a dialog shown over the screen gets it first
            // With the camera open, back cancels the capture instead of reaching the app's
            // windows.
            if (shooting != null) { say(photo(null)); break; }
            View focused = windows().get(0);
            // Both down and up are sent, since back is acted on when the key comes up.
            focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            say("pressed back");
            break;
          }
          // wait runs settle itself with the full time, and continue skips the settle(0) after the
          // switch.
          case "wait": say("waited " + w[1] + " ms"); settle(Long.parseLong(w[1])); continue;
          case "texts": texts(); break;
          case "views": views(); break;
          case "clipboard": say("clipboard: " + clipboard()); break;
          case "screenshot": say(screenshot(w[1])); break;
          case "push": say(push(line.trim().substring(4).trim())); break;
          case "photo": say(photo(w[1])); break;
          // Reads the raw preference map, so a missing key prints null and a value of any type
          // prints.
          case "pref": say(w[1] + " = " + android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getAll().get(w[1])); break;
          // Returning ends the test, so the JUnit run finishes and main() exits.
          case "quit": return;
          case "": continue;
          default: say("commands: tap ID|TEXT [N], touch ID X Y, swipe ID left|right|up|down, type ID TEXT, enter ID, back, wait MS, texts, views, clipboard, screenshot FILE.png, push TITLE|SUMMARY|EXTRAS, photo FILE, pref KEY, quit");
        }
      } catch (Exception e) {
        // A failing command is printed and the loop goes on; settle(0) still runs after it.
        say("error: " + e);
      }
      settle(0);
    }
  }

  /**
   * Loads the class named by the intent's component, so the intent must be explicit. CLEAR_TASK
   * destroys the whole stack first; otherwise only the current top is paused and stopped, as a
   * covered activity is. setup() then takes the new activity through create and resume.
   */
  private void start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
      for (ActivityController<? extends Activity> c : stack) c.pause().stop().destroy();
      stack.clear();
    } else if (!stack.isEmpty()) {
      stack.get(stack.size() - 1).pause().stop();
    }
    stack.add(Robolectric.buildActivity(cls, intent).setup());
  }

  /**
   * Runs the main looper for the given time (and at least until idle), then does the device's part.
   * The app's clock moves with the time waited, so delayed work falls due as on a device.
   */
  private void settle(long ms) throws Exception {
    long start = System.currentTimeMillis();
    long end = start + ms;
    long moved = 0;
    do {
      // Moves the looper's clock by the real time passed since the start, capped at ms, less what
      // was already moved. Example: settle(1000) moves 0 on a first pass at 0 ms, 300 on a pass at
      // 300 ms, then the remaining 700 on a pass at 1200 ms, so the app's time follows the real
      // time waited. With ms 0 the loop makes one pass and moves nothing.
      long step = Math.min(ms, System.currentTimeMillis() - start) - moved;
      moved += step;
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
      frame();
      boolean changed = false;
      // Drains every start of this pass; for each, the top activity's pending for-result start is
      // taken too, so a startActivityForResult is matched with its request code.
      for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
        Activity caller = stack.isEmpty() ? null : top();
        ShadowActivity.IntentForResult forResult = caller == null ? null : shadowOf(caller).getNextStartedActivityForResult();
        // A capture started for a result opens the console's camera instead of an activity; photo
        // or back answers it later.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction()) && forResult != null) {
          shooting = caller;
          shootCode = forResult.requestCode;
          shot = next.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
          say("the camera is open (photo FILE takes that picture, back cancels)");
          continue;
        }
        // The platform's permission request reaches here as an activity started for a result, so
        // it is caught and answered by the console's prompt.
        if (PERMISSIONS_REQUEST.equals(next.getAction()) && forResult != null) { say(askPermission(caller, forResult.requestCode, next)); continue; }
        // An implicit intent that no activity was started for: a web link counts as opened by the
        // browser, anything else is printed as unhandled.
        if (next.getComponent() == null) {
          boolean link = Intent.ACTION_VIEW.equals(next.getAction()) && String.valueOf(next.getScheme()).startsWith("http");
          say(link ? "the browser opens " + next.getData() : "no activity for " + next);
          continue;
        }
        start(next);
        // Only a request code of 0 or more marks a start for a result; a plain startActivity
        // records a negative code.
        if (forResult != null && forResult.requestCode >= 0) callers.put(top(), new Object[] {caller, forResult.requestCode});
        say("opened " + next.getComponent().getShortClassName());
        changed = true;
      }
      // Walks from the top down, so removing an entry does not shift the indexes still to visit.
      for (int i = stack.size() - 1; i >= 0; i--) {
        ActivityController<? extends Activity> c = stack.get(i);
        if (c.get().isFinishing()) {
          boolean wasTop = i == stack.size() - 1;
          c.pause().stop().destroy();
          stack.remove(i);
          Object[] caller = callers.remove(c.get());
          // The result goes back only when the caller is still on the stack; a caller already
          // destroyed gets nothing.
          if (caller != null && stack.contains(controllerOf((Activity) caller[0]))) {
            // a device hands the result back to the activity that asked for it
            shadowOf((Activity) caller[0]).callOnActivityResult((Integer) caller[1], shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
          }
          say("closed " + c.get().getClass().getSimpleName());
          // Only a newly uncovered top is restarted and resumed; a finished activity below the top
          // leaves the top as it is.
          if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
          changed = true;
        }
      }
      if (ShadowToast.shownToastCount() > toasts) {
        toasts = ShadowToast.shownToastCount();
        say("toast: " + toastText());
      }
      // An empty stack ends settle at once, skipping the pages and logs.
      if (stack.isEmpty()) { say("the app has no activity left"); return; }
      changed |= web();
      List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AIHelp");
      for (; shownLogs < logs.size(); shownLogs++) say("support chat: " + logs.get(shownLogs).msg);
      // A pass with no change sleeps 50 ms of real time so the loop does not spin; after a change
      // the next pass starts straight away.
      if (!changed) Thread.sleep(50);
    } while (System.currentTimeMillis() < end);
    // Any part of ms not yet moved, because the last pass began before end, is moved here, so the
    // clock moves by ms in total.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms - moved));
  }

  /**
   * One bitmap reused for all frames and grown when a window is larger; it is drawn into only so
   * that views run their drawing, and its pixels are never read.
   */
  private Bitmap display;

  /** The display's part: each shown window is drawn, as a screen refresh draws it, so view animations run on. */
  private void frame() {
    for (View root : windows()) {
      if (root.getWidth() <= 0 || root.getHeight() <= 0) continue;
      if (display == null || display.getWidth() < root.getWidth() || display.getHeight() < root.getHeight()) {
        display = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      }
      // The Canvas may be larger than the window; only the window's own area is drawn.
      root.draw(new android.graphics.Canvas(display));
    }
    // Idles after drawing, so work posted while drawing runs in the same frame.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private ActivityController<? extends Activity> controllerOf(Activity activity) {
    for (ActivityController<? extends Activity> c : stack) if (c.get() == activity) return c;
    return null;
  }

  private Activity top() {
    return stack.get(stack.size() - 1).get();
  }

  /** Window roots, the top-most (dialogs over the activity) first. */
  private List<View> windows() {
    // Reversing puts the most recently added root, such as a dialog over its activity, first.
    List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
    java.util.Collections.reverse(roots);
    roots.removeIf(v -> !v.isShown());
    // Decor views of activities below the top are dropped, so a covered activity's views cannot be
    // found or tapped; windows they own, such as dialogs, stay in the list.
    for (int i = 0; i < stack.size() - 1; i++) roots.remove(stack.get(i).get().getWindow().getDecorView());
    return roots;
  }

  /**
   * The view named key; when key names none and ends in a number N ("more 3"), the Nth of the views
   * the rest names, counted down the window as it lays them out.
   */
  private View find(String key) {
    List<View> found = named(key);
    if (!found.isEmpty()) return found.get(0);
    // Example: for "more 3" with no view named "more 3", the views named "more" are listed and the
    // third is returned; 0 or a count past the list falls through to the error.
    Matcher nth = Pattern.compile("(.+?)\\s+(\\d+)").matcher(key);
    if (nth.matches()) {
      int n = Integer.parseInt(nth.group(2));
      found = named(nth.group(1));
      if (n >= 1 && n <= found.size()) return found.get(n - 1);
    }
    throw new IllegalArgumentException("nothing on screen is named or reads \"" + key + "\"");
  }

  /** In the top-most window that has any, the shown views whose id is named key, or, failing that, that read key. */
  private List<View> named(String key) {
    // The first root with any match wins, so a dialog's views hide same-named views of the
    // activity beneath; within a root, id matches beat text matches, each in depth-first order,
    // parents before children.
    for (View root : windows()) {
      List<View> all = new ArrayList<>(), ids = new ArrayList<>(), texts = new ArrayList<>();
      flatten(root, all);
      for (View v : all) {
        try {
          if (v.getId() > 0 && key.equals(v.getResources().getResourceEntryName(v.getId()))) ids.add(v);
        } catch (RuntimeException noName) {
          // an id made in code has no name
        }
        // The text is trimmed before comparing, so spaces around it do not matter.
        if (v instanceof TextView && key.equals(String.valueOf(((TextView) v).getText()).trim())) texts.add(v);
      }
      if (!ids.isEmpty() || !texts.isEmpty()) return ids.isEmpty() ? texts : ids;
    }
    return new ArrayList<>();
  }

  private static void flatten(View v, List<View> out) {
    // A hidden view prunes its whole subtree, since isShown() is false for it and for every view
    // inside it.
    if (!v.isShown()) return;
    out.add(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) flatten(((ViewGroup) v).getChildAt(i), out);
  }

  private String tap(String key) throws Exception {
    // While a prompt waits, Allow and Don't allow answer it before any view is looked up, so app
    // views reading those words cannot be tapped then.
    if (asking != null && (key.equals("Allow") || key.equals("Don't allow"))) return answer(key.equals("Allow"));
    View v;
    try {
      v = find(key);
    } catch (IllegalArgumentException none) {
      // When no view matches, link spans, web links and notifications are tried, and the original
      // not-found error is rethrown when none of them matches.
      String done = tapElse(key);
      if (done == null) throw none;
      return done;
    }
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    if (!v.isEnabled()) return key + " is not enabled: the tap does nothing";
    // performClick calls the click handling directly, so a view lying over this one does not block
    // it; touch is the command that goes through hit testing.
    v.performClick();
    return "tapped " + key;
  }

  /** A finger put down at (fx, fy) of the view (fractions of its size) and lifted, sent to its window as on a device. */
  private String touch(String key, float fx, float fy) {
    View v = find(key);
    int[] at = new int[2];
    v.getLocationInWindow(at);
    // Example: a view at window x 100 and 200 px wide with fx 0.5 gives x 200, its middle.
    float x = at[0] + fx * v.getWidth(), y = at[1] + fy * v.getHeight();
    View root = v.getRootView();
    long down = android.os.SystemClock.uptimeMillis();
    // Sent to the root, so the hierarchy's own hit testing and interception decide which view gets
    // the gesture.
    root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    // Read between down and up, while the touch target chain is still set.
    String over = over(v);
    // Up comes 50 ms after down, well short of a long press.
    root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    return "touched " + key + " at " + (int) x + "," + (int) y + over;
  }

  /**
   * While a finger is down: "" when the view holding the gesture (each group's first touch target,
   * down from the window) is v, inside it or around it, else which view over v holds it.
   */
  public static String over(View v) {
    View taker = v.getRootView();
    try {
      java.lang.reflect.Field target = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
      java.lang.reflect.Field child = target.getType().getDeclaredField("child");
      target.setAccessible(true);
      child.setAccessible(true);
      // Follows ViewGroup's private mFirstTouchTarget from the root down through each target's
      // child, ending at the deepest view holding the current gesture; when reflection cannot read
      // these fields, nothing is reported.
      for (Object t; taker instanceof ViewGroup && (t = target.get(taker)) != null; ) taker = (View) child.get(t);
    } catch (ReflectiveOperationException e) {
      return "";
    }
    // No report when the holder is v or inside it, or when it is one of v's ancestors, since then
    // no view below that ancestor took the touch away from v.
    for (View p = taker; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == v) return "";
    for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == taker) return "";
    return " (" + name(taker) + taker.getClass().getSimpleName() + " over it took the touch)";
  }

  /** A finger dragged slowly across the middle of the view (from 80% to 20% of it for left and up), sent to its window. */
  private String swipe(String key, String direction) {
    View v = find(key);
    int[] at = new int[2];
    v.getLocationInWindow(at);
    float dx = 0, dy = 0;
    switch (direction) {
      case "left": dx = -0.6f; break;
      case "right": dx = 0.6f; break;
      case "up": dy = -0.6f; break;
      case "down": dy = 0.6f; break;
      default: throw new IllegalArgumentException("swipe left, right, up or down");
    }
    // The drag spans 60% of the view and starts shifted the other way, so it is centred. Example:
    // left on a 400 px wide view starts at 0.8 of it, x 320, and ends at 0.2, x 80.
    float x0 = at[0] + (0.5f - dx / 2) * v.getWidth(), y0 = at[1] + (0.5f - dy / 2) * v.getHeight();
    View root = v.getRootView();
    long t = android.os.SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
    for (int i = 1; i <= 20; i++) {  // a slow drag (25 ms a step), held at its end: no fling
      root.dispatchTouchEvent(MotionEvent.obtain(t, t + 25L * i, MotionEvent.ACTION_MOVE,
          x0 + dx * v.getWidth() * i / 20, y0 + dy * v.getHeight() * i / 20, 0));
    }
    // A last move at the end point 700 ms in, after the final step at 500 ms, holds the finger
    // still before lifting so the speed at release is near zero.
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_MOVE,
        x0 + dx * v.getWidth(), y0 + dy * v.getHeight(), 0));
    String over = over(v);
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 710, MotionEvent.ACTION_UP,
        x0 + dx * v.getWidth(), y0 + dy * v.getHeight(), 0));
    return "swiped " + key + " " + direction + over;
  }

  private String type(String key, String text) {
    View v = find(key);
    if (!(v instanceof EditText)) throw new IllegalArgumentException(key + " is not a text field");
    // Focus first, as a tap on a field gives it; setText replaces the whole text in one change
    // rather than typing it key by key.
    v.requestFocus();
    ((EditText) v).setText(text);
    return "typed into " + key;
  }

  /** Presses the keyboard's action key (search, done, ...) on a text field, as the field's IME options name it. */
  private String enter(String key) {
    View v = find(key);
    if (!(v instanceof EditText)) throw new IllegalArgumentException(key + " is not a text field");
    // Keeps only the action bits of the IME options, so flags set with them do not count; an
    // unspecified action is sent as DONE.
    int action = ((EditText) v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
    ((EditText) v).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
    return "pressed the keyboard's action key on " + key;
  }

  private void texts() {
    say("on screen (" + top().getClass().getSimpleName() + "):");
    // The prompt and the camera are printed first, as they sit over whatever screen is listed
    // below.
    if (asking != null) say("  [permission prompt] allow " + String.join(", ", asked) + "? Allow | Don't allow");
    if (shooting != null) say("  [camera] photo FILE | back");
    for (View root : windows()) collect(root);
    // Page text comes from the console's own fetch in open().
    for (WebView w : webViews()) {
      pages.get(w).lines.forEach(l -> say("  [page] " + l));
      pages.get(w).links.keySet().forEach(l -> say("  [link] " + l));
    }
    for (Notification n : notifications()) {
      say("  [notification] " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
  }

  /** A link span, a web page's link or a notification titled key; null when there is none. */
  private String tapElse(String key) throws Exception {
    for (View root : windows()) {
      List<View> all = new ArrayList<>();
      flatten(root, all);
      for (View v : all) {
        if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned)) continue;
        Spanned text = (Spanned) ((TextView) v).getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
          // A span matches only on the exact text it covers; the first shown TextView with such a
          // span wins, and onClick gets that TextView as a tap passes it.
          if (key.equals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())) {
            span.onClick(v);
            return "tapped link " + key;
          }
        }
      }
    }
    for (WebView w : webViews()) {
      String href = pages.get(w).links.get(key);
      if (href == null) continue;
      WebViewClient client = shadowOf(w).getWebViewClient();
      // The page's client gets the link first, as for a tap; when there is no client or it
      // declines, the WebView loads the link itself, which web() then fetches.
      if (client == null || !client.shouldOverrideUrlLoading(w, request(href))) w.loadUrl(href);
      return "followed link " + key + " (" + href + ")";
    }
    NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    for (StatusBarNotification shown : manager.getActiveNotifications()) {
      Notification n = shown.getNotification();
      if (key.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
        // Fires the notification's PendingIntent as a tap on it does; an auto-cancel notification
        // is then removed by its tag and id.
        n.contentIntent.send();
        if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(shown.getTag(), shown.getId());
        return "opened notification " + key;
      }
    }
    return null;
  }

  private List<Notification> notifications() {
    return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
  }

  /** Hands the app's push receiver a notification push, as the push service does. */
  private String push(String message) {
    // Splits into at most three parts on |, so a | inside the extras stays there; example: "A|B"
    // gives title A, summary B and extras {}.
    String[] m = message.split("\\|", 3);
    // setPackage keeps the broadcast to the app's own receivers.
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MessageReceiver.ACTION_PUSH)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName())
        .putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_NOTIFICATION)
        .putExtra(MessageReceiver.EXTRA_TITLE, m[0])
        .putExtra(MessageReceiver.EXTRA_SUMMARY, m.length > 1 ? m[1] : "")
        .putExtra(MessageReceiver.EXTRA_EXTRA_MAP, m.length > 2 ? m[2] : "{}"));
    return "pushed " + m[0];
  }

  /** The WebViews on screen, each with what the web engine knows of it. */
  private List<WebView> webViews() {
    List<View> all = new ArrayList<>();
    // Searches the same shown windows as the taps do.
    for (View root : windows()) flatten(root, all);
    List<WebView> found = new ArrayList<>();
    for (View v : all) {
      if (v instanceof WebView) found.add((WebView) v);
    }
    // An empty Page for each newly seen WebView, so web() and texts() can call pages.get() without
    // a null check.
    found.forEach(w -> pages.computeIfAbsent(w, k -> new Page()));
    return found;
  }

  /** The web engine's turn: a page each shown WebView was asked for (or went back to) is opened. */
  private boolean web() {
    boolean opened = false;
    for (WebView w : webViews()) {
      ShadowWebView s = shadowOf(w);
      Page p = pages.get(w);
      String last = s.getLastLoadedUrl();
      // A URL different from the last one handled is a new load; a javascript: URL is only
      // printed, as it names no page to fetch.
      if (last != null && !last.equals(p.seen)) {
        p.seen = last;
        if (last.startsWith("javascript:")) {
          say("page ran " + last);
        } else {
          // Each page load is added to the shadow's history, so the page's back handling finds
          // entries to go back through.
          s.pushEntryToHistory(last);
          opened |= open(w, p, last);
        }
      }
      // A goBack count that changed since the last pass fetches the page at getOriginalUrl() once,
      // however many back calls came in between.
      if (s.getGoBackInvocations() != p.backs) {
        p.backs = s.getGoBackInvocations();
        opened |= open(w, p, w.getOriginalUrl());
      }
    }
    return opened;
  }

  /** Fetches the page from the stand-in and tells the WebView's clients it started, came in and finished. */
  private boolean open(WebView w, Page p, String url) {
    String host = System.getProperty("stories.api.host");
    int route = url.indexOf("#/");
    // The host comes from the stories.api.host system property; a hash route maps to /h5/ plus the
    // rest, so a URL ending in #/termsOfService is fetched as /h5/termsOfService on that host, and
    // a URL without #/ is fetched as it is.
    String address = route >= 0 ? host + "/h5/" + url.substring(route + 2) : url;
    String html = "";
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
      String cookies = android.webkit.CookieManager.getInstance().getCookie(url);  // the page's cookies, as a WebView sends them
      if (cookies != null) c.setRequestProperty("Cookie", cookies);
      // Only a 200 reply counts; other codes, IO errors and malformed URLs all leave html empty,
      // which is printed as not loaded.
      if (c.getResponseCode() == 200) html = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    } catch (java.io.IOException | IllegalArgumentException e) {
      // no such page
    }
    // Without DOTALL the title must sit on one line; with no title the URL is used.
    Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(html);
    String pageTitle = title.find() ? title.group(1) : url;
    p.lines.clear();
    p.links.clear();
    Matcher a = Pattern.compile("<a href=\"([^\"]*)\">(.*?)</a>").matcher(html);
    while (a.find()) p.links.put(a.group(2), a.group(1).replace("&amp;", "&"));
    // The head and the links are cut out first so they do not repeat in the page text, then the
    // rest is split at every tag and blank pieces are dropped; without DOTALL only a head or link
    // on a single line is cut.
    for (String l : html.replaceAll("<head>.*?</head>|<a [^>]*>.*?</a>", "").split("<[^>]+>")) {
      if (!l.isBlank()) p.lines.add(l.trim());
    }
    WebViewClient client = shadowOf(w).getWebViewClient();
    WebChromeClient chrome = shadowOf(w).getWebChromeClient();
    // Callbacks come in a browser's order: started, then progress 100 and the title to the chrome
    // client, then finished.
    if (client != null) client.onPageStarted(w, url, null);
    if (chrome != null) {
      chrome.onProgressChanged(w, 100);
      chrome.onReceivedTitle(w, pageTitle);
    }
    if (client != null) client.onPageFinished(w, url);
    say(html.isEmpty() ? "page " + url + " did not load" : "page " + url + ": " + pageTitle);
    // true even for a failed load, since a load was still handled and printed.
    return true;
  }

  /**
   * The request a tapped link produces: main frame, with a gesture, a GET with no headers.
   */
  private static WebResourceRequest request(String url) {
    return new WebResourceRequest() {
      @Override public Uri getUrl() { return Uri.parse(url); }
      @Override public boolean isForMainFrame() { return true; }
      @Override public boolean isRedirect() { return false; }
      @Override public boolean hasGesture() { return true; }
      @Override public String getMethod() { return "GET"; }
      @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
    };
  }

  private void collect(View root) {
    List<View> all = new ArrayList<>();
    flatten(root, all);
    for (View v : all) {
      if (!(v instanceof TextView) && v.getContentDescription() != null && v.getContentDescription().length() > 0) {
        say("  " + name(v) + v.getContentDescription());  // text a view draws itself (its content description)
      }
      // Empty text views are left out but an empty field is still listed, marked as a field, so a
      // form's inputs show.
      if (v instanceof TextView && (((TextView) v).getText().length() > 0 || v instanceof EditText)) {
        say("  " + name(v) + (v instanceof EditText ? "field: " : "") + ((TextView) v).getText());
      }
      if (v instanceof android.widget.CompoundButton && ((TextView) v).getText().length() == 0) {
        say("  " + name(v) + (((android.widget.CompoundButton) v).isChecked() ? "on" : "off"));  // a switch or box without a text
      }
    }
  }

  private static String clipboard() {
    android.content.ClipData clip = ((android.content.ClipboardManager) RuntimeEnvironment.getApplication()
        .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip();
    // Only the first item is printed; no clip or no items gives (empty).
    return clip == null || clip.getItemCount() == 0 ? "(empty)" : String.valueOf(clip.getItemAt(0).getText());
  }

  /** "[id] " for a view with a named id, else "". */
  private static String name(View v) {
    try {
      // Only ids above 0 are looked up, which leaves out views with no id (-1).
      if (v.getId() > 0) return "[" + v.getResources().getResourceEntryName(v.getId()) + "] ";
    } catch (RuntimeException noName) {
      // an id made in code has no name
    }
    return "";
  }

  /**
   * Each shown view of the shown windows (top-most first): id, class, place and size on the screen in dp, and
   * what keeps a user from it: 0 px, off the screen (a scrolling parent can bring it in), or, for a
   * clickable view, the view over its middle that a touch there reaches instead.
   */
  private void views() {
    android.util.DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
    float dp = screen.density;
    // Places and sizes are divided by the density and cut to whole dp; example: at density 2 a
    // view at 301 px prints as 150.
    say("views (" + top().getClass().getSimpleName() + ", screen " + (int) (screen.widthPixels / dp) + "x" + (int) (screen.heightPixels / dp) + " dp):");
    for (View root : windows()) {
      List<View> all = new ArrayList<>();
      flatten(root, all);
      for (View v : all) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        StringBuilder line = new StringBuilder("  " + name(v) + v.getClass().getSimpleName() + " " + (int) (at[0] / dp) + "," + (int) (at[1] / dp)
            + " " + (int) (v.getWidth() / dp) + "x" + (int) (v.getHeight() / dp));
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        // Zero size is checked first, so a view that is both empty and off the screen is reported
        // as 0 px only.
        if (v.getWidth() == 0 || v.getHeight() == 0) line.append(" !0px");
        else if (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > screen.widthPixels || at[1] + v.getHeight() > screen.heightPixels) {
          boolean scrolls = false;
          // Any ancestor that can scroll in any direction is enough to count the view as
          // reachable.
          for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) scrolls |= ((View) p).canScrollVertically(1) || ((View) p).canScrollVertically(-1) || ((View) p).canScrollHorizontally(1) || ((View) p).canScrollHorizontally(-1);
          line.append(scrolls ? " (off the screen, scrolls in)" : " !off the screen");
        } else if (v.isClickable() && v.getWindowVisibility() == View.VISIBLE) {
          int[] rootAt = new int[2];
          root.getLocationOnScreen(rootAt);
          // The view's middle in the root's own coordinates, as dispatchTouchEvent on the root
          // takes them.
          float x = at[0] - rootAt[0] + v.getWidth() / 2f, y = at[1] - rootAt[1] + v.getHeight() / 2f;
          long t = android.os.SystemClock.uptimeMillis();
          root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
          String over = over(v);
          // The probe is cancelled rather than lifted, so listing the views clicks nothing.
          root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, x, y, 0));
          if (!over.isEmpty()) line.append(" !under").append(over);
        }
        say(line.toString());
      }
    }
  }

  /** The top activity's window with the dialogs and pop-ups over it, each drawn at its place on the screen. */
  private String screenshot(String file) throws RuntimeException {
    // The top activity's decor view is drawn at 0,0 and fixes the picture's size; the other shown
    // windows are drawn over it bottom first, each moved to its place on the screen, so dialogs
    // come out on top.
    View root = top().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
    root.draw(canvas);
    List<View> over = windows();
    java.util.Collections.reverse(over);
    for (View w : over) {
      if (w == root) continue;
      int[] at = new int[2];
      w.getLocationOnScreen(at);
      canvas.save();
      canvas.translate(at[0], at[1]);
      w.draw(canvas);
      canvas.restore();
    }
    try (OutputStream out = new FileOutputStream(file)) {
      // PNG is lossless; the quality argument has no effect on it.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (java.io.IOException e) {
      // IO errors are rethrown unchecked, and run() prints them as the command's error.
      throw new RuntimeException(e);
    }
    return "saved " + file;
  }

  /**
   * The platform's permission request action and extras; answer() replies with the same extras.
   */
  private static final String PERMISSIONS_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";
  private static final String PERMISSIONS_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
  private static final String PERMISSIONS_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

  /** The camera app: the picture FILE is written to the capture's EXTRA_OUTPUT (RESULT_OK); null cancels. */
  private String photo(String file) throws Exception {
    if (shooting == null) {  // a picture kept on the device: the gallery lists it
      ContentValues row = new ContentValues();
      row.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(file).getName());
      // Any name not ending in .png is stored as JPEG.
      row.put(MediaStore.MediaColumns.MIME_TYPE, file.endsWith(".png") ? "image/png" : "image/jpeg");
      // A new row, placed under Pictures since no relative path is given; its file is written
      // through the returned uri.
      shot = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
      try (OutputStream o = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(shot)) {
        o.write(java.nio.file.Files.readAllBytes(new File(file).toPath()));
      }
      return "the device keeps " + file + " as " + shot;
    }
    Activity caller = shooting;
    // Cleared before the result goes out, so a later back or photo no longer answers this capture.
    shooting = null;
    if (file == null) {
      // A cancelled capture sends no data.
      shadowOf(caller).callOnActivityResult(shootCode, Activity.RESULT_CANCELED, null);
      return "the camera closed without a picture";
    }
    // The picture is written through the caller's resolver to the EXTRA_OUTPUT uri the app gave,
    // so the OK result carries no data.
    try (OutputStream o = caller.getContentResolver().openOutputStream(shot)) {
      o.write(java.nio.file.Files.readAllBytes(new File(file).toPath()));
    }
    shadowOf(caller).callOnActivityResult(shootCode, Activity.RESULT_OK, null);
    return "the camera took " + file + " into " + shot;
  }

  /** The permission prompt: shown for permissions the manifest declares; others are denied at once, as on a device. */
  private String askPermission(Activity caller, int requestCode, Intent request) throws Exception {
    // The prompt state is set first, since even the immediate denial below goes through answer(),
    // which reads it.
    asking = caller;
    askCode = requestCode;
    asked = request.getStringArrayExtra(PERMISSIONS_NAMES);
    String[] declared = caller.getPackageManager().getPackageInfo(caller.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
    // One asked permission missing from the manifest denies the whole request.
    if (!Arrays.asList(declared == null ? new String[0] : declared).containsAll(Arrays.asList(asked))) return answer(false) + " (not in the manifest)";
    return "the device asks: allow " + String.join(", ", asked) + "? (tap Allow or Don't allow)";
  }

  private String answer(boolean allow) {
    // Every asked permission gets the same answer.
    int[] results = new int[asked.length];
    Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    // Allowed permissions are granted on the shadow application, so later permission checks by the
    // app see them.
    if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
    Intent data = new Intent().putExtra(PERMISSIONS_NAMES, asked).putExtra(PERMISSIONS_RESULTS, results);
    Activity caller = asking;
    asking = null;
    // The platform's own result tag for permission requests, so the activity routes the reply to
    // onRequestPermissionsResult rather than onActivityResult.
    shadowOf(caller).internalCallDispatchActivityResult("@android:requestPermissions:", askCode, Activity.RESULT_OK, data);
    return (allow ? "allowed " : "denied ") + String.join(", ", asked);
  }

  /**
   * The device's media store (authority "media"): an inserted row is a file under external storage
   * (its relative path and display name), openFile opens that file, and a query lists the rows with
   * their file's size and image size, by the uri's id or a "COLUMN = ?" or "COLUMN like ?" selection.
   */
  public static class MediaStoreProvider extends ContentProvider {
    /**
     * Rows by id, kept in insert order, which is also the order queries list them in.
     */
    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();

    @Override public boolean onCreate() {
      return true;
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
      // Ids start at 1.
      long id = rows.size() + 1;
      ContentValues row = new ContentValues(values);
      String dir = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
      // Example: display name a.png with relative path DCIM/ gives the file DCIM/a.png under
      // external storage; without a relative path it goes under Pictures.
      File file = new File(new File(Environment.getExternalStorageDirectory(), dir == null ? Environment.DIRECTORY_PICTURES : dir),
          values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
      row.put(MediaStore.MediaColumns._ID, id);
      row.put(MediaStore.MediaColumns.DATA, file.getPath());
      // The bucket id is the hash of the lowercased folder path, so all files of one folder share
      // a bucket, named after the folder.
      row.put(MediaStore.MediaColumns.BUCKET_ID, file.getParent().toLowerCase().hashCode());
      row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
      rows.put(id, row);
      return ContentUris.withAppendedId(uri, id);
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      List<ContentValues> found = new ArrayList<>();
      // Only a single "COLUMN = ?" or "COLUMN like ?" is read; any other selection filters
      // nothing.
      Matcher m = Pattern.compile("(\\w+) (=|like) \\?").matcher(selection == null ? "" : selection.trim());
      String id = String.valueOf(uri.getLastPathSegment());
      for (ContentValues row : rows.values()) {
        // A numeric last path segment limits the rows to that id.
        if (id.matches("\\d+") && !id.equals(row.getAsString(MediaStore.MediaColumns._ID))) continue;
        // For like, % matches any run of characters and the rest matches literally; example: like
        // with IMG% keeps IMG_1.jpg.
        if (m.matches() && !String.valueOf(row.get(m.group(1))).matches(m.group(2).equals("=")
            ? Pattern.quote(args[0]) : Pattern.quote(args[0]).replace("%", "\\E.*\\Q"))) continue;
        File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // Bounds-only decoding reads the image size without loading pixels; for a file that is not
        // an image the sizes are -1.
        BitmapFactory.decodeFile(file.getPath(), size);
        // Size and image size are stored into the row on every query, so they follow the file's
        // current content.
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.WIDTH, size.outWidth);
        row.put(MediaStore.MediaColumns.HEIGHT, size.outHeight);
        found.add(row);
      }
      // A limit in the sort string pages the result; example: limit 10 offset 20 on 25 rows gives
      // rows 21 to 25. "limit -1" does not match, so nothing is cut.
      Matcher page = Pattern.compile("limit (\\d+)(?: offset (\\d+))?").matcher(sort == null ? "" : sort);
      if (page.find()) {
        int from = Math.min(found.size(), page.group(2) == null ? 0 : Integer.parseInt(page.group(2)));
        found = found.subList(from, Math.min(found.size(), from + Integer.parseInt(page.group(1))));
      }
      // With no projection every column of the first row is returned, or only _ID when nothing
      // matched.
      if (projection == null) projection = found.isEmpty() ? new String[] {MediaStore.MediaColumns._ID} : found.get(0).keySet().toArray(new String[0]);
      MatrixCursor cursor = new MatrixCursor(projection);
      for (ContentValues row : found) {
        Object[] values = new Object[projection.length];
        // A column a row lacks comes back as null.
        for (int i = 0; i < values.length; i++) values[i] = row.get(projection[i]);
        cursor.addRow(values);
      }
      return cursor;
    }

    /** A query by arguments (the gallery's pages): its selection, with the sort order's limit and offset. */
    @Override public Cursor query(Uri uri, String[] projection, android.os.Bundle args, android.os.CancellationSignal cancel) {
      args = args == null ? android.os.Bundle.EMPTY : args;
      // The sort order gets " limit N" appended, with -1 when no limit is given, which the other
      // query leaves unpaged.
      return query(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
          args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "") + " limit " + args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT, "-1"));
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      ContentValues row = rows.get(ContentUris.parseId(uri));
      if (row == null) throw new FileNotFoundException(uri.toString());
      File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
      // Folders are made when the file is first opened, since insert only records the path.
      file.getParentFile().mkdirs();
      // parseMode turns a mode string such as "w" into the open flags.
      return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override public String getType(Uri uri) {
      ContentValues row = rows.get(ContentUris.parseId(uri));
      return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
      ContentValues row = rows.get(ContentUris.parseId(uri));
      // Merges the new values into the row; 1 when the row exists, else 0.
      if (row != null) row.putAll(values);
      return row == null ? 0 : 1;
    }

    @Override public int delete(Uri uri, String selection, String[] args) {
      ContentValues row = rows.remove(ContentUris.parseId(uri));
      // Deleting a row also deletes its file.
      if (row != null) new File(row.getAsString(MediaStore.MediaColumns.DATA)).delete();
      return row == null ? 0 : 1;
    }
  }

  /** The latest toast's text: its own, or that of the text views in its custom view. */
  private static String toastText() {
    // A text toast gives its text directly; a toast with its own view is read from that view's
    // text views.
    if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
    StringBuilder text = new StringBuilder();
    appendTexts(ShadowToast.getLatestToast().getView(), text);
    return text.toString();
  }

  private static void appendTexts(View v, StringBuilder out) {
    // Texts are joined depth-first with no separator.
    if (v instanceof TextView) out.append(((TextView) v).getText());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) appendTexts(((ViewGroup) v).getChildAt(i), out);
  }

  private static void say(String s) {
    // The "> " prefix tells the console's answers apart from other output on the same stream.
    System.out.println("> " + s);
  }
}
