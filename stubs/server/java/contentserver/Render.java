/*
 * Stand-in for the app's content server (not the real backend): the last pass over a
 * response. It picks the request's language out of localised texts and turns image names into
 * URLs on this server.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.Set;

final class Render {
    /** Keys whose string value names an image; a bare name becomes <base>/images/<name>.png. */
    private static final Set<String> IMAGE_KEYS = Set.of("image", "realImage", "logo", "icon");

    private final String lang;
    private final String imageBase;
    private final Set<String> languages;

    Render(String lang, String imageBase, Set<String> languages) {
        this.lang = lang;
        this.imageBase = imageBase;
        this.languages = languages;
    }

    JsonElement apply(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) out.add(apply(item));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject obj = e.getAsJsonObject();
        if (isLocalised(obj, languages)) return new JsonPrimitive(pick(obj, lang));
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            JsonElement value = apply(entry.getValue());
            if (IMAGE_KEYS.contains(entry.getKey()) && isString(value)) value = new JsonPrimitive(imageUrl(value.getAsString()));
            out.add(entry.getKey(), value);
        }
        return out;
    }

    private String imageUrl(String name) {
        if (name.isEmpty() || name.contains("://")) return name;
        return imageBase + "/images/" + (name.endsWith(".png") ? name : name + ".png");
    }

    /** A localised text: a non-empty object whose keys are all language codes and whose values are strings. */
    static boolean isLocalised(JsonObject obj, Set<String> languages) {
        if (obj.size() == 0) return false;
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            if (!languages.contains(entry.getKey()) || !isString(entry.getValue())) return false;
        }
        return true;
    }

    /** The text in lang, else English, else the first one given. */
    static String pick(JsonObject text, String lang) {
        if (text.has(lang)) return text.get(lang).getAsString();
        if (text.has("en")) return text.get("en").getAsString();
        return text.entrySet().iterator().next().getValue().getAsString();
    }

    static boolean isString(JsonElement e) {
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString();
    }
}
