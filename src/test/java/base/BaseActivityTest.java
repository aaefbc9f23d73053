/*
 * Builds the smallest BaseActivity subclass on a plain Application and checks that its layout is
 * wrapped in a MultiStateContainer, which swaps it for empty and error state views and then brings
 * it back. ARouter is started first through BaseViewModelTest's helper.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import activity.observer.BaseViewModel;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.dialog.click.EmptyStateView;
import app.dialog.click.ErrorStateView;
import app.ui.binding.ItemImageBinding;
import com.dalvidor.stories.R;
import com.dalvidor.stories.common.base.BaseActivity;
import com.zy.multistatepage.MultiStateContainer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {
  /**
   * Only the layout id is given; the binding and view model types come from the generic arguments.
   */
  public static class ImageActivity extends BaseActivity<ItemImageBinding, BaseViewModel> {
    @Override public int setLayoutId() { return R.layout.layout_image_flow_item; }
  }

  @Test
  public void showsItsLayoutAndSwitchesStates() throws Exception {
    BaseViewModelTest.initARouter();

    ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The container is the content frame's first child: the activity's layout is wrapped rather
    // than set directly.
    MultiStateContainer container = (MultiStateContainer) content.getChildAt(0);
    View layout = activity.getMBinding().getRoot();
    assertSame(layout, container.contentView);
    assertSame(layout, container.getChildAt(0));
    assertTrue(activity.getMViewModel() instanceof BaseViewModel);

    activity.showEmptyUi("Nothing here", null);
    assertTrue(container.getCurrentState() instanceof EmptyStateView);
    // The layout stays in the container but turns INVISIBLE while a state view shows.
    assertEquals(View.INVISIBLE, layout.getVisibility());
    assertEquals("Nothing here", ((TextView) container.findViewById(R.id.empty_tip)).getText().toString());

    activity.showErrorUi("Failed", null);
    assertTrue(container.getCurrentState() instanceof ErrorStateView);
    assertEquals("Failed", ((TextView) container.findViewById(R.id.message)).getText().toString());

    activity.showSuccessUi();
    assertEquals(View.VISIBLE, layout.getVisibility());
    // After success only the layout is left, so the state views are removed and not merely hidden.
    assertEquals(1, container.getChildCount());
  }
}
