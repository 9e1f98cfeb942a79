/**
 * Stand-in for the client's sound handler (the host program is not rebuilt): the stand-in plays no
 * sound.
 */
public class SoundHandler {
    public void a(acJ sound, float volume, float pitch) {
    }
}
