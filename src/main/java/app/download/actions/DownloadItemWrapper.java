package app.download.actions;

import com.code.app.downloader.model.DownloadUpdate;
import java.util.Objects;

public final class DownloadItemWrapper {
    public String aspectRatio;
    public DownloadUpdate item;

    public DownloadItemWrapper(DownloadUpdate downloadUpdate) {
        this.item = downloadUpdate;
        // Starts as square until real media dimensions are known.
        this.aspectRatio = "1:1";
    }

    /**
     * Two wrappers are equal when their download ids match, and hashCode uses the download id too.
     * Changing either one can break the hashCode/equals contract in hash-based collections.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadItemWrapper)) {
            return super.equals(obj);
        }
        return t9.m_2.a(((DownloadItemWrapper) obj).item.getId(), this.item.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.item.getId());
    }
}
