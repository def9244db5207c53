package assets

/** An image asset: its source (an AssetSpec) and how it is scaled (a ScaleMode, or null). */
class ImageSpec(@JvmField val source: Any?, @JvmField val scaleMode: Any? = null)
