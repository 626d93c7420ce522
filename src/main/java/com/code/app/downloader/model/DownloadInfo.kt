package com.code.app.downloader.model

import java.io.File

/**
 * One HLS (playlist) download as the HLS manager (app.downloader.hls.HLSFetch) keeps it: the row
 * of table HLSDownload (HLSDatabase, see HlsDownloadDaoImpl for the column order) and what is only
 * held in memory while the process runs (speed, error message, request headers, path support).
 */
class DownloadInfo(
    @JvmField var uid: Int,
    @JvmField var url: String,
    @JvmField var origUrl: String,
    @JvmField var title: String,
    @JvmField var file: String,
    @JvmField var thumbnail: String?,
    @JvmField var groupUid: String?,
    @JvmField var groupTitle: String?,
    @JvmField var mimeType: String?,
    @JvmField var isImage: Boolean,
    @JvmField var isVideo: Boolean,
    @JvmField var createdAt: Long,
    @JvmField var metadata: String?,
    @JvmField var downloadedBytes: Long,
    @JvmField var totalSize: Long,
    @JvmField var status: String,
    @JvmField var totalSegments: Int,
    @JvmField var downloadedSegments: Int,
    @JvmField var downloadedSegmentsFilePos: Long,
    @JvmField var regionLength: Long?,
    @JvmField var regionStart: Long?,
    @JvmField var regionEnd: Long?,
    @JvmField var fileUri: String?,
) {
    @JvmField var speed: Long = 0L
    @JvmField var errorMessage: String? = null
    @JvmField var resumable: Boolean = true
    @JvmField var referer: String? = null
    @JvmField var userAgent: String? = null
    @JvmField var headers: Map<String, String>? = null
    @JvmField var pathSupported: Boolean = true

    var id: Int
        get() = uid
        set(value) { uid = value }

    val downloadId: Int get() = uid

    var filePath: String
        get() = file
        set(value) { file = value }

    var fileName: String
        get() = File(file).name
        set(value) { file = File(File(file).parentFile, value).path }

    val name: String get() = fileName

    val folder: String? get() = File(file).parent

    val createdTime: Long get() = createdAt

    fun getProgress(): Float =
        if (totalSegments > 0) downloadedSegments.toFloat() / totalSegments else 0f
}
