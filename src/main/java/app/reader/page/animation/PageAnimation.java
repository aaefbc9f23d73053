/*
 * Holds the shared state of a page-turn animation: screen size, whether a drag is in progress,
 * touch coordinates and the turn direction, all public fields for subclasses and callers to read
 * and update.
 */
package app.reader.page.animation;

import android.graphics.PointF;

public abstract class PageAnimation {
    public int screenHeight;
    public int screenWidth;

    public boolean isMoving = false;

    public float touchX;
    public float touchY;
    /**
     * Allocated once per animation and reused for each press point.
     */
    public PointF touchDown = new PointF();

    public Direction direction = Direction.none;

    public PageAnimation(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public enum Direction {
        none(true), next(true), pre(true), up(false), down(false);

        Direction(boolean horizontal) {
        }
    }
}
