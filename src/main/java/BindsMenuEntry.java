/*
 * Menu toggle for the bind editor. With left Control held, the label changes and a press opens a
 * chat screen with the default chat text and clears the active overlay. Otherwise a press opens a
 * new BindEditor, or closes it if it is already open.
 */
import org.lwjgl.input.Keyboard;

public class BindsMenuEntry implements ToggleEntry {

    @Override
    public String getName() {
        if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
            return "Бинды (Полное меню)";
        }
        return "Бинды";
    }

    @Override
    public void onPress() {
        if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
            Minecraft.getMinecraft().displayGuiScreen(new ChatScreen(null, Minecraft.getMinecraft().defaultChatText));
            MenuState.instance.activeScreen = null;
            return;
        }

        if (isActive()) {
            MenuState.instance.activeScreen = null;
        } else {
            MenuState.instance.activeScreen = new BindEditor();
        }
    }

    @Override
    public boolean isActive() {
        return MenuState.instance.activeScreen instanceof BindEditor;
    }
}
