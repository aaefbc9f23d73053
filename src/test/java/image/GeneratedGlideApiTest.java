/*
 * Checks that the app's Glide module is registered, so the plain Glide entry point already returns
 * the app's own generated request types. Only request objects are built and nothing is loaded into
 * a target, so the example URL is never fetched.
 */
package image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import app.datastore.utils.ImageManager;
import app.datastore.utils.ImageRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeneratedGlideApiTest {
  /** Glide.with hands out the app module's generated request manager, whose requests are the generated ones; asBitmap decodes bitmaps. */
  @Test
  public void glideRequestsGoThroughTheGeneratedApi() {
    RequestManager manager = Glide.with(RuntimeEnvironment.getApplication());
    assertTrue(manager instanceof ImageManager);
    assertTrue(manager.load("https://example.org/cover.webp") instanceof ImageRequestBuilder);
    ImageRequestBuilder<Bitmap> bitmaps = ((ImageManager) manager).asBitmap();
    // getResourceClass is the type the builder decodes into, so Bitmap here shows asBitmap changed
    // the request's resource type.
    assertEquals(Bitmap.class, bitmaps.getResourceClass());
  }
}
