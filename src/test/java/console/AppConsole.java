package console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's device: launches the app from its manifest's launcher activity with its
 * Application, under Robolectric, and reads plain commands from standard input, one a line:
 * tap ID|TEXT, touch ID X Y (a finger's tap at that fraction of the view, 0.5 0.5 its middle),
 * swipe ID left|right|up|down (a finger dragged across the view), type ID TEXT, back, wait MS
 * (the app's clock moves MS), texts, screenshot FILE.png, quit.
 * Started activities are created and resumed, finished ones destroyed, as a device would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

  public static void main(String[] args) {
    Result result = new JUnitCore().run(AppConsole.class);
    result.getFailures().forEach(f -> System.out.println("failed: " + f.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    start(launch);
    settle(0);
    say("started " + top().getClass().getName());
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      String[] w = line.trim().split("\\s+", 3);
      try {
        switch (w[0]) {
          case "tap": say(tap(line.trim().substring(4).trim())); break;
          case "touch": {
            String[] xy = w[2].split("\\s+");
            say(touch(w[1], Float.parseFloat(xy[0]), Float.parseFloat(xy[1])));
            break;
          }
          case "swipe": say(swipe(w[1], w[2])); break;
          case "type": say(type(w[1], w.length > 2 ? w[2] : "")); break;
          case "back": {  // to the top-most window: a dialog shown over the screen gets it first
            View focused = windows().get(0);
            focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            say("pressed back");
            break;
          }
          case "wait": say("waited " + w[1] + " ms"); settle(Long.parseLong(w[1])); continue;
          case "texts": texts(); break;
          case "screenshot": say(screenshot(w[1])); break;
          case "quit": return;
          case "": continue;
          default: say("commands: tap ID|TEXT, touch ID X Y, swipe ID left|right|up|down, type ID TEXT, back, wait MS, texts, screenshot FILE.png, quit");
        }
      } catch (RuntimeException e) {
        say("error: " + e);
      }
      settle(0);
    }
  }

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
      long step = Math.min(ms, System.currentTimeMillis() - start) - moved;
      moved += step;
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
      frame();
      boolean changed = false;
      for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
        if (next.getComponent() == null) { say("no activity for " + next); continue; }
        start(next);
        say("opened " + next.getComponent().getShortClassName());
        changed = true;
      }
      for (int i = stack.size() - 1; i >= 0; i--) {
        ActivityController<? extends Activity> c = stack.get(i);
        if (c.get().isFinishing()) {
          boolean wasTop = i == stack.size() - 1;
          c.pause().stop().destroy();
          stack.remove(i);
          say("closed " + c.get().getClass().getSimpleName());
          if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
          changed = true;
        }
      }
      if (stack.isEmpty()) { say("the app has no activity left"); return; }
      if (!changed) Thread.sleep(50);
    } while (System.currentTimeMillis() < end);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms - moved));
  }

  private Bitmap display;

  /** The display's part: each shown window is drawn, as a screen refresh draws it, so view animations run on. */
  private void frame() {
    for (View root : windows()) {
      if (root.getWidth() <= 0 || root.getHeight() <= 0) continue;
      if (display == null || display.getWidth() < root.getWidth() || display.getHeight() < root.getHeight()) {
        display = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      }
      root.draw(new android.graphics.Canvas(display));
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private Activity top() {
    return stack.get(stack.size() - 1).get();
  }

  /** Window roots, the top-most (dialogs over the activity) first. */
  private List<View> windows() {
    List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
    java.util.Collections.reverse(roots);
    roots.removeIf(v -> !v.isShown());
    for (int i = 0; i < stack.size() - 1; i++) roots.remove(stack.get(i).get().getWindow().getDecorView());
    return roots;
  }

  private View find(String key) {
    for (View root : windows()) {
      View v = named(root, key);
      if (v != null) return v;
    }
    throw new IllegalArgumentException("nothing on screen is named or reads \"" + key + "\"");
  }

  /** The first shown view whose id is named key, or, failing that, that reads key. */
  private static View named(View root, String key) {
    List<View> all = new ArrayList<>();
    flatten(root, all);
    for (View v : all) {
      try {
        if (v.getId() > 0 && key.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
      } catch (RuntimeException noName) {
        // an id made in code has no name
      }
    }
    for (View v : all) {
      if (v instanceof TextView && key.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
    }
    return null;
  }

  private static void flatten(View v, List<View> out) {
    if (!v.isShown()) return;
    out.add(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) flatten(((ViewGroup) v).getChildAt(i), out);
  }

  private String tap(String key) {
    View v = find(key);
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    v.performClick();
    return "tapped " + key;
  }

  /** A finger put down at (fx, fy) of the view (fractions of its size) and lifted, sent to its window as on a device. */
  private String touch(String key, float fx, float fy) {
    View v = find(key);
    int[] at = new int[2];
    v.getLocationInWindow(at);
    float x = at[0] + fx * v.getWidth(), y = at[1] + fy * v.getHeight();
    View root = v.getRootView();
    long down = android.os.SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    return "touched " + key + " at " + (int) x + "," + (int) y;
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
    float x0 = at[0] + (0.5f - dx / 2) * v.getWidth(), y0 = at[1] + (0.5f - dy / 2) * v.getHeight();
    View root = v.getRootView();
    long t = android.os.SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
    for (int i = 1; i <= 20; i++) {  // a slow drag (25 ms a step), held at its end: no fling
      root.dispatchTouchEvent(MotionEvent.obtain(t, t + 25L * i, MotionEvent.ACTION_MOVE,
          x0 + dx * v.getWidth() * i / 20, y0 + dy * v.getHeight() * i / 20, 0));
    }
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_MOVE,
        x0 + dx * v.getWidth(), y0 + dy * v.getHeight(), 0));
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 710, MotionEvent.ACTION_UP,
        x0 + dx * v.getWidth(), y0 + dy * v.getHeight(), 0));
    return "swiped " + key + " " + direction;
  }

  private String type(String key, String text) {
    View v = find(key);
    if (!(v instanceof EditText)) throw new IllegalArgumentException(key + " is not a text field");
    v.requestFocus();
    ((EditText) v).setText(text);
    return "typed into " + key;
  }

  private void texts() {
    say("on screen (" + top().getClass().getSimpleName() + "):");
    for (View root : windows()) collect(root);
  }

  private void collect(View root) {
    List<View> all = new ArrayList<>();
    flatten(root, all);
    for (View v : all) {
      if (!(v instanceof TextView) && v.getContentDescription() != null && v.getContentDescription().length() > 0) {
        say("  " + name(v) + v.getContentDescription());  // text a view draws itself (its content description)
      }
      if (v instanceof TextView && (((TextView) v).getText().length() > 0 || v instanceof EditText)) {
        say("  " + name(v) + (v instanceof EditText ? "field: " : "") + ((TextView) v).getText());
      }
    }
  }

  /** "[id] " for a view with a named id, else "". */
  private static String name(View v) {
    try {
      if (v.getId() > 0) return "[" + v.getResources().getResourceEntryName(v.getId()) + "] ";
    } catch (RuntimeException noName) {
      // an id made in code has no name
    }
    return "";
  }

  private String screenshot(String file) throws RuntimeException {
    View root = top().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new android.graphics.Canvas(bitmap));
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (java.io.IOException e) {
      throw new RuntimeException(e);
    }
    return "saved " + file;
  }

  private static void say(String s) {
    System.out.println("> " + s);
  }
}
