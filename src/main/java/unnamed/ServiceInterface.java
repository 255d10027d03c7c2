package unnamed;

/**
 * Marker of Play services' AIDL binder stubs (BinderStub); it declares no members.
 */
public interface ServiceInterface {
}
