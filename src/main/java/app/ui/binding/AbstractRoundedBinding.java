/*
 * Abstract binding base whose constructor takes a RoundedImageView, a CustomerRatingBar and two
 * TextViews along with the data-binding arguments, and passes the data-binding arguments to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ratingbar.CustomerRatingBar;

public abstract class AbstractRoundedBinding extends ViewDataBinding {
  public AbstractRoundedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView header, CustomerRatingBar rb, TextView score, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
