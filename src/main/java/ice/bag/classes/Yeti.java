/*
 * Yeti sprite with two animation modes, each started after stopping whatever is running: an
 * endless sleep loop and a short grow sequence whose end is reported through the YetiGrowFinished
 * callback.
 */
package ice.bag.classes;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Yeti extends AnimatedSprite {

    public interface YetiGrowFinished{
        void finished();
    }

    public Yeti(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
        setBlendFunction(GL10.GL_SRC_ALPHA,
                GL10.GL_ONE_MINUS_SRC_ALPHA);
    }

    public void Sleep(){
        stopAnimation();
        // Frames 0 to 17 with one duration each: thirteen of 100 ms and five of 80 ms, so one loop
        // lasts 1700 ms.
        animate(new long[]{100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 80, 80, 80, 80, 80}, 0, 17, true);
    }

    public void Grow(final YetiGrowFinished listener){
        stopAnimation();
        // Frames 18 and 19 at 100 ms each, with a loop count of 3; listener.finished is called
        // once the animation ends, so listener must not be null.
        animate(getDuration(100, 18, 19), 18, 19, 3, new AnimatedSprite.IAnimationListener() {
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
                listener.finished();
            }
        });
    }

    /**
     * One duration per frame of the inclusive range, e.g. (100, 18, 19) gives two entries of 100
     * ms.
     */
    private long[] getDuration(long duration, int start, int end){
        long[] durations = new long[end - start + 1];
        for (int i=0; i<durations.length; i++){
            durations[i] = duration;
        }
        return durations;
    }
}
