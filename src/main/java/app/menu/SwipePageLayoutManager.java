/*
 * Turns pages by touch. SliderTouchListener, installed by the constructor, claims a gesture once
 * it passes touch slop, feeds finger positions into PageDragger and fixes the turn direction on
 * the first move. It then requests a layout, so onLayoutChildren adds the neighbour page under the
 * current one. On release a 200 ms ValueAnimator runs, and SlopeListener moves the selected
 * position, reports it through the page event listener, resets the dragger and lays out again. All
 * gesture state lives in public fields that both inner classes read and write, so one manager
 * handles one gesture at a time.
 */
package app.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.page.animation.PageAnimation;
import app.reader.page.animation.PageDragger;
import app.ClickLogger.databinding.databinding.Logger;
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.bookdialog.ViewHolderCallback;
import app.bookdialog.ScrollAnimatorListener;

/**
 * Lays out at most two pages stacked at the same origin: the page being shown (current) and, while
 * a turn is in progress, the neighbour it reveals (previous). Touch handling decides the turn
 * direction and a ValueAnimator finishes the turn after the finger lifts.
 */
public class SwipePageLayoutManager extends RecyclerView.LayoutManager {

    /**
     * spacer is the width given to the constructor and viewHeight the height; both also size the
     * PageDragger.
     */
    public final int spacer;
    public final int viewHeight;

    /**
     * downX is the rounded x where the followed pointer went down. thisX and thisY hold the last
     * move position and stay 0 until the first move of a gesture.
     */
    public int downX = 0;
    public int thisX = 0;
    public int thisY = 0;

    /**
     * Its direction picks the neighbour that onLayoutChildren lays out and the way a finished turn
     * moves the position.
     */
    public PageDragger pageDragger;
    /**
     * startX and startY keep the dragger's offsets at release. targetX and targetY hold the
     * release point plus those offsets, which is where finishScroll places the dragger.
     */
    public float startX;
    public float startY;
    public float targetX;
    public float targetY;
    /**
     * isDrag marks a gesture past touch slop, isNext a forward turn, isSettlings a finger moved
     * back against the turn, and isBlocked a turn with no page in that direction. ACTION_DOWN
     * clears all four.
     */
    public boolean isDrag = false;
    public boolean isNext = false;
    public boolean isSettlings = false;
    public boolean isBlocked = false;
    /**
     * previous holds the neighbour under the page during a turn, either the next page or the
     * earlier one, and is null otherwise.
     */
    public View previous;
    public View current;
    public PageRecyclerView recyclerView;
    /**
     * Rebuilt on each unblocked release and kept so that a new touch, a cancel or finishScroll can
     * stop it.
     */
    public ValueAnimator settleAnimator;
    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    public RecyclerView.OnItemTouchListener touchListener = new SliderTouchListener();
    /**
     * The platform's touch slop in pixels for this display.
     */
    public int touchSlop;

