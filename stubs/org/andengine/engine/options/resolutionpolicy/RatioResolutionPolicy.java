/* Stand-in for the AndEngine game engine, written for this game's calls only: a policy that takes the given ratio. It renders nothing. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
    public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
    }
}
