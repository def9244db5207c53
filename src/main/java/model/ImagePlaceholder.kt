package model

import assets.ImageSpec

/** A placeholder showing an image. */
class ImagePlaceholder(@JvmField val image: ImageSpec)
