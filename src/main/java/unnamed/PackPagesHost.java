/*
 * Gives page fragments one call that reaches the activity's PackDetailsViewModel.
 */
package unnamed;

/** The activity that hosts a pack's detail pages; the pages share its view model. */
public interface PackPagesHost {
    PackDetailsViewModel getViewModel();
}
