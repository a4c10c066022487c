package app.core

suspend fun collectOwner(owner: ContinuationOwner, collector: SuspendTransform) {
    val currentScope = owner.holder.scope as TaskScope
    // A FinalizeHandler is registered only for scopes that are not AbstractScope.
    if (!(currentScope is AbstractScope)) {
        owner.handlers.add(FinalizeHandler(currentScope))
    }

    val emitter = FlowEmitter(currentScope, null)

    val downstream = ArityLambda(3, collector)

    // A fresh flag per collection, so every collect starts out dropping values.
    val flag = StateFlag()
    val lambda = TransformCollector(flag, downstream, emitter)

    // Skips values while the predicate accepts them, then forwards everything downstream
    (owner.holder).collect(lambda)
}
