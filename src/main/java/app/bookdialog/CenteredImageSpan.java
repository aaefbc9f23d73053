/*
 * Draws its drawable vertically centred between the line's top and bottom, instead of resting it
 * on the baseline as the default image span does.
 */
package app.bookdialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override // android.text.style.ImageSpan, android.text.style.DynamicDrawableSpan
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // Saving and restoring the canvas keeps the translation from shifting whatever is drawn
        // after this span.
        canvas.save();
        // Centring offset: top 10, bottom 50 and drawable bounds bottom 20 give (40 - 20) / 2 + 10
        // = 20; integer division drops any odd pixel.
        canvas.translate(x, ((bottom - top) - drawable.getBounds().bottom) / 2 + top);
        drawable.draw(canvas);
        canvas.restore();
    }
}
