/*
 * The constructor decides which of two jobs an instance does: lazily building a view binding from
 * a factory, or collecting a flow into an action. The binding form sets kind to -1, caches the
 * binding after the first getValue and picks the inflater from the owner's type. The flow form
 * converts its source with FlowUtils.asFlow and hands each value to the suspend action.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Two decompiled roles under one name. Built from a binding factory it is the lazy view-binding
 * delegate of an activity (getValue inflates the binding once with the owner's LayoutInflater).
 * Built from (flow, 29, action) it is the suspend block `{ flow.collect(action) }`, launched with
 * launchIn or run as `suspend (CoroutineScope) -> Unit`.
 */
open class FlowCollectorAdapter : suspend (CoroutineScope) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val source: Any?

    @JvmField
    val action: Any?

    private var binding: Any? = null

    constructor(bindingFactory: Any) {
        // -1 marks the binding form; neither getValue nor collect reads kind.
        kind = -1
        source = bindingFactory
        action = null
    }

    constructor(flow: Any?, kind: Int, action: Any?) {
        this.kind = kind
        source = flow
        this.action = action
    }

    /** Returns the binding, inflating it on first use from the owner (activity, fragment or dialog). */
    fun getValue(thisRef: Any, property: Any?): Any {
        // Once cached, the same binding is returned with no further inflation.
        binding?.let { return it }
        val inflater: LayoutInflater = when (thisRef) {
            is Activity -> thisRef.layoutInflater
            is Fragment -> thisRef.layoutInflater
            is Dialog -> thisRef.layoutInflater
            is View -> LayoutInflater.from(thisRef.context)
            else -> throw IllegalArgumentException("No layout inflater for $thisRef")
        }
        val created = inflate(source, inflater)
        binding = created
        return created
    }

    /** Collects the flow, handing each value to the action (a `suspend (T) -> Unit`). */
    suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        val handler = action as suspend (Any?) -> Any?
        FlowUtils.asFlow(source).collect { value -> handler(value) }
    }

    /** Starts collecting in scope; the job ends with the scope. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { collect() }

    /**
     * When run as a suspend block, the scope is ignored and the flow is simply collected.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    companion object {
        /** Calls a binding factory: `inflate(inflater)` or `inflate(inflater, null, false)`. */
        @JvmStatic
        fun inflate(factory: Any?, inflater: LayoutInflater): Any {
            // A three-argument factory gets a null parent and false, so the inflated view isn't
            // attached to any parent.
            @Suppress("UNCHECKED_CAST")
            return when (factory) {
                is Function3<*, *, *, *> -> (factory as Function3<Any?, Any?, Any?, Any>)(inflater, null, false)
                is Function1<*, *> -> (factory as Function1<Any?, Any>)(inflater)
                else -> {
                    // Any other factory type has its first public method named invoke or inflate
                    // called reflectively, with (inflater, null, false) when that method takes
                    // three parameters. If no such method exists, first throws
                    // NoSuchElementException.
                    val method = factory!!.javaClass.methods.first { it.name == "invoke" || it.name == "inflate" }
                    if (method.parameterTypes.size == 3) method.invoke(factory, inflater, null, false)
                    else method.invoke(factory, inflater)
                }
            }
        }
    }
}
