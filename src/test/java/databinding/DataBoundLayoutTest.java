/*
 * Inflates one layout by its raw resource id through DataBindingUtil and checks that data binding
 * returns the generated ItemImageBinding for it. The binding's fields must be the very views in
 * the inflated tree: the root ConstraintLayout is both getRoot() and rootLayout, and the
 * R.id.image view is iconView. The final check shows the binding is registered on its root view,
 * so a later lookup from that view finds the same object.
 */
package databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ItemImageBinding;
import com.dalvidor.stories.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBoundLayoutTest {
  @Test
  public void inflatedLayoutGivesItsBindingWithItsViews() throws Exception {
    // A null parent with attachToRoot false returns the layout's own root, so getRoot() is the
    // ConstraintLayout itself.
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
