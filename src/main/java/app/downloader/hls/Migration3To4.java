/*
 * Moves the schema from version 3 to 4 by adding a nullable fileUri text column.
 */
package app.downloader.hls;

import a3.b_2;

public final class Migration3To4 extends x2.a_2 {
    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public void a(b_2 database) {
        t9.m_2.e(database, "database");
        database.N("ALTER TABLE HLSDownload ADD COLUMN fileUri TEXT");
    }
}
