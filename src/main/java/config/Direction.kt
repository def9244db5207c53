package config

/** The side an element slides in from. */
enum class Direction {
    Left, Right, Top, Bottom;

    fun opposite(): Direction = when (this) {
        Left -> Right
        Right -> Left
        Top -> Bottom
        Bottom -> Top
    }
}
