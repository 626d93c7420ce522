/*
 * Lists the lifecycle states of a download, from ADDED through QUEUED, transfer, completion, pause
 * and cancellation to removal or error, plus UNKNOWN.
 */
package com.code.app.downloader.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DownloadStatus {
	ADDED,
	QUEUED,
	STARTED,
	CONNECTING,
	DOWNLOADING,
	COMPLETED,
	PAUSED,
	CANCELLING,
	CANCELLED,
	DELETED,
	REMOVED,
	ERROR,
	UNKNOWN;

	public static final DownloadStatus.Companion Companion = new DownloadStatus.Companion(null);

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
