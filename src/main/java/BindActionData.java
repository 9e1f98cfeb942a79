import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Actions for one key event. Each chat line is sent after placeholder substitution.
 */
public class BindActionData {
    @SerializedName("chat")
    public List<String> chat = new ArrayList<>();

    @SerializedName("raw")
    public boolean raw;

    /**
     * If present, chat is only executed when all variables are present.
     */
    @SerializedName("required")
    public Map<String, String> required;
}
