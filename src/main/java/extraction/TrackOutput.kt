package extraction

/** Where an extractor writes a track's samples. */
interface TrackOutput
