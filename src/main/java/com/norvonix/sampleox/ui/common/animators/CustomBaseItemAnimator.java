/*
 * Queues add and remove requests from RecyclerView in two pending lists and starts them in
 * runPendingAnimations through the abstract animateAddImpl and animateRemoveImpl. By default
 * additions wait for the remove duration when removals were also queued. Four lists hold the
 * state: pending removals and additions, plus the running animations registered by the listener
 * constructors. isRunning checks all four as well as the superclass. Each listener removes its
 * holder on end and dispatches the finish, and dispatchAnimationsFinished fires once all four
 * lists and the superclass are idle. endAnimation and endAnimations finish pending holders at once
 * and cancel running ones.
 */
package com.norvonix.sampleox.ui.common.animators;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Item animator whose subclasses supply the add and remove animations. Moves and changes are left
 * to DefaultItemAnimator. An animation started with DefaultAddVpaListener or
 * DefaultRemoveVpaListener is tracked until it ends; a subclass that does not animate a holder
 * reports it finished itself.
 */
public abstract class CustomBaseItemAnimator extends DefaultItemAnimator {

    /**
     * Available to subclasses for their animations; this class itself never reads it.
     */
    protected Interpolator mInterpolator = new DecelerateInterpolator();

    private boolean runAddRemoveSimultaneously = false;

    private final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();

    /**
     * When false, additions start only after the removals' duration.
     */
    public void setRunAddRemoveSimultaneously(final boolean runAddRemoveSimultaneously) {
        this.runAddRemoveSimultaneously = runAddRemoveSimultaneously;
    }

    protected abstract void animateRemoveImpl(final RecyclerView.ViewHolder holder);

    protected void preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
    }

    protected abstract void animateAddImpl(final RecyclerView.ViewHolder holder);

    /**
     * Subclass hook for per-holder start delays, for example staggering by position; both default
     * to no delay and are only used where a subclass calls them.
     */
    protected long getAddDelay(final RecyclerView.ViewHolder holder) {
        return 0;
    }

    protected long getRemoveDelay(final RecyclerView.ViewHolder holder) {
        return 0;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        // Ends any animation still running on this holder, so it is not tracked twice when queued
        // again.
        endAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // Lets the subclass set the starting state, such as alpha 0, before the first layout, so
        // the item does not flash in its final place.
        preAnimateAddImpl(holder);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public void runPendingAnimations() {
        // Moves and changes are run by DefaultItemAnimator.
        super.runPendingAnimations();

        // Read before the loop empties the list, because it decides below whether additions must
        // wait.
        final boolean removalsPending = !pendingRemovals.isEmpty();
        // Iterates over a copy, since each holder is removed from the list inside the loop.
        for (final RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            pendingRemovals.remove(holder);
            animateRemoveImpl(holder);
        }

        if (pendingAdditions.isEmpty()) {
            return;
        }
        final ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>(pendingAdditions);
        final Runnable adder = () -> {
            for (final RecyclerView.ViewHolder holder : additions) {
                // A holder already finished through endAnimation during the delay is no longer
                // pending, so remove() returns false and it is not animated or dispatched a second
                // time.
                if (pendingAdditions.remove(holder)) {
                    animateAddImpl(holder);
                }
            }
        };
        if (removalsPending && !runAddRemoveSimultaneously) {
            // Example: with a remove duration of 120 ms, additions start 120 ms after removals
            // begin; the delayed runnable is posted on the first added item's view.
            ViewCompat.postOnAnimationDelayed(additions.get(0).itemView, adder, getRemoveDuration());
        } else {
            adder.run();
        }
    }

    @Override
    public void endAnimation(final RecyclerView.ViewHolder item) {
        // Cancelling triggers the listener's onAnimationCancel, which resets the view; end
        // handling stays with onAnimationEnd.
        ViewCompat.animate(item.itemView).cancel();
        if (pendingRemovals.remove(item)) {
            // A holder that never started animating is reset and reported finished, so
            // RecyclerView does not wait on it.
            clear(item.itemView);
            dispatchRemoveFinished(item);
        }
        if (pendingAdditions.remove(item)) {
            clear(item.itemView);
            dispatchAddFinished(item);
        }
        super.endAnimation(item);
    }

    @Override
    public void endAnimations() {
        for (final RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            clear(holder.itemView);
            dispatchRemoveFinished(holder);
        }
        pendingRemovals.clear();
        for (final RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) {
            clear(holder.itemView);
            dispatchAddFinished(holder);
        }
        pendingAdditions.clear();
        for (final RecyclerView.ViewHolder holder : new ArrayList<>(removeAnimations)) {
            // Only cancels; a running holder is taken off its list by its listener's
            // onAnimationEnd, which dispatches the finish.
            ViewCompat.animate(holder.itemView).cancel();
        }
        for (final RecyclerView.ViewHolder holder : new ArrayList<>(addAnimations)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        super.endAnimations();
    }

    @Override
    public boolean isRunning() {
        return !pendingRemovals.isEmpty()
                || !pendingAdditions.isEmpty()
                || !removeAnimations.isEmpty()
                || !addAnimations.isEmpty()
                || super.isRunning();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * Resets the properties these animations use to their resting values so recycled views are not
     * left shifted or faded.
     */
    private static void clear(final View view) {
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setAlpha(1);
    }

    /**
     * Building this listener registers the holder as running, so create it only for an animation
     * that is actually started.
     */
    protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {

        private final RecyclerView.ViewHolder holder;

        public DefaultAddVpaListener(final RecyclerView.ViewHolder holder) {
            this.holder = holder;
            addAnimations.add(holder);
        }

        @Override
        public void onAnimationStart(final View view) {
            dispatchAddStarting(holder);
        }

        @Override
        public void onAnimationCancel(final View view) {
            clear(view);
        }

        @Override
        public void onAnimationEnd(final View view) {
            ViewCompat.animate(view).setListener(null);
            // The remove guard dispatches the finish at most once per registration, even if the
            // end callback repeats.
            if (addAnimations.remove(holder)) {
                clear(view);
                dispatchAddFinished(holder);
                dispatchFinishedWhenDone();
            }
        }
    }

    protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {

        private final RecyclerView.ViewHolder holder;

        public DefaultRemoveVpaListener(final RecyclerView.ViewHolder holder) {
            this.holder = holder;
            removeAnimations.add(holder);
        }

        @Override
        public void onAnimationStart(final View view) {
            dispatchRemoveStarting(holder);
        }

        @Override
        public void onAnimationCancel(final View view) {
            clear(view);
        }

        @Override
        public void onAnimationEnd(final View view) {
            ViewCompat.animate(view).setListener(null);
            if (removeAnimations.remove(holder)) {
                clear(view);
                dispatchRemoveFinished(holder);
                dispatchFinishedWhenDone();
            }
        }
    }
}
