/*
 * Compares ImageItems in the order picked by kind. Name orders compare the file-name part of path,
 * ignoring case; date orders compare the date strings as text; the size order parses imgSize. Any
 * kind not matched by a case, listed or not, falls through to newest first.
 */
package comparators;

import java.io.File;
import java.util.Comparator;

import app.store.ImageItem;

/**
 * Orders the Images screen's ImageItems; kind picks the order: 6 folders by name, 10 / 13 images
 * by file name ascending / descending, 11 / 14 by date ascending / descending, 12 by size, and 7, 8, 15
 * (the lists as loaded or reloaded) newest first.
 */
public final class ImageComparator implements Comparator<Object> {
    public final int kind;

    public ImageComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        ImageItem a = (ImageItem) first;
        ImageItem b = (ImageItem) second;
        switch (kind) {
            case 6:
                return String.CASE_INSENSITIVE_ORDER.compare(a.imgFolderName, b.imgFolderName);
            case 10:
                return String.CASE_INSENSITIVE_ORDER.compare(new File(a.path).getName(), new File(b.path).getName());
            case 13:
                // The arguments are swapped to reverse the name order.
                return String.CASE_INSENSITIVE_ORDER.compare(new File(b.path).getName(), new File(a.path).getName());
            case 11:
                // dates are "yyyy-MM-dd HH:mm:ss", so text order is time order
                return a.date.compareTo(b.date);
            case 12:
                return Long.compare(sizeOf(a), sizeOf(b));
            default:
                return b.date.compareTo(a.date);
        }
    }

    /**
     * A size that does not parse, null included, counts as 0: "2048" against "abc" compares 2048
     * with 0, so the unparsable item comes first.
     */
    private static long sizeOf(ImageItem item) {
        try {
            return Long.parseLong(item.imgSize);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
