/*
 * tagMapper is a mutable field, null until something assigns it.
 */
package unnamed;

/**
 * The tag chips of the server pack filter; a tapped chip's tag goes to tagMapper.
 */
public final class TagChipHolder {
    public PackTagMapper tagMapper;
}
