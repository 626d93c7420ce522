package app.listener;

import sqlite.Program;

import java.util.List;

/**
 * Holds the argument list passed along with a query.
 */
public final class ListHolder implements Program {
    public List<Object> items;
}
