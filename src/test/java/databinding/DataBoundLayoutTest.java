package databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ItemImageBinding;
import com.dalvidor.stories.R;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBoundLayoutTest {
  /**
   * Until com.dalvidor.stories.DataBinderMapperImpl compiles (it news bindings that wait for
   * libraries), this stands in for its layout_image_flow_item case, added the way
   * androidx.databinding.DataBinderMapperImpl adds the app's mapper.
   */
  static class ImageFlowItemMapper extends DataBinderMapper {
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
      return layoutId == R.layout.layout_image_flow_item
          && "layout/layout_image_flow_item_0".equals(view.getTag()) ? new ItemImageBinding(c, view) : null;
    }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) { return null; }
    @Override public int getLayoutId(String tag) { return 0; }
    @Override public String convertBrIdToString(int id) { return null; }
  }

  @Test
  public void inflatedLayoutGivesItsBindingWithItsViews() throws Exception {
    Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
    mapper.setAccessible(true);
    ((MergedDataBinderMapper) mapper.get(null)).addMapper(new ImageFlowItemMapper());

    ViewDataBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(RuntimeEnvironment.getApplication()), 0x7f0c00ef, null, false); // the number CarouselAdapter holds

    assertTrue(binding instanceof ItemImageBinding);
    ItemImageBinding item = (ItemImageBinding) binding;
    assertTrue(item.getRoot() instanceof ConstraintLayout);
    assertSame(item.rootLayout, item.getRoot());
    assertSame(item.getRoot().findViewById(R.id.image), item.iconView);
    assertTrue(item.iconView instanceof ImageView);
    assertSame(item, DataBindingUtil.getBinding(item.getRoot()));
  }
}
