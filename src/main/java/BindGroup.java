/*
 * Gson-mapped named group of binds with an id, a sort order, and enabled and editable flags.
 * addBind appends a new user-editable bind with the given name and returns it for further setup.
 */
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BindGroup {
    @SerializedName("id")
    public UUID id = UUID.randomUUID();

    @SerializedName("userEditable")
    public boolean userEditable;
    @SerializedName("order")
    public int order;
    @SerializedName("name")
    public String name;
    @SerializedName("enabled")
    public boolean enabled;
    @SerializedName("keybinds")
    public List<KeyBindData> keybinds = new ArrayList<>();

    public KeyBindData addBind(String name) {
        KeyBindData bind = new KeyBindData();
        bind.userEditable = true;
        bind.name = name;
        keybinds.add(bind);

        return bind;
    }

    public void removeBind(KeyBindData bind) {
        // KeyBindData defines no equals, so this removes the first entry that is the same object.
        keybinds.remove(bind);
    }
}
