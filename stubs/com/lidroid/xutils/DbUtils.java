// Stand-in for xUtils 2 (com.lidroid.xutils.DbUtils), not served by any registry: maps entity
// classes to SQLite tables (one column per field, table named by @Table or the class's simple
// name, key from @Id or a field named id/_id) on android.database.sqlite. Values are bound as ?.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {

    public interface DbUpgradeListener {
        void onUpgrade(DbUtils db, int oldVersion, int newVersion);
    }

    private final SQLiteDatabase database;

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    public static DbUtils create(Context context, String dbDir, String dbName) {
        return create(context, dbDir, dbName, 1, null);
    }

    /** Opens (or creates) dbDir/dbName; when its version differs from dbVersion the listener is told, then the new version is stored. */
    public static DbUtils create(Context context, String dbDir, String dbName, int dbVersion, DbUpgradeListener listener) {
        SQLiteDatabase sqlite;
        if (dbDir != null && dbDir.length() > 0) {
            File dir = new File(dbDir);
            dir.mkdirs();
            sqlite = SQLiteDatabase.openOrCreateDatabase(new File(dir, dbName), null);
        } else {
            sqlite = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        }
        // Each call opens its own connection here, while xUtils 2 keeps one DbUtils per database
        // and returns it again.
        DbUtils db = new DbUtils(sqlite);
        int oldVersion = sqlite.getVersion();
        // The listener is told even for a new file at version 0, and with no listener the tables
        // stay. xUtils 2 skips version 0 and drops every table when no listener is set.
        if (oldVersion != dbVersion) {
            if (listener != null) {
                listener.onUpgrade(db, oldVersion, dbVersion);
            }
            sqlite.setVersion(dbVersion);
        }
        return db;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    // ---- entity description ----

    private static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        // Without a @Table name the simple class name is used, so two classes with one simple name
        // share a table. xUtils 2 uses the full class name with dots turned into underscores.
        return table != null && table.name().length() > 0 ? table.name() : type.getSimpleName();
    }

    private static boolean storable(Class<?> t) {
        return t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t)
                || t == Boolean.class || t == Character.class || t == Date.class || t == byte[].class;
    }

    /** Column name -> field, the key first. */
    private static Map<String, Field> columns(Class<?> type) {
        Map<String, Field> out = new LinkedHashMap<>();
        Field key = idField(type);
        if (key != null) {
            out.put(columnName(key), key);
        }
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || f.isAnnotationPresent(Transient.class) || !storable(f.getType())) {
                    continue;
                }
                f.setAccessible(true);
                out.putIfAbsent(columnName(f), f);
            }
        }
        return out;
    }

    private static String columnName(Field f) {
        Id id = f.getAnnotation(Id.class);
        if (id != null && id.column().length() > 0) {
            return id.column();
        }
        Column column = f.getAnnotation(Column.class);
        return column != null && column.column().length() > 0 ? column.column() : f.getName();
    }

    private static Field idField(Class<?> type) {
        Field named = null;
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                if (f.isAnnotationPresent(Id.class)) {
                    f.setAccessible(true);
                    return f;
                }
                if (named == null && ("id".equals(f.getName()) || "_id".equals(f.getName()))) {
                    named = f;
                }
            }
        }
        if (named != null) {
            named.setAccessible(true);
        }
        return named;
    }

    private static boolean autoIncrement(Field key) {
        Class<?> t = key.getType();
        return t == int.class || t == Integer.class || t == long.class || t == Long.class;
    }

    private static String sqlType(Class<?> t) {
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        return "INTEGER";
    }

    private static ContentValues values(Object entity, boolean withAutoKey) throws DbException {
        ContentValues cv = new ContentValues();
        Field key = idField(entity.getClass());
        try {
            for (Map.Entry<String, Field> e : columns(entity.getClass()).entrySet()) {
                Field f = e.getValue();
                Object v = f.get(entity);
                if (f.equals(key) && autoIncrement(f) && !withAutoKey) {
                    continue;
                }
                String col = e.getKey();
                if (v == null) {
                    cv.putNull(col);
                } else if (v instanceof Boolean) {
                    cv.put(col, (Boolean) v ? 1 : 0);
                } else if (v instanceof Date) {
                    cv.put(col, ((Date) v).getTime());
                } else if (v instanceof byte[]) {
                    cv.put(col, (byte[]) v);
                } else if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) {
                    cv.put(col, ((Number) v).longValue());
                } else if (v instanceof Number) {
                    cv.put(col, ((Number) v).doubleValue());
                } else {
                    cv.put(col, v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
        return cv;
    }

    private static Object keyValue(Object entity) throws DbException {
        Field key = idField(entity.getClass());
        try {
            return key == null ? null : key.get(entity);
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    private static void setKey(Object entity, long rowId) throws DbException {
        Field key = idField(entity.getClass());
        if (key == null || !autoIncrement(key) || rowId < 0) {
            return;
        }
        try {
            Class<?> t = key.getType();
            if (t == int.class || t == Integer.class) {
                key.set(entity, (int) rowId);
            } else {
                key.set(entity, rowId);
            }
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    private static <T> T read(Cursor cursor, Class<T> type) throws DbException {
        try {
            java.lang.reflect.Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            T entity = ctor.newInstance();
            for (Map.Entry<String, Field> e : columns(type).entrySet()) {
                int i = cursor.getColumnIndex(e.getKey());
                if (i < 0) {
                    continue;
                }
                Field f = e.getValue();
                Class<?> t = f.getType();
                if (cursor.isNull(i)) {
                    if (!t.isPrimitive()) {
                        f.set(entity, null);
                    }
                } else if (t == String.class) {
                    f.set(entity, cursor.getString(i));
                } else if (t == int.class || t == Integer.class) {
                    f.set(entity, cursor.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    f.set(entity, cursor.getLong(i));
                } else if (t == short.class || t == Short.class) {
                    f.set(entity, cursor.getShort(i));
                } else if (t == byte.class || t == Byte.class) {
                    f.set(entity, (byte) cursor.getInt(i));
                } else if (t == double.class || t == Double.class) {
                    f.set(entity, cursor.getDouble(i));
                } else if (t == float.class || t == Float.class) {
                    f.set(entity, cursor.getFloat(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(entity, cursor.getInt(i) != 0);
                } else if (t == char.class || t == Character.class) {
                    String s = cursor.getString(i);
                    f.set(entity, s.isEmpty() ? '\0' : s.charAt(0));
                } else if (t == Date.class) {
                    f.set(entity, new Date(cursor.getLong(i)));
                } else if (t == byte[].class) {
                    f.set(entity, cursor.getBlob(i));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new DbException(e);
        }
    }

    // ---- tables ----

    public synchronized boolean tableIsExist(Class<?> entityType) throws DbException {
        try (Cursor c = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName(entityType)})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public synchronized void createTableIfNotExist(Class<?> entityType) throws DbException {
        Field key = idField(entityType);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableName(entityType)).append("\" (");
        boolean first = true;
        for (Map.Entry<String, Field> e : columns(entityType).entrySet()) {
            if (!first) {
                sql.append(", ");
            }
            first = false;
            Field f = e.getValue();
            sql.append('"').append(e.getKey()).append("\" ");
            if (f.equals(key)) {
                sql.append(autoIncrement(f) ? "INTEGER PRIMARY KEY AUTOINCREMENT" : sqlType(f.getType()) + " PRIMARY KEY");
            } else {
                sql.append(sqlType(f.getType()));
            }
        }
        sql.append(')');
        execNonQuery(sql.toString());
    }

    public synchronized void dropTable(Class<?> entityType) throws DbException {
        execNonQuery("DROP TABLE IF EXISTS \"" + tableName(entityType) + "\"");
    }

    // ---- writes ----

    public synchronized void save(Object entity) throws DbException {
        createTableIfNotExist(entity.getClass());
        try {
            // The row id from the insert is written into an int or long key here, which xUtils 2
            // does only in saveBindingId, not in save.
            setKey(entity, database.insertOrThrow('"' + tableName(entity.getClass()) + '"', null, values(entity, false)));
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    /** Inserts the entity, or replaces the row that has its key. */
    public synchronized void saveOrUpdate(Object entity) throws DbException {
        Field key = idField(entity.getClass());
        Object id = keyValue(entity);
        if (key == null || id == null || (autoIncrement(key) && ((Number) id).longValue() <= 0)) {
            save(entity);
        } else {
            replace(entity);
        }
    }

    public synchronized void replace(Object entity) throws DbException {
        createTableIfNotExist(entity.getClass());
        try {
            Field key = idField(entity.getClass());
            Object id = keyValue(entity);
            boolean withKey = key != null && id != null && !(autoIncrement(key) && ((Number) id).longValue() <= 0);
            long rowId = database.replaceOrThrow('"' + tableName(entity.getClass()) + '"', null, values(entity, withKey));
            if (!withKey) {
                setKey(entity, rowId);
            }
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public synchronized void delete(Object entity) throws DbException {
        Field key = idField(entity.getClass());
        if (key == null) {
            throw new DbException("no key in " + entity.getClass().getName());
        }
        delete(entity.getClass(), WhereBuilder.b(columnName(key), "=", keyValue(entity)));
    }

    public synchronized void delete(Class<?> entityType, WhereBuilder where) throws DbException {
        if (!tableIsExist(entityType)) {
            return;
        }
        SqlInfo info = new SqlInfo("DELETE FROM \"" + tableName(entityType) + "\""
                + (where == null || where.toString().isEmpty() ? "" : " WHERE " + where));
        if (where != null) {
            for (Object arg : where.getBindArgs()) {
                info.addBindArg(arg);
            }
        }
        execNonQuery(info);
    }

    public synchronized void deleteAll(Class<?> entityType) throws DbException {
        delete(entityType, null);
    }

    // ---- reads ----

    public synchronized <T> T findFirst(Selector selector) throws DbException {
        List<T> list = findAll(selector.limit(1));
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** Null when the table does not exist yet. */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> findAll(Selector selector) throws DbException {
        Class<T> type = (Class<T>) selector.getEntityType();
        if (!tableIsExist(type)) {
            return null;
        }
        SqlInfo info = selector.toSqlInfo(tableName(type));
        List<T> out = new ArrayList<>();
        try (Cursor c = database.rawQuery(info.getSql(), info.getBindArgsAsStrArray())) {
            while (c.moveToNext()) {
                out.add(read(c, type));
            }
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
        return out;
    }

    public synchronized <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    public synchronized List<DbModel> findDbModelAll(SqlInfo sqlInfo) throws DbException {
        List<DbModel> out = new ArrayList<>();
        try (Cursor c = database.rawQuery(sqlInfo.getSql(), sqlInfo.getBindArgsAsStrArray())) {
            while (c.moveToNext()) {
                DbModel model = new DbModel();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    model.add(c.getColumnName(i), c.getString(i));
                }
                out.add(model);
            }
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
        return out;
    }

    // ---- raw SQL ----

    public synchronized void execNonQuery(String sql) throws DbException {
        try {
            database.execSQL(sql);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public synchronized void execNonQuery(SqlInfo sqlInfo) throws DbException {
        try {
            database.execSQL(sqlInfo.getSql(), sqlInfo.getBindArgs());
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    /** The caller closes the cursor. */
    public synchronized Cursor execQuery(String sql) throws DbException {
        try {
            return database.rawQuery(sql, null);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public synchronized Cursor execQuery(SqlInfo sqlInfo) throws DbException {
        try {
            return database.rawQuery(sqlInfo.getSql(), sqlInfo.getBindArgsAsStrArray());
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public synchronized void close() {
        database.close();
    }
}
