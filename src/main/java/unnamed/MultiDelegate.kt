/*
 * Adds nothing to FlowCollectorAdapter; its two constructors pass their arguments straight to the
 * matching super constructors.
 */
package unnamed

/**
 * The view-binding delegate / flow-collecting block of {@link FlowCollectorAdapter} under the
 * second name the decompiled code uses.
 */
class MultiDelegate : FlowCollectorAdapter {
    constructor(bindingFactory: Any) : super(bindingFactory)

    constructor(flow: Any?, kind: Int, action: Any?) : super(flow, kind, action)
}
