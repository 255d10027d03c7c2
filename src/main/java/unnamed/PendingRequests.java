package unnamed;

/** The pack info page's holder of its "saving pack" progress dialog. */
public final class PendingRequests extends DialogHolder {
}
