/*
 * Declares an abstract subclass of AbstractComponentBase with no members of its own, so it
 * inherits everything unchanged.
 */
package unnamed;

public abstract class AbstractOwnerBase extends AbstractComponentBase {
}
