/*
 * Stores single Serializable objects in app-private files with Java serialization, keyed by file
 * name. Writing replaces any earlier file of that name; reading returns null when the file is
 * missing or unreadable, because errors are printed rather than thrown, and the billing client
 * treats null as nothing saved.
 */
package com.symetia.piri.support;

import android.content.Context;

import com.symetia.piri.PiriApp;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableManager {

    public static <T extends Serializable> void saveSerializable(T object, String fileName) {
        Context context = PiriApp.getInstance();

        try (FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
             ObjectOutputStream os = new ObjectOutputStream(fos)) {
            os.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static <T extends Serializable> T readSerializable(String fileName) {
        Context context = PiriApp.getInstance();
        T object = null;
        try (FileInputStream fis = context.openFileInput(fileName);
             ObjectInputStream is = new ObjectInputStream(fis)) {
            // The cast is unchecked, so a file holding another type fails only where the caller
            // assigns the result.
            object = (T) is.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static void removeSerializable(String fileName) {
        PiriApp.getInstance().deleteFile(fileName);
    }
}
