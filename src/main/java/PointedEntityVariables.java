/*
 * Sets %pointedEntity% to the unformatted text of pointedEntity.a(), and %pointedPlayer% to the
 * same text only when that entity is an Rn instance; keys with no current value are removed so
 * none keep an old value.
 */
import java.util.Map;

public class PointedEntityVariables implements PlaceholderProvider {
    @Override
    public void putPlaceholders(final Map<String, String> map) {
        if (Minecraft.getMinecraft().pointedEntity != null) {
            final String name = Minecraft.getMinecraft().pointedEntity.a().getUnformattedText();
            map.put("%pointedEntity%", name);
            if (Minecraft.getMinecraft().pointedEntity instanceof Rn) {
                map.put("%pointedPlayer%", name);
            } else {
                map.remove("%pointedPlayer%");
            }
        } else {
            map.remove("%pointedEntity%");
            map.remove("%pointedPlayer%");
        }
    }
}
