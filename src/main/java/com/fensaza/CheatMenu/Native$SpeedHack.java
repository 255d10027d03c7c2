/*
 * Holds a native speed setting on a shared instance, with get and set accessors plus isEnabled and
 * toggle. ConfirmDialog reads isEnabled for the speed hack cell, which also carries an extra
 * action.
 */
package com.fensaza.CheatMenu;

public final class Native$SpeedHack {
    public static final Native$SpeedHack INSTANCE = new Native$SpeedHack();

    public final native int getSpeed();

    public final native boolean isEnabled();

    public final native void setSpeed(int speed);

    public final native void toggle();
}
