package config;

/** Where an element sits in its parent: three horizontal and three vertical choices. */
public enum Alignment {
    Start, End, CenterHorizontal, Top, Bottom, CenterVertical
}
