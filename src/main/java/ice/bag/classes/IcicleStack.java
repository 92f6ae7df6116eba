/*
 * Builds a shuffled deck of item descriptors. The no-arg constructor snapshots the per-type counts
 * from Icicle. getIcicleStack expands those counts into a flat list of types and shuffles it. It
 * then turns each type into a descriptor with a tile index and point value. Instances made with
 * the three-argument constructor are plain descriptors whose arrayIcicle is null, so only no-arg
 * instances can call getIcicleStack.
 */
package ice.bag.classes;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class IcicleStack {
    public int positionTile;
    public int numberPoints;
    public Icicle.TypeIcicle typeIcicle;
    private ArrayList<Icicles> arrayIcicle;
    
    public IcicleStack(int positionTile, int points,Icicle.TypeIcicle typeIcicle){
        
        this.positionTile=positionTile;
        this.numberPoints=points;
        this.typeIcicle=typeIcicle;
    }

    public IcicleStack() {
        
        arrayIcicle=new ArrayList<IcicleStack.Icicles>();
        // Each count is read once, now. Later changes to Icicle's static counts do not affect this
        // instance.
        arrayIcicle.add(new Icicles(Icicle.TypeIcicle.typeSimple, Icicle.numberSimple));
        arrayIcicle.add(new Icicles(Icicle.TypeIcicle.typeLive, Icicle.numberLive));
        arrayIcicle.add(new Icicles(Icicle.TypeIcicle.typeRum, Icicle.numberRum));
        arrayIcicle.add(new Icicles(Icicle.TypeIcicle.typeCake, Icicle.numberCake));
        arrayIcicle.add(new Icicles(Icicle.TypeIcicle.typeX5, Icicle.numberX5));
        arrayIcicle.add(new Icicles(Icicle.TypeIcicle.typeKiling, Icicle.numberKiling));
        arrayIcicle.add(new Icicles(Icicle.TypeIcicle.typeX2, Icicle.numberX2));
        arrayIcicle.add(new Icicles(Icicle.TypeIcicle.typeSlow, Icicle.numberSlow));
    }
    public List<IcicleStack>getIcicleStack(){
        List<Icicle.TypeIcicle> availableList=new ArrayList<Icicle.TypeIcicle>();
        List<IcicleStack> list=new ArrayList<IcicleStack>();
        // Repeats each type count times, for example 70 simple, then 2 live, then 5 rum, giving 93
        // entries in the order of arrayIcicle.
        for(int j=0;j<arrayIcicle.size();j++){
            for(int j2=0;j2<arrayIcicle.get(j).count;j2++){
                availableList.add(arrayIcicle.get(j).typeIcicle);
            }    
        }
        shuffleArray(availableList);
      // The tile index is fixed per type and does not follow insertion order. A shuffled typeCake
      // entry, for example, becomes positionTile 1 worth 50 points, and typeLive becomes tile 3
      // worth 100.
      for(int i=0;i<availableList.size();i++){
          switch (availableList.get(i)) {
        case typeSimple:
            list.add(new IcicleStack(0, Icicle.typeSimplePoints, availableList.get(i)));
            break;
        case typeCake:
            list.add(new IcicleStack(1, Icicle.typeCakePoints, availableList.get(i)));
            break;
        case typeKiling:
            list.add(new IcicleStack(2, Icicle.typeKilingPoints, availableList.get(i)));
            break;
        case typeLive:
            list.add(new IcicleStack(3, Icicle.typeLivePoints, availableList.get(i)));
            break;
        case typeRum:
            list.add(new IcicleStack(4, Icicle.typeRumPoints, availableList.get(i)));
            break;
        case typeX2:
            list.add(new IcicleStack(5, Icicle.typeX2Points, availableList.get(i)));
            break;
        case typeX5:
            list.add(new IcicleStack(6, Icicle.typeX5Points, availableList.get(i)));
            break;
        case typeSlow:
            list.add(new IcicleStack(7, Icicle.typeSlowPoints, availableList.get(i)));
            break;
        // All eight enum values have cases, so this branch is never taken.
        default:
            break;
        }
          System.out.println("item "+availableList.get(i));
      }
        return list;
        
    }
    
    // Fisher-Yates shuffle
    void shuffleArray(List<Icicle.TypeIcicle> ar)
    {
      // A fresh Random is made on every call, so each deck is shuffled independently.
      Random rnd = new Random();
      for (int i = ar.size() - 1; i > 0; i--)
      {
        // The index is drawn from 0 to i inclusive, so an element can stay where it is. That keeps
        // every ordering equally likely.
        int index = rnd.nextInt(i + 1);
        Icicle.TypeIcicle a = ar.get(index);
        ar.set(index, ar.get(i));
        ar.set(i, a);
      }
    }
    
    /**
     * An inner class that pairs a type with how many copies of it go into the deck.
     */
    public class Icicles {
        Icicle.TypeIcicle typeIcicle; 
        int count;
        ArrayList<Icicles> array1;
        
        public Icicles(  Icicle.TypeIcicle typeIcicle, int count ){
            this.typeIcicle=typeIcicle;
            this.count=count;
            
        }
        
        
    }
}
