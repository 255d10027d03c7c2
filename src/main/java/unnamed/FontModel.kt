package unnamed

/** A font file of a pack, with the name of the game font it replaces. */
class FontModel(@JvmField val fontName: String)
