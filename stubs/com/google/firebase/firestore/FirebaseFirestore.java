// Stand-in for Cloud Firestore (com.google.firebase.firestore, not served by any registry): reads
// documents from local files instead of the cloud. Document <collection>/<document> is the UTF-8
// properties file <collection>/<document>.properties (one "field=value" per line) in the folder
// named by the system property "firestore.dir", else in the app's assets under "firestore/".
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
