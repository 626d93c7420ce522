/*
 * Empty abstract base that subclasses extend to implement DownloadListener.
 */
package app.downloader;

public abstract class AbstractDownloadListener implements DownloadListener{}
