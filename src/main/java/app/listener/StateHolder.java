package app.listener;

import sqlite.Database;

/**
 * Holds only the listener that receives each query's SQL and arguments.
 */
public final class StateHolder implements Database {
    public DatabaseCore.QueryListener callback;
}
