/*
 * Keeps custom accessibility actions per view in tags. It installs, at most once per view (tracked
 * in tagMap), a delegate that adds those actions to the node info and runs their commands.
 * replaceAction is the entry point: it drops any action with the same id, appends the new one,
 * installs the delegate and reports a content change. The delegate reads tags on every call, so
 * later list changes take effect without reinstalling it. removeAction only edits the list and
 * sends no event.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * View helpers shared by the widgets: custom accessibility actions kept per view, overlay
 * handling and saved styleable data for the layout inspector. Views are held weakly, so a
 * detached view and its actions can be collected.
 */
public final class ViewTags {
    /**
     * Accessibility actions added to each view, in the order they were added.
     */
    public static final WeakHashMap tags = new WeakHashMap();
    /**
     * Views whose accessibility delegate has been installed here.
     */
    public static final WeakHashMap tagMap = new WeakHashMap();

    /**
     * A command that can perform an accessibility action on its view.
     */
    public interface Command {
        boolean perform(View view, Bundle arguments);
    }

    public ViewTags() {
    }

    /**
     * Keeps the attribute data of a styleable for the layout inspector; only API 29 and later
     * can hold it.
     */
    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray typedArray, int defStyleAttr) {
        // saveAttributeDataForStyleable exists from API 29 (Q). The last argument, 0, means no
        // default style resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, 0);
        }
    }

    /**
     * Draws the view on top of the parent through the parent's overlay.
     */
    public static void addToOverlay(View view, ViewGroup parent) {
        // The overlay draws the view above the parent's children without making it a child that
        // takes part in layout.
        parent.getOverlay().add(view);
    }

    /**
     * Removes the action with this id from the view, if the view has one.
     */
    public static void removeAction(int actionId, View view) {
        // A view with no list has no actions. Only the first match is removed, so if an id appears
        // twice the later copy stays.
        ArrayList actions = (ArrayList) tags.get(view);
        if (actions == null) {
            return;
        }
        for (int i = 0; i < actions.size(); i++) {
            if (((AccessibilityActionInfo) actions.get(i)).id == actionId) {
                actions.remove(i);
                return;
            }
        }
    }

    /**
     * Puts the action on the view with this command, in place of any action with the same id.
     */
    public static void replaceAction(View view, AccessibilityActionInfo action, Object command) {
        // Removing first keeps ids unique in each view's list. The replacement goes to the end, so
        // a replaced action moves after the others.
        removeAction(action.id, view);
        ArrayList actions = (ArrayList) tags.get(view);
        if (actions == null) {
            actions = new ArrayList();
            tags.put(view, actions);
        }
        // A new entry is built from the given action's fields plus the command, so the caller's
        // action object itself is not stored.
        actions.add(new AccessibilityActionInfo(action.action, action.id, action.label, command));
        installDelegate(view);
        // Change type 0 is the undefined content change.
        notifyStateChanged(0, view);
    }

    /**
     * Tells accessibility services that the view's content changed; nothing is sent while no
     * service is listening.
     */
    public static void notifyStateChanged(int changeType, View view) {
        AccessibilityManager manager =
                (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A view that is not yet attached to a window also gets no event.
        if (manager == null || !manager.isEnabled() || !view.isAttachedToWindow()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeType);
        view.sendAccessibilityEventUnchecked(event);
    }

    /**
     * Lets the view report its actions to accessibility services and perform them.
     */
    public static void installDelegate(View view) {
        // tagMap marks views already wrapped, so a second replaceAction does not stack another
        // delegate around the first.
        if (tagMap.containsKey(view)) {
            return;
        }
        tagMap.put(view, Boolean.TRUE);
        // The delegate present now is captured and called first, so behavior set up before keeps
        // working.
        final View.AccessibilityDelegate previous = view.getAccessibilityDelegate();
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                if (previous != null) {
                    previous.onInitializeAccessibilityNodeInfo(host, info);
                } else {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                }
                // Each stored action is added by id and label; its command plays no part here.
                ArrayList actions = (ArrayList) tags.get(host);
                if (actions != null) {
                    for (Object o : actions) {
                        AccessibilityActionInfo action = (AccessibilityActionInfo) o;
                        info.addAction(new AccessibilityNodeInfo.AccessibilityAction(action.id, action.label));
                    }
                }
            }

            @Override
            public boolean performAccessibilityAction(View host, int actionId, Bundle args) {
                ArrayList actions = (ArrayList) tags.get(host);
                if (actions != null) {
                    for (Object o : actions) {
                        AccessibilityActionInfo action = (AccessibilityActionInfo) o;
                        // Only an action whose command is a Command can run, and the first
                        // matching id wins. Otherwise the call falls back to the earlier delegate
                        // or the default.
                        if (action.id == actionId && action.command instanceof Command) {
                            return ((Command) action.command).perform(host, args);
                        }
                    }
                }
                if (previous != null) {
                    return previous.performAccessibilityAction(host, actionId, args);
                }
                return super.performAccessibilityAction(host, actionId, args);
            }
        });
    }
}
