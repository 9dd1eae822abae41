/*
 * Supplies the two-argument ordering function that ComparatorAdapter wraps, as SearchResultsSorter
 * does with variant 0. Every variant runs the same steps: it casts both arguments to File, checks
 * each for null, takes getName, lower-cases it under Locale.ROOT and returns the String.compareTo
 * result boxed as an Integer. ComparatorAdapter reads that result back through Number.intValue.
 */
package app.fileops;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import A7.Intrinsics;

/* Compares two files by their lower-cased names. */
public final class FileNameComparator implements Function2 {
    /**
     * Only picks a switch branch; the four branches are identical, so any int gives the same
     * order.
     */
    public final int variant;

    public FileNameComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                File file = (File) first;
                File file2 = (File) second;
                // A non-File argument fails at the cast with ClassCastException, while a null file
                // passes the cast and is rejected here before getName runs.
                Intrinsics.checkNotNull(file);
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue("getName(...)", name);
                // Locale.ROOT keeps the case mapping independent of the device language, so the
                // same names sort the same way on every device.
                Locale locale = Locale.ROOT;
                String lowerCase = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
                Intrinsics.checkNotNull(file2);
                String name2 = file2.getName();
                Intrinsics.checkNotNullExpressionValue("getName(...)", name2);
                String lowerCase2 = name2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase2);
                // compareTo compares UTF-16 code units, not a language collation. For "Notes.txt"
                // against "apple.png" the keys are "notes.txt" and "apple.png", and 'n' (110)
                // minus 'a' (97) is 13, so apple sorts first. "A.txt" and "a.txt" give 0 and count
                // as equal.
                return lowerCase.compareTo(lowerCase2);
            case 1:
                File file3 = (File) first;
                File file4 = (File) second;
                Intrinsics.checkNotNull(file3);
                String name3 = file3.getName();
                Intrinsics.checkNotNullExpressionValue("getName(...)", name3);
                Locale locale2 = Locale.ROOT;
                String lowerCase3 = name3.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase3);
                Intrinsics.checkNotNull(file4);
                String name4 = file4.getName();
                Intrinsics.checkNotNullExpressionValue("getName(...)", name4);
                String lowerCase4 = name4.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase4);
                // Digits compare one character at a time, so "file10" sorts before "file2": '1'
                // (49) minus '2' (50) is -1.
                return lowerCase3.compareTo(lowerCase4);
            case 2:
                File file5 = (File) first;
                File file6 = (File) second;
                Intrinsics.checkNotNull(file5);
                String name5 = file5.getName();
                Intrinsics.checkNotNullExpressionValue("getName(...)", name5);
                Locale locale3 = Locale.ROOT;
                String lowerCase5 = name5.toLowerCase(locale3);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase5);
                Intrinsics.checkNotNull(file6);
                String name6 = file6.getName();
                Intrinsics.checkNotNullExpressionValue("getName(...)", name6);
                String lowerCase6 = name6.toLowerCase(locale3);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase6);
                return lowerCase5.compareTo(lowerCase6);
            default:
                File file7 = (File) first;
                File file8 = (File) second;
                Intrinsics.checkNotNull(file7);
                String name7 = file7.getName();
                Intrinsics.checkNotNullExpressionValue("getName(...)", name7);
                Locale locale4 = Locale.ROOT;
                String lowerCase7 = name7.toLowerCase(locale4);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase7);
                Intrinsics.checkNotNull(file8);
                String name8 = file8.getName();
                Intrinsics.checkNotNullExpressionValue("getName(...)", name8);
                String lowerCase8 = name8.toLowerCase(locale4);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase8);
                return lowerCase7.compareTo(lowerCase8);
        }
    }
}
