/*
 * Works out, from one touch x, how the page area is split between the dragged page and the page
 * under it, then paints both along with an edge shadow and a dim. A gesture calls resetTouch, then
 * updateTouch on each move. prepare() must run after each touch update and before any draw call,
 * because drawPage, drawEffect, drawForeground and drawBackground only read the regions and the
 * offset it stores. getDragOffsets gives the scroll still needed to finish or undo the turn, and
 * reset() afterwards puts the touch point back at the gesture start. direction, isMoving,
 * touchDown and the screen sizes come from PageAnimation.
 */
package app.reader.page.animation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Drags a page over its neighbour in the swipe page mode. The touch point stands for the moving
 * page's leading edge: on a turn to the next page the current page follows it to the left, on a
 * turn back the previous page follows it in from the left. The page under it shows in the rest of
 * the area. isMoving marks a turn the finger pulled back, which the offsets then undo.
 */
public class PageDragger extends PageAnimation {

    /** Farthest the touch point goes past an edge: one page width. */
    public int maxOffset;
    /** Where the moving page is drawn, set by prepare(). */
    public Rect pageRegion = new Rect();
    /**
     * The strip right of the edge where the lower page shows; only drawBackground reads it.
     */
    private final Rect uncoveredRegion = new Rect();
    /**
     * How far left the moving page is drawn: edge minus width, so 0 when the page covers the area
     * and -screenWidth when it has left it.
     */
    private int pageOffset;
    /**
     * Goes from transparent on the left to a dark shade on the right, so the dark side falls on
     * the page's edge.
     */
    private final GradientDrawable edgeShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{Color.TRANSPARENT, 0x66000000});

    public PageDragger(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
        maxOffset = screenWidth;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /** Where a gesture starts; the touch point starts there too. */
    public void resetTouch(float x, float y) {
        touchDown.set(x, y);
        touchX = x;
        touchY = y;
    }

    public void updateTouch(float x, float y) {
        touchX = x;
        touchY = y;
    }

    /** Back to rest after a turn: the touch point returns to where the gesture started. */
    public void reset() {
        isMoving = false;
        touchX = touchDown.x;
        touchY = touchDown.y;
    }

    /**
     * The distance the touch point still has to go: back to the start of the turn when it was
     * pulled back (isMoving), else to the end of the turn.
     */
    public int[] getDragOffsets() {
        int dx;
        if (isMoving) {
            // With screenWidth 1080 and touchX 300, an undone next turn scrolls +780 to bring the
            // edge back to 1080, and an undone turn back scrolls -1380 to -1080.
            dx = direction == Direction.pre ? (int) -(screenWidth + touchX) : (int) (screenWidth - touchX);
        } else {
            // Same example: a finished turn back scrolls +1860 to 2160, and a finished next turn
            // scrolls -1380 to -1080; prepare clamps both ends to the area.
            dx = direction == Direction.pre ? (int) (2 * screenWidth - touchX) : (int) -(screenWidth + touchX);
        }
        return new int[]{dx, 0};
    }

    /** Works out where the moving page stands and which part of the area it leaves uncovered. */
    public void prepare() {
        // The clamp keeps the edge within 0..screenWidth when a scroll overshoots; for example,
        // touchX -500 gives edge 0 and an empty pageRegion.
        int edge = (int) Math.max(0, Math.min(screenWidth, touchX));
        // With width 1080 and edge 300, pageOffset is -780: the page is drawn shifted left so that
        // its right side meets the edge.
        pageOffset = edge - screenWidth;
        pageRegion.set(0, 0, edge, screenHeight);
        uncoveredRegion.set(edge, 0, screenWidth, screenHeight);
    }

    /** Draws the moving page shifted to its offset, inside region. */
    public void drawPage(Canvas canvas, View page, Rect region) {
        canvas.save();
        // The clip comes before the translate, so it stays in screen coordinates and only the page
        // drawing is shifted.
        canvas.clipRect(region);
        canvas.translate(pageOffset, 0);
        page.draw(canvas);
        canvas.restore();
    }

    /** A shadow along the moving page's leading edge. */
    public void drawEffect(Canvas canvas) {
        // A thirtieth of the width, such as 36px at 1080, but never wider than the part of the
        // page still showing.
        int width = Math.min(pageRegion.width(), screenWidth / 30);
        edgeShadow.setBounds(pageRegion.right - width, 0, pageRegion.right, screenHeight);
        edgeShadow.draw(canvas);
    }

    /** Dims the moving page the farther it has gone out of the area. */
    public void drawForeground(Canvas canvas, View page) {
        // Alpha runs from 0 with the page fully in up to 0x40 as it leaves; at a visible width of
        // 270 out of 1080 it is 48.
        int alpha = (int) (0x40 * (1f - pageRegion.width() / (float) screenWidth));
        canvas.save();
        // The bottom is capped at the page view's height, so nothing below a shorter page is
        // dimmed.
        canvas.clipRect(pageRegion.left, pageRegion.top, pageRegion.right, Math.min(pageRegion.bottom, page.getHeight()));
        canvas.drawColor(Color.argb(alpha, 0, 0, 0));
        canvas.restore();
    }

    /** Draws the page underneath where the moving page has uncovered it. */
    public void drawBackground(Canvas canvas, View page) {
        canvas.save();
        // The page is drawn without translation, so the part under the uncovered strip appears in
        // place.
        canvas.clipRect(uncoveredRegion);
        page.draw(canvas);
        canvas.restore();
    }
}
