/*
 * A multi-mode iterator whose mode picks the source. Modes 0, 2, 3, 6 and 8 step through a
 * collection's iterator of strings or keys. Mode 4 turns query documents into QueryResultDocument
 * objects. Modes 1, 5 and 7 walk a binary tree of branches and leaves from left to right. The
 * fields next and pending change meaning with the mode: for the plain modes pending is the
 * underlying Iterator, and for the tree modes it is a stack of branches still to visit, with next
 * holding the leaf to return. remove throws in every mode.
 */
package app.data;

import app.dispatch.KeyedRegistry;
import app.docs.DocumentEntry;
import app.docs.TargetChange;
import app.keys.KeySet;
import app.pages.Page;
import app.pages.PageBranch;
import app.pages.PageMarker;
import app.pages.PageNode;
import app.query.QueryResult;
import app.query.QueryResultDocument;
import app.store.NodeMarker;
import app.store.StoreBranch;
import app.store.StoreLeaf;
import app.store.StoreNode;
import app.store.StringStore;
import app.tree.StringBundle;
import app.tree.TreeBranch;
import app.tree.TreeLeaf;
import app.tree.TreeNode;
import app.util.TreeMarker;
import app.view.ViewSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public class NodeIterator implements Iterator {
    /**
     * Each branch passed is pushed so that its right side can be visited later. For example, given
     * B(left=L1, right=L2), this pushes B and returns L1; the next advance pops B and descends
     * into L2.
     */
    public TreeLeaf descendLeft(TreeNode node) {
        if (node instanceof TreeBranch) {
            TreeBranch inner = (TreeBranch) node;
            ((Stack) this.pending).push(inner);
            node = inner.left;
            return descendLeft(node);
        }
        return (TreeLeaf) node;
    }

    public StoreLeaf descendLeftNodes(StoreNode node) {
        if (node instanceof StoreBranch) {
            StoreBranch inner = (StoreBranch) node;
            ((ArrayDeque) this.pending).push(inner);
            return descendLeftNodes(inner.left);
        }
        return (StoreLeaf) node;
    }

    public TreeLeaf advanceLeaf() {
        TreeLeaf next;
        do {
            if (((Stack) this.pending).isEmpty()) {
                return null;
            }
            // The popped branch's left side is already done, so the walk goes on into its right
            // subtree.
            next = descendLeft(((TreeBranch) ((Stack) this.pending).pop()).right);
        } while (next.data.length == 0);
        return next;
    }

    public StoreLeaf advanceNode() {
        StoreLeaf list;
        do {
            ArrayDeque pending = (ArrayDeque) this.pending;
            // pending is null when the iterator was built on a single leaf, so there is nothing
            // after it.
            if (pending == null || pending.isEmpty()) {
                return null;
            }
            list = descendLeftNodes(((StoreBranch) ((ArrayDeque) this.pending).pop()).right);
        } while (list.isEmpty());
        return list;
    }

    /**
     * Like nextString, this takes the next element of the pending Iterator as a String.
     */
    public String nextKey() {
        Object next = ((Iterator) this.pending).next();
        return (String) next;
    }

    public String nextString() {
        Object next = ((Iterator) this.pending).next();
        return (String) next;
    }

    public Page nextPage() {
        // Returns the page found earlier and looks ahead to the next non-empty page. next becomes
        // null at the end, which is how hasNext in mode 1 reports false.
        Page returned = (Page) this.next;
        if (returned != null) {
            Page next;
            do {
                ArrayDeque pending = (ArrayDeque) this.pending;
                next = null;
                if (pending == null || pending.isEmpty()) {
                    break;
                }
                next = descendLeftPages(((PageBranch) ((ArrayDeque) this.pending).pop()).right);
            } while (next.size() == 0);
            this.next = next;
            return returned;
        }
        throw new NoSuchElementException();
    }

    public Page descendLeftPages(PageNode node) {
        if (node instanceof PageBranch) {
            PageBranch inner = (PageBranch) node;
            ((ArrayDeque) this.pending).push(inner);
            return descendLeftPages(inner.left);
        }
        return (Page) node;
    }

    /**
     * Returns the current leaf and finds the following one in advance, so hasNext only has to test
     * next for null.
     */
    public TreeLeaf nextLeaf() {
        Object returned = this.next;
        if (returned == null) {
            throw new NoSuchElementException();
        }
        TreeLeaf next = (TreeLeaf) returned;
        this.next = advanceLeaf();
        return next;
    }

    public StoreLeaf nextNode() {
        Object returned = this.next;
        if (returned == null) {
            throw new NoSuchElementException();
        }
        StoreLeaf next = (StoreLeaf) returned;
        this.next = advanceNode();
        return next;
    }

    /**
     * Mode 0 steps through the collection's items; next holds the collection but is never read in
     * this mode.
     */
    public NodeIterator(StringCollection root) {
        this.mode = 0;
        this.next = root;
        this.pending = root.items.iterator();
    }

    public NodeIterator(QueryResult snapshot, Iterator documents) {
        this.mode = 4;
        this.next = snapshot;
        this.pending = documents;
    }

    /**
     * Holds either the element to return next (modes 1, 5 and 7) or the source object (modes 0, 2,
     * 3, 4, 6 and 8). Only mode 4 reads the source.
     */
    public Object next;
    /**
     * Holds either the underlying Iterator or the stack of branches whose right subtrees are still
     * unvisited.
     */
    public Object pending;

    public NodeIterator(NameList list) {
        this.mode = 2;
        this.next = list;
        this.pending = list.names.iterator();
    }

    public NodeIterator(StringStore store) {
        this.mode = 6;
        this.next = store;
        this.pending = store.values.iterator();
    }

    @Override
    public boolean hasNext() {
        switch (this.mode) {
            case 0:
                return ((Iterator) this.pending).hasNext();
            case 1:
                // The tree modes have more elements exactly while a look-ahead leaf or page is
                // held.
                return ((Object) ((Page) this.next)) != null;
            case 2:
                return ((Iterator) this.pending).hasNext();
            case 3:
                return ((Iterator) this.pending).hasNext();
            case 4:
                return ((Iterator) this.pending).hasNext();
            case 5:
                return ((Object) ((StoreLeaf) this.next)) != null;
            case 6:
                return ((Iterator) this.pending).hasNext();
            case 7:
                return ((Object) ((TreeLeaf) this.next)) != null;
            default:
                return ((Iterator) this.pending).hasNext();
        }
    }

    public NodeIterator(TreeNode node) {
        this.mode = 7;
        // descendLeft and advanceLeaf cast pending to Stack, so mode 7 must use a Stack, not the
        // ArrayDeque of modes 1 and 5.
        this.pending = new Stack();
        this.next = descendLeft(node);
    }

    /**
     * The marker argument is ignored; the call delegates to the TreeNode constructor.
     */
    public /* synthetic */ NodeIterator(TreeNode node, TreeMarker marker) {
        this(node);
    }

    /**
     * The marker argument is ignored; the call delegates to the StoreNode constructor, which sets
     * mode 5.
     */
    public /* synthetic */ NodeIterator(StoreNode node, NodeMarker marker) {
        this(node);
    }

    public NodeIterator(KeyedRegistry registry) {
        this.mode = 3;
        this.next = registry;
        this.pending = registry.entries.keySet().iterator();
    }

    public NodeIterator(StoreNode node) {
        this.mode = 5;
        if (node instanceof StoreBranch) {
            StoreBranch branch = (StoreBranch) node;
            // The deque is sized from the root branch's depth. The root is pushed first, then the
            // walk descends its left child to find the first leaf.
            ArrayDeque deque = new ArrayDeque(branch.depth);
            this.pending = deque;
            ((ArrayDeque) this.pending).push(branch);
            node = branch.left;
            this.next = descendLeftNodes(node);
            return;
        }
        // A lone leaf becomes the only element, and pending stays null so advanceNode stops after
        // it.
        this.next = (StoreLeaf) node;
    }

    @Override
    public Object next() {
        switch (this.mode) {
            case 0:
                return (String) ((Iterator) this.pending).next();
            case 1:
                return nextPage();
            case 2:
                return (String) ((Iterator) this.pending).next();
            case 3:
                return nextKey();
            case 4:
                // Each document gets the view's pendingWrites flag, which is the same for all, and
                // its own flag for whether its key is among the view's mutated keys.
                QueryResult snapshot = (QueryResult) this.next;
                DocumentEntry document = (DocumentEntry) ((Iterator) this.pending).next();
                FirebaseFirestore firestore = snapshot.firestore;
                ViewSnapshot options = snapshot.view;
                boolean hasPendingWrites = options.hasPendingWrites;
                KeySet mutatedKeys = options.mutatedKeys;
                // The document must also be a TargetChange, since its key is read through that
                // type.
                TargetChange change = (TargetChange) document;
                boolean contains = mutatedKeys.contains(change.key);
                return new QueryResultDocument(firestore, change.key, document, hasPendingWrites, contains);
            case 5:
                return nextNode();
            case 6:
                return nextString();
            case 7:
                return nextLeaf();
            default:
                // Mode 8 lands in the default branch and reads the next String from the bundle's
                // iterator.
                return nextString();
        }
    }

    @Override
    public void remove() {
        // Every mode throws; only modes 3 and 4 give a message.
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException("Remove not supported");
            case 4:
                throw new UnsupportedOperationException("QuerySnapshot does not support remove().");
            case 5:
                throw new UnsupportedOperationException();
            case 6:
                throw new UnsupportedOperationException();
            case 7:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Selects which source this iterator walks.
    public int mode;

    /**
     * Mode 1 follows the same pattern as mode 5 but walks pages. A lone page sets pending to null,
     * so nextPage stops after returning it.
     */
    public NodeIterator(PageNode node, PageMarker marker) {
        this.mode = 1;
        if (node instanceof PageBranch) {
            PageBranch branch = (PageBranch) node;
            ArrayDeque deque = new ArrayDeque(branch.depth);
            this.pending = deque;
            ((ArrayDeque) this.pending).push(branch);
            node = branch.left;
            this.next = descendLeftPages(node);
            return;
        }
        this.pending = null;
        this.next = (Page) node;
    }

    /**
     * Mode 8 steps through the bundle's strings.
     */
    public NodeIterator(StringBundle bundle) {
        this.mode = 8;
        this.next = bundle;
        this.pending = bundle.strings.iterator();
    }
}
