package com.code.app.downloader.hls.db;

import androidx.room.RoomDatabase;

import app.hls.dao.HLSDownloadDao;

/**
 * Room database whose only data access is the HLS download DAO.
 */
public abstract class HLSDatabase extends RoomDatabase {
    public abstract HLSDownloadDao downloadDao();
}
