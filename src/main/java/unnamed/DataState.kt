/*
 * A marker interface with no members; the two aliases give Active and Idle the state names
 * FlowStage uses.
 */
package unnamed

/**
 * A data store state as FlowStage unwraps it: the data store's own states (AttemptOutcome) are
 * DataStates, with ValueState its Active (the data read) and UnsetState its Idle (nothing read
 * yet); an ErrorState or a FinalFailure is thrown.
 */
interface DataState<out T>

typealias ValueState = Active

typealias UnsetState = Idle
