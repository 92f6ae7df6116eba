/*
 * A falling-item sprite tagged with a TypeIcicle. Its static tables set the points each type gives
 * and how many of each type a shuffled IcicleStack deck holds.
 */
package ice.bag.classes;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Icicle extends AnimatedSprite {
    public enum TypeIcicle {
       typeSimple,  typeRum,
       typeCake,typeKiling,typeX2,typeX5, typeLive,   typeSlow };

    public static int typeSimplePoints=10;
    public static int typeRumPoints=0;
    public static  int typeCakePoints = 50 ;
    public static int  typeKilingPoints= 0;
    public static  int  typeX2Points =0 ;
    public static  int typeX5Points=0 ;
    public static  int  typeLivePoints =100 ;
    public static int typeSlowPoints=0 ;
    
    /**
     * Copied by IcicleStack when it is constructed. With these values the deck holds 93 entries,
     * 70 of them simple.
     */
    static int numberSimple=70;
    static int numberRum=5;
    static int numberCake=5;
    static int numberKiling=5;
    static int numberX2=2;
    static int numberX5=2;
    static int numberLive=2;
    static int numberSlow=2;
    
    /**
     * Record the position given at construction only; they do not follow later sprite movement.
     */
    public  float x, y;
    public TiledTextureRegion texture;
    public  TypeIcicle typeIcicle;
    
    public Icicle(float pX, float pY, TiledTextureRegion pTextureRegion,
            VertexBufferObjectManager pSpriteVertexBufferObject) {
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
        x=pX;
        y=pY;
        texture=pTextureRegion;
        typeIcicle=TypeIcicle.typeSimple;
    }

    
}
