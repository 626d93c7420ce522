package app.listener;

import sqlite.SqlStatement;

import java.util.List;

/**
 * Query request with its url and bind params. ShowRunnable kind 0 calls request.onQuery(url,
 * params).
 */
public final class BindingHolder implements SqlStatement{
    public Dispatchers.QueryCallback request;
    public String url;
    public List<Object> params;
}
