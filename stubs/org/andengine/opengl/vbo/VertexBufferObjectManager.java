/* Stand-in for the AndEngine game engine, written for this game's calls only: the vertex buffer manager that sprites are handed. It renders nothing. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
