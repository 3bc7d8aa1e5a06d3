/*
 * Implements the Object-typed transition operations of TransitionBase on android.transition
 * classes. The target methods walk nested TransitionSets recursively down to the leaf transitions.
 * They change targets only on leaves that have no id, name or type targets. The merge methods
 * build new TransitionSets from optional inputs.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class TransitionSupport extends TransitionBase {
    @Override
    public Object wrapInSet(Object transition) {
        // A null input gives null. Otherwise the transition becomes the only child of a new set.
        if (transition == null) return null;
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) transition);
        return transitionSet;
    }

    @Override
    public void setEpicenterFromView(View view, Object obj) {
        // A null view leaves the epicenter unchanged.
        if (view == null) return;
        Transition transition = (Transition) obj;
        Rect epicenter = new Rect();
        // The view's screen bounds are copied into epicenter at this moment and handed to the
        // callback.
        TransitionBase.getBoundsOnScreen(epicenter, view);
        transition.setEpicenterCallback(new EpicenterCallbackImpl(0, epicenter));
    }

    @Override
    public void setEpicenterRect(Object transition, Rect epicenter) {
        ((Transition) transition).setEpicenterCallback(new EpicenterCallbackImpl(1, epicenter));
    }

    @Override
    public void addTransitionListener(Object transition, CancelSignalHolder listener, MainThreadPost aux) {
        ((Transition) transition).addListener(new CompletionListener(aux));
    }

    @Override
    public void addListenerWithCallback(Object transition, Object inTarget, ArrayList<View> inTargets, Object outTarget, ArrayList<View> outTargets) {
        ((Transition) transition).addListener(new SwapTargetsListener(this, inTarget, inTargets, outTarget, outTargets));
    }

    @Override
    public void addListener2(Object transition, View v, ArrayList<View> targets) {
        ((Transition) transition).addListener(new TargetsListener(v, targets));
    }

    @Override
    public void replaceTargets(Object transition, View v, ArrayList<View> targets) {
        // The input must be a TransitionSet. Its target list is rebuilt from the views
        // collectViews gathers from each entry of targets. Then v is appended both to that list
        // and to the caller's targets before the children get targets through addTargets. For
        // example, targets [a, b] becomes [a, b, v].
        TransitionSet transitionSet = (TransitionSet) transition;
        List<View> list = transitionSet.getTargets();
        list.clear();
        int i = targets.size();
        for (int j = 0; j < i; j++) {
            View view = targets.get(j);
            TransitionBase.collectViews(list, view);
        }
        list.add(v);
        targets.add(v);
        addTargets(transitionSet, targets);
    }

    @Override
    public void setTargets(Object obj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        // A null set is ignored. Otherwise the set's own targets become exactly newTargets before
        // its children are updated.
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(newTargets);
            replaceTargetsRecursive(transitionSet, oldTargets, newTargets);
        }
    }

    /**
     * Works through nested sets. A leaf with no id, name or type targets is changed only if its
     * target list matches views. When it matches, every view in views2 is added first and every
     * view in views is removed afterwards.
     */
    public final void replaceTargetsRecursive(Object transition, ArrayList<View> views, ArrayList<View> views2) {
        Transition transition2 = (Transition) transition;
        boolean isTransitionSet = transition2 instanceof TransitionSet;
        int i = 0;
        if (isTransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition2;
            int j = transitionSet.getTransitionCount();
            // The counter i is shared: in the set branch it walks the children, and in the leaf
            // branch it walks views2.
            while (i < j) {
                Transition child = transitionSet.getTransitionAt(i);
                replaceTargetsRecursive(child, views, views2);
                i++;
            }
        } else if (!hasMissingTargets(transition2)) {
            List<View> targets = transition2.getTargets();
            // Equal size plus containsAll means that, without duplicates, [a, b] matches views [b,
            // a] but not views [a].
            if (targets != null && targets.size() == views.size() && targets.containsAll(views)) {
                // A null views2 adds nothing, but the removals below still run.
                int k = views2 == null ? 0 : views2.size();
                while (i < k) {
                    transition2.addTarget(views2.get(i));
                    i++;
                }
                for (int m = views.size() - 1; m >= 0; m--) {
                    View view = views.get(m);
                    transition2.removeTarget(view);
                }
            }
        }
    }

    @Override
    public boolean isTransition(Object o) {
        return o instanceof Transition;
    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object t) {
        // TransitionManager captures the current state of sceneRoot's views and animates the
        // changes made after this call.
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) t);
    }

    @Override
    public Object cloneTransition(Object t) {
        if (t != null) {
            // Transition.clone returns a separate copy, so changes to the copy leave t as it is.
            return ((Transition) t).clone();
        }
        return null;
    }

    @Override
    public Object mergeTransitions(Object first, Object second, Object third) {
        Transition firstTransition = (Transition) first;
        Transition secondTransition = (Transition) second;
        Transition thirdTransition = (Transition) third;
        boolean hasFirstTransition = firstTransition != null;
        boolean hasSecondTransition = secondTransition != null;
        Transition resultTransition;
        // With both present they are wrapped in a set with ordering 1, which is
        // TransitionSet.ORDERING_SEQUENTIAL, so the first plays and then the second. With only one
        // present, it is used as is.
        if (hasFirstTransition && hasSecondTransition) {
            resultTransition = new TransitionSet().addTransition(firstTransition).addTransition(secondTransition).setOrdering(1);
        } else if (hasFirstTransition) {
            resultTransition = firstTransition;
        } else if (hasSecondTransition) {
            resultTransition = secondTransition;
        } else {
            resultTransition = null;
        }
        // The third transition joins the result in a new set with the default together ordering.
        // If all three inputs are null, null is returned.
        if (thirdTransition != null) {
            TransitionSet transitionSet2 = new TransitionSet();
            if (resultTransition != null) {
                transitionSet2.addTransition(resultTransition);
            }
            transitionSet2.addTransition(thirdTransition);
            resultTransition = transitionSet2;
        }
        return resultTransition;
    }

    @Override
    public Object mergeSequential(Object first, Object second) {
        // first may be null, but second is always added. The set keeps its default together
        // ordering.
        TransitionSet transitionSet = new TransitionSet();
        if (first != null) {
            transitionSet.addTransition((Transition) first);
        }
        transitionSet.addTransition((Transition) second);
        return transitionSet;
    }

    @Override
    public void addTargets(Object transition, ArrayList<View> views) {
        Transition transition1 = (Transition) transition;
        // A null transition is ignored.
        if (transition1 == null) return;
        boolean isTransitionSet = transition1 instanceof TransitionSet;
        int i = 0;
        if (isTransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition1;
            int j = transitionSet.getTransitionCount();
            while (i < j) {
                Transition child = transitionSet.getTransitionAt(i);
                addTargets(child, views);
                i++;
            }
        } else {
            // XOR with true inverts the result, so the branch runs only for a leaf with no id,
            // name or type targets.
            boolean hasMissingTargets = hasMissingTargets(transition1) ^ true;
            if (hasMissingTargets) {
                List<View> list = transition1.getTargets();
                // Views are added only when the leaf has no view targets yet. A leaf with its own
                // targets keeps them.
                boolean h2 = TransitionBase.isNullOrEmpty(list);
                if (h2) {
                    int k = views.size();
                    while (i < k) {
                        View view = views.get(i);
                        transition1.addTarget(view);
                        i++;
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as any of the target ids, names or types is non-empty. It returns false
     * only when all three are null or empty. For example, no ids, no names and types [Button]
     * gives true.
     */
    public static boolean hasMissingTargets(Transition transition) {
        boolean b = TransitionBase.isNullOrEmpty(transition.getTargetIds());
        if (b) {
            b = TransitionBase.isNullOrEmpty(transition.getTargetNames());
            if (b) {
                List<Class> targetTypes = transition.getTargetTypes();
                b = TransitionBase.isNullOrEmpty(targetTypes);
                return !b;
            }
        }
        return true;
    }

    @Override
    public void addTarget2(View view, Object obj) {
        ((Transition) obj).addTarget(view);
    }
}
