/* Stand-in for the AndEngine game engine, written for this game's calls only: a resolution policy. It renders nothing. */
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
