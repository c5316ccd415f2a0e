package app.belvorix

/**
 * A location entry offered in the brew location picker.
 *
 * @property country      Country shown for the location.
 * @property ip           IP address of the location; may be null.
 * @property flagUrl      URL of the flag image for the location.
 * @property bookmarked   Whether the location is bookmarked.
 * @property countryCode  Country code of the location.
 */
data class BrewLocation(
    val country: String,
    val ip: String?,
    val flagUrl: String,
    val bookmarked: Boolean,
    val countryCode: String,
)
