/*
 * Stores lists, Serializable objects and primitive values in one named SharedPreferences file.
 * Lists and objects are turned into Java serialization bytes and then into Base64 text, and reads
 * reverse these steps. Writes go through apply(), so they reach disk asynchronously. Each call
 * opens the preferences by name again, so all instances built with the same name share the same
 * data.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

//处理偏好设置的管理类
public class PreferenceStore {

    //上下文
    private Context context;
    //偏好设置的名称
    private String prefsName = "";

    public PreferenceStore(Context context, String name) {
        this.context = context;
        // An empty name is kept as it is; getValue() only checks that context is not null.
        prefsName = name;
    }

    //序列化对象的列表
    private static String serializeList(List list) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream so = new ObjectOutputStream(bo);
        so.writeObject(list);
        String listString = new String(Base64.encode(bo.toByteArray(), Base64.DEFAULT));
        so.close();
        return listString;
    }

    //反序列化对象的列表
    private List deserializeList(String streamString) throws StreamCorruptedException, IOException, ClassNotFoundException {
        List result = new ArrayList<>();
        byte b[] = Base64.decode(streamString.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bi = new ByteArrayInputStream(b);
        ObjectInputStream si = new ObjectInputStream(bi);
        result = (List) si.readObject();
        si.close();
        return result;
    }

    //存储对象的列表
    public void putList(String key, List result) {
        try {
            String listString = serializeList(result);
            SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            editor.putString(key, listString);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //获取存储的对象列表
    public List getList(String key) {
        // Always returns a non-null list: a missing key, a checked read failure, or a null or
        // empty stored list all give a new empty ArrayList, so callers cannot tell an absent key
        // from an empty list.
        List result = new ArrayList();
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(key)) {
            String listString = sharedPreferences.getString(key, "");
            try {
                result = deserializeList(listString);
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (result == null || result.isEmpty()) {
            return new ArrayList<>();
        }
        return result;
    }

    //存储对象 进行base64转码
    public void putObject(String key, Object object) {
        // Works like putList() but for any object; a failed serialization is printed and nothing
        // is written.
        final SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            String string = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, string);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes both streams whether or not serialization succeeded; oos is
            // null only if its constructor threw.
            try {
                baos.close();
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //读取对象，使用base64进行解码
    public <T extends Object> T getObject(String key, Class<T> object) {
        // The cast to T is unchecked, so a stored object of another type surfaces as a
        // ClassCastException where the caller uses the result.
        final SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (prefs.contains(key)) {
            String string = prefs.getString(key, null);
            byte[] base64 = Base64.decode(string, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            ObjectInputStream ois = null;

            try {
                ois = new ObjectInputStream(bais);
                // Returning inside try still runs the finally block, so the streams are closed
                // first.
                return (T) ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    bais.close();
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when the key is absent or reading failed, so null covers both cases.
        return null;
    }

    public <T> T getValue(String key, Class<T> clazz) {
        // A null context would make getSharedPreferences fail, so the check throws a
        // RuntimeException with its own message instead.
        if (context == null) {
            throw new RuntimeException("请先调用带有context，name参数的构造！");
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        return readPrimitive(key, clazz, sharedPreferences);
    }

    /**
     * Missing keys return the defaults 0, "", false, 0L and 0F, so a stored zero cannot be told
     * apart from an absent key. A value stored with another type, e.g. "5" read with
     * Integer.class, makes getInt throw ClassCastException, which is logged and gives null.
     */
    private <T> T readPrimitive(String key, Class<T> clazz, SharedPreferences sharedPreferences) {
        try {
            // The getter is chosen by comparing clazz with the supported types. An exception
            // while reading, or an unlisted type, gives null.
            if (clazz == Integer.class) {
                // Classes are compared by identity, so int.class does not match Integer.class and
                // reaches the final else, returning null.
                return (T) (Integer) sharedPreferences.getInt(key, 0);
            } else if (clazz == String.class) {
                return (T) sharedPreferences.getString(key, "");
            } else if (clazz == Boolean.class) {
                return (T) (Boolean) sharedPreferences.getBoolean(key, false);
            } else if (clazz == Long.class) {
                return (T) (Long) sharedPreferences.getLong(key, 0L);
            } else if (clazz == Float.class) {
                return (T) (Float) sharedPreferences.getFloat(key, 0F);
            } else {
                return null;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

}
