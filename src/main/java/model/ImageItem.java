/*
 * Plain public fields with no logic; size is stored as text, not as a number.
 */
package model;

/** A media file of the device: its path, display name, size and, for videos, duration in ms. */
public class ImageItem {
    public String path;
    public String name;
    public String size;
    public long duration;
}
