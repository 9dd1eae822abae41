package model;

/** A media file of the device: its path, display name and, for videos, duration in ms. */
public class ImageItem {
    public String path;
    public String name;
    public long duration;
}
