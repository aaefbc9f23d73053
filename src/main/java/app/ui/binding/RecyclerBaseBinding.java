/*
 * Abstract data-binding base that exposes seven views, plus one alias, as final public fields and
 * offers a static inflate that builds a binding through DataBindingUtil. A caller inflates, gets
 * back an instance of a concrete subclass typed as this class, and reads the views from its
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract  class RecyclerBaseBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final ImageView mBackIcon;
    public final LinearLayout mHeaderLayout;
    public final LinearLayout mFooterLayout;
    public final ImageView mAvatarView;
    public final RecyclerView mListView;
    public final RecyclerView mSecondaryList;
    public final TextView mEmptyText;
    /** The quick-pay dialog's payment-way card; the same view as mHeaderLayout. */
    public final LinearLayout cardPaymentWay;

    public RecyclerBaseBinding(Object component, View view, int flag, ImageView backIcon,
            TextView titleText, ShapeConstraintLayout toolbarLayout, LinearLayout headerLayout,
            LinearLayout footerLayout, ImageView avatarView, TextView descriptionText,
            RecyclerView listView, RecyclerView secondaryList, TextView emptyText) {
        // ViewDataBinding is set up before any view field is assigned.
        super(component, view, flag);
        mBackIcon = backIcon;
        mHeaderLayout = headerLayout;
        mFooterLayout = footerLayout;
        mAvatarView = avatarView;
        mListView = listView;
        mSecondaryList = secondaryList;
        mEmptyText = emptyText;
        cardPaymentWay = headerLayout;
    }

    /** Inflates dialog_quick_pay (the quick-pay dialog) into this binding. */
    public static RecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type is inferred from this method's signature, so the cast happens at
        // runtime and throws ClassCastException if the layout's generated binding is not a
        // RecyclerBaseBinding. With attachToRoot false, root only supplies layout params and the
        // view is left unattached.
        return DataBindingUtil.inflate(inflater, com.dalvidor.stories.R.layout.dialog_quick_pay, root, attachToRoot);
    }
}
