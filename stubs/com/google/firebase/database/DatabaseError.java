package com.google.firebase.database;

/**
 * Replacement (see FirebaseDatabase): a file is read without a server, so no read is refused and
 * none of these is made.
 */
public class DatabaseError {
}
