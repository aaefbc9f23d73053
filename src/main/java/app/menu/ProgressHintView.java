/*
 * Shows a reading progress string in a label whose color follows the current page style, drawn at
 * 40 percent opacity. The color is fixed once in initView, so a later page style change is not
 * reflected in an existing view.
 */
package app.menu;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvidor.stories.R;

import app.model.BookBackground;

import app.reader.config.ReadingPreferences;

import base.content.compat.ContextColors;
import base.util.AppUtils;

public class ProgressHintView extends FrameLayout {
    public TextView progressText;

    public ProgressHintView(Context context) {
        super(context);
        initView(context);
    }

    public ProgressHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProgressHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setProgress(String progress) {
        this.progressText.setText(progress);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(2131493085, this);
        this.progressText = (TextView) findViewById(R.id.progress);
        BookBackground pageStyle = ReadingPreferences.getPageStyle();
        int textColor;
        // Image backgrounds carry a color string, which Color.parseColor reads and which throws
        // IllegalArgumentException for a string it cannot parse.
        if (pageStyle.getBackgroundType() == BookBackground.BookBackgroundType.BACKGROUND_IMAGE) {
            textColor = Color.parseColor(pageStyle.getBackgroundImage().getBgTextColor());
        } else {
            BookBackground.BackgroundColor backgroundColor = pageStyle.getBackgroundColor();
            // For plain colors, a dark-mode flag of 0 selects a fixed color resource. Otherwise,
            // the background's text color is resolved as a resource id through the application
            // context.
            if (backgroundColor.getBgDarkMode() == 0) {
                Application application = AppUtils.getApplication();
                int colorRes = 2131034182;
                Object lock = ContextColors.LOCK;
                textColor = ContextColors.CacheAdapter.resolveColor(application, colorRes);
            } else {
                Application application2 = AppUtils.getApplication();
                int textColor2 = backgroundColor.getTextColor();
                Object lock2 = ContextColors.LOCK;
                textColor = ContextColors.CacheAdapter.resolveColor(application2, textColor2);
            }
        }
        this.progressText.setTextColor(textColor);
        // Alpha applies to the whole label, so whichever color was chosen shows at 40 percent
        // opacity.
        this.progressText.setAlpha(0.4f);
    }
}
