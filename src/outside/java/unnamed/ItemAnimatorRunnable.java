/*
 * Starts one batch of pending RecyclerView item animations for a ListItemAnimator, and kind picks
 * the batch type: 0 for moves, 1 for changes, any other value for additions. For each entry it
 * adds the holder to the animator's matching running list, then starts a ViewPropertyAnimator
 * whose listener gets the animator and that entry's holder or change info. Once every entry has
 * started, the batch list is emptied and removed from the animator's list of pending batches.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemAnimatorRunnable implements Runnable
{
    public final int kind;

    /**
     * The batch holds MoveInfo, ChangeInfo or ViewHolder items, matching kind.
     */
    public final ArrayList items;

    public final ListItemAnimator animator;


    public ItemAnimatorRunnable(ListItemAnimator s, ArrayList list, int i)
    {
        kind = i;
        animator = s;
        items = list;
    }


    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                ArrayList moves = items;

                for (int i = 0, size = moves.size(); i < size; i++)
                {
                    MoveInfo moveInfo = (MoveInfo) moves.get(i);

                    final ListItemAnimator s = animator;
                    final RecyclerView.ViewHolder holder = moveInfo.holder;
                    final int fromX = moveInfo.fromX;
                    final int fromY = moveInfo.fromY;
                    final int toX = moveInfo.toX;
                    final int toY = moveInfo.toY;
                    final View view = holder.itemView;
                    final int deltaX = toX - fromX;
                    final int deltaY = toY - fromY;
                    // Each axis with a nonzero delta animates its translation to 0. For example,
                    // fromX 10 and toX 40 give deltaX 30, so translationX animates to 0, while
                    // equal fromY and toY leave translationY alone. Both deltas are also handed to
                    // the listener.
                    if (deltaX != 0)
                        view.animate().translationX(0.0f);
                    if (deltaY != 0)
                        view.animate().translationY(0.0f);
                    final ViewPropertyAnimator animation = view.animate();
                    s.moveAnimations.add(holder);
                    animation.setDuration(s.moveDuration).setListener(new MoveAnimListener(s, holder, deltaX, view, deltaY, animation)).start();
                }

                // The batch is emptied only after every animation has started, then dropped from
                // movesList; the other two branches do the same with their own lists.
                moves.clear();
                animator.movesList.remove(moves);

                return;

            case 1:
                ArrayList changes = items;

                for (int i = 0, size = changes.size(); i < size; i++)
                {
                    ChangeInfo changeInfo = (ChangeInfo) changes.get(i);

                    ArrayList changeAnimations = animator.changeAnimations;
                    long changeDuration = animator.changeDuration;
                    RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                    View oldView = oldHolder == null ? null : oldHolder.itemView;

                    RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;

                    final ListItemAnimator s = animator;

                    // The old view slides by the full change offset while fading to transparent;
                    // for example, fromX 0 and toX 50 move it by 50. Either holder may be null,
                    // and then only the other half runs. Its listener gets 0, and the new view's
                    // listener gets 1.
                    if (oldView != null)
                    {
                        final ViewPropertyAnimator oldViewAnim = oldView.animate().setDuration(changeDuration);

                        changeAnimations.add(changeInfo.oldHolder);
                        oldViewAnim.translationX(changeInfo.toX - changeInfo.fromX);
                        oldViewAnim.translationY(changeInfo.toY - changeInfo.fromY);
                        oldViewAnim.alpha(0.0f).setListener(new ChangeAnimListener(s, changeInfo, oldViewAnim, oldView, 0)).start();
                    }

                    if (newView != null)
                    {
                        // The new view animates from whatever translation and alpha it already has
                        // to no offset and full opacity, over the same changeDuration.
                        final ViewPropertyAnimator newViewAnimation = newView.animate();

                        changeAnimations.add(changeInfo.newHolder);

                        newViewAnimation.translationX(0.0f).translationY(0.0f).setDuration(changeDuration).alpha(1.0f)
                                .setListener(new ChangeAnimListener(s, changeInfo, newViewAnimation, newView, 1)).start();
                    }
                }

                changes.clear();
                animator.changesList.remove(changes);

                return;

            default:
                ArrayList additions = items;
                for (int i = 0, size = additions.size(); i < size; i++)
                {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) additions.get(i);

                    final ListItemAnimator s = animator;
                    final View view = holder.itemView;
                    final ViewPropertyAnimator animation = view.animate();
                    s.addAnimations.add(holder);
                    // Additions fade in to full opacity over addDuration, starting from the view's
                    // current alpha.
                    animation.alpha(1.0f).setDuration(s.addDuration).setListener(new AddAnimListener(s, holder, view, animation)).start();
                }


                additions.clear();
                animator.additionsList.remove(additions);
                return;
        }
    }
}
