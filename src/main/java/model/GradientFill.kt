package model

import gradient.Gradient

/** A gradient fill. */
class GradientFill(@JvmField val gradient: Gradient)
