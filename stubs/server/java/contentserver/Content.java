/*
 * Stand-in for the app's content server (not the real backend): the data of
 * content.json and the answers built from it, in the shapes the app's response classes read.
 * Texts stay localised objects and images stay bare names here; Render finishes both per request.
 *
 * In the data file, items refer to each other as "type/id" (e.g. "path/201"), categories list their
 * sub-categories by id in "children", and places list the checkouts they show by id.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Content {
    static final double NEAR_ME_RADIUS_KM = 10;

    /** Item type (as the app names it) -> its collection in the data file. */
    private static final Map<String, String> COLLECTIONS = new LinkedHashMap<>();
    static {
        COLLECTIONS.put("place", "places");
        COLLECTIONS.put("category_place", "categoryPlaces");
        COLLECTIONS.put("path", "paths");
        COLLECTIONS.put("legend", "legends");
        COLLECTIONS.put("category", "categories");
        COLLECTIONS.put("blog", "blogs");
        COLLECTIONS.put("event", "events");
    }

    private final JsonObject root;
    private final Map<String, Map<String, JsonObject>> items = new LinkedHashMap<>();
    private final Map<String, JsonObject> checkouts = new LinkedHashMap<>();
    private final Set<String> languages = new LinkedHashSet<>();

    Content(JsonObject root) {
        this.root = root;
        COLLECTIONS.forEach((type, key) -> items.put(type, byId(array(root, key))));
        checkouts.putAll(byId(array(root, "checkouts")));
        for (String lang : ids(root, "languages")) languages.add(lang);
        languages.add("en");
        check();
    }

    static Content load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Content(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** Builds every answer once, so that a reference to a missing item fails at start, not in a request. */
    private void check() {
        try {
            homeCategories();
            items.forEach((type, byId) -> byId.keySet().forEach(id -> item(type, id)));
            blogList();
            for (int page = 0; page < eventMonths().size(); page++) eventPage(page);
            checkouts(null);
            partners();
            page("aboutUs");
            page("terms");
            page("privacy");
            text("contactUsThanks");
        } catch (ApiError e) {
            throw new IllegalStateException("Bad content data: " + e.getMessage(), e);
        }
    }

    Set<String> languages() {
        return languages;
    }

    JsonArray languageList() {
        return array(root, "languages").deepCopy();
    }

    /** The full form of any item by its type, as its detail endpoint answers it. */
    JsonObject item(String type, String id) {
        switch (type) {
            case "place": return poiData("place", id);
            case "path": return poiData("path", id);
            case "category_place": return categoryPlace(id);
            case "legend": return legend(id);
            case "category": return category(id);
            case "blog": return blog(id);
            case "event": return event(id);
            default: throw new IllegalArgumentException("unknown item type " + type);
        }
    }

    // ---- categories -------------------------------------------------------------------------

    JsonArray homeCategories() {
        JsonArray list = new JsonArray();
        for (String id : ids(root, "home")) list.add(category(id));
        return list;
    }

    /** A CategoryItem: its sub-categories (with their items) and its listing of items. */
    JsonObject category(String id) {
        JsonObject raw = raw("category", id);
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("categoryId", raw.has("categoryId") ? raw.get("categoryId").getAsInt() : 0);
        c.add("name", first(raw, "name"));
        c.add("description", first(raw, "description"));
        c.add("image", first(raw, "image"));
        JsonArray children = new JsonArray();
        for (String child : ids(raw, "children")) children.add(poiItem("category", child, true));
        c.add("childCategories", children);
        JsonArray elements = new JsonArray();
        for (String ref : ids(raw, "elements")) elements.add(poiItem(ref(ref)[0], ref(ref)[1], true));
        JsonObject listing = new JsonObject();
        listing.add("elements", elements);
        c.add("listing", listing);
        return c;
    }

    /** A PoiBaseItemModel: a typed item, or a sub-category (type "") with its own items in poiItems. */
    private JsonObject poiItem(String type, String id, boolean withItems) {
        JsonObject item = summary(type, id);
        boolean sub = type.equals("category");
        JsonArray poiItems = new JsonArray();
        if (sub) {
            item.addProperty("type", "");
            if (withItems) {
                for (String ref : ids(raw("category", id), "elements")) poiItems.add(poiItem(ref(ref)[0], ref(ref)[1], false));
            }
        }
        item.add("poiItems", poiItems);
        item.addProperty("hasChild", sub);
        return item;
    }

    // ---- details ----------------------------------------------------------------------------

    /** The short form of an item, as lists, related items, search and near-me answers carry it. */
    private JsonObject summary(String type, String id) {
        JsonObject raw = raw(type, id);
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("type", type);
        s.add("name", first(raw, "name", "title"));
        s.add("title", first(raw, "title", "name"));
        // a category place shows its place's picture and text unless it has its own
        JsonObject look = type.equals("category_place") && !raw.has("image") ? raw("place", raw.get("place").getAsString()) : raw;
        s.add("description", first(look, "summary", "description"));
        s.add("image", first(look, "image"));
        s.addProperty("videoUrl", "");
        s.add("relateds", new JsonArray()); // some app classes that read a summary are made without running their
        s.add("checkouts", new JsonArray()); // constructors, so their lists are only what the JSON holds
        return s;
    }

    /** The full form of an item: its own data with its type, related items and checkouts resolved. */
    private JsonObject detail(String type, String id) {
        JsonObject raw = raw(type, id);
        JsonObject d = raw.deepCopy();
        d.remove("summary");
        d.addProperty("id", id);
        d.addProperty("type", type);
        d.add("name", first(raw, "name", "title"));
        fill(d, "description", "image", "videoUrl");
        JsonArray relateds = new JsonArray();
        for (String ref : ids(raw, "relateds")) relateds.add(summary(ref(ref)[0], ref(ref)[1]));
        d.add("relateds", relateds);
        JsonArray shown = new JsonArray();
        for (String checkoutId : ids(raw, "checkouts")) shown.add(checkout(checkoutId));
        d.add("checkouts", shown);
        return d;
    }

    /** A PoiDataResponse, the shape of both places and paths. */
    private JsonObject poiData(String type, String id) {
        JsonObject raw = raw(type, id);
        JsonObject d = detail(type, id);
        fill(d, "phone", "website", "virtualTourUrl");
        d.add("sliders", sliders(raw));
        JsonArray locations = new JsonArray();
        for (JsonElement e : array(raw, "locations")) {
            JsonObject stop = e.getAsJsonObject().deepCopy();
            fill(stop, "name", "description", "image");
            locations.add(stop);
        }
        d.add("locations", locations);
        JsonArray crumbs = new JsonArray();
        for (JsonElement e : array(raw, "breadcrumbs")) {
            JsonObject crumb = new JsonObject();
            JsonArray categories = new JsonArray();
            for (String categoryId : ids(e.getAsJsonObject(), "categories")) categories.add(summary("category", categoryId));
            crumb.add("categories", categories);
            crumb.add("description", first(e.getAsJsonObject(), "description"));
            crumbs.add(crumb);
        }
        d.add("breadcrumbs", crumbs);
        return d;
    }

    JsonObject place(String id) {
        return poiData("place", id);
    }

    JsonObject path(String id) {
        return poiData("path", id);
    }

    /** A place as shown inside a category: its own id and name, with the category and the place. */
    JsonObject categoryPlace(String id) {
        JsonObject raw = raw("category_place", id);
        JsonObject place = place(raw.get("place").getAsString());
        JsonObject d = detail("category_place", id);
        if (!raw.has("image")) d.add("image", place.get("image"));
        if (!raw.has("description")) d.add("description", place.get("description"));
        d.add("category", category(raw.get("category").getAsString()));
        d.add("place", place);
        return d;
    }

    JsonObject legend(String id) {
        JsonObject d = detail("legend", id);
        fill(d, "realImage");
        return d;
    }

    JsonArray blogList() {
        JsonArray list = new JsonArray();
        for (String id : items.get("blog").keySet()) list.add(summary("blog", id));
        return list;
    }

    JsonObject blog(String id) {
        JsonObject d = detail("blog", id);
        fill(d, "title", "url");
        d.add("sliders", sliders(raw("blog", id)));
        return d;
    }

    JsonObject event(String id) {
        JsonObject d = detail("event", id);
        fill(d, "title", "date", "dateString", "location", "website", "facebook");
        return d;
    }

    // ---- events by month --------------------------------------------------------------------

    /** The calendar months from the first event's to the last event's; the current month if there are none. */
    private List<YearMonth> eventMonths() {
        List<YearMonth> months = new ArrayList<>();
        YearMonth first = null, last = null;
        for (JsonObject e : items.get("event").values()) {
            YearMonth month = YearMonth.from(LocalDate.parse(e.get("date").getAsString()));
            if (first == null || month.isBefore(first)) first = month;
            if (last == null || month.isAfter(last)) last = month;
        }
        if (first == null) return List.of(YearMonth.now());
        for (YearMonth m = first; !m.isAfter(last); m = m.plusMonths(1)) months.add(m);
        return months;
    }

    /** Page n is the n-th calendar month of the events (0 = the first), its events sorted by date. */
    JsonObject eventPage(int page) {
        List<YearMonth> months = eventMonths();
        if (page < 0 || page >= months.size()) throw ApiError.notFound("The events page " + page);
        YearMonth month = months.get(page);
        List<Map.Entry<String, JsonObject>> inMonth = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : items.get("event").entrySet()) {
            if (YearMonth.from(LocalDate.parse(e.getValue().get("date").getAsString())).equals(month)) inMonth.add(e);
        }
        inMonth.sort(Comparator.comparing((Map.Entry<String, JsonObject> e) -> e.getValue().get("date").getAsString())
                .thenComparing(Map.Entry::getKey));
        JsonArray events = new JsonArray();
        for (Map.Entry<String, JsonObject> e : inMonth) events.add(event(e.getKey()));
        JsonObject data = new JsonObject();
        data.addProperty("date", month.toString());
        data.addProperty("hasPrev", page > 0);
        data.addProperty("hasNext", page < months.size() - 1);
        data.add("events", events);
        return data;
    }

    // ---- checkouts, regions, partners, pages ------------------------------------------------

    private JsonObject checkout(String id) {
        JsonObject raw = checkouts.get(id);
        if (raw == null) throw ApiError.notFound("The checkout with id " + id);
        JsonObject c = raw.deepCopy();
        fill(c, "type", "name", "image", "icon");
        JsonArray details = new JsonArray();
        for (JsonElement e : array(raw, "checkouts")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            fill(d, "id", "type", "name", "description", "image", "videoUrl", "address", "phone", "email", "website", "latitude", "longitude");
            if (!d.has("opened")) d.addProperty("opened", false);
            d.add("relateds", new JsonArray());
            d.add("checkouts", new JsonArray());
            details.add(d);
        }
        c.add("checkouts", details);
        return c;
    }

    /** All checkouts, or those of one region. */
    JsonArray checkouts(Integer region) {
        if (region != null) {
            boolean known = false;
            for (JsonElement r : array(root, "regions")) known |= r.getAsJsonObject().get("id").getAsInt() == region;
            if (!known) throw ApiError.notFound("The region with id " + region);
        }
        JsonArray list = new JsonArray();
        checkouts.forEach((id, raw) -> {
            if (region == null || (raw.has("region") && raw.get("region").getAsInt() == region)) list.add(checkout(id));
        });
        return list;
    }

    JsonArray regions() {
        return array(root, "regions").deepCopy();
    }

    JsonArray partners() {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(root, "partners")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            fill(p, "id", "name", "description", "logo", "address", "latitude", "longitude", "phone", "email", "webSite", "videoUrl");
            p.addProperty("type", "partner");
            p.add("image", p.get("logo"));
            p.add("relateds", new JsonArray());
            p.add("checkouts", new JsonArray());
            list.add(p);
        }
        return list;
    }

    /** aboutUs, terms or privacy. */
    JsonObject page(String key) {
        if (!root.has(key)) throw ApiError.notFound("The page " + key);
        JsonObject page = root.getAsJsonObject(key).deepCopy();
        fill(page, "title", "content");
        if (key.equals("aboutUs")) fill(page, "slogen1", "slogen2", "image");
        return page;
    }

    /** A text of the server's own, e.g. the answer to a contact message. */
    JsonElement text(String key) {
        JsonObject texts = root.has("texts") ? root.getAsJsonObject("texts") : new JsonObject();
        if (!texts.has(key)) throw ApiError.notFound("The text " + key);
        return texts.get(key).deepCopy();
    }

    // ---- near me and search -----------------------------------------------------------------

    /** Items with coordinates within NEAR_ME_RADIUS_KM of the point, nearest first, each with its distance in metres. */
    JsonArray nearMe(double latitude, double longitude) {
        record Hit(JsonObject item, double km) {}
        List<Hit> hits = new ArrayList<>();
        items.forEach((type, byId) -> byId.forEach((id, raw) -> {
            if (!isNumber(raw.get("latitude")) || !isNumber(raw.get("longitude"))) return;
            double km = distanceKm(latitude, longitude, raw.get("latitude").getAsDouble(), raw.get("longitude").getAsDouble());
            if (km <= NEAR_ME_RADIUS_KM) hits.add(new Hit(summary(type, id), km));
        }));
        hits.sort(Comparator.comparingDouble(Hit::km));
        JsonArray list = new JsonArray();
        for (Hit hit : hits) {
            hit.item().addProperty("distance", Math.round(hit.km() * 1000));
            list.add(hit.item());
        }
        return list;
    }

    /** Haversine distance on a sphere of the Earth's mean radius. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(a));
    }

    /** Items of every type whose name, in any language, contains the text (ignoring case and accents). */
    JsonArray search(String text) {
        JsonArray list = new JsonArray();
        String needle = fold(text == null ? "" : text.trim());
        if (needle.isEmpty()) return list;
        items.forEach((type, byId) -> byId.forEach((id, raw) -> {
            JsonElement name = first(raw, "name", "title");
            List<String> variants = new ArrayList<>();
            if (name.isJsonObject()) name.getAsJsonObject().entrySet().forEach(e -> variants.add(e.getValue().getAsString()));
            else variants.add(name.getAsString());
            if (variants.stream().anyMatch(v -> fold(v).contains(needle))) list.add(summary(type, id));
        }));
        return list;
    }

    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    // ---- helpers ----------------------------------------------------------------------------

    private JsonObject raw(String type, String id) {
        JsonObject item = items.get(type).get(id);
        if (item == null) throw ApiError.notFound("The " + type.replace('_', ' ') + " with id " + id);
        return item;
    }

    /** "path/201" -> {"path", "201"}. */
    private static String[] ref(String ref) {
        String[] parts = ref.split("/", 2);
        if (parts.length != 2 || !COLLECTIONS.containsKey(parts[0])) throw new IllegalStateException("Bad reference in content data: " + ref);
        return parts;
    }

    private static JsonArray sliders(JsonObject raw) {
        JsonArray sliders = new JsonArray();
        for (JsonElement e : array(raw, "sliders")) {
            JsonObject slide = e.getAsJsonObject().deepCopy();
            fill(slide, "image", "author", "videoUrl");
            sliders.add(slide);
        }
        return sliders;
    }

    private static Map<String, JsonObject> byId(JsonArray array) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement e : array) map.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        return map;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<String> ids(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array(o, key)) list.add(e.getAsString());
        return list;
    }

    /** The first of the keys with a value (a copy), else "". */
    private static JsonElement first(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && !e.isJsonNull()) return e.deepCopy();
        }
        return new JsonPrimitive("");
    }

    /** Makes each key a text: "" when absent or null, and a number becomes its digits. */
    private static void fill(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e == null || e.isJsonNull()) o.addProperty(key, "");
            else if (isNumber(e)) o.addProperty(key, e.getAsString());
        }
    }

    private static boolean isNumber(JsonElement e) {
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber();
    }
}
