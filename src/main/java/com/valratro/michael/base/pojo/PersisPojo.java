/*
 * Saves one object with Java serialization to a named file in the app's private files directory
 * and reads it back. saveObject and loadObject are paired only by the file name. loadObject
 * returns a plain Object that the caller must cast, or null when the read fails. Neither method
 * throws; each failure is only logged under the context's class name.
 */
package com.valratro.michael.base.pojo;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class PersisPojo {
    /**
     * Overwrites any existing file of that name once the whole object is serialized, so a failed
     * save leaves the old file as it was. The object and everything it references must be
     * Serializable. Every failure is only logged, so the caller can't tell whether the save
     * worked.
     */
    public static void saveObject(Context context, Object object, String nameArchiv){
        File f = new File(context.getFilesDir(), nameArchiv);
        ObjectOutputStream outputStream = null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            outputStream = new ObjectOutputStream(bytes);
            outputStream.writeObject(object);
            outputStream.flush();
            try (FileOutputStream file = new FileOutputStream(f)) {
                bytes.writeTo(file);
            }
            Log.i(context.getClass().getSimpleName(), "OObjeto guardado.");
        } catch (Exception ex) {
            Log.i(context.getClass().getSimpleName(), "error OObjeto guardado.");
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ex) {
                    Log.i(context.getClass().getSimpleName(), "OObjeto finalizadoo." + ex.getMessage());
                }
            }
        }
    }
    /**
     * Returns null when the file is missing, unreadable or holds a class that can't be loaded, and
     * a saved null object also comes back as null. The caller therefore can't tell these cases
     * apart.
     */
    public static Object loadObject(Context context, String nameArchiv){
        File f = new File(context.getFilesDir(), nameArchiv);
        ObjectInputStream oI = null;
        FileInputStream fileInputStream = null;
        Object object = null;

        // A missing file leaves fileInputStream null. The ObjectInputStream constructor then
        // throws NullPointerException, which the generic catch below turns into a null result.
        try {
            fileInputStream = new FileInputStream(f);
        } catch (FileNotFoundException e) {
            Log.i(context.getClass().getSimpleName(), "Error en FileInputStream a");
        }

        try {
            oI = new ObjectInputStream(fileInputStream);
            object = oI.readObject();
            Log.i(context.getClass().getSimpleName(), "El archivo esta.");
        } catch (StreamCorruptedException e) {
            Log.i(context.getClass().getSimpleName(), "El archivo es ilegible.");
        } catch (Exception e) {
            Log.i(context.getClass().getSimpleName(), "Error en file 33 .");
        } finally {
            // Closing oI also closes the file stream it wraps, so the second close has no further
            // effect.
            try {
                if (oI != null)
                    oI.close();
                if (fileInputStream != null)
                    fileInputStream.close();
            } catch (Exception ex) {
                Log.i(context.getClass().getSimpleName(), "Error al cerrar file.");
            }
        }
        return object;
    }
}
