package org.lwjgl.opengl;

/**
 * Stand-in for LWJGL 2's OpenGL 1.1 calls, which need a GL context the stand-in client does not
 * make: the constants, and calls that do nothing (no scissor, no textures, no logic op).
 */
public class GL11 {
    public static final int GL_QUADS = 7, GL_TEXTURE_2D = 3553, GL_SCISSOR_TEST = 3089,
            GL_COLOR_LOGIC_OP = 3058, GL_OR_REVERSE = 5387;

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glScissor(int x, int y, int width, int height) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glLogicOp(int opcode) {
    }
}
