package app.ui;

import app.unit.LayoutDirection;

/**
 * Places a child of the given size in the given space along one axis.
 */
public interface Alignment {
    int align(int size, int space, LayoutDirection layoutDirection);
}
