/*
 * Pairs an Icicle sprite with the PhysicsHandler that moves it, so the two are kept together.
 */
package ice.bag.classes;

import org.andengine.engine.handler.physics.PhysicsHandler;

public class IciclePhysics {

    public Icicle icicleSprite;
    public PhysicsHandler physicsHandler;

    public IciclePhysics(Icicle icicleSprite, PhysicsHandler physicsHandler) {
        this.icicleSprite = icicleSprite;
        this.physicsHandler = physicsHandler;
    }
    
}
