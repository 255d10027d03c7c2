/*
 * Listens to one view holder's move animation for ListItemAnimator. Cancelling resets the
 * translation on each axis that had a nonzero offset. Ending detaches the listener, reports the
 * move as finished, removes the holder from runningMoves and lets the animator check whether all
 * its work is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderAnimatorListener extends AnimatorListenerAdapter {
    public final ListItemAnimator recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    public final int translateX;
    public final View itemView;
    public final int translateY;
    public final ViewPropertyAnimator animator;

    public ViewHolderAnimatorListener(ListItemAnimator recyclerView, RecyclerView.ViewHolder viewHolder, int translateX, View itemView, int translateY, ViewPropertyAnimator animator) {
        super();
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.translateX = translateX;
        this.itemView = itemView;
        this.translateY = translateY;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Axes with a zero offset are left untouched.
        if (translateX != 0) {
            itemView.setTranslationX(0.0F);
        }
        if (translateY != 0) {
            itemView.setTranslationY(0.0F);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Clearing the listener first keeps later animations on the same ViewPropertyAnimator from
        // calling back into this one.
        this.animator.setListener(null);
        ListItemAnimator recyclerView = this.recyclerView;
        RecyclerView.ViewHolder holder = this.viewHolder;
        recyclerView.dispatchMoveFinished(holder);
        recyclerView.runningMoves.remove(holder);
        recyclerView.finishIfDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.recyclerView.getClass();
    }
}
