package app.core

import java.io.Serializable

// stateIndex 0: forwards a value only when it differs from the last one;
// stateIndex 1: drops values until the predicate first rejects one
class TransformCollector : SuspendTransform {
    val stateIndex: Int
    val inter0: Any
    val collector: Serializable
    val downstream: SuspendTransform

    constructor(flag: StateFlag, downstream: SuspendTransform, emitter: FlowEmitter) : super() {
        stateIndex = 1
        inter0 = flag
        this.downstream = downstream
        collector = emitter
    }

    constructor(holder: FlowHolder, slot: StateSlot, downstream: SuspendTransform) : super() {
        stateIndex = 0
        inter0 = holder
        collector = slot
        this.downstream = downstream
    }

    override suspend fun transform(value: Any?): Any? {
        if (stateIndex == 0) {
            (inter0 as FlowHolder)
            collector as StateSlot
            val next = value
            val last = collector.value
            when {
                // The first value is always forwarded, because the slot still holds the UNSET
                // marker.
                last === UninitializedMarker.UNSET -> {
                    collector.value = next
                    downstream.transform(next)
                }
                else -> {
                    if (!(EqualityFunctions.EQUALS.invoke(last, next) as Boolean)) {
                        // The slot is updated before forwarding, so later values are compared
                        // against this one.
                        collector.value = next
                        downstream.transform(next)
                    }
                }
            }
            return Unit
        } else {
            // Once active, the predicate is never consulted again.
            if ((inter0 as StateFlag).active) {
                downstream.transform(value)
                return Unit
            }
            val needSuspend = (collector as FlowEmitter).invoke(value) as Boolean
            // The first value the predicate rejects is itself forwarded, not dropped.
            if (!needSuspend) {
                inter0.active = true
                downstream.transform(value)
            }
            return Unit
        }
    }
}
