package model

import assets.ImageSpec

/** An image background. */
class ImageBackground(@JvmField val image: ImageSpec)
