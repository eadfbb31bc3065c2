package cleaner;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs cleanup actions on a daemon thread once registered objects become phantom reachable, or
 * earlier through Cleanable.clean.
 */
public class ReferenceCleaner {

    /**
     * Building the singleton starts its thread when the class loads. Each further instance starts
     * another thread.
     */
    public static final ReferenceCleaner INSTANCE = new ReferenceCleaner();

    // Reference queue for cleaned up objects
    public final ReferenceQueue queue = new ReferenceQueue();

    // Doubly-linked list of cleaner objects
    public CleanerPhantomRef head;

    public final Thread thread = new Thread() {
        @Override
        public void run() {
            while (true) {
                try {
                    // remove() blocks until a reference is enqueued.
                    Reference ref = ReferenceCleaner.getQueue(ReferenceCleaner.this).remove();
                    if (ref instanceof CleanerPhantomRef) {
                        CleanerPhantomRef cr = (CleanerPhantomRef) ref;
                        cr.clean();
                    }
                } catch (InterruptedException e) {
                    // Terminate when interrupted
                    break;
                } catch (Exception e) {
                    // Any other exception from a cleanup action is logged and the loop continues,
                    // so one failing action does not stop later cleanups.
                    Logger.getLogger(ReferenceCleaner.class.getName()).log(
                            Level.SEVERE, null, e
                    );
                }
            }
        }
    };

    /**
     * Get the singleton instance of the cleaning daemon.
     *
     * @return a ReferenceCleaner
     */
    public static ReferenceCleaner getInstance() {
        return INSTANCE;
    }

    public ReferenceCleaner() {
        thread.setName("JNA Cleaner");
        // As a daemon, this thread never keeps the JVM alive.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Register an object with an associated cleaning action. When the object
     * becomes phantom reachable the cleaning action will be invoked (unless the
     * cleaning action has already been invoked due to the object having become
     * unreachable).  Normally it is inadvisable to keep a reference to the
     * object in the cleaning action. The cleaning action is invoked at most
     * once.
     *
     * @param ob object to associate with the cleaner.
     * @param thunk cleaning action.
     * @return a {@link Cleanable} which can be used to trigger the cleaning action immediately.
     */
    public synchronized Cleanable registerCleanable(Object ob, Runnable thunk) {
        // Synchronized on the cleaner, as are addRef and removeRef, so list updates from callers
        // and from the cleaner thread never interleave.
        return addRef(new CleanerPhantomRef(this, ob, queue, thunk));
    }

    /**
     * A cleanable object. Cleanable instances are returned by
     * {@link ReferenceCleaner#registerCleanable}.
     */
    public interface Cleanable {
        /**
         * <p>Ensures that the {@link Runnable} created by
         * {@link ReferenceCleaner#registerCleanable(java.lang.Object, java.lang.Runnable) registerCleanable}
         * is invoked.</p>
         * <p>Typically the cleaning action will be invoked when the object is
         * phantom reachable; this method runs the cleaning action immediately.
         * If the cleaning action has already been invoked then this method does
         * nothing.</p>
         */
        void clean();
    }

    /*
     * Add the PhantomReference to the head of the Cleaner's reference list.
     */

    public final synchronized CleanerPhantomRef addRef(CleanerPhantomRef ref) {
        // New references go to the head in constant time; the new head's prev stays null.
        if (head == null) {
            head = ref;
        } else {
            ref.setNext(head);
            head.setPrev(ref);
            head = ref;
          }
        return ref;
    }

    /*
     * Remove the PhantomReference from the Cleaner's reference list.
     * Returns true if the reference was in the list, false otherwise.
     */

    public final synchronized boolean removeRef(CleanerPhantomRef ref) {
        // Removal counts only if ref is the head or has a neighbour, so a lone head is caught by
        // the head check. Links are cleared afterwards, so a second call on the same ref returns
        // false.
        boolean removed = false;
        if (ref == head) {
            head = ref.getNext();
            removed = true;
        }
        if (ref.getPrev() != null) {
            ref.getPrev().setNext(ref.getNext());
        }
        if (ref.getNext() != null) {
            ref.getNext().setPrev(ref.getPrev());
        }
        removed = removed || ref.getPrev() != null || ref.getNext() != null;
        ref.setNext(null);
        ref.setPrev(null);

        return removed;
      }

    public static ReferenceQueue getQueue(ReferenceCleaner cleaner) {
        return cleaner.queue;
    }

    public static class CleanerPhantomRef extends PhantomReference implements Cleanable {

        public final ReferenceCleaner owner;
        public final Runnable cleanupTask;

        public CleanerPhantomRef prev;
        public CleanerPhantomRef next;

        public CleanerPhantomRef(ReferenceCleaner owner, Object referent,
                                  ReferenceQueue queue, Runnable cleanupTask) {
            super(referent, queue);
            this.owner = owner;
            this.cleanupTask = cleanupTask;
        }

        /**
         * Both the explicit call and the cleaner thread end here. Only the first removeRef
         * succeeds, so the task runs at most once. If the task throws, the reference is already
         * unlinked and the task is not retried.
         */
        @Override
        public void clean() {
            // Clean it up only when we remove from owner's
            // Cleaner/PhantomRef
            if (tryUnregister(owner, this)) {
                cleanupTask.run();
            }
        }

        public CleanerPhantomRef getNext() {
            return next;
        }

        public CleanerPhantomRef getPrev() {
            return prev;
        }

        public void setNext(CleanerPhantomRef next) {
            this.next = next;
        }

        public void setPrev(CleanerPhantomRef prev) {
            this.prev = prev;
        }
    }

    public static boolean tryUnregister(ReferenceCleaner owner, CleanerPhantomRef ref) {
        return owner.removeRef(ref);
    }
}