    /**
     * Registers the draw callback and this manager's item touch listener on the given view, so one
     * instance should serve one PageRecyclerView. The width becomes spacer, which later splits
     * taps into left and right halves.
     */
    public SwipePageLayoutManager(PageRecyclerView recyclerView, int width, int height) {
        this.recyclerView = recyclerView;
        this.spacer = width;
        this.viewHeight = height;
        this.pageDragger = new PageDragger(width, height);
        // ViewHolderCallback is given this manager and exposes it as target.
        this.recyclerView.setDispatchDrawCallBack(new ViewHolderCallback(this));
        this.touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        this.recyclerView.addOnItemTouchListener(touchListener);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Wrap-content params: children are measured with no used space, so each page takes its
        // own measured size.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All attached views are scrapped and both page references are cleared first, so each pass
        // rebuilds the page stack from nothing. With zero items the pass stops with no children.
        detachAndScrapAttachedViews(recycler);
        removeView(previous);
        previous = null;
        removeView(current);
        current = null;
        int itemCount = getItemCount();
        if (itemCount == 0) return;
        try {
            // The drag direction picks which neighbour goes under the current page. The current
            // page is always added last, so it stays on top of the neighbour in drawing order.
            switch (pageDragger.direction) {
                // Covers none and any other direction, laying out only the current page.
                default:
                    int lastPos = recyclerView.getLastSelectedPosition();
                    // A stored position past the end is reset to 1 when there is more than one
                    // item, otherwise to 0. For example, with itemCount 3 and lastPos 5 the page
                    // at position 1 is shown.
                    if (lastPos >= itemCount) {
                        Logger.log("lastPos = " + lastPos + " itemCount = " + itemCount);
                        recyclerView.setLastSelectedPosition(lastPos = itemCount > 1 ? 1 : 0);
                    }
                    // Laid out at 0,0 with its measured size, the same origin a neighbour uses, so
                    // the two pages overlap exactly.
                    current = recycler.getViewForPosition(lastPos);
                    addView(current);
                    measureChildWithMargins(current, 0, 0);
                    int width = current.getMeasuredWidth();
                    int height = current.getMeasuredHeight();
                    layoutDecoratedWithMargins(current, 0, 0, width, height);
                    break;
                case pre:
                    // pre is computed before the check, but a view is requested only when
                    // hasPreviousPage is true.
                    int pre = recyclerView.getLastSelectedPosition() - 1;
                    if (recyclerView.hasPreviousPage()) {
                        previous = recycler.getViewForPosition(pre);
                        addView(previous);
                        measureChildWithMargins(previous, 0, 0);
                        int width2 = previous.getMeasuredWidth();
                        int height2 = previous.getMeasuredHeight();
                        layoutDecoratedWithMargins(previous, 0, 0, width2, height2);
                    }
                    current = recycler.getViewForPosition(recyclerView.getLastSelectedPosition());
                    addView(current);
                    measureChildWithMargins(current, 0, 0);
                    int width5 = current.getMeasuredWidth();
                    int height5 = current.getMeasuredHeight();
                    layoutDecoratedWithMargins(current, 0, 0, width5, height5);
                    break;
                case next:
                    int next = recyclerView.getLastSelectedPosition() + 1;
                    if (recyclerView.hasNextPage()) {
                        // For a forward turn the following page is still stored in previous. The
                        // field holds whichever neighbour sits underneath, not only the earlier
                        // page.
                        previous = recycler.getViewForPosition(next);
                        addView(previous);
                        measureChildWithMargins(previous, 0, 0);
                        int width3 = previous.getMeasuredWidth();
                        int height3 = previous.getMeasuredHeight();
                        layoutDecoratedWithMargins(previous, 0, 0, width3, height3);
                    }
                    current = recycler.getViewForPosition(recyclerView.getLastSelectedPosition());
                    addView(current);
                    measureChildWithMargins(current, 0, 0);
                    int width4 = current.getMeasuredWidth();
                    int height4 = current.getMeasuredHeight();
                    layoutDecoratedWithMargins(current, 0, 0, width4, height4);
                    break;
            }
        } catch (Exception e) {
            // An exception here is printed and swallowed, and the pass ends with whatever views
            // were added before it.
            e.printStackTrace();
        }
    }

    /**
     * When there is no dragger this returns {0, 0}, so callers always get two offsets.
     */
    public final int[] getDragOffsets(Boolean moving) {
        // The dragger's isMoving takes the argument before its offsets are read.
        if (pageDragger != null) {
            pageDragger.isMoving = moving;
            return pageDragger.getDragOffsets();
        }
        return new int[]{0, 0};
    }

