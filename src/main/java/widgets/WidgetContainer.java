package widgets;

import java.util.ArrayList;

/** A widget holding children; layout() runs a pass over them. */
public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int minWidth;
    public int minHeight;
    public int pass;

    public void layout() {
    }
}
