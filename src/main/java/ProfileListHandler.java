/**
 * Draws a single new-profile button and, when a click lands on it, creates an empty user-editable
 * BindGroup, adds it to the manager's profile list and opens ProfileEditGui on it as a new group,
 * so cancelling there removes it again. Its other callbacks do nothing.
 */
public class ProfileListHandler implements up {

    private final tL newProfileButton = new tL(0, 0, 0, 100, 20, Translator.format("core.keybinding.new_profile"));

    private static final int X_OFFSET = 260;

    @Override
    public void a(final int i, final int i1, final int i2, final float v) {

    }

    @Override
    public void a(final int listSize, final int offsetX, final int offsetY, final int widthRemaining, final int heightRemaining, final int mouseX, final int mouseY, final boolean t, final float partialTicks) {

        // Places the button so that c plus a() equals offsetX + 260; with offsetX 10 and a()
        // returning 100, c is 170.
        this.newProfileButton.c = offsetX + X_OFFSET - this.newProfileButton.a();
        this.newProfileButton.d = offsetY;
        this.newProfileButton.a(Minecraft.getMinecraft(), mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean a(final int offset, final int mouseX, final int mouseY, final int mouseEvent, final int relativeX, final int relativeY) {
        final Minecraft mc = Minecraft.getMinecraft();
        if (this.newProfileButton.a(mc, mouseX, mouseY)) {
            final BindGroup profile = new BindGroup();
            // The suffix is the list size before adding, so an empty list yields #0.
            profile.name = "Новый профиль #" + BindManager.instance.keybindManager.profiles.size();
            profile.userEditable = true;
            BindManager.instance.keybindManager.profiles.add(profile);
            mc.displayGuiScreen(new ProfileEditGui(mc.currentScreen, profile, true));
            return true;
        }
        return false;
    }

    @Override
    public void a_3(final int i, final int i1, final int i2, final int i3, final int i4, final int i5) {

    }
}