    /**
     * Stops any running turn animation and places the dragger at the stored target, so the page is
     * drawn in its final position.
     */
    public void finishScroll() {
        try {
            if (settleAnimator != null) {
                // Cancelling a running animator fires onAnimationCancel and then onAnimationEnd,
                // so SlopeListener's end handling, including its own finishScroll call, runs
                // inside this call.
                settleAnimator.cancel();
            }
            if (pageDragger != null) {
                this.pageDragger.isMoving = true;
                this.pageDragger.updateTouch(this.targetX, this.targetY);
            }
            // postInvalidate only schedules a redraw and may be called from any thread.
            recyclerView.postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * An inner class, so it reads and writes the manager's fields directly; layoutManager is that
     * same outer instance.
     */
    public class SliderTouchListener implements RecyclerView.OnItemTouchListener {

        public final SwipePageLayoutManager layoutManager = SwipePageLayoutManager.this;

        /**
         * The id of the pointer being followed, INVALID_POINTER_ID until the first ACTION_DOWN.
         */
        public int pointerId = MotionEvent.INVALID_POINTER_ID;
        public int touchStartX;
        public int touchStartY;

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            int action = e.getActionMasked();
            int actionIndex = e.getActionIndex();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    // At ACTION_DOWN the only pointer is at index 0.
                    pointerId = e.getPointerId(0);
                    // Adding 0.5 before the int cast rounds non-negative coordinates to the
                    // nearest pixel. For example, 10.6 becomes 11 and 10.4 becomes 10.
                    downX = (int) (e.getX() + 0.5);
                    touchStartX = downX;
                    touchStartY = (int) (e.getY() + 0.5);
                    thisX = 0;
                    thisY = 0;
                    isDrag = false;
                    isSettlings = false;
                    isBlocked = false;
                    isNext = false;
                    // A new touch cancels an unfinished turn, and all per-gesture flags are reset
                    // so no state carries over from the previous gesture.
                    if (settleAnimator != null) {
                        settleAnimator.cancel();
                    }
                    if (pageDragger != null) {
                        pageDragger.isMoving = true;
                    }
                    // The dragger restarts from the screen's right edge at half height, for
                    // example (1080, 1170) on a 1080 x 2340 screen.
                    float moveX = ScreenUtils.getScreenWidth();
                    float moveY = ScreenUtils.getScreenHeight() / 2f;
                    pageDragger.resetTouch(moveX, moveY);
                }
                break;

                // A new finger becomes the followed pointer, and slop is measured again from where
                // it went down.
                case MotionEvent.ACTION_POINTER_DOWN: {
                    pointerId = e.getPointerId(actionIndex);
                    downX = (int) (e.getX(actionIndex) + 0.5f);
                    touchStartX = downX;
                    touchStartY = (int) (e.getY(actionIndex) + 0.5f);
                }
                break;

                case MotionEvent.ACTION_MOVE: {
                    // Find index of active pointer and fetch its position
                    int activePointerIndex = e.findPointerIndex(pointerId);
                    // If the tracked pointer is no longer in the event, the last drag state is
                    // kept and nothing moves.
                    if (activePointerIndex < 0) {
                        Logger.log(StringUtils.startBuilder("\u670d\u7528\u9519\u8bef :").append(pointerId).toString());
                        return isDrag;
                    }

                    final int x = (int) (e.getX(activePointerIndex) + 0.5f);
                    final int y = (int) (e.getY(activePointerIndex) + 0.5f);

                    // Distances are measured from the followed pointer's start. A start of 500 and
                    // a current x of 470 give dx -30; that is past a slop of 24, so the gesture
                    // becomes a drag toward the next page.
                    int dx = x - touchStartX;
                    int dy = y - touchStartY;

                    // The gesture counts as a drag once movement on either axis exceeds touch
                    // slop. Returning true here routes the rest of the gesture to onTouchEvent.
                    boolean startScroll = Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;

                    isDrag = startScroll;

                    if (isDrag) {
                        // A negative dx means the finger moved left, which turns toward the next
                        // page. The dragger only follows when that page exists.
                        if (dx < 0 && recyclerView.hasNextPage()) {
                            // Moves past slop already drag the page here, before onTouchEvent
                            // takes over the gesture.
                            pageDragger.updateTouch(x, y);
                        } else if (dx > 0 && recyclerView.hasPreviousPage()) {
                            pageDragger.updateTouch(x, y);
                        }
                    }
                    return isDrag;
                }

                case MotionEvent.ACTION_POINTER_UP: {
                    int pointerIndex = e.getActionIndex();
                    // This local pointerId shadows the field, so this.pointerId names the tracked
                    // one.
                    int pointerId = e.getPointerId(pointerIndex);
                    // Only the followed pointer's lift matters; other fingers lifting change
                    // nothing.
                    if (pointerId == this.pointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newIndex = pointerIndex == 0 ? 1 : 0;
                        // The other of the first two pointers takes over. Lifting index 0 of two
                        // switches to index 1, and dx is then measured from its position.
                        this.pointerId = e.getPointerId(newIndex);
                        downX = (int) (e.getX(newIndex) + 0.5f);
                        touchStartX = downX;
                        touchStartY = (int) (e.getY(newIndex) + 0.5f);
                    }
                }
                break;

                case MotionEvent.ACTION_CANCEL: {
                    // A cancelled gesture ends any running animation and puts the dragger at the
                    // stored target.
                    finishScroll();
                }
                break;
            }
            // Down, pointer and cancel events return false, which leaves them to the children;
            // only a move past slop claims the gesture.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent event) {

            // The two directions the first move can choose.
            PageAnimation.Direction direction1 = PageAnimation.Direction.next;
            PageAnimation.Direction direction2 = PageAnimation.Direction.pre;

            // Only gestures that passed the slop check in onInterceptTouchEvent are handled here.
            if (!isDrag) return;

            // Read from pointer index 0 and truncated, unlike the rounded, followed-pointer values
            // in intercept, so these can differ from downX by a pixel even without movement.
            int touchX = (int) event.getX();
            int touchY = (int) event.getY();

            // Only MOVE and UP are acted on; any other action that reaches here changes nothing.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                pageDragger.updateTouch(touchX, touchY);
                isDrag = true;
                // Both thisX and thisY being 0 marks the first move after ACTION_DOWN. The turn
                // direction is fixed once, at that point, for the whole gesture.
                if (thisX == 0 && thisY == 0) {
                    // No horizontal movement counts as forward: with downX 600, a touchX of 600 or
                    // 580 sets isNext.
                    isNext = touchX - downX <= 0;
                    isSettlings = false;
                    if (isNext) {
                        boolean hasNextPage = recyclerView.hasNextPage();
                        if (hasNextPage) {
                            pageDragger.setDirection(direction1);
                            // With the direction set, the layout pass adds the next page under the
                            // current one.
                            requestLayout();
                        }
                        // With no page in the chosen direction the gesture is blocked, and on
                        // release no turn animation starts.
                        if (!hasNextPage) {
                            isBlocked = true;
                            // Returning here skips storing thisX and thisY, so they stay 0 and
                            // every later move repeats this first-move check.
                            return;
                        }
                    } else {
                        boolean hasPreviousPage = recyclerView.hasPreviousPage();
                        pageDragger.setDirection(direction2);
                        if (isDrag && hasPreviousPage) {
                            requestLayout();
                        }
                        if (!hasPreviousPage) {
                            isBlocked = true;
                            return;
                        }
                    }
                } else {
                    if (isNext) {
                        // When the finger moves back against the turn direction, isSettlings is
                        // set. On release the turn then ends with no page change.
                        if (touchX - thisX > 0) {
                            // For example, with isNext, thisX 400 and touchX 410 set isSettlings,
                            // and a later move to 390 clears it, so only the last move's direction
                            // counts on release.
                            isSettlings = true;
                            pageDragger.isMoving = true;
                        } else {
                            isSettlings = false;
                            pageDragger.isMoving = false;
                        }
                    } else {
                        if (touchX - thisX < 0) {
                            pageDragger.isMoving = true;
                            isSettlings = true;
                        } else {
                            pageDragger.isMoving = false;
                            isSettlings = false;
                        }
                    }
                }
                // The last position is kept so the next move can be compared with it for a
                // reversal.
                thisX = touchX;
                thisY = touchY;
                // Schedules a redraw so the page is drawn with the dragger's new touch point.
                recyclerView.postInvalidate();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!isDrag) {
                    isSettlings = false;
                    // A release without a drag is treated as a tap on one half of the width. For
                    // example, with spacer 1080, a touchX of 540 or more turns forward and less
                    // turns back.
                    isNext = touchX >= spacer / 2;
                    if (isNext) {
                        boolean hasNextPage = recyclerView.hasNextPage();
                        pageDragger.setDirection(direction1);
                        if (!hasNextPage) {
                            return;
                        }
                    } else {
                        boolean hasPreviousPage = recyclerView.hasPreviousPage();
                        pageDragger.setDirection(direction2);
                        if (!hasPreviousPage) {
                            return;
                        }

                    }
                }
                // finishScroll runs before the new animator exists, so it cancels the previous
                // gesture's animator and moves the dragger to that gesture's target.
                if (isSettlings) {
                    finishScroll();
                }
                if (!isBlocked) {
                    // For example, offsets (-200, 0) and a release at (300, 900) give a target of
                    // (100, 900).
                    int[] offsets = pageDragger.getDragOffsets();
                    startX = offsets[0];
                    startY = offsets[1];
                    // The animation target is the release point shifted by the dragger's current
                    // offsets.
                    targetX = touchX + startX;
                    targetY = touchY + startY;
                    settleAnimator = ValueAnimator.ofFloat(0, 1);
                    // Runs from 0 to 1 over 200 ms. ScrollAnimatorListener receives this listener
                    // and the release point, and handles each frame.
                    settleAnimator.setDuration(200);
                    // A newly built settleAnimator has no listeners, so this branch always attaches the
                    // update and end listeners.
                    if (settleAnimator.getListeners() == null || settleAnimator.getListeners().isEmpty()) {

                        settleAnimator.addUpdateListener(new ScrollAnimatorListener(this, touchX, touchY));
                        // One SlopeListener serves every animator and reads the manager's fields
                        // rather than state of its own.
                        settleAnimator.addListener(animationListener);
                    }
                    settleAnimator.start();
                } else {
                    // In the blocked case the page snaps back and the listener is told the current
                    // position has settled.
                    if (settleAnimator != null) {
                        // end() finishes the stored animator at once, so SlopeListener's
                        // onAnimationEnd runs with the current gesture's fields.
                        settleAnimator.end();
                    } else if (pageDragger != null) {
                        // With no animator yet, the dragger is moved to the origin and reset there
                        // directly.
                        pageDragger.updateTouch(0, 0);
                        pageDragger.resetTouch(0, 0);
                    }
                    // The position reported is the unchanged one, since nothing scrolled on this
                    // path.
                    recyclerView.getOnPageEventListener().onPageSettled(recyclerView.getLastSelectedPosition(), touchX > startX);
                }
            }
        }

        /**
         * Nothing to do here, because all gesture state is rebuilt on the next ACTION_DOWN.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

    }

    /**
     * A single instance, shared by every settle animator.
     */
    public final SlopeListener animationListener = new SlopeListener();

    public final class SlopeListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The direction a completed turn leaves the dragger in.
            PageAnimation.Direction direction1 = PageAnimation.Direction.none;
            super.onAnimationEnd(animation);
            // A turn the user pulled back ends here with no page change and no call to
            // finishScroll.
            if (isSettlings) {
                return;
            }
            // The direction set on the first move decides the turn. If the neighbour no longer
            // exists by now, the case only breaks to finishScroll.
            switch (pageDragger.direction) {
                case next:
                    boolean hasNextPage = recyclerView.hasNextPage();
                    if (hasNextPage) {
                        // The position is moved first, so onPageSettled reports the new page. The
                        // direction is then cleared and a layout requested, so the next pass shows
                        // only the new current page.
                        recyclerView.scrollToPosition(recyclerView.getLastSelectedPosition() + 1);
                        recyclerView.getOnPageEventListener().onPageSettled(recyclerView.getLastSelectedPosition(), true);
                        pageDragger.setDirection(direction1);
                        pageDragger.reset();
                        requestLayout();
                    }
                    break;
                case pre:
                    boolean hasPreviousPage = recyclerView.hasPreviousPage();
                    if (hasPreviousPage) {
                        // Here the direction is cleared before onPageSettled, while the forward
                        // case clears it after, so a listener reading the dragger sees none here
                        // and next there.
                        recyclerView.scrollToPosition(recyclerView.getLastSelectedPosition() - 1);
                        pageDragger.setDirection(direction1);
                        recyclerView.getOnPageEventListener().onPageSettled(recyclerView.getLastSelectedPosition(), false);
                        pageDragger.reset();
                        requestLayout();
                    }
                    break;
                // For none or any other direction, only the dragger is reset and the position
                // stays.
                default:
                    if (pageDragger != null) {
                        pageDragger.reset();
                    }
                    break;
            }
            // Puts the dragger at the stored target and redraws after a completed turn or a reset.
            finishScroll();
        }

        /**
         * Nothing is needed on cancel, because cancel is followed by onAnimationEnd, which does
         * the work.
         */
        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
        }

        /**
         * These callbacks only run the adapter's empty defaults.
         */
        @Override
        public void onAnimationRepeat(Animator animation) {
            super.onAnimationRepeat(animation);
        }

        @Override
        public void onAnimationPause(Animator animation) {
            super.onAnimationPause(animation);
        }

        @Override
        public void onAnimationResume(Animator animation) {
            super.onAnimationResume(animation);
        }
    }
}
