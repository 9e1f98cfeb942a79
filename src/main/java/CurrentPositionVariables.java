/*
 * Fills %curX%, %curY% and %curZ% from fields d, e and f of Minecraft.getMinecraft().a(), each
 * cast to long, so -3.7 becomes "-3".
 */
import java.util.Map;

public class CurrentPositionVariables implements PlaceholderProvider {
    @Override
    public void putPlaceholders(final Map<String, String> variables) {
        if (Minecraft.getMinecraft().a() != null) {
            variables.put("%curX%", String.valueOf((long) Minecraft.getMinecraft().a().d));
            variables.put("%curY%", String.valueOf((long) Minecraft.getMinecraft().a().e));
            variables.put("%curZ%", String.valueOf((long) Minecraft.getMinecraft().a().f));
        } else {
            // With no such object, all three keys are removed so no old values stay in the map.
            variables.remove("%curX%");
            variables.remove("%curY%");
            variables.remove("%curZ%");
        }
    }
}
