package console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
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
 * tap ID|TEXT, type ID TEXT, back, wait MS (the app's clock moves MS), texts, clipboard (what the app
 * copied), screenshot FILE.png, quit.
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
    // The manifest's install-time permissions, granted as a device grants them on install.
    shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE);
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
          case "type": say(type(w[1], w.length > 2 ? w[2] : "")); break;
          case "back":
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            say("pressed back");
            break;
          case "wait": say("waited " + w[1] + " ms"); settle(Long.parseLong(w[1])); continue;
          case "texts": texts(); break;
          case "clipboard": say("clipboard: " + clipboard()); break;
          case "screenshot": say(screenshot(w[1])); break;
          case "quit": return;
          case "": continue;
          default: say("commands: tap ID|TEXT, type ID TEXT, back, wait MS, texts, clipboard, screenshot FILE.png, quit");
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
      if (v instanceof TextView && (((TextView) v).getText().length() > 0 || v instanceof EditText)) {
        String id = "";
        try {
          if (v.getId() > 0) id = "[" + v.getResources().getResourceEntryName(v.getId()) + "] ";
        } catch (RuntimeException noName) {
          // an id made in code has no name
        }
        say("  " + id + (v instanceof EditText ? "field: " : "") + ((TextView) v).getText());
      }
    }
  }

  private static String clipboard() {
    android.content.ClipData clip = ((android.content.ClipboardManager) RuntimeEnvironment.getApplication()
        .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip();
    return clip == null || clip.getItemCount() == 0 ? "(empty)" : String.valueOf(clip.getItemAt(0).getText());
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
