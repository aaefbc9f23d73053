/*
 * Covers the screen with a page-turning gesture guide. showGuide makes it visible with the
 * vertical guide when ReadingPreferences reports page mode 2, and with the horizontal guide
 * otherwise. Lifting a finger hides it and stores false under the tip key for the same mode, so
 * each mode keeps its own flag. initView inflates the layout, finds both guide containers and
 * loads local images into their icons by name.
 */
package app.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.R;

import app.ClickLogger.databinding.databinding.SharedPrefsHelper;
import app.image.ImageLoaderKt;
import app.reader.config.ReadingPreferences;

public class LeftPanelView extends FrameLayout {
    /**
     * Containers for the two guides; showGuide keeps exactly one of them visible.
     */
    public View horizontalGuide;
    public View verticalGuide;

    public LeftPanelView(Context context) {
        super(context);
        initView(context);
    }

    public LeftPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LeftPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()) {
            setVisibility(View.GONE);
            // Page mode is read again here, so the flag cleared matches the mode at the time of
            // the tap, even if it changed after showGuide.
            if (2 == ReadingPreferences.getPageMode()) {
                SharedPrefsHelper.getInstance().putBoolean("shared_v_book_guide_tips", false);
            } else {
                SharedPrefsHelper.getInstance().putBoolean("shared_h_book_guide_tips", false);
            }
        }
        return true;
    }

    /**
     * Only the top padding is set, moving the content down by height pixels; the other sides get
     * 0.
     */
    public void setTopPadding(int height) {
        setPadding(0, height, 0, 0);
    }

    public void showGuide() {
        setVisibility(View.VISIBLE);
        if (2 == ReadingPreferences.getPageMode()) {
            this.verticalGuide.setVisibility(View.VISIBLE);
            this.horizontalGuide.setVisibility(View.GONE);
            return;
        }
        this.horizontalGuide.setVisibility(View.VISIBLE);
        this.verticalGuide.setVisibility(View.GONE);
    }

    /**
     * Must run before showGuide, which uses the guide containers found here.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(2131493079, this);
        setBackgroundColor(getResources().getColor(2131034164));
        this.horizontalGuide = findViewById(R.id.horizontal);
        this.verticalGuide = findViewById(R.id.vertical);
        // Icons load by image name. The same gesture image serves both guides, and each guide
        // reuses one line image at both ends.
        ImageView horizontalPageStart = findViewById(com.dalvidor.stories.R.id.horizontal_page_start);
        ImageLoaderKt.loadLocalImage(horizontalPageStart, "previous_page_vertical");
        ImageView horizontalGesture = findViewById(com.dalvidor.stories.R.id.horizontal_gesture);
        ImageLoaderKt.loadLocalImage(horizontalGesture, "ic_book_gestures");
        ImageView horizontalStartLine = findViewById(com.dalvidor.stories.R.id.horizontal_start_line);
        ImageLoaderKt.loadLocalImage(horizontalStartLine, "horizontal_line");
        ImageView horizontalEndLine = findViewById(com.dalvidor.stories.R.id.horizontal_end_line);
        ImageLoaderKt.loadLocalImage(horizontalEndLine, "horizontal_line");
        ImageView horizontalPageEnd = findViewById(com.dalvidor.stories.R.id.horizontal_page_end);
        ImageLoaderKt.loadLocalImage(horizontalPageEnd, "next_page_vertical");
        ImageView verticalPageStart = findViewById(com.dalvidor.stories.R.id.vertical_page_start);
        ImageLoaderKt.loadLocalImage(verticalPageStart, "ic_guide_prev");
        ImageView verticalStartLine = findViewById(com.dalvidor.stories.R.id.vertical_start_line);
        ImageLoaderKt.loadLocalImage(verticalStartLine, "ic_book_guide_v_line");
        ImageView verticalGesture = findViewById(com.dalvidor.stories.R.id.vertical_gesture);
        ImageLoaderKt.loadLocalImage(verticalGesture, "ic_book_gestures");
        ImageView verticalPageEnd = findViewById(com.dalvidor.stories.R.id.vertical_page_end);
        ImageLoaderKt.loadLocalImage(verticalPageEnd, "ic_guide_next");
        ImageView verticalEndLine = findViewById(com.dalvidor.stories.R.id.vertical_end_line);
        ImageLoaderKt.loadLocalImage(verticalEndLine, "ic_book_guide_v_line");
    }
}
