/*
 * The data source of one load; getDataClass tells callers the type it produces.
 */
package unnamed;

/**
 * Fetches the data of one load; getDataClass names the type of data it yields.
 */
public interface DataFetcher {
    Class getDataClass();
}
