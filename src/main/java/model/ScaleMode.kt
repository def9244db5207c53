package model

/** How an image fills its view. */
enum class ScaleMode { Default, Fill, Crop, Fit }
