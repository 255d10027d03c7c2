/*
 * Base for nodes attached to a JobSupport, either as the job's whole state or inside its node
 * list; subclasses supply failure and handle(cause). dispose takes no lock: it retries
 * compareAndSet on the job's state or on this node's next link. job is lateinit and must be set
 * before dispose, parent or toString is used.
 */
package unnamed

abstract class JobNode : LockFreeNode(), Disposable, Selectable {
	lateinit var job: JobSupport

	override fun isSelected(): Boolean = true

	override fun getTarget(): NodeList? = null

	// Detaches this node either from the job's single-node state or from the job's node list
	override fun dispose() {
		val job = job
		while (true) {
			val stateUpdater = JobSupport.stateUpdater
			val state = stateUpdater.get(job)
			if (state !is JobNode) {
				if (state is Selectable && state.getTarget() != null) {
					while (true) {
						val nextUpdater = LockFreeNode.nextUpdater
						val next = nextUpdater.get(this)
						// A RemovedNode or a self-loop as next means the node is already unlinked.
						if (next is RemovedNode) return
						if (next === this) return
						next as LockFreeNode
						val removedRefUpdater = LockFreeNode.removedRefUpdater
						var removed = removedRefUpdater.get(next) as RemovedNode?
						if (removed == null) {
							removed = RemovedNode(next)
							removedRefUpdater.set(next, removed)
						}
						do {
							if (nextUpdater.compareAndSet(this, next, removed)) {
								next.correctPrev()
								return
							}
						} while (nextUpdater.get(this) === next)
					}
				}
				return
			}
			// Another node holds the single-node state, so this one is not attached there.
			if (state !== this) return
			val emptyActive = JobStates.EMPTY_ACTIVE
			do {
				if (stateUpdater.compareAndSet(job, state, emptyActive)) return
			} while (stateUpdater.get(job) === state)
		}
	}

	open val parent: Job
		get() = job

	override fun toString(): String = "${javaClass.simpleName}@${DimensionUtil.hexAddress(this)}[job@${DimensionUtil.hexAddress(job)}]"

	abstract val failure: Boolean

	abstract fun handle(cause: Throwable?)
}
