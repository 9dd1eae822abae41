/*
 * Compares two list entries in one of three ways, chosen by kind. Kinds 0 and 1 work on ImageItem,
 * and any other kind works on Bitmap. Method a compares whole values, while b compares a narrower
 * key: the path for kind 0, the name for kind 1, and object identity for bitmaps.
 */
package app.files;

import A7.i_2;

import M0.c_2;

import android.graphics.Bitmap;

import app.store.ImageItem;

public final class DiffCallback extends c_2 {

    public final int kind;

    public DiffCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean a(Object obj, Object newItem) {
        switch (kind) {
            case 0:
                return i_2.a((ImageItem) obj, (ImageItem) newItem);
            case 1:
                // Calls equals directly on the old item, so obj must not be null here.
                return ((ImageItem) obj).equals((ImageItem) newItem);
            default:
                return ((Bitmap) obj).hashCode() == ((Bitmap) newItem).hashCode();
        }
    }

    @Override
    public final boolean b(Object obj, Object newItem) {
        switch (kind) {
            case 0:
                ImageItem imageItem = (ImageItem) obj;
                ImageItem imageItem2 = (ImageItem) newItem;
                return i_2.a(imageItem.path, imageItem2.path);
            case 1:
                ImageItem oldImage = (ImageItem) obj;
                ImageItem newImage = (ImageItem) newItem;
                Object obj2 = oldImage.name;
                return i_2.a(obj2, newImage.name);
            default:
                Bitmap oldItem = (Bitmap) obj;
                Bitmap bitmap2 = (Bitmap) newItem;
                return oldItem == bitmap2;
        }
    }
}
