/*
 * Names the three gradient shapes: linear, radial and sweep.
 */
package model

enum class GradientType { Linear, Radial, Sweep }
