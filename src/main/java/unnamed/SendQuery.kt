/*
 * Wraps the name in an ActionD and runs it through the handler, returning its untyped result.
 */
package unnamed

suspend fun sendQuery(
    handler: QueryHandler,
    name: String,
): Any? = runQuery(handler, ActionD(name))
