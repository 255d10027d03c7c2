/*
 * Runs source.consumeFlow once as a suspend lambda state machine. invoke builds a fresh copy
 * through create and starts it. In state 0 it rethrows any failure, moves to state 1 and calls
 * consumeFlow, passing COROUTINE_SUSPENDED up if that call suspends. On resume, state 1 rethrows a
 * failure from consumeFlow or ends with Unit.
 */
package unnamed

class ConsumeFlowCoroutine(val source: LauncherViewModel, completion: Continuation<Any?>?) :
    SuspendLambda2(2, completion),
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val p1 = p1 as TaskScope
        val p2 = p2 as Continuation<*>
        return (create(p2, p1) as ConsumeFlowCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return ConsumeFlowCoroutine(this.source, completion as Continuation<Any?>)
    }

    /**
     * 0 before the first run, 1 once consumeFlow has been called; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    var state: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        when (this.state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                this.state = 1
                if (this.source.consumeFlow(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
