/*
 * The static fields hand every caller the same Player and PlayerItemInfo objects. Each heldItemID
 * call goes to native code afresh, so nothing is cached on the Java side.
 */
package com.fensaza.native_api;

/**
 * The game side of the Unity main-thread queue: tells the native library whether queued tasks are
 * waiting (it then calls native_callbacks.UnityMainThreadExecutor.executePendingTasks on the Unity
 * thread), and reads the local player's state. All natives, bound by JNI name.
 */
public final class UnityMainThreadExecutor {
    public static final UnityMainThreadExecutor instance = new UnityMainThreadExecutor();
    public static final Player player = new Player();

    public static native void updateProcessingState(boolean processing);

    /** The local player. */
    public static final class Player {
        public final PlayerItemInfo playerItemInfo = new PlayerItemInfo();
    }

    /** What the local player holds. */
    public static final class PlayerItemInfo {
        /** The id of the held item, or null when the player holds nothing or is not in a world. */
        public native Integer heldItemID();
    }
}
