package app.color

/**
 * Owner of a sampling job's dependencies.
 */
interface SamplingOwner
