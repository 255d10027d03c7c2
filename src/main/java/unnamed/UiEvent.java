package unnamed;

/**
 * An event of the packs screen, which EventHandler receives: PacksActivityViewModel.UiEvent, whose
 * file stays out of the build.
 */
public interface UiEvent {
}
