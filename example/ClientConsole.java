import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Plays the game client's part so that the binds can be tried by hand: its loop, keyboard, mouse
 * and screen. It takes the run directory as its first argument and reads one command a line from
 * standard input; after each command it draws one frame of the open screen. See the README.
 */
public class ClientConsole {
    private final Minecraft mc = Minecraft.getMinecraft();
    private final PrintStream out;
    /**
     * The last clicked point in scaled screen coordinates: drawFrame hands it to drawScreen and
     * mouseEvent turns it into display pixels.
     */
    private int mouseX, mouseY;

    public ClientConsole(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws IOException {
        Client.runDirectory = new File(args.length > 0 ? args[0] : ".");
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        ClientConsole console = new ClientConsole(out);
        console.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // The loop stops at end of input or when run returns false, which only quit causes.
        while ((line = in.readLine()) != null && console.run(line)) {
        }
    }

    /** Starts the binds, then loads the key codes from options.txt, as the client loads its options. */
    public void start() throws IOException {
        // The binds are started first because their key bindings join defaultChatText.keybindings,
        // and only bindings already in that array can pick up a saved code below.
        BindsBootstrap.start();
        File options = new File(Client.runDirectory, "options.txt");
        if (!options.isFile()) return;
        for (String line : Files.readAllLines(options.toPath(), StandardCharsets.UTF_8)) {
            // Each options line is tested against every binding. A line such as
            // "key_key.custom.<group>.<bind>:35" sets that binding's code to 35, read after the
            // last colon.
            for (KeyBinding key : mc.defaultChatText.keybindings) {
                if (line.startsWith("key_" + key.getKeyDescription() + ":")) {
                    key.setKeyCode(Integer.parseInt(line.substring(line.lastIndexOf(':') + 1)));
                }
            }
        }
        // Runs once, after every code is set, so the code-to-binding lookup matches the loaded
        // codes.
        KeyBinding.rebuildHash();
    }

    /** Runs one command line; false after quit. */
    public boolean run(String line) throws IOException {
        String[] words = line.trim().split("\\s+");
        // Blank lines and lines starting with "#" return at once, so they draw no frame and print
        // nothing.
        if (words[0].isEmpty() || words[0].startsWith("#")) return true;
        try {
            if (!command(words, line)) return false;
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            out.println("bad number or missing argument: " + line.trim());
        } catch (IndexOutOfBoundsException e) {
            out.println("no such profile or bind: " + line.trim());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // The frame is drawn even after a failed command, and chat lines are cleared after
        // printing, so each call prints only what its own command produced.
        drawFrame();
        for (String chat : mc.ingameGui.lines) out.println(chat);
        mc.ingameGui.lines.clear();
        return true;
    }

    private boolean command(String[] words, String line) throws IOException, InterruptedException {
        // Taken before the switch so that open can use the screen showing now as the new screen's
        // parent.
        BaseScreen screen = mc.currentScreen;
        switch (words[0]) {
            case "key":
                Keyboard.setKeyDown(Integer.parseInt(words[1]), true);
                if (screen != null) screen.keyTyped((char) 0, Integer.parseInt(words[1]));
                break;
            case "release":
                Keyboard.setKeyDown(Integer.parseInt(words[1]), false);
                break;
            case "type":
                // Uses the raw line, not the split words, so spaces are kept: "type  PvP" types "
                // PvP", its first space dropped with the command. The screen is re-read for each
                // character because typing can change it.
                for (char c : line.replaceFirst("^\\s*type ?", "").toCharArray()) {
                    if (mc.currentScreen != null) mc.currentScreen.keyTyped(c, 0);
                }
                break;
            case "click":
                mouseX = Integer.parseInt(words[1]);
                mouseY = Integer.parseInt(words[2]);
                int button = words.length > 3 ? Integer.parseInt(words[3]) : 0;
                // Drawing first lets the screen lay itself out and see the new mouse position
                // before the press and release arrive.
                drawFrame();
                mouseEvent(button, true, 0);
                mouseEvent(button, false, 0);
                break;
            case "wheel":
                mouseEvent(-1, false, Integer.parseInt(words[1]));
                break;
            case "tick":
                // With no count one tick runs; a count of zero or less runs none.
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    BindManager.instance.tick();
                }
                break;
            case "wait":
                Thread.sleep(Long.parseLong(words[1]));
                break;
            case "look":
                ImageIO.write(GlStateManager.frame, "png", new File(words[1]));
                for (GlStateManager.Text text : GlStateManager.texts) out.println(text);
                break;
            case "aim":
                mc.pointedEntity = words[1].equals("none") ? null
                        : words.length > 2 && words[2].equals("player") ? new Rn(words[1]) : new Entity(words[1]);
                break;
            case "pos":
                mc.thePlayer.d = Double.parseDouble(words[1]);
                mc.thePlayer.e = Double.parseDouble(words[2]);
                mc.thePlayer.f = Double.parseDouble(words[3]);
                break;
            case "open":
                BaseScreen opened = open(words, screen);
                if (opened == null) out.println("unknown screen: " + line.trim());
                else mc.displayGuiScreen(opened);
                break;
            case "close":
                mc.displayGuiScreen(null);
                break;
            case "quit":
                // Returning false here makes run return before drawing a frame.
                return false;
            default:
                out.println("unknown command: " + line.trim());
        }
        return true;
    }

    private BaseScreen open(String[] words, BaseScreen parent) {
        List<BindGroup> profiles = BindManager.instance.keybindManager.profiles;
        switch (words[1]) {
            case "menu":
                return new MenuScreen();
            case "controls":
                return new ChatScreen(null, mc.defaultChatText);
            case "widgets":
                return new WidgetsExample(parent);
            case "profile":
                return new ProfileEditGui(parent, profiles.get(Integer.parseInt(words[2])), false);
            case "bind":
            case "simplebind": {
                BindGroup group = profiles.get(Integer.parseInt(words[2]));
                KeyBindData bind = group.keybinds.get(Integer.parseInt(words[3]));
                // The same group and bind lookup serves both names; the final false marks an
                // existing bind, while the newbind branches below pass true.
                return words[1].equals("bind") ? new KeyBindingEditScreen(parent, group, bind, false)
                        : new KeybindingEditGui(parent, group, bind, false);
            }
            case "newbind":
            case "newsimplebind": {
                BindGroup group = profiles.get(Integer.parseInt(words[2]));
                // The new bind is added to the group, and binds are rebuilt before the screen
                // opens.
                KeyBindData bind = group.addBind(words[3]);
                BindManager.instance.rebuildBinds();
                return words[1].equals("newbind") ? new KeyBindingEditScreen(parent, group, bind, true)
                        : new KeybindingEditGui(parent, group, bind, true);
            }
            default:
                return null;
        }
    }

    /** A mouse event at the mouse, in display pixels from the bottom left, handed to the screen. */
    private void mouseEvent(int button, boolean state, int dWheel) {
        // Converts scaled coordinates to display pixels counted from the bottom. With scale 2 and
        // displayHeight 480, the point (100, 10) becomes (200, 480 - 11 * 2 = 458). MenuScreen
        // maps 458 back to 240 - 229 - 1 = 10.
        int scale = mc.getScaledResolution().getScaleFactor();
        Mouse.setEvent(button, state, dWheel, mouseX * scale, mc.displayHeight - (mouseY + 1) * scale);
        if (mc.currentScreen != null) mc.currentScreen.handleMouseInput();
    }

    private void drawFrame() {
        // Clearing first leaves GlStateManager.frame and texts holding only this frame, which look
        // and ConsoleDriver read.
        GlStateManager.clear();
        if (mc.currentScreen != null) mc.currentScreen.drawScreen(mouseX, mouseY, 0);
    }
}
