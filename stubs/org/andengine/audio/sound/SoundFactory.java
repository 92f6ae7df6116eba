/* Stand-in for the AndEngine game engine, written for this game's calls only: where sounds are looked for in the assets. It renders nothing. */
package org.andengine.audio.sound;

public class SoundFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }
}
