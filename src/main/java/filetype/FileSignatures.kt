package filetype

/** Whether header starts with the given unsigned byte values. */
fun startsWithBytes(header: ByteArray, vararg bytes: Int): Boolean =
    header.size >= bytes.size && bytes.indices.all { (header[it].toInt() and 0xFF) == bytes[it] }

/** Whether header holds the given unsigned byte values somewhere, in a row. */
fun containsBytes(header: ByteArray, vararg bytes: Int): Boolean =
    (0..header.size - bytes.size).any { start ->
        bytes.indices.all { (header[start + it].toInt() and 0xFF) == bytes[it] }
    }
