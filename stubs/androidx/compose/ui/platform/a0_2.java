/*
 * Stand-in for Compose UI's (shrunk) accessibility delegate of AndroidComposeView: it keeps the
 * current semantics nodes (nodes, read by g()), the previous snapshot (q, r), pane ids (p) and the
 * scroll observers (u), builds AccessibilityEvents and keeps each event it sends in sent. Its view (a_4)
 * is a stand-in too: the real view's semantics owner holds the real nodes, not this copy's.
 */
package androidx.compose.ui.platform;

import android.view.accessibility.AccessibilityEvent;

import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import semantics.NodeInfo;

public class a0_2 {
    /** A current semantics node (a). */
    public static final class NodeEntry {
        public final NodeInfo a;

        public NodeEntry(NodeInfo node) {
            this.a = node;
        }
    }

    private static final int MAX_TEXT_LENGTH = 100000;

    /** The view of the copy: its semantics owner (root node) and snapshot observer. */
    public static class Host extends android.widget.FrameLayout {
        public final SemanticsOwner semanticsOwner = new SemanticsOwner();
        public final SnapshotObserver snapshotObserver = new SnapshotObserver();

        public Host(android.content.Context context) {
            super(context);
        }
    }

    /** Holds the root semantics node. */
    public static final class SemanticsOwner {
        public NodeInfo root;

        public NodeInfo rootNode() {
            return root;
        }
    }

    /** Runs a block while watching the state it reads; here the block runs at once. */
    public static final class SnapshotObserver {
        public void observe(Object target, Function1<?, ?> onChanged, kotlin.jvm.functions.Function0<?> block) {
            block.invoke();
        }
    }

    public final Host a_4;
    public final Map<Integer, NodeEntry> nodes = new LinkedHashMap<>();
    public final HashMap<Integer, x_2> q = new HashMap<>();
    public x_2 r;
    public boolean s;
    public final ArraySet<Integer> p = new ArraySet<>();
    public final List<w1_2> u = new ArrayList<>();
    public final Function1<Object, Unit> v = target -> Unit.INSTANCE;
    public final List<AccessibilityEvent> sent = new ArrayList<>();
    public final List<Object> changedSubtrees = new ArrayList<>();

    public a0_2(Host view) {
        this.a_4 = view;
    }

    /** The current semantics nodes by id. */
    public Map<Integer, NodeEntry> g() {
        return nodes;
    }

    /** The virtual view id of a node (the node id). */
    public int k(int id) {
        return id;
    }

    /** Structure changes below the root; the copy keeps no children to compare. */
    public void q(NodeInfo root, x_2 previousRoot) {
    }

    public AccessibilityEvent c(int virtualId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setEnabled(true);
        event.setClassName("android.view.View");
        event.setPackageName(a_4.getContext().getPackageName());
        event.setSource(a_4, virtualId);
        return event;
    }

    public AccessibilityEvent d(int virtualId, int fromIndex, int toIndex, int itemCount, String text) {
        AccessibilityEvent event = c(virtualId, AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED);
        event.setFromIndex(fromIndex);
        event.setToIndex(toIndex);
        event.setItemCount(itemCount);
        event.getText().add(text);
        return event;
    }

    public boolean l(AccessibilityEvent event) {
        sent.add(event);
        return true;
    }

    public boolean m(int virtualId, int eventType, Integer contentChangeType, List<String> contentDescription) {
        AccessibilityEvent event = c(virtualId, eventType);
        if (contentChangeType != null) {
            event.setContentChangeTypes(contentChangeType);
        }
        if (contentDescription != null) {
            event.setContentDescription(String.join(",", contentDescription));
        }
        return l(event);
    }

    /** m with the content description left out (mask bit 8). */
    public static boolean n(a0_2 delegate, int virtualId, int eventType, Integer contentChangeType, int mask) {
        return delegate.m(virtualId, eventType, contentChangeType, null);
    }

    /** A pane appeared (16), disappeared (32) or changed its title (8). */
    public void o(int id, int changeType, String title) {
        AccessibilityEvent event = c(k(id), AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setContentChangeTypes(changeType);
        if (title != null) {
            event.getText().add(title);
        }
        l(event);
    }

    /** The selection of node id changed. */
    public void p(int id) {
        l(c(k(id), AccessibilityEvent.TYPE_VIEW_SELECTED));
    }

    /** The subtree of the layout node changed. */
    public void j(Object layoutNode) {
        changedSubtrees.add(layoutNode);
    }

    /** The text cut to the longest length an event may carry. */
    public static CharSequence t(CharSequence text) {
        if (text == null || text.length() <= MAX_TEXT_LENGTH) {
            return text;
        }
        return text.subSequence(0, MAX_TEXT_LENGTH);
    }
}
