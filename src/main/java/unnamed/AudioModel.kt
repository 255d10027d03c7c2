package unnamed

/** An audio file of a pack, with the name of the game sound it replaces. */
class AudioModel(@JvmField val defaultName: String)
