package config

/** The transition events of an element: it appears or it disappears. */
enum class EventType { Appear, Disappear }
