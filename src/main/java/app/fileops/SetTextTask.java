/*
 * Coroutine body that puts a fixed string into the TextView held in a shared Ref.ObjectRef box,
 * reading the box only when the body runs.
 */
package app.fileops;

import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class SetTextTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    /**
     * create passes this same box to each copy, so a view placed in it after construction is the
     * one that gets updated.
     */
    public final Ref.ObjectRef textView;

    public SetTextTask(Ref.ObjectRef textView, String text, Continuation continuation) {
        super(2, continuation);
        this.textView = textView;
        this.text = text;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetTextTask(this.textView, this.text, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTextTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // After any failed resume is rethrown, the element is cast to TextView. A null element
        // makes setText throw NullPointerException, and any other type throws ClassCastException.
        ResultKt.throwOnFailure(obj);
        ((TextView) this.textView.element).setText(this.text);
        return Unit.INSTANCE;
    }
}
