// SuspendLambda and throwOnFailure are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

// Suspend lambda that runs [block] on the captured [receiver]
class SuspendingInvoker(
    val receiver: Any?,
    completion: Continuation<Any?>?,
    val block: suspend Any?.() -> Any?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Each start gets a fresh instance sharing receiver and block, so label is 0 at the start of
     * every run; the value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendingInvoker(receiver, completion as Continuation<Any?>, block)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        // The scope goes to create but is dropped there; the successful Unit result only has to
        // pass the failure check in state 0.
        return (create(p1, p2) as SuspendingInvoker).invokeSuspend(Result.success(Unit))
    }

    /**
     * State of the resume machine: 0 before block starts, 1 once block has started and may be
     * waiting to resume.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                result.throwOnFailure()
                // Set before starting block, so that a resumption of this continuation lands in
                // state 1 instead of running block again.
                label = 1

                // Runs block with receiver as its receiver and this object as its continuation,
                // returning either block's value or COROUTINE_SUSPENDED if block suspends.
                val doneObj = block.startCoroutineUninterceptedOrReturn(receiver, this)
                if (doneObj === coroutineSuspended) {
                    return coroutineSuspended
                }
                return doneObj
            }

            1 -> {
                // After a suspension, a failed result rethrows its exception here; otherwise its
                // value becomes the lambda's result.
                result.throwOnFailure()
                return result.getOrNull()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

}
