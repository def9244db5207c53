package mraid

/** The MRAID properties a creative set (custom close, orientation lock). */
class MraidViewProperties(@JvmField val useCustomClose: Boolean, @JvmField val allowOrientationChange: Boolean)
