package app.util

import app.targets.FirstNamedClass
import app.targets.SecondNamedClass

// Canonical names of two classes, resolved once
object ClassNames {
    @JvmField
    val firstClassName: String = FirstNamedClass::class.java.canonicalName as String

    /**
     * The cast throws during object initialisation if the class has no canonical name.
     */
    @JvmField
    val secondClassName: String = SecondNamedClass::class.java.canonicalName as String
}
