package unnamed;

/**
 * Base of a batch of transport log requests (datatransport-cct's BatchedLogRequest); BatchedLogRequest
 * holds the list and uses none of this class's members.
 */
public abstract class LogRequestBatch {
}
