package com.google.firebase.database;

/**
 * Replacement (see FirebaseDatabase): told of the data at a DatabaseReference.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
