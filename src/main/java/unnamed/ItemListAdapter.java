package unnamed;

public final class ItemListAdapter extends AppComponentProvider {
}
