// Stand-in for Cloud Firestore (not served by any registry): get() reads the document's file (see
// FirebaseFirestore) on a background thread and completes a real Task; listeners added without an
// executor run on the main thread, as with the real SDK.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                source.setResult(new DocumentSnapshot(read()));
            } catch (Exception e) {
                source.setException(e);
            }
        }, "firestore-stand-in").start();
        return source.getTask();
    }

    /** The document's fields in file order, or null when it has no file. */
    private Map<String, Object> read() throws Exception {
        Map<String, Object> data = new LinkedHashMap<>();
        try (InputStream in = open(path + ".properties");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            new Properties() {
                @Override
                public synchronized Object put(Object key, Object value) {
                    return data.put((String) key, value);
                }
            }.load(reader);
        } catch (FileNotFoundException e) {
            return null;
        }
        return data;
    }

    private static InputStream open(String file) throws Exception {
        String dir = System.getProperty("firestore.dir");
        if (dir != null && !dir.isEmpty()) {
            return new FileInputStream(new File(dir, file));
        }
        return application().getAssets().open("firestore/" + file);
    }

    /** The running app, which the real SDK gets from its own start-up provider. */
    private static Context application() throws Exception {
        return (Context) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
    }
}
