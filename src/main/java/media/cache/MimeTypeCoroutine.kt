/*
 * Fills in the MIME type of a cached file's store entry and stores a rewritten copy. A video or
 * image type already on the entry is kept. Otherwise the media item's type is used if it is video
 * or image. Failing both, the type is sniffed from up to 16 leading bytes of the file.
 */
package media.cache

import files.PendingFile
import filetype.containsBytes
import filetype.startsWithBytes
import java.io.FileInputStream

internal class MimeTypeCoroutine(
    private val manager: CacheManager,
    private val media: MediaItem,
) {
    suspend fun run(item: PendingFile) {
        // Only files with a store entry get a type; others are left as they are.
        val cachedItem = manager.fileStore.entryFor(item.file)
        if (cachedItem == null) {
            return
        }

        // The media type is the text before the first slash, or null when there is no type or no
        // slash.
        val cachedType =
            cachedItem.mimeType?.let { mime ->
                mime.indexOf('/').takeIf { it != -1 }?.let { slash -> mime.substring(0, slash) }
            }

        // Whichever branch picks the type, the stored copy keeps the entry's size, takes its url
        // from the media item and takes its thumbnail from the pending file's source. Eviction's
        // size weight reads that size field.
        manager.fileStore.store(
            cachedItem.copy(
                mimeType =
                    if (cachedType == "video" || cachedType == "image") {
                        cachedItem.mimeType
                    } else {
                        val mediaType =
                            media.mimeType?.let { mime ->
                                mime.indexOf('/').takeIf { it != -1 }?.let { slash -> mime.substring(0, slash) }
                            }
                        if (mediaType == "video" || mediaType == "image") {
                            media.mimeType
                        } else {
                            // Neither type is known, so guess it from the file's leading bytes.
                            var header = ByteArray(16)
                            var read = -1
                            try {
                                read = FileInputStream(item.file).use { stream -> stream.read(header) }
                            } catch (e: Exception) {
                                // An unreadable file keeps the generic type.
                            }
                            // Fewer than 4 bytes, an empty file or a failed read all give the
                            // generic type.
                            if (read < 4) {
                                "application/octet-stream"
                            } else {
                                // Trimming lets the checks see only the bytes actually read rather
                                // than the zero padding.
                                if (read < 16) {
                                    header = header.copyOf(read)
                                }
                                when {
                                    // Rules are tried top to bottom and the first match wins.
                                    startsWithBytes(header, 255, 216, 255) -> "image/jpeg"
                                    startsWithBytes(header, 137, 80, 78, 71) -> "image/png"
                                    startsWithBytes(header, 71, 73, 70) -> "image/gif"
                                    startsWithBytes(header, 82, 73, 70, 70) && containsBytes(header, 87, 69, 66, 80) -> "image/webp"
                                    startsWithBytes(header, 0, 0, 0, 24, 102, 116, 121, 112, 109, 112, 52) ||
                                        startsWithBytes(header, 0, 0, 0, 32, 102, 116, 121, 112, 109, 112, 52) -> "video/mp4"
                                    startsWithBytes(header, 26, 69, 223, 163) -> "video/webm"
                                    startsWithBytes(header, 82, 73, 70, 70) && containsBytes(header, 65, 86, 73, 32) -> "video/avi"
                                    startsWithBytes(header, 73, 68, 51) ||
                                        startsWithBytes(header, 255, 251) ||
                                        startsWithBytes(header, 255, 243) -> "audio/mpeg"
                                    startsWithBytes(header, 37, 80, 68, 70) -> "application/pdf"
                                    startsWithBytes(header, 80, 75, 3, 4) ||
                                        startsWithBytes(header, 80, 75, 5, 6) ||
                                        startsWithBytes(header, 80, 75, 7, 8) -> "application/zip"
                                    else -> "application/octet-stream"
                                }
                            }
                        }
                    },
                url = media.url,
                thumbnail = item.source,
            ),
        )
    }
}
