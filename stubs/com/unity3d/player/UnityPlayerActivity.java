// Stand-in for the Unity engine's UnityPlayerActivity (the game screen): an empty activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
