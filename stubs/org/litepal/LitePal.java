// Stand-in for LitePal (org.litepal, not served on Maven Central): a small ORM over Android's SQLite.
// One table per bean class (named as the class), created on first use, with the row id in column
// "id" and one column per stored field; values always go in as SQL parameters.
// Stored fields: those of the bean class and its superclasses below LitePalSupport, except static,
// transient and synthetic ones, of type int, long, short, boolean, float, double (boxed or not) or
// String. Other types (e.g. ObservableBoolean) are not stored: a loaded bean keeps what its
// constructor gives them. A field "id" (int or long, boxed or not) is the row id: filled on save and
// find, and save() writes the row with that id when it is > 0.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.litepal.crud.LitePalSupport;

public class LitePal {
    private static final String MARKER = "kotlin.jvm.internal.DefaultConstructorMarker";
    private static final Set<String> tables = ConcurrentHashMap.newKeySet();
    private static Context context;
    private static SQLiteDatabase db;

    /** Uses the app's database "litepal.db" from now on (opened on first use). */
    public static synchronized void initialize(Context ctx) {
        if (db != null) db.close();
        db = null;
        tables.clear();
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** Every stored object of the class, in the order they were first saved. */
    public static <T> List<T> findAll(Class<T> type) {
        List<T> list = new ArrayList<>();
        List<Field> columns = columns(type);
        try (Cursor c = db(type).rawQuery("SELECT * FROM " + q(type.getSimpleName()) + " ORDER BY id", null)) {
            while (c.moveToNext()) {
                T bean = create(type);
                for (Field f : columns) {
                    int i = c.getColumnIndex(f.getName());
                    Object value = i < 0 ? null : read(c, i, f.getType());
                    if (value != null || (i >= 0 && !f.getType().isPrimitive())) f.set(bean, value);
                }
                setRowId((LitePalSupport) bean, c.getLong(c.getColumnIndexOrThrow("id")));
                list.add(bean);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + type.getName(), e);
        }
        return list;
    }

    /** Deletes the rows that match conditions[0] (a WHERE clause with ? marks) with conditions[1..]
     * as its values; every row of the class when no condition is given. Returns the count. */
    public static int deleteAll(Class<?> type, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db(type).delete(q(type.getSimpleName()), where, args);
    }

    /** LitePalSupport.save(): inserts a new row, or replaces the bean's row once it has one. */
    public static boolean save(LitePalSupport bean) {
        Class<?> type = bean.getClass();
        List<Field> columns = columns(type);
        StringBuilder names = new StringBuilder("id"), marks = new StringBuilder("?");
        for (Field f : columns) {
            names.append(", ").append(q(f.getName()));
            marks.append(", ?");
        }
        try {
            long id = rowId(bean);
            SQLiteStatement st = db(type).compileStatement("INSERT OR REPLACE INTO " + q(type.getSimpleName())
                    + " (" + names + ") VALUES (" + marks + ")");
            try {
                if (id > 0) st.bindLong(1, id); else st.bindNull(1);
                for (int i = 0; i < columns.size(); i++) DatabaseUtils.bindObjectToProgram(st, i + 2, columns.get(i).get(bean));
                id = st.executeInsert();
            } finally {
                st.close();
            }
            if (id == -1) return false;
            setRowId(bean, id);
            return true;
        } catch (SQLException e) {
            Log.w("LitePal", "save failed", e);
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot save " + type.getName(), e);
        }
    }

    private static synchronized SQLiteDatabase db(Class<?> type) {
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        if (db == null) db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        if (tables.add(type.getSimpleName())) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + q(type.getSimpleName())
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(type)) sql.append(", ").append(q(f.getName())).append(' ').append(sqlType(f.getType()));
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static String q(String name) {
        return '"' + name + '"';
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || sqlType(f.getType()) == null || f.getName().equals("id")) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class) return "INTEGER";
        return null;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) return null;
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        return c.getDouble(i);
    }

    /** The bean's own "id" field (int or long, boxed or not), or null. */
    private static Field idField(Class<?> type) {
        for (Class<?> c = type; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("id");
                Class<?> t = f.getType();
                if (t != int.class && t != Integer.class && t != long.class && t != Long.class) return null;
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Field baseObjId() throws NoSuchFieldException {
        Field f = LitePalSupport.class.getDeclaredField("baseObjId");
        f.setAccessible(true);
        return f;
    }

    private static long rowId(LitePalSupport bean) throws ReflectiveOperationException {
        Field own = idField(bean.getClass());
        Number id = own == null ? null : (Number) own.get(bean);
        return id != null && id.longValue() > 0 ? id.longValue() : baseObjId().getLong(bean);
    }

    private static void setRowId(LitePalSupport bean, long id) throws ReflectiveOperationException {
        baseObjId().setLong(bean, id);
        Field own = idField(bean.getClass());
        if (own != null) own.set(bean, own.getType() == int.class || own.getType() == Integer.class ? (Object) (int) id : (Object) id);
    }

    /** A new bean: through a no-argument constructor, else through Kotlin's constructor that fills in
     * the parameters' defaults; parameters without one get 0, false, "" or null. */
    private static <T> T create(Class<T> type) throws ReflectiveOperationException {
        Constructor<?> pick = null;
        for (Constructor<?> k : type.getDeclaredConstructors()) {
            Class<?>[] p = k.getParameterTypes();
            if (p.length == 0) {
                pick = k;
                break;
            }
            if (pick == null || p[p.length - 1].getName().equals(MARKER)) pick = k;
        }
        Class<?>[] p = pick.getParameterTypes();
        Object[] args = new Object[p.length];
        for (int i = 0; i < p.length; i++) {
            Class<?> t = p[i];
            args[i] = t == boolean.class ? false : t == char.class ? '\0' : t.isPrimitive() ? (byte) 0 : t == String.class ? "" : null;
        }
        if (p.length > 0 && p[p.length - 1].getName().equals(MARKER)) {
            // Kotlin's defaults constructor: the parameters, one bit mask per 32 of them (all bits
            // set = take every default), then the marker.
            int masks = (p.length - 1 + 32) / 33;
            for (int i = p.length - 1 - masks; i < p.length - 1; i++) args[i] = -1;
            args[p.length - 1] = null;
        }
        pick.setAccessible(true);
        return type.cast(pick.newInstance(args));
    }
}
