/*
 * Abstract ItemBase subtype adding only a default view type of zero.
 */
package unnamed;

public abstract class BaseAdapterItem extends ItemBase {
    public static final int VIEW_TYPE_DEFAULT = 0x0;
}
