/*
 * Abstract subclass of BaseDelegate that adds no members of its own.
 */
package unnamed;

public abstract class BaseDelegate2 extends BaseDelegate {}
