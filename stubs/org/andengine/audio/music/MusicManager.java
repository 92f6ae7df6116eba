/* Stand-in for the AndEngine game engine, written for this game's calls only: the music manager that music is handed. It renders nothing. */
package org.andengine.audio.music;

public class MusicManager {
}
