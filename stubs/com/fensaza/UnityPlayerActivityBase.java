package com.fensaza;

import android.os.Bundle;
import android.widget.FrameLayout;

import unnamed.Activity2;

/**
 * Stand-in for the Unity player activity that hosts the game (Unity and the game are host programs
 * that can't be had): an activity whose content is an empty frame in place of the Unity player's
 * view. Touches never pass through to a game, since there is none.
 */
public class UnityPlayerActivityBase extends Activity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    /** Whether touches on the cheat-menu overlay go on to the game's view. */
    public boolean shouldPassThroughEvents() {
        return false;
    }
}
