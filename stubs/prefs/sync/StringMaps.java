package prefs.sync;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Stand-in for the ads SDK's parser of flag maps: a JSON object of names to lists of strings. Text
 * that is not such an object gives an empty map.
 */
public final class StringMaps {
    public static HashMap<String, LinkedHashSet<String>> parse(String json) {
        HashMap<String, LinkedHashSet<String>> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                LinkedHashSet<String> values = new LinkedHashSet<>();
                JSONArray array = object.optJSONArray(name);
                for (int i = 0; array != null && i < array.length(); i++) {
                    values.add(array.getString(i));
                }
                map.put(name, values);
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}
