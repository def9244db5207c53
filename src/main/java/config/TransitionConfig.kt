package config

/** How an element is laid out, styled and animated on each event. */
open class TransitionConfig(
    @JvmField val layout: LayoutSpec,
    @JvmField val style: StyleSpec,
    @JvmField val animations: Map<EventType, Animation>,
)
