package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonElement;

/**
 * Replacement (see FirebaseDatabase): a path in the JSON tree, null where nothing is stored.
 */
public class DatabaseReference {
    private final JsonElement node;
    private final Handler handler = new Handler(Looper.getMainLooper());

    DatabaseReference(JsonElement node) {
        this.node = node;
    }

    public DatabaseReference child(String path) {
        JsonElement found = node;
        for (String key : path.split("/")) {
            found = found != null && found.isJsonObject() ? found.getAsJsonObject().get(key) : null;
        }
        return new DatabaseReference(found);
    }

    /**
     * Delivers the node once, on the main thread after this call returns, as the real client does;
     * the file does not change while the app runs, so nothing follows.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(node);
        handler.postAtTime(() -> listener.onDataChange(snapshot), listener, SystemClock.uptimeMillis());
        return listener;
    }

    /** Drops the listener's delivery if it has not come yet. */
    public void removeEventListener(ValueEventListener listener) {
        handler.removeCallbacksAndMessages(listener);
    }
}
