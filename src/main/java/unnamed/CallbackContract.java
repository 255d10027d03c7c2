package unnamed;

/** The callback role MultiRoleHandler takes on; its members stand in the interfaces beside it. */
public interface CallbackContract {
}
