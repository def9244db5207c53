/*
 * Names the four directions a gradient can run toward.
 */
package model

enum class GradientDirection { Right, BottomRight, BottomLeft, TopRight }
