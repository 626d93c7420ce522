package com.code.domain.app.model

import java.io.Serializable

/** Width and height of a media file in pixels (0x0 when unknown). */
data class Dimensions(val width: Int, val height: Int) : Serializable {
    val area: Int
        get() = width * height
}
