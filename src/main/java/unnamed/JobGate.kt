/*
 * Synchronized so that concurrent replaces leave exactly one held job. Passing the job already
 * held cancels nothing.
 */
package unnamed

import kotlinx.coroutines.Job

/**
 * Keeps one running job: replace cancels the job held before and holds the new one.
 */
class JobGate {
    private var job: Job? = null

    @Synchronized
    fun replace(newJob: Job) {
        val previous = job
        job = newJob
        if (previous != null && previous !== newJob) {
            previous.cancel()
        }
    }
}
