package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Replacement of the Firebase Realtime Database client, written for this app's calls alone: no
 * server is reached. The tree is the JSON file named by the system property firebase.database,
 * else stubs/database.json; a missing file is an empty database.
 */
public class FirebaseDatabase {
    private final JsonElement root;

    private FirebaseDatabase(JsonElement root) {
        this.root = root;
    }

    public static FirebaseDatabase getInstance() {
        String file = System.getProperty("firebase.database", "stubs/database.json");
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new FirebaseDatabase(JsonParser.parseReader(reader));
        } catch (IOException e) {
            return new FirebaseDatabase(JsonNull.INSTANCE);
        }
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(root).child(path);
    }
}
