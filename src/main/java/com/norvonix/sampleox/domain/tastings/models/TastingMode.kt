package com.norvonix.sampleox.domain.tastings.models

/**
 * Constant names are the identifiers; unlike TastingType, there is no jsonId.
 */
enum class TastingMode {
    /** Device is in Kiosk mode. */
    KIOSK,

    /** A user is using their device to perform a non-kiosk tasting. */
    NON_KIOSK,

    /** My Palate mode. */
    MY_PALATE
}
