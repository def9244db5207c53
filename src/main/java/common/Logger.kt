package common

/** A named log channel; [kind] tells which part of the SDK it belongs to. */
class Logger(val tag: String, val kind: Int)
