package com.code.app.downloader.model

import java.io.Serializable

/**
 * Width and height of a media file in pixels.
 */
data class Dimensions(val width: Int, val height: Int) : Serializable {
    companion object {
        /** Reads an HLS RESOLUTION value such as "1280x720"; anything else gives 0x0. */
        @JvmStatic
        fun parse(resolution: String?): Dimensions {
            val parts = resolution?.trim()?.trim('"')?.split('x', 'X') ?: return Dimensions(0, 0)
            val width = parts.getOrNull(0)?.trim()?.toIntOrNull()
            val height = parts.getOrNull(1)?.trim()?.toIntOrNull()
            return if (parts.size == 2 && width != null && height != null) Dimensions(width, height) else Dimensions(0, 0)
        }
    }
}
