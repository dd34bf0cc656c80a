// Stand-in for Cloud Firestore (not served by any registry): the fields of one document as read
// from its file (see FirebaseFirestore); a missing file gives a snapshot that does not exist.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The fields in file order, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : new LinkedHashMap<>(data);
    }

    public String getString(String field) {
        return data == null ? null : (String) data.get(field);
    }
}
