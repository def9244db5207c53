/*
 * Stores a layout element's per-axis dimension behaviour and match-constraint defaults, its ratio
 * and baseline as public fields, and its width and height behind plain getters and setters.
 */
package widgets;

/** A laid-out element: its size, dimension behaviours and baseline. */
public class Widget {
    /**
     * Two slots, one per axis, both starting at 0; matchConstraintDefault below has the same
     * shape.
     */
    public int[] dimensionBehaviour = new int[2];
    public int[] matchConstraintDefault = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
