/*
 * A pool of Icicle sprites that all share one tiled texture. Each sprite is attached to the layer
 * once, when it is first allocated. It is then hidden and frozen on recycle, and reset when handed
 * out again.
 */
package ice.bag.classes;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class IciclePools extends GenericPool<Icicle> {
    

    TiledTextureRegion tiledTexture;
    VertexBufferObjectManager vertexBufferObjectManager;
    Entity layer;
    
    public IciclePools(TiledTextureRegion  tiledTexture, VertexBufferObjectManager vertexBufferObjectManager, Entity layer) {

        // The texture is checked here, not at allocation, so a bad pool fails as soon as it is
        // built.
        if (tiledTexture == null){
                throw new IllegalArgumentException("The texture region must not be NULL");

        }
        this.tiledTexture= tiledTexture;
        this.vertexBufferObjectManager=vertexBufferObjectManager;
        this.layer=layer;
        
    }
    @Override
    protected Icicle onAllocatePoolItem() {

        Icicle sprite=new Icicle(0, 0, tiledTexture, vertexBufferObjectManager);
        // Attached only at creation; recycling never detaches it, so it stays a child of the
        // layer.
        layer.attachChild(sprite);
        return sprite;
    }

    @Override
    protected void onHandleRecycleItem(final Icicle pSprite) {

            pSprite.setIgnoreUpdate(true);
            pSprite.setVisible(false);

    }

    @Override
    protected void onHandleObtainItem(final Icicle pSprite) {

            // reset() brings the sprite back to its default entity state after the recycle hook
            // left it hidden and frozen.
            pSprite.reset();

    }
    
}
