/*
 * Abstract database type whose subclasses supply the HLS download DAO.
 */
package com.code.app.downloader.hls.db;

import app.listener.Dispatchers;

import app.hls.dao.HLSDownloadDao;

public abstract class HLSDatabase extends Dispatchers {
    public abstract HLSDownloadDao downloadDao();
}
