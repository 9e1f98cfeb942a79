import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the client's controls screen (the host program is not rebuilt). It draws the list
 * plainly: the key bindings grouped by category, categories in the order KeyBinding.categories
 * gives them, each row with its description through Translator and its key name, and last the
 * ProfileListHandler row, drawn and clicked through its list-entry methods. Escape goes back to
 * its parent.
 */
public class ChatScreen extends BaseScreen {
    private static final int ROW = 11, LIST_WIDTH = 260, ENTRY_HEIGHT = 22;

    private final BaseScreen parent;
    private final KeyBinder settings;
    private final up profileEntry = new ProfileListHandler();
    private int listLeft, profileTop, profileIndex;

    public ChatScreen(BaseScreen parent, KeyBinder settings) {
        this.parent = parent;
        this.settings = settings;
    }

    /** The categories that hold a key binding, sorted by their order. */
    private List<String> shownCategories() {
        List<String> shown = new ArrayList<>();
        for (String category : KeyBinding.categories.keySet()) {
            if (Arrays.stream(settings.keybindings).anyMatch(key -> key.getKeyCategory().equals(category))) shown.add(category);
        }
        shown.sort((a, b) -> Integer.compare(KeyBinding.categories.get(a), KeyBinding.categories.get(b)));
        return shown;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        FontRenderer font = mc.fontRenderer;
        listLeft = width / 2 - LIST_WIDTH / 2;
        int y = 4;
        int index = 0;
        for (String category : shownCategories()) {
            drawCenteredString(font, Translator.translate(category), width / 2, y, 0xFFFFFF);
            y += ROW;
            index++;
            for (KeyBinding key : settings.keybindings) {
                if (!key.getKeyCategory().equals(category)) continue;
                font.drawString(Translator.translate(key.getKeyDescription()), listLeft, y, 0xFFFFFF);
                font.drawString(KeyBinder.getKeyName(key.getKeyCode()), listLeft + LIST_WIDTH - 60, y, 0xFFFF55);
                y += ROW;
                index++;
            }
        }
        profileTop = y;
        profileIndex = index;
        profileEntry.a(profileIndex, listLeft, profileTop, partialTicks);
        profileEntry.a(profileIndex, listLeft, profileTop, LIST_WIDTH, ENTRY_HEIGHT, mouseX, mouseY, false, partialTicks);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        profileEntry.a(profileIndex, mouseX, mouseY, mouseButton, mouseX - listLeft, mouseY - profileTop);
    }

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        profileEntry.a_3(profileIndex, mouseX, mouseY, mouseButton, mouseX - listLeft, mouseY - profileTop);
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) mc.displayGuiScreen(parent);
    }
}
