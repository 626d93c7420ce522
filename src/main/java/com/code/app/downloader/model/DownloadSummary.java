/*
 * An immutable, serializable tally of downloads: a total, counts that are queued, paused, active
 * or failed, plus bytes downloaded and total size. equals and hashCode cover all seven fields, so
 * two summaries with the same counts are equal and can serve as map keys. The masked constructor
 * lets callers zero out selected arguments, and toString prints the fields in order.
 */
package com.code.app.downloader.model;

import text.Strings;

import java.io.Serializable;

/**
 * Model for a Download Summary
 */

public final class DownloadSummary implements Serializable {

	/**
	 * Total download
	 */

	private int total;
	/**
	 * Total downloading queue
	 */

	private int queue;
	/**
	 * Total pause download
	 */

	private int pause;
	/**
	 * Total downloading file
	 */

	private int downloading;
	/**
	 * Total error download
	 */

	private int fail;
	/**
	 * Total downloaded
	 */

	private long downloaded;
	/**
	 * Total file size
	 */

	private long downloadSize;
	/**
	 * A mask of 127 is binary 1111111, which sets all seven bits, so every field ends up 0.
	 */
	public DownloadSummary() { this(0, 0, 0, 0, 0, 0L, 0L, 127);
   }
	/**
	 * The values are stored as given, with no check that the parts add up to the total or that any
	 * count is non-negative.
	 */
	public DownloadSummary(int total, int queue, int pause, int downloading, int fail, long downloaded, long downloadSize) { this.total = total;
      this.queue = queue;
      this.pause = pause;
      this.downloading = downloading;
      this.fail = fail;
      this.downloaded = downloaded;
      this.downloadSize = downloadSize; }
	// Each set bit in the mask resets the matching argument to its default of zero
	public DownloadSummary(int total, int queue, int pause, int downloading, int fail, long downloaded, long downloadSize, int mask) { if((mask & 1) != 0) {
     		total = 0;
     		}

      if((mask & 2) != 0) {
     		queue = 0;
     		}
      if((mask & 4) != 0) {  pause = 0; }

      if((mask & 8) != 0) {  downloading = 0; }

      if((mask & 16) != 0) {  fail = 0; }

      if((mask & 32) != 0) { downloaded = 0; }
      if((mask & 64) != 0) { downloadSize = 0L; }

      this.total = total;
      this.queue = queue;
      this.pause = pause;
      this.downloading = downloading;
      this.fail = fail;
      this.downloaded = downloaded;
      this.downloadSize = downloadSize;
   }
	public final long getDownloadSize() { return this.downloadSize; }
	public final int getDownloading() { return this.downloading; }
	public final int getFail() { return this.fail; }
	public final int getPause() { return this.pause; }
	public final int getQueue() { return this.queue; }
	public final int getTotal() { return this.total; }
	public final long getDownloaded() { return this.downloaded; }
	@Override
	public boolean equals(Object other) { boolean equal = true;
      if(this == other) {
     		return equal;
     		}
      if(!(other instanceof DownloadSummary)) {
     		return false;
     		}

      DownloadSummary summary = (DownloadSummary) other;
      if(this.total != summary.total) {
     		return false;
     		}

      if(this.queue != summary.queue) {
     		return false;
     		}

      if(this.pause != summary.pause) {
     		return false;
     		}

      if(this.downloading != summary.downloading) {
     		return false;
     		}

      if(this.fail != summary.fail) {
     		return false;
     		}

      if(this.downloaded != summary.downloaded) {
     		return false;
     		}

      if(this.downloadSize != summary.downloadSize) {
     		return false;
     		}

      return equal; }
	@Override
	public int hashCode() {
		// Folds the ints with the usual multiply-by-31 pattern. Each long is reduced by XOR-ing
		// its high and low 32 bits, so a downloaded value of 4294967297 (2^32 + 1) contributes
		// (int)(2^32) = 0.
		int result = (((this.total * 31 + this.queue) * 31 + this.pause) * 31 + this.downloading) * 31 + this.fail;
      long value = this.downloaded;
      result = result * 31 + ((int)(value ^ value >>> 32));
      value = this.downloadSize;
      result = result * 31 + ((int)(value ^ value >>> 32));
 return result;
   }
	@Override
	public String toString() {
		// The fields are appended in declaration order, each as name=value separated by commas,
		// and a closing parenthesis ends the text.
		StringBuilder builder = Strings.builder("DownloadSummary(total=");
      builder.append(this.total);
      builder.append(", queue=");
      builder.append(this.queue);
      builder.append(", pause=");
      builder.append(this.pause);
      builder.append(", downloading=");
      builder.append(this.downloading);
      builder.append(", fail=");
      builder.append(this.fail);
      builder.append(", downloaded=");
      builder.append(this.downloaded);
      builder.append(", downloadSize=");
      builder.append(this.downloadSize);
      builder.append(')');
 return builder.toString();
   }
}
