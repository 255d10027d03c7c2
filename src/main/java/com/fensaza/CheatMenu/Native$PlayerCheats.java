/*
 * Collects native player actions on a shared instance, such as adding buffs or items and clearing
 * buffs or the inventory. Each nested class is its own singleton with a native isEnabled and
 * toggle. ConfirmDialog reads every nested class's isEnabled: it uses them to set each switch
 * cell's checked state, and it uses HideUI to decide whether to toggle at dismissal.
 */
package com.fensaza.CheatMenu;

public final class Native$PlayerCheats {
    public static final Native$PlayerCheats INSTANCE = new Native$PlayerCheats();

    /**
     * Takes a buff id and a duration as plain ints.
     */
    public final native void addBuff(int buffId, int duration);

    /**
     * Adds an item by id, with a stack count and a prefix id.
     */
    public final native void addItem(int itemId, int stack, int prefix);

    public final native void clearBuffs();

    public final native void clearInventory();

    public final native void researchAllItems();

    public final native void spawn();

    public final native void teleportToLastDeathPosition();

    /**
     * Its menu cell is licence-gated: ConfirmDialog passes it through wrapCell.
     */
    public static final class BestiaryUnlock {
        public static final BestiaryUnlock INSTANCE = new BestiaryUnlock();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    public static final class DisableItemCooldown {
        public static final DisableItemCooldown INSTANCE = new DisableItemCooldown();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    public static final class DisableNPC {
        public static final DisableNPC INSTANCE = new DisableNPC();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    public static final class DisableRespawnTimer {
        public static final DisableRespawnTimer INSTANCE = new DisableRespawnTimer();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    public static final class DisableTombstone {
        public static final DisableTombstone INSTANCE = new DisableTombstone();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    public static final class FreeCraft {
        public static final FreeCraft INSTANCE = new FreeCraft();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    /**
     * Unlike the other switches, its toggle is static, so ConfirmDialog.performDismiss calls
     * HideUI.toggle() without going through INSTANCE.
     */
    public static final class HideUI {
        public static final HideUI INSTANCE = new HideUI();

        public static final native void toggle();

        public final native boolean isEnabled();
    }

    public static final class InfiniteFlight {
        public static final InfiniteFlight INSTANCE = new InfiniteFlight();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    public static final class InfiniteHealth {
        public static final InfiniteHealth INSTANCE = new InfiniteHealth();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    public static final class InfiniteMana {
        public static final InfiniteMana INSTANCE = new InfiniteMana();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    public static final class InfiniteMinions {
        public static final InfiniteMinions INSTANCE = new InfiniteMinions();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    public static final class ItemsMagnet {
        public static final ItemsMagnet INSTANCE = new ItemsMagnet();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    /**
     * Like BestiaryUnlock, its menu cell is licence-gated through wrapCell.
     */
    public static final class JourneyMode {
        public static final JourneyMode INSTANCE = new JourneyMode();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    public static final class LightHack {
        public static final LightHack INSTANCE = new LightHack();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    public static final class NoClip {
        public static final NoClip INSTANCE = new NoClip();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    public static final class SuperDamage {
        public static final SuperDamage INSTANCE = new SuperDamage();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    /**
     * Besides the on/off switch, this class adds a shape and a radius. The menu gives its cell an
     * extra action alongside the toggle.
     */
    public static final class SuperPickaxe {
        public static final SuperPickaxe INSTANCE = new SuperPickaxe();

        /**
         * Native code holds the shape only as an int. Reading it maps that int back to a
         * PickaxeShape through PickaxeShape.lookup.findById.
         */
        public final PickaxeShape getShape() {
            return PickaxeShape.lookup.findById(getShapeRaw());
        }

        /**
         * Writing a shape stores only its raw int, so a round trip works only for values that
         * findById can map back.
         */
        public final void setShape(PickaxeShape value) {
            setShapeRaw(value.raw);
        }

        private final native int getShapeRaw();

        private final native void setShapeRaw(int shape);

        public final native int getRadius();

        public final native boolean isEnabled();

        /**
         * Unlike setShape, this setter returns an int from native code.
         */
        public final native int setRadius(int radius);

        public final native void toggle();
    }
}
