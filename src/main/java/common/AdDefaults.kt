package common

/**
 * Default arguments of the ad classes.
 */
object AdDefaults {
    /** No activity excluded from the app-open ad. */
    @JvmField
    val NONE: List<String> = emptyList()
}
