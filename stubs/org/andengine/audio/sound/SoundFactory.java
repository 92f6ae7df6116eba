/* Stand-in for the AndEngine game engine, written for this game's calls only: takes where sounds are looked for in the assets. It renders nothing. */
package org.andengine.audio.sound;

public class SoundFactory {
    public static void setAssetBasePath(String pAssetBasePath) {
    }
}
