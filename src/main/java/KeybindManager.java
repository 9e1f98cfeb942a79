/*
 * Keeps keybind profiles in memory and stores them as a pretty-printed JSON list in binds.json in
 * the client's run directory. load moves an existing keybinds.json over binds.json, reads the
 * list, repairs it through the sanitize helpers, passes the old and new lists to the BindManager,
 * and then saves. The sanitize helpers fill in missing names and action sets, raise intervals to
 * at least 500 and filter chat actions. save writes to the file chosen by load, so load must run
 * first.
 */
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

public class KeybindManager {
    private final BindManager manager;
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    public List<BindGroup> profiles = new ArrayList<>();
    private static final Random RANDOM = new Random();
    private File bindsFile;

    private static void sanitizeFilter(BindActionData actions) {
        if (actions == null) return;
        if (actions.chat != null) {
            // Only entries that start with "/" and that PathFilter accepts are kept; they are then
            // stripped, normalized and checked again.
            actions.chat = actions.chat.stream().filter(s -> !PathFilter.isInvalid(s) && s.startsWith("/")).map(PathFilter::strip).map(PathFilter::normalize).filter(s -> !PathFilter.isInvalid(s)).collect(Collectors.toList());
        }
        // raw is cleared on every action set that passes through here.
        actions.raw = false;
    }

    private static void sanitizeBind(KeyBindData bind) {
        // Intervals below 500 are raised to 500: 200 becomes 500, while 800 stays.
        bind.upInterval = Math.max(500, bind.upInterval);
        bind.downInterval = Math.max(500, bind.downInterval);
        // A missing name becomes a translated placeholder with a random number from 0 to 499, so
        // two unnamed binds can end up with the same name.
        if (bind.name == null) bind.name = Translator.translate("core.keybinding.unnamed_bind", RANDOM.nextInt(500));
        if (bind.onUp == null) bind.onUp = new BindActionData();
        sanitizeFilter(bind.onUp);
        if (bind.onDown == null) bind.onDown = new BindActionData();
        sanitizeFilter(bind.onDown);
        if (bind.whileUp == null) bind.whileUp = new BindActionData();
        sanitizeFilter(bind.whileUp);
        if (bind.whileDown == null) bind.whileDown = new BindActionData();
        sanitizeFilter(bind.whileDown);
    }

    private static void sanitizeProfile(BindGroup group) {
        if (group.name == null) group.name = Translator.translate("core.keybinding.unnamed_profile", RANDOM.nextInt(500));
        if (group.keybinds == null) group.keybinds = new ArrayList<>();
        for (KeyBindData bind : group.keybinds) {
            sanitizeBind(bind);
        }
    }

    public BindGroup createProfile(String name) {
        BindGroup group = new BindGroup();
        group.name = name;
        sanitizeProfile(group);
        profiles.add(group);
        return group;
    }

    public BindGroup getOrCreateProfile(String name) {
        for (BindGroup group : profiles) {
            // A null name matches no profile here; createProfile then gives the new profile a
            // generated name.
            if (group.name.equals(name)) return group;
        }
        return createProfile(name);
    }

    private static void sanitizeProfiles(List<BindGroup> list) {
        for (BindGroup group : list) {
            sanitizeProfile(group);
        }
    }

    public void sanitizeAll() {
        sanitizeProfiles(profiles);
    }

    public void load() {
        File runDirectory = Client.runDirectory;
        bindsFile = new File(runDirectory, "binds.json");
        File oldFile = new File(runDirectory, "keybinds.json");
        // An existing keybinds.json replaces binds.json
        if (oldFile.isFile()) {
            bindsFile.delete();
            oldFile.renameTo(bindsFile);
        }
        if (bindsFile.isFile()) {
            try (BufferedReader reader = Files.newBufferedReader(bindsFile.toPath(), StandardCharsets.UTF_8)) {
                List<BindGroup> old = this.profiles;
                // If reading or parsing throws, profiles keeps its old list and the manager is not
                // told; the save below then rewrites the file from that old list.
                this.profiles = GSON.fromJson(reader, new TypeToken<List<BindGroup>>() {});
                // An empty file reads as null, which counts as no profiles.
                if (this.profiles == null) this.profiles = new ArrayList<>();
                sanitizeAll();
                manager.replaceGroup(old, this.profiles);
            } catch (Exception e) {
                Client.logger.warn("Could not load binds", e);
            }
        }
        save();
    }

    public void save() {
        try (BufferedWriter writer = Files.newBufferedWriter(bindsFile.toPath(), StandardCharsets.UTF_8)) {
            GSON.toJson(profiles, writer);
        } catch (Exception e) {
            Client.logger.warn("Could not save binds", e);
        }
    }

    public KeybindManager(BindManager manager) {
        this.manager = manager;
    }
}
