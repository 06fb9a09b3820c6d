/*
 * Slides RecyclerView items sideways when they are added or removed, using the width of the item's
 * root view as the distance to travel. Add and remove animations run at the same time, each for
 * 150 ms with no start delay. Change animations are skipped by reporting both holders finished at
 * once. Items slide only while enabled is true; otherwise each add and remove is reported finished
 * right away, and enabled starts as false.
 */
package com.norvonix.sampleox.ui.common.animators;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSlideInOutAnimator extends CustomBaseItemAnimator {

    /**
     * The name gives the side that added items enter from; removed items leave toward the opposite
     * side.
     */
    public enum Direction {
        SLIDE_IN_LEFT,
        SLIDE_IN_RIGHT
    }

    /**
     * Defaults to false, so nothing slides until setEnabled(true) is called.
     */
    private boolean enabled;

    private Direction direction;

    public RecyclerSlideInOutAnimator(final Direction direction) {
        this.direction = direction;
        initialize();
    }

    private void initialize() {
        setAddDuration(150);
        setRemoveDuration(150);
        setRunAddRemoveSimultaneously(true);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(final Direction direction) {
        this.direction = direction;
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        if (enabled && shouldAnimate(holder)) {
            // With SLIDE_IN_LEFT the item is pushed right by the root view's width, for example
            // 1080 px on a root 1080 px wide, which takes it off screen; SLIDE_IN_RIGHT pushes it
            // left by the same amount.
            ViewCompat.animate(holder.itemView)
                    .translationX(direction == Direction.SLIDE_IN_LEFT ?
                            holder.itemView.getRootView().getWidth() :
                            -holder.itemView.getRootView().getWidth())
                    .setDuration(getRemoveDuration())
                    .setInterpolator(mInterpolator)
                    .setListener(new DefaultRemoveVpaListener(holder))
                    .setStartDelay(getRemoveDelay(holder))
                    .start();
        } else {
            // With no animation, the holder is reported finished at once so the RecyclerView is
            // not left waiting on it.
            dispatchAnimationFinished(holder);
        }
    }

    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        if (enabled && shouldAnimate(holder)) {
            // Puts the item one root width off screen on its entry side, and animateAddImpl then
            // moves it back to 0; when disabled, its translation is left as it is.
            final float startX = direction == Direction.SLIDE_IN_LEFT ?
                    -holder.itemView.getRootView().getWidth() :
                    holder.itemView.getRootView().getWidth();
            holder.itemView.setTranslationX(startX);
        }
    }

    @Override
    protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
        if (enabled && shouldAnimate(holder)) {
            ViewCompat.animate(holder.itemView)
                    .translationX(0)
                    .setDuration(getAddDuration())
                    .setInterpolator(mInterpolator)
                    .setListener(new DefaultAddVpaListener(holder))
                    .setStartDelay(getAddDelay(holder))
                    .start();
        } else {
            dispatchAnimationFinished(holder);
        }
    }

    @Override
    public boolean animateChange(final RecyclerView.ViewHolder oldHolder,
                                 final RecyclerView.ViewHolder newHolder,
                                 final int fromLeft,
                                 final int fromTop,
                                 final int toLeft,
                                 final int toTop) {
        // Both holders are reported finished at once and false is returned, so no change animation
        // runs; when old and new are the same holder, it is reported only once.
        if (oldHolder != null) {
            dispatchChangeFinished(oldHolder, true);
        }
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    /**
     * Returns enabled as it stands; a subclass can override this to animate only some holders.
     */
    protected boolean shouldAnimate(final RecyclerView.ViewHolder holder) {
        return enabled;
    }

    /**
     * A delay of zero makes every add and remove slide start together.
     */
    @Override
    protected long getAddDelay(RecyclerView.ViewHolder holder) {
        return 0;
    }

    @Override
    protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
        return 0;
    }

}
