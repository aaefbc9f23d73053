/*
 * Abstract binding for a layout with cancel and add buttons, a shaped footer and input area, an
 * edit text, a RecyclerView and two text views. It exposes no view fields, because the constructor
 * only passes the binding component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ShapeListLayoutBinding extends ViewDataBinding {
    public ShapeListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView cancelView, ShapeTextView addView, ShapeConstraintLayout footerLayout,
        ShapeLinearLayout inputLayout, EditText contentEdit, RecyclerView recyclerView, TextView countText,
        TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
    }

}
