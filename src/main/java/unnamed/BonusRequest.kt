package unnamed

import kotlinx.serialization.Serializable

/** Body of the bonus-code registration: the user's id and the bonus code. */
@Serializable
class BonusRequest(val playerId: String, val privateKey: String)
