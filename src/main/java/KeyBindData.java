/*
 * Gson-mapped bind holding its id, name, default key code, four actions and the repeat intervals
 * for the two while actions. The transient fields hold runtime state and are not saved.
 */
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class KeyBindData {
    @SerializedName("id")
    public UUID id = UUID.randomUUID();

    @SerializedName("userEditable")
    public boolean userEditable;
    @SerializedName("name")
    public String name;
    @SerializedName("defaultBinding")
    public int defaultBinding;
    @SerializedName("upInterval")
    public int upInterval;
    @SerializedName("downInterval")
    public int downInterval;
    @SerializedName("whileDown")
    public BindActionData whileDown;
    @SerializedName("onDown")
    public BindActionData onDown;
    @SerializedName("whileUp")
    public BindActionData whileUp;
    @SerializedName("onUp")
    public BindActionData onUp;

    /* noSerialize */
    public transient KeyBinding key;
    /**
     * pressedAt is 0 while the key is released. The last-run times stay 0 until the first repeat.
     */
    public transient long pressedAt;
    public transient long lastWhileDown, lastWhileUp;
}
