package unnamed

/** A world file of a pack, with the file name it is installed under. */
class MapModel(@JvmField val fileName: String)
