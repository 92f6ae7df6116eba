/* Stand-in for the AndEngine game engine, written for this game's calls only: a text's alignment. It renders nothing. */
package org.andengine.util;

public enum HorizontalAlign {
    LEFT, CENTER
}
