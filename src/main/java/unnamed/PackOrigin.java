/*
 * An enum with one constant, so every bonus pack carries the same origin.
 */
package unnamed;

/**
 * Why a bonus pack is offered; packs for owners of the old version are the only kind.
 */
public enum PackOrigin {
    OLD_VERSION_OWNERS
}
