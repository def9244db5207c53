package text

/** Makes subtitle parsers for text formats. */
interface ParserFactory
