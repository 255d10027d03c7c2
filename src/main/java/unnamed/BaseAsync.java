/*
 * Declares an abstract view-model base that adds no members to BaseViewModel, so subclasses get
 * its behaviour unchanged.
 */
package unnamed;

public abstract class BaseAsync extends BaseViewModel {
}
