package lockfree;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    /**
     * Always holds a QueueNode. It is replaced only by compare-and-set through CURRENT_UPDATER, so
     * every thread advances from the same node.
     */
    private volatile Object _cur = new QueueNode<E>(8, false);

    public static final AtomicReferenceFieldUpdater CURRENT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

    /**
     * Reads one snapshot of the current node, so the count can be stale while other threads add or
     * remove.
     */
    public final int size() {
        QueueNode node = (QueueNode) _cur;
        return node.size();
    }

    public final boolean addLast(E element) {
        while (true) {
            QueueNode old = (QueueNode) _cur;
            // 0 means added, 1 means this node is frozen, 2 means the element is refused and false
            // is returned.
            int result = old.tryAddLast(element);
            if (result != 0) {
                if (result == 2) {
                    return false;
                } else if (result == 1) {
                    // Current node is frozen: move on to its successor
                    QueueNode newNode = old.resize();
                    // Retry only while _cur still holds old. If another thread already advanced
                    // it, stop and re-read.
                    while (!CURRENT_UPDATER.compareAndSet(this, old, newNode) &&
                            (CURRENT_UPDATER.get(this) == old)) {}
                }
            } else {
                return true;
            }
        }
    }

    public final void close() {
        while (true) {
            QueueNode old = (QueueNode) _cur;
            // True ends the loop. Otherwise the node is advanced to its successor and close is
            // tried again.
            if (old.close()) {
                return;
            }
            QueueNode newNode = old.resize();
            while (!CURRENT_UPDATER.compareAndSet(this, old, newNode) &&
                    (CURRENT_UPDATER.get(this) == old)) {}
        }
    }

    public final E removeFirstOrNull() {
        while (true) {
            QueueNode old = (QueueNode) _cur;
            Object result = old.removeFirstOrNull();
            // Only the EMPTY sentinel triggers advancing and retrying. Any other result, null
            // included, goes to the caller.
            if (result != QueueNode.EMPTY) {
                return (E) result;
            }
            QueueNode newNode = old.resize();
            while (!CURRENT_UPDATER.compareAndSet(this, old, newNode) &&
                    (CURRENT_UPDATER.get(this) == old)) {}
        }
    }
}
