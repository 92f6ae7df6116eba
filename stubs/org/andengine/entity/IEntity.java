/* Stand-in for the AndEngine game engine, written for this game's calls only: what entity listeners are handed. It renders nothing. */
package org.andengine.entity;

public interface IEntity {
}
