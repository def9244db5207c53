package chunk

/** Makes the extractor for a chunk's track. */
interface ExtractorFactory
