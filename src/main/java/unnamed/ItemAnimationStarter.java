/*
 * Runnable that starts one queued batch of list-item animations for a ListItemAnimator. Moves
 * slide views back to zero translation. Changes fade the old view out while shifting it and bring
 * the new view in. Additions fade views to full opacity. Each holder is recorded in the owner's
 * matching running list, and each animation gets a listener built from the owner and holder. Once
 * everything has started, the batch list is emptied and removed from the owner's pending lists, so
 * a batch runs once.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class ItemAnimationStarter implements Runnable {

    public final int mode;

    public final ListItemAnimator owner;

    public final ArrayList items;

    public ItemAnimationStarter(final ListItemAnimator owner, final ArrayList items, final int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.items = items;
    }

    // mode 0 runs pending moves, mode 1 pending changes, any other mode pending additions
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ArrayList me = this.items;
                for (Object item : me) {
                    final PendingMove move = (PendingMove) item;
                    final ListViewHolder holder = move.holder;
                    final View view = holder.itemView;
                    // Translation is animated only on axes that moved. With fromY 100 and toY 40,
                    // deltaY is -60, which is handed to the listener along with the view.
                    final int deltaX = move.toX - move.fromX;
                    final int deltaY = move.toY - move.fromY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0F);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0F);
                    }
                    // animate() returns the same animator each time for a given view, so the
                    // translations set above belong to this animation.
                    final ViewPropertyAnimator animation = view.animate();
                    this.owner.moveAnimations.add(holder);
                    animation.setDuration(this.owner.moveDuration).setListener(new MoveAnimatorListener(this.owner, holder, deltaX, view, deltaY, animation)).start();
                }
                // The list is cleared and removed from pendingMoves only after the loop that
                // iterates it has finished.
                me.clear();
                this.owner.pendingMoves.remove(me);
                break;
            }
            case 1: {
                ArrayList me = this.items;
                for (Object item : me) {
                    final PendingChange changeInfo = (PendingChange) item;
                    final ListItemAnimator owner = this.owner;
                    ListViewHolder oldHolder = changeInfo.oldHolder;
                    // Either holder may be null, and then only the other view is animated.
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    View newView = null;
                    ListViewHolder newHolder = changeInfo.newHolder;
                    if (newHolder != null) {
                        newView = newHolder.itemView;
                    }
                    ArrayList changeAnimations = owner.changeAnimations;
                    final long duration = owner.changeDuration;
                    if (oldView != null) {
                        final ViewPropertyAnimator oldViewAnim = oldView.animate().setDuration(duration);
                        changeAnimations.add(changeInfo.oldHolder);
                        // These are absolute translations: with fromX 0 and toX 50, the old view
                        // ends at translationX 50 while fading to 0.
                        oldViewAnim.translationX(changeInfo.toX - changeInfo.fromX);
                        oldViewAnim.translationY(changeInfo.toY - changeInfo.fromY);
                        oldViewAnim.alpha(0.0F).setListener(new ChangeAnimatorListener(owner, changeInfo, oldViewAnim, oldView, 0)).start();
                    }
                    if (newView != null) {
                        final ViewPropertyAnimator newViewAnimation = newView.animate();
                        changeAnimations.add(changeInfo.newHolder);
                        // The new view returns to zero translation and full opacity over the same
                        // duration as the old view.
                        newViewAnimation.translationX(0.0F).translationY(0.0F).setDuration(duration).alpha(1.0F).setListener(new ChangeAnimatorListener(owner, changeInfo, newViewAnimation, newView, 1)).start();
                    }
                }
                me.clear();
                this.owner.pendingChanges.remove(me);
                break;
            }
            default: {
                ArrayList me = this.items;
                for (Object item : me) {
                    final ListViewHolder viewHolder = (ListViewHolder) item;
                    final View view = viewHolder.itemView;
                    final ViewPropertyAnimator animation = view.animate();
                    this.owner.addAnimations.add(viewHolder);
                    animation.alpha(1.0F).setDuration(this.owner.addDuration).setListener(new AddAnimatorListener(this.owner, viewHolder, view, animation)).start();
                }
                me.clear();
                this.owner.pendingAdds.remove(me);
                break;
            }
        }
    }

}
