package config;

/** An element's placement in dp: size, margins, offsets and alignment. */
public class LayoutSpec {
    public int width;
    public int height;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int offsetX;
    public int offsetY;
    public Alignment horizontalAlignment;
    public Alignment verticalAlignment;
}
