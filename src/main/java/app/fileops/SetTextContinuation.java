/*
 * Sets a fixed string on a TextView held in an ObjectHolder, as a resumable step. create clones
 * the captured holder and text onto a new continuation, and invoke builds that clone and runs its
 * body straight away.
 */
package app.fileops;

import android.widget.TextView;

import continuations.ResumeHandle;
import core.NoValue;
import coroutines.SuspendBlock;
import functions.TwoArgCallback;
import results.CoroutineContexts;
import runtime.ObjectHolder;
import scope.TaskScope;

public final class SetTextContinuation extends SuspendBlock implements TwoArgCallback
{
    public final ObjectHolder progressRef;
    public final String text;

    public SetTextContinuation(ObjectHolder progressRef, String str, ResumeHandle continuation)
    {
        super(2, continuation);
        this.progressRef = progressRef;
        this.text        = str;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation)
    {
        // obj is ignored. The clone reads progressRef.value only when its body runs, so a view
        // placed in the holder before then is the one updated.
        return new SetTextContinuation(progressRef, this.text, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object completion)
    {
        SetTextContinuation continuation = (SetTextContinuation) create((TaskScope) obj, (ResumeHandle) completion);
        continuation.invokeSuspend(NoValue.INSTANCE);
        return NoValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // progressRef.value must be a TextView by the time this runs, or the cast that follows
        // throws ClassCastException.
        CoroutineContexts.throwIfFailure(obj);
        ((TextView) progressRef.value).setText(text);
        return NoValue.INSTANCE;
    }
}
