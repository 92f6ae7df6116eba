/*
 * Represents the player as an invisible container sprite carrying an animated body and a shadow
 * beneath it, all moved together by a physics handler that drives horizontal velocity. runLeft and
 * runRight share the direction field: a change of direction stops the current animation so a fresh
 * start-up sequence plays, and velocity is set only while isActivePlayer is true. breath zeroes
 * velocity and loops an idle sequence, notifying PlayerBreath after each loop, and catchIcicle
 * plays a one-shot catch sequence that ends in breath. The first constructor also stops sideways
 * motion at the screen edges.
 */
package ice.bag.classes;

import com.ice.bag.Constants;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Player extends Sprite {
    public boolean isDrunken = false;
    /**
     * -1 - standing
     * 0 - left
     * 1 - right
     */
    int direction =-1;
    /**
     * Limit for the player's center x (x plus half the width): the edge handler stops rightward
     * motion once the center passes it, e.g. with width 100 and maxCenterX 480, at any x above
     * 430.
     */
    float maxCenterX;
    /**
     * Called at the end of every loop of the idle animation started by breath.
     */
    PlayerBreath playerBreath;
    /**
     * Animated body at the container's origin; all frame animation goes through it, while position
     * and velocity belong to the container.
     */
    AnimatedSprite player;
    Sprite shadowSprite;
    /**
     * Public, so its velocity can be read or changed from outside this class.
     */
    public PhysicsHandler physicsHandler;
    public interface PlayerBreath {
        void breath();
    }
    /**
     * Gates movement: runLeft and runRight change velocity only when this is true, though they
     * still update direction and may stop the animation.
     */
    public boolean isActivePlayer;
    public Player(float pX, float pY,float maxCenterX, ITextureRegion transparentITextureRegion, TiledTextureRegion playerTextureRegion, ITextureRegion shadowITextureRegion,
                  VertexBufferObjectManager pSpriteVertexBufferObject, PlayerBreath playerBreath) {
        super(pX, pY, transparentITextureRegion, pSpriteVertexBufferObject);
        // Standard alpha blending, so transparent texture pixels let the scene show through.
        setBlendFunction(GL10.GL_SRC_ALPHA,
                GL10.GL_ONE_MINUS_SRC_ALPHA);
        this.maxCenterX = maxCenterX;
        this.playerBreath = playerBreath;
        player = new AnimatedSprite(0, 0, playerTextureRegion, pSpriteVertexBufferObject);
        // Centers the shadow horizontally under the body and puts its bottom edge 13 units above
        // the body's bottom; e.g. a 100-wide body and a 40-wide shadow give x = 30.
        shadowSprite = new Sprite(playerTextureRegion.getWidth()/2 - shadowITextureRegion.getWidth()/2,
                playerTextureRegion.getHeight() - shadowITextureRegion.getHeight() - 13,
                shadowITextureRegion,
                pSpriteVertexBufferObject);
        // Attached before the body, so the body is drawn over the shadow.
        attachChild(shadowSprite);
        attachChild(player);
        // Velocity acts on this container, so the body and shadow children move with it.
        physicsHandler = new PhysicsHandler(this);
        registerUpdateHandler(physicsHandler);
        isActivePlayer = false;
        isDrunken = false;
        // Runs every frame after the physics handler. Leftward motion stops once x drops below 0,
        // and rightward motion once the center passes maxCenterX. Moving back inward is still
        // allowed.
        registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void reset() {

            }

            @Override
            public void onUpdate(float pSecondsElapsed) {
                // Stop at the screen edges unless moving away from them
                if (getX()<0){
                    if (direction!=1) {
                        physicsHandler.setVelocityX(0);
                    }
                } else
                if(getX()+getWidth()/2>maxCenterX){
                    if (direction!=0) {
                        physicsHandler.setVelocityX(0);
                    }
                }
            }
        });
    }

    /**
     * Leaves maxCenterX at 0 and registers no edge-stopping handler; the flags keep their field
     * defaults.
     */
    public Player(float pX, float pY,  ITextureRegion transparentITextureRegion, TiledTextureRegion playerTextureRegion, ITextureRegion shadowITextureRegion,
                  VertexBufferObjectManager pSpriteVertexBufferObject, PlayerBreath playerBreath) {
        super(pX, pY, transparentITextureRegion, pSpriteVertexBufferObject);
        setBlendFunction(GL10.GL_SRC_ALPHA,
                GL10.GL_ONE_MINUS_SRC_ALPHA);
        this.playerBreath = playerBreath;
        physicsHandler = new PhysicsHandler(this);
        registerUpdateHandler(physicsHandler);
        player = new AnimatedSprite(0, 0, playerTextureRegion, pSpriteVertexBufferObject);
        shadowSprite = new Sprite(playerTextureRegion.getWidth()/2 - shadowITextureRegion.getWidth()/2,
                playerTextureRegion.getHeight() - shadowITextureRegion.getHeight() - 13,
                shadowITextureRegion,
                pSpriteVertexBufferObject);
        attachChild(shadowSprite);
        attachChild(player);
    }

    /**
     * For an active player, sets negative velocity and starts the run-left sequence if no body
     * animation is running. Frames 14 to 18 play once at 15 ms each, then frames 19 and 20 loop at
     * 50 ms each until another animation replaces them.
     */
    public void runLeft(){
        System.out.println("direction was "+direction);
        // Stopping only on a real change of direction keeps an already running left loop from
        // restarting on repeated calls.
        if (direction != 0){
        player.stopAnimation();}
        direction = 0;
        System.out.println("direction is "+direction);
                if (isActivePlayer) {
                    physicsHandler.setVelocityX(-Constants.Velocity_player);
                    if (!player.isAnimationRunning() || (physicsHandler.getVelocityX()>=0 && getX()>0)) {
                        System.out.println("left");
                        player.animate(new long[]{15, 15, 15, 15, 15}, 14, 18, false, new AnimatedSprite.IAnimationListener() {
                            @Override
                            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

                            }

                            @Override
                            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

                            }

                            @Override
                            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

                            }

                            @Override
                            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                                System.out.println("startded");
                                player.animate(new long[]{50, 50}, 19, 20, true);
                            }
                        });
                    }
                }

    }

    /**
     * Mirror of runLeft for moving right: velocity becomes positive and right() starts the
     * sequence when the body animation is not running, as is the case just after a change of
     * direction stopped it.
     */
    public void runRight(){
        System.out.println("direction was "+direction);
        if (direction != 1){
        player.stopAnimation();
        }
        direction = 1;
        System.out.println("direction is "+direction);
        if (isActivePlayer) {
            physicsHandler.setVelocityX(Constants.Velocity_player);
            if (!player.isAnimationRunning() || (physicsHandler.getVelocityX()<=0 && this.getX()+getWidth()/2<=maxCenterX)) {
                right();
            }
        }
    }

    /**
     * Plays frames 21 to 25 once at 15 ms each, then loops frames 26 and 27 at 50 ms each from
     * onAnimationFinished; sets neither velocity nor direction.
     */
    private void right(){
        System.out.println("right");
        player.animate(new long[]{15, 15, 15, 15, 15}, 21, 25, false, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
                System.out.println("right started");

            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

            }

            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                System.out.println("startded");
                player.animate(new long[]{50, 50}, 26, 27, true);
            }
        });
    }

    /**
     * Idle state: direction becomes -1, and frames 7 to 13 loop with the first held 1000 ms and
     * the rest 50 ms each, so one loop lasts 1300 ms and playerBreath is notified after each.
     * Velocity is zeroed as well.
     */
    public void breath(){
        direction =-1;
        player.stopAnimation();
        player.animate(new long[]{1000,50,50,50,50,50,50}, 7, 13, true, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
                playerBreath.breath();
            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

            }

            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

            }
        });
        physicsHandler.setVelocityX(0);
    }

    /**
     * Plays frames 0 to 6 once at 50 ms each (350 ms in all), then falls into breath; velocity and
     * direction stay as they were until breath runs.
     */
    public void catchIcicle(){
        player.animate(getDuration(50, 0, 6), 0, 6, false, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

            }

            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                breath();
            }
        });
    }

    /**
     * Stops only the body animation; velocity is unchanged.
     */
    public void stopAnimation(){
        player.stopAnimation();
    }

    /**
     * Shows the right-running sequence from its start regardless of isActivePlayer, without
     * touching velocity or direction.
     */
    public void startGame(){
        player.stopAnimation();
        right();
    }

    /**
     * One equal duration per frame of the inclusive range start..end, e.g. (50, 0, 6) gives seven
     * entries of 50 ms, so the length matches the frame count passed to animate.
     */
    private long[] getDuration(long duration, int start, int end){
        long[] durations = new long[end - start + 1];
        for (int i=0; i<durations.length; i++){
            durations[i] = duration;
        }
        return durations;
    }
}
