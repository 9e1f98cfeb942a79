/*
 * Runs custom key binds and keeps them registered as game key bindings. Bind lists are held in
 * groups as lists of BindGroup. rebuildBinds turns each bind into a KeyBinding appended after the
 * built-in ones and saves, and tick polls those bindings to fire each bind's onDown, whileDown,
 * whileUp and onUp actions. runActions fills placeholders from the providers, checks the required
 * ones and sends each chat line with the values substituted. The constructor sets the static
 * instance used by the editor classes and registers a translation that shows a bind's name for its
 * key.
 */
import dev.xdark.feder.text.CompactCharSequences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BindManager {
    public static BindManager instance;

    /**
     * Each element is a whole list of groups, such as keybindManager.profiles.
     */
    public Set<List<BindGroup>> groups = new HashSet<>();

    /**
     * Static, so the built-in bindings captured on the first rebuild stay the base for every later
     * rebuild.
     */
    private static KeyBinding[] defaultKeys;
    private final KeyBinder keys;

    public KeybindManager keybindManager = new KeybindManager(this);
    public boolean enabled;

    public BindManager(KeyBinder keys) {
        placeholderProviders.add(new PointedEntityVariables());
        placeholderProviders.add(new CurrentPositionVariables());

        this.groupsByKey = new HashMap<>();
        this.bindsByKey = new HashMap<>();

        // Answers keys of the form built in rebuildBinds with the bind's name. Returning null lets
        // other providers answer.
        TranslationRegistry.INSTANCE.providers.add(key -> {
            KeyBindData bind = bindsByKey.get(key);
            if (bind == null) return null;

            return bind.name;
        });

        this.keys = keys;
        // Set before keybindManager.load, so anything load reaches through BindManager.instance
        // sees this object.
        BindManager.instance = this;
        // The profiles list is in groups before load, so binds added with no binds.json still
        // get a KeyBinding.
        groups.add(keybindManager.profiles);
        keybindManager.load();

        // Set last, so a reload during load saves keybindManager but not key options.
        enabled = true;
    }

    /**
     * Removes by equality, adds the new list, then rebuilds, which also saves.
     */
    public void replaceGroup(List<BindGroup> oldGroup, List<BindGroup> newGroup) {
        groups.remove(oldGroup);
        groups.add(newGroup);

        this.rebuildBinds();
    }

    public Map<String, String> placeholders = new HashMap<>();
    public List<PlaceholderProvider> placeholderProviders = new ArrayList<>();

    public void runActions(BindActionData action, long timePassed) {
        if (action == null) {
            return;
        }

        // timePassed is in milliseconds, so 2500 gives %timePassed% 2500 and %timePassedSec% 2 by
        // integer division.
        placeholders.put("%timePassed%", String.valueOf(timePassed));
        placeholders.put("%timePassedSec%", String.valueOf(timePassed / 1000));

        for (PlaceholderProvider provider : placeholderProviders) {
            provider.putPlaceholders(placeholders);
        }

        // Every required key missing from placeholders posts its mapped value as a system message.
        // If any key is missing, no chat line is sent.
        if (action.required != null && action.required.size() != 0) {
            boolean skip = false;
            for (String key : action.required.keySet()) {
                if (!placeholders.containsKey(key)) {
                    skip = true;
                    keys.mc.ingameGui.addMessage(MessageType.SYSTEM,
                            new ChatMessage(action.required.get(key)));
                }
            }
            if (skip) {
                return;
            }
        }

        if (action.chat != null) {
            for (String s : action.chat) {
                // Each placeholder is replaced in turn across the line, in HashMap order.
                // Disallowed characters are then filtered out before sending.
                for (Map.Entry<String, String> entry : placeholders.entrySet()) {
                    s = CompactCharSequences.replace(s, entry.getKey(), entry.getValue());
                }

                keys.mc.thePlayer.sendChatMessage(ChatAllowedCharacters.filterAllowedCharacters(s));
            }
        }
    }

    public void tick() {
        long now = System.currentTimeMillis();

        for (List<BindGroup> group : this.groups) {
            for (BindGroup bindGroup : group) {
                if (!bindGroup.enabled) {
                    continue;
                }
                for (KeyBindData bind : bindGroup.keybinds) {

                    if (bind.key.isKeyDown()) {
                        // pressedAt 0 marks the first tick of a press, so onDown runs once per
                        // press, with time 0.
                        if (bind.pressedAt == 0) {
                            bind.pressedAt = now;

                            runActions(bind.onDown, 0);
                        }

                        if (bind.whileDown != null) {
                            long time = (now - bind.pressedAt);

                            // whileDown repeats at most once per max(downInterval, 100) ms, so a
                            // downInterval of 50 still waits over 100 ms. lastWhileDown is kept
                            // across presses.
                            if (bind.lastWhileDown == 0 ||
                                    (now - bind.lastWhileDown) > Math.max(bind.downInterval, 100)) {
                                this.runActions(bind.whileDown, time);
                                bind.lastWhileDown = now;
                            }
                        }
                    } else {
                        // Computed before pressedAt is reset, so onUp gets the press length. While
                        // released, pressedAt is 0, so whileUp receives now itself.
                        long time = (now - bind.pressedAt);

                        if (bind.whileUp != null &&
                                (bind.lastWhileUp == 0 ||
                                        (now - bind.lastWhileUp) > Math.max(bind.upInterval, 100))) {
                            this.runActions(bind.whileUp, time);
                            bind.lastWhileUp = now;
                        }

                        // Only the first released tick after a press runs onUp.
                        if (bind.pressedAt != 0) {
                            bind.pressedAt = 0;

                            runActions(bind.onUp, time);
                        }
                    }
                }
            }
        }
    }

    public Map<String, BindGroup> groupsByKey;
    public Map<String, KeyBindData> bindsByKey;

    /**
     * Recompiles binds
     */
    public void rebuildBinds() {
        // Captured on the first call only. Later calls start again from this array, so earlier
        // custom bindings are replaced rather than appended a second time.
        if (defaultKeys == null) {
            // remember the built-in key bindings once
            defaultKeys = keys.keybindings;
        }

        List<KeyBinding> entries = new ArrayList<>();

        for (List<BindGroup> group : this.groups) {
            for (BindGroup bindGroup : group) {
                // The category key comes from the group's identity hash, and the group's order is
                // stored under it in KeyBinding.categories.
                String groupName = "key.custom." + System.identityHashCode(bindGroup);
                groupsByKey.put(groupName, bindGroup);
                KeyBinding.categories.put(groupName, bindGroup.order);
                for (KeyBindData bind : bindGroup.keybinds) {
                    // The key combines the group and bind UUIDs, which the translation provider
                    // above maps back to the bind's name.
                    String keyName = "key.custom." + bindGroup.id + "." + bind.id;
                    bindsByKey.put(keyName, bind);
                    KeyBinding keyBind = new KeyBinding(keyName,
                            bind.defaultBinding, groupName);

                    // The old KeyBinding's code is carried over, so a key chosen in the editor
                    // survives. A bind with no KeyBinding yet starts from defaultBinding.
                    if (bind.key != null) {
                        keyBind.setKeyCode(bind.key.getKeyCode());
                    }

                    entries.add(keyBind);

                    // bind.key now points at the new binding, which tick polls.
                    bind.key = keyBind;
                }
            }
        }

        // Built-in bindings come first, then custom ones. With 40 defaults and 3 binds there are
        // 43 entries, and the custom ones sit at 40 to 42.
        KeyBinding[] allKeys = new KeyBinding[entries.size() + defaultKeys.length];
        System.arraycopy(defaultKeys, 0, allKeys, 0, defaultKeys.length);

        KeyBinding[] entriesArray = entries.toArray(new KeyBinding[0]);
        System.arraycopy(entriesArray, 0, allKeys, defaultKeys.length, entriesArray.length);

        keys.keybindings = allKeys;
        // Run after the array swap so key lookups see the new bindings.
        KeyBinding.rebuildHash();

        // save though
        this.reload();

        // reopen the screen if it's currently open
        Minecraft mc = keys.mc;
        if (mc.currentScreen instanceof ChatScreen) {
            mc.displayGuiScreen(new ChatScreen(new ControlsScreen(null, keys), keys));
        }
    }

    public void reload() {
        // A save failure is printed and swallowed. If saveOptions throws, keybindManager.save is
        // skipped.
        try {
            if (enabled) {
                keys.saveOptions();
            }
            keybindManager.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
