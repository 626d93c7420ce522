/*
 * Moves the database schema from version 1 to 2 by adding three nullable region columns to
 * HLSDownload.
 */
package app.downloader.hls;

import a3.b_2;

public final class Migration1To2 extends x2.a_2 {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void a(b_2 database) {
        t9.m_2.e(database, "database");
        // Rows that exist before the migration hold NULL in these new columns.
        database.N("ALTER TABLE HLSDownload ADD COLUMN regionLength INTEGER");
        database.N("ALTER TABLE HLSDownload ADD COLUMN regionStart INTEGER");
        database.N("ALTER TABLE HLSDownload ADD COLUMN regionEnd INTEGER");
    }
}
