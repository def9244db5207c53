package files

import java.io.File

/** A cached file and the source it was downloaded from. */
class PendingFile(@JvmField val file: File, @JvmField val source: String?)
