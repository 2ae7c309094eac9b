package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement (see FirebaseDatabase): the JSON node at a path, mapped onto classes by Gson.
 */
public class DataSnapshot {
    private static final String WHOLE_NUMBER = "-?\\d{1,9}";
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public boolean exists() {
        return node != null && !node.isJsonNull();
    }

    /**
     * The children in the database's key order: whole-number keys first by value, then the rest
     * as text.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            JsonObject object = node.getAsJsonObject();
            List<String> keys = new ArrayList<>(object.keySet());
            keys.sort((a, b) -> {
                boolean aNumber = a.matches(WHOLE_NUMBER), bNumber = b.matches(WHOLE_NUMBER);
                if (aNumber && bNumber) {
                    return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
                }
                return aNumber != bNumber ? (aNumber ? -1 : 1) : a.compareTo(b);
            });
            for (String key : keys) {
                children.add(new DataSnapshot(object.get(key)));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return new Gson().fromJson(node, valueType);
    }
}
