package render

/** An asset: its value (a placeholder or an image source). */
class AssetSpec(@JvmField val value: Any?)
