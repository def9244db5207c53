/*
 * Rectangle sides: Left and Right carry weight 1, Top and Bottom weight 2.
 */
package app.color;

public enum Edge {
    Left(1),
    Top(2),
    Right(1),
    Bottom(2);

    public final int weight;

    Edge(int i) {
        this.weight = i;
    }
}
