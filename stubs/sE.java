/**
 * Stand-in for the game client under its short name (the host program is not rebuilt): the font
 * (a_8, fontRenderer), sounds (a_7), the tessellator (a_3) and texture binding.
 */
public class sE {
    private static final sE INSTANCE = new sE();

    public final FontRenderer a_8 = Minecraft.getMinecraft().fontRenderer;
    public final FontRenderer fontRenderer = a_8;
    public final SoundHandler a_7 = new SoundHandler();
    public final Cw a_3 = new Cw();

    public static sE a() {
        return INSTANCE;
    }

    /** Binds a texture; the stand-in draws no textures. */
    public void d(acC texture) {
    }
}
