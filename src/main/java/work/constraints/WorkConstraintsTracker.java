/*
 * Keeps seven controllers and answers whether a work id is blocked by any of them. replace loads a
 * new collection into every controller in three passes: it detaches each one, updates it, and
 * attaches it again to this tracker. reset empties their collections, and b forwards a list to the
 * callback. All four methods hold lock, so they never interleave on one tracker.
 */
package work.constraints;

import android.content.Context;

import c1.n_2;

import work.constraints.b_2;

import i1.d_2;
import i1.e_2;

import j1.f_2;
import j1.g_2;
import j1.h_2;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker implements i1.b_2 {
    public static final String TAG = n_2.l("WorkConstraintsTracker");
    public final b_2 callback;
    /**
     * Seven controllers: five i1.a_2 that differ by an int from 0 to 4 and by their source, then
     * one e_2 and one d_2. Four of them read field z of the same h_2.b result.
     */
    public final i1.c_2[] trackers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, o1.a_2 taskExecutor, b_2 constraintsCallback) {
        // The application context, not the context passed in, is given to h_2.b for every
        // controller.
        Context applicationContext = context.getApplicationContext();
        this.callback = constraintsCallback;
        this.trackers = new i1.c_2[]{new i1.a_2((j1.a_2) h_2.b(applicationContext, taskExecutor).x, 0), new i1.a_2((j1.b_2) h_2.b(applicationContext, taskExecutor).y, 1), new i1.a_2((g_2) h_2.b(applicationContext, taskExecutor).A, 4), new i1.a_2((f_2) h_2.b(applicationContext, taskExecutor).z, 2), new i1.a_2((f_2) h_2.b(applicationContext, taskExecutor).z, 3), new e_2((f_2) h_2.b(applicationContext, taskExecutor).z), new d_2((f_2) h_2.b(applicationContext, taskExecutor).z)};
        this.lock = new Object();
    }

    public final void b(ArrayList arrayList) {
        synchronized (this.lock) {
            b_2 constraintsCallback = this.callback;
            // With a null callback the list is dropped.
            if (constraintsCallback != null) {
                constraintsCallback.c(arrayList);
            }
        }
    }

    public final void replace(Collection collection) {
        synchronized (this.lock) {
            // First pass: each controller with a non-null d is detached and told through d(null,
            // b), so none refers to any tracker while its collection changes.
            for (i1.c_2 constraintController : this.trackers) {
                if (constraintController.d != null) {
                    constraintController.d = null;
                    constraintController.d(null, constraintController.b);
                }
            }
            for (i1.c_2 constraintController2 : this.trackers) {
                // Second pass: each controller receives the new collection through c.
                constraintController2.c(collection);
            }
            for (i1.c_2 constraintController3 : this.trackers) {
                // Third pass: each controller is pointed at this, and d is called with its current
                // value b. Without this pass, every controller would stay detached after the first
                // pass.
                if (constraintController3.d != this) {
                    constraintController3.d = this;
                    constraintController3.d(this, constraintController3.b);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (i1.c_2 constraintController : this.trackers) {
                // Only controllers with a non-empty collection are cleared and reported to c.b, so
                // a second reset in a row reports nothing.
                if (!constraintController.a.isEmpty()) {
                    constraintController.a.clear();
                    constraintController.c.b(constraintController);
                }
            }
        }
    }

    // Returns false as soon as any controller with a known value constrains the given work.
    public final boolean areAllConstraintsMet(String id) {
        synchronized (this.lock) {
            for (i1.c_2 constraintController : this.trackers) {
                Object obj = constraintController.b;
                // b(obj) is consulted only when a value exists, so a controller whose b is null
                // never blocks any work id.
                if (obj != null && constraintController.b(obj) && constraintController.a.contains(id)) {
                    n_2.i().g(TAG, "Work " + id + " constrained by " + constraintController.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }
}
