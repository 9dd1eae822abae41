/*
 * Returns the coroutine scope bound to a fragment's lifecycle, creating it at most once per
 * lifecycle. The scope is kept in an AtomicReference on the lifecycle, and a call that finds it
 * set returns it at once. Otherwise the call builds a scope from a SupervisorJobImpl and a context
 * taken from MainDispatcherLoader, then tries to install it with compareAndSet.
 */
package com.velvatra.fileexplorer.filebrowser.fragment;

// Library code (lifecycle-runtime-ktx's Lifecycle.coroutineScope getter, inlined by the compiler) moved
// out of PdfFragment.renderPdf, which calls LifecycleKt.getCoroutineScope instead. This file stays out
// of the build.

import A7.Intrinsics;
import coroutines.CoroutineDispatchers;
import coroutines.SupervisorJobImpl;
import coroutines.Coroutines;
import scheduling.CoroutineContextHolder;
import results.CoroutineContexts;
import kotlin.coroutines.CoroutineContext;
import dispatch.MainDispatcherLoader;
import androidx.lifecycle.n_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;
import java.util.concurrent.atomic.AtomicReference;

final class PdfFragmentLibraryCases {

    static o_2 lifecycleScope(PdfFragment fragment) {
        v_2 lifecycle = fragment.l0;
        Intrinsics.f("<this>", lifecycle);
        // Reuses the lifecycle's coroutine scope or installs a new one.
        o_2 scope;
        // Compare-and-set loop: if another thread installs a scope first, the loop restarts and
        // uses that scope, so only one scope per lifecycle is ever kept and started.
        retry:
        while (true) {
            // Read fresh on every pass, so a scope installed by another thread is seen on the
            // retry.
            AtomicReference atomicReference = lifecycle.a;
            scope = (o_2) atomicReference.get();
            if (scope != null) {
                break;
            }
            SupervisorJobImpl job = new SupervisorJobImpl(null);
            CoroutineContextHolder coroutineContextHolder = CoroutineDispatchers.a;
            CoroutineContext scopeContext = CoroutineContexts.C(job, MainDispatcherLoader.a.B);
            scope = new o_2(lifecycle, scopeContext);
            // AtomicReference.compareAndSet does not fail spuriously, so a failure means another
            // scope is now set. The inner loop then ends, the outer loop reads that scope, and the
            // scope built here is dropped before anything is started on it.
            do {
                if (atomicReference.compareAndSet(null, scope)) {
                    CoroutineContextHolder coroutineContextHolder2 = CoroutineDispatchers.a;
                    // Only the thread whose compare-and-set succeeds starts the observer that ties
                    // the scope to the lifecycle.
                    Coroutines.l(scope, MainDispatcherLoader.a.B, new n_2(scope, null), 2);
                    break retry;
                }
            } while (atomicReference.get() == null);
        }
        return scope;
    }
}
