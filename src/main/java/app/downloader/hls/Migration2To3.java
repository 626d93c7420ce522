/*
 * Moves the schema from version 2 to 3 by dropping the url index on HLSDownload.
 */
package app.downloader.hls;

import a3.b_2;

public final class Migration2To3 extends x2.a_2 {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void a(b_2 database) {
        t9.m_2.e(database, "database");
        database.N("DROP INDEX index_HLSDownload_url");
    }
}
