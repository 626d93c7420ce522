/*
 * Captures values bound to a SQLite program into items, keyed by 1-based index, so the SQL
 * arguments can be reported.
 */
package app.listener;

import sqlite.Program;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder implements Program {
    public List<Object> items;

    // Records a bound value in items at its 1-based index, growing the list with nulls as needed.
    static void set(List<Object> items, int index, Object value) {
        while (items.size() < index) items.add(null);
        // On an empty list, index 3 appends three nulls and then sets position 2; an index of 0 or
        // less throws.
        items.set(index - 1, value);
    }

    private void bind(int index, Object value) {
        // items stays null until the first bind, so a program with no bindings reports null rather
        // than an empty list.
        if (items == null) items = new ArrayList<>();
        set(items, index, value);
    }

    @Override public void bindNull(int index) { bind(index, null); }
    @Override public void bindLong(int index, long value) { bind(index, value); }
    @Override public void bindDouble(int index, double value) { bind(index, value); }
    @Override public void bindString(int index, String value) { bind(index, value); }
    @Override public void bindBlob(int index, byte[] value) { bind(index, value); }
    /**
     * Clearing keeps the list object, and close releases nothing.
     */
    @Override public void clearBindings() { if (items != null) items.clear(); }
    @Override public void close() { }
}
