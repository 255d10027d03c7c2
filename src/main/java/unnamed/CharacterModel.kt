package unnamed

/** A character file of a pack, with the name it is installed under. */
class CharacterModel(@JvmField val name: String)
