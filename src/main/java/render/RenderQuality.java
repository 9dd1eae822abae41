/*
 * Each constant carries a pixel width; the only one is 1080.
 */
package render;

/** Width in pixels at which the PDF viewer renders a page. */
public enum RenderQuality {
    QUALITY_1080(1080);

    public final int width;

    RenderQuality(int width) {
        this.width = width;
    }
}
