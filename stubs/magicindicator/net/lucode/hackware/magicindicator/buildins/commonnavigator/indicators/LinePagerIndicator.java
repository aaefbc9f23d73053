// Stand-in for MagicIndicator's LinePagerIndicator (com.github.hackware1993:MagicIndicator), which
// no registry serves. Only the members the app calls: a rounded line at the bottom of the strip
// that slides from one title to the next, its left edge eased by startInterpolator and its right
// edge by endInterpolator, its colour blending through the given colours.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole title view. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's content (its text). */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private List<PositionData> positions = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();

    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private float roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public void setColors(Integer... colors) {
        this.colors = colors == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(colors));
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    private float left(PositionData d) {
        switch (mode) {
            case MODE_WRAP_CONTENT: return d.mContentLeft;
            case MODE_EXACTLY: return d.horizontalCenter() - lineWidth / 2;
            default: return d.mLeft;
        }
    }

    private float right(PositionData d) {
        switch (mode) {
            case MODE_WRAP_CONTENT: return d.mContentRight;
            case MODE_EXACTLY: return d.horizontalCenter() + lineWidth / 2;
            default: return d.mRight;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) {
            return;
        }
        // This stub clamps both ends to the last title, and the library does not. With three
        // titles at position 2 and offset 0.3, from and to are both 2, so the line and its colour
        // stay on the last title. The library instead extrapolates a title past the last one, and
        // the line and colour move toward it.
        int from = Math.max(0, Math.min(position, positions.size() - 1));
        int to = Math.max(0, Math.min(position + 1, positions.size() - 1));
        PositionData current = positions.get(from);
        PositionData next = positions.get(to);
        if (!colors.isEmpty()) {
            int c1 = colors.get(from % colors.size());
            int c2 = colors.get(to % colors.size());
            paint.setColor((Integer) argb.evaluate(positionOffset, c1, c2));
        }
        float startLeft = left(current);
        float startRight = right(current);
        float l = startLeft + (left(next) - startLeft) * startInterpolator.getInterpolation(positionOffset);
        float r = startRight + (right(next) - startRight) * endInterpolator.getInterpolation(positionOffset);
        lineRect.set(l, getHeight() - lineHeight, r, getHeight());
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList == null ? new ArrayList<>() : dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lineRect.width() > 0 && lineRect.height() > 0) {
            canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
        }
    }
}
