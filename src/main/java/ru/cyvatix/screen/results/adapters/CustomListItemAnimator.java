/*
 * Animates items in a RecyclerView list. Removed items fade out, and added items fade in while
 * sliding into place. While isFirstAdd is true, added items rise from half their height below.
 * After finishFirstAdd is called, added items slide in from one full width to the right. Changes
 * drop the old holder at once and slide the new one in the same way. The animate flag drives the
 * durations and also decides whether add preparation runs.
 */
package ru.cyvatix.screen.results.adapters;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdelia.ui.recycler.BaseItemAnimator;

public class CustomListItemAnimator extends BaseItemAnimator {

    /**
     * When false, add and remove durations become 0 and preAnimateAddImpl leaves the view
     * untouched. Change animations are also instant, because they use getAddDuration.
     */
    public boolean animate = true;
    /**
     * Picks the vertical entry over the horizontal one. It stays true until finishFirstAdd is
     * called.
     */
    public boolean isFirstAdd = true;

    public Interpolator outInterpolator = new AccelerateDecelerateInterpolator();
    public Interpolator inInterpolator = new DecelerateInterpolator();

    public void finishFirstAdd() {
        this.isFirstAdd = false;
    }

    public void setAnimationsEnabled(boolean animate) {
        this.animate = animate;
    }

    @Override
    public boolean animateChange(final RecyclerView.ViewHolder holder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        // The old holder is reported finished with no fade-out, so only the new holder is
        // animated.
        dispatchChangeFinished(holder, true);
        animateChange(newHolder);
        return true;
    }

    // Only the first items on screen get a staggered delay
    @Override
    public long getAddDelay(RecyclerView.ViewHolder holder) {
        // Positions 0 to 9 keep the base staggered delay, and position 15 starts at once. A holder
        // with no adapter position (-1) also counts as below 10.
        if (holder.getAdapterPosition() < 10) {
            return super.getAddDelay(holder);
        } else {
            return 0;
        }
    }

    @Override
    public long getAddDuration() {
        if (animate) {
            return 300;
        }
        return 0;
    }

    @Override
    public long getRemoveDuration() {
        if (animate) {
            return 200;
        }
        return 0;
    }

    @Override
    public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        if (!animate) {
            return;
        }

        if (isFirstAdd) {
            prepareToFirstAdd(holder);
        } else {
            prepareToNextAdd(holder);
        }
    }

    @Override
    public void animateAddImpl(RecyclerView.ViewHolder holder) {
        if (isFirstAdd) {
            animateFirstAdd(holder);
        } else {
            animateNextAdd(holder);
        }
    }

    @Override
    public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        // The remove listener receives the holder, presumably to report when the fade to alpha 0
        // ends.
        ViewCompat.animate(holder.itemView)
                .alpha(0)
                .setDuration(getRemoveDuration())
                .setInterpolator(outInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }

    public final void prepareToFirstAdd(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0);
        // Example: an item 120px tall starts 60px low. A view not yet measured has height 0 and
        // gets no offset.
        holder.itemView.setTranslationY(holder.itemView.getHeight() / 2);
    }

    public final void prepareToNextAdd(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0);
        // Example: a 400px wide item starts shifted 400px right and then slides back to 0.
        holder.itemView.setTranslationX(holder.itemView.getWidth());
    }

    public final void animateFirstAdd(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .alpha(1)
                .translationY(0)
                .setDuration(getAddDuration())
                .setInterpolator(inInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }

    public final void animateNextAdd(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .translationX(0)
                .alpha(1)
                .setDuration(getAddDuration())
                .setInterpolator(inInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }

    public final void animateChange(RecyclerView.ViewHolder holder) {
        // The starting state is set here because the change path does not pass through
        // preAnimateAddImpl.
        holder.itemView.setAlpha(0);
        holder.itemView.setTranslationX(holder.itemView.getWidth());

        ViewCompat.animate(holder.itemView)
                .translationX(0)
                .alpha(1)
                .setDuration(getAddDuration())
                .setInterpolator(inInterpolator)
                .setListener(new DefaultChangedVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }
}
