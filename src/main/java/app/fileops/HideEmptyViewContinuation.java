/*
 * Runs as a resumable step after a file operation. It refreshes the fragment's list adapter,
 * closes the given dialog and, when the fragment's file collection has entries, hides its
 * empty-state view. create copies the captured fragment and dialog into a fresh instance tied to a
 * new continuation, and invoke builds that instance and runs its body at once. The fragment's
 * adapter, files and tvEmpty must be set before the body runs, and a missing one is reported by
 * name through throwUninitialized.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;
import continuations.ResumeHandle;
import core.NoValue;
import coroutines.SuspendBlock;
import dialogs.AppDialog;
import functions.TwoArgCallback;
import app.files.FileListAdapter;
import results.CoroutineContexts;
import runtime.NullChecks;
import scope.TaskScope;

import java.util.Collection;

public final class HideEmptyViewContinuation extends SuspendBlock implements TwoArgCallback
{
    public final InternalStorageFragment fragment;
    public final AppDialog dialog;

    public HideEmptyViewContinuation(InternalStorageFragment fragment, AppDialog dialog, ResumeHandle continuation)
    {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog   = dialog;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation)
    {
        // obj is not kept; the new instance shares the same fragment and dialog references as this
        // one.
        return new HideEmptyViewContinuation(fragment, dialog, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object completion)
    {
        // The first argument must be a TaskScope and the second a ResumeHandle, or the casts throw
        // ClassCastException; whatever invokeSuspend returns is discarded and NoValue is returned
        // instead.
        HideEmptyViewContinuation continuation = (HideEmptyViewContinuation) create((TaskScope) obj, (ResumeHandle) completion);
        continuation.invokeSuspend(NoValue.INSTANCE);
        return NoValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineContexts.throwIfFailure(obj);
        FileListAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        } else {
            adapter.notifyDataSetChanged();
            this.dialog.dismiss();
            Collection files = this.fragment.files;
            if (files == null) {
                NullChecks.throwUninitialized("files");
                throw null;
            } else {
                // An empty collection leaves tvEmpty's visibility as it was; this step only ever
                // hides it and does not make it visible.
                if (!files.isEmpty()) {
                    View emptyView = this.fragment.tvEmpty;
                    if (emptyView == null) {
                        NullChecks.throwUninitialized("tvEmpty");
                        throw null;
                    }

                    emptyView.setVisibility(View.GONE);
                }

                return NoValue.INSTANCE;
            }
        }
    }
}
