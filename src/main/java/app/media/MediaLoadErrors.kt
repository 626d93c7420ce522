package app.media

/** Message of the error that a media load that can be tried again fails with. */
const val MEDIA_LOAD_ERROR_MESSAGE = "Could not load the video url"
