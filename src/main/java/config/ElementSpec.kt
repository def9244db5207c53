package config

/** A configured element: its transition config. */
class ElementSpec(layout: LayoutSpec, style: StyleSpec, animations: Map<EventType, Animation>) :
    TransitionConfig(layout, style, animations)
