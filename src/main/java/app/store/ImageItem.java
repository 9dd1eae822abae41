/*
 * Value class for an image list entry, used for single images and for image folders. Several
 * constructor arguments are also stored under alias fields that hold the same references. equals,
 * hashCode and toString use only the seven constructor values, so mediaCount and the aliases never
 * affect equality. withSelected rebuilds an item with a new selection flag, and copy also carries
 * mediaCount over.
 */
package app.store;

import A7.Intrinsics;
import util.TextFormatter;

public final class ImageItem {
   public final String imgFolderPath;
   public final String id;
   public final String imgSize;
   public final String firstImagePath;
   public final String date;
   public final String imgFolderName;
   /**
    * Mutable yet part of equals and hashCode, so flipping it changes the item's hash.
    */
   public boolean isSelected;
   // Other names the callers read: the image's path (for a folder item, the folder's path), its
   // name (title), its size, and for a folder item its cover image and how many images it holds.
   public final String path;
   public final String folderPath;
   public final String name;
   public final String title;
   public final String size;
   public final String cover;
   /**
    * Starts at 0 and is not a constructor argument; ImageFolderLoader increments it once per image
    * row.
    */
   public int mediaCount;

   public ImageItem(String imgFolderName, String imgFolderPath, String imgSize, String id, String date, String firstImagePath, boolean isSelected) {
      // Only these two arguments are null-checked, so imgFolderName, imgSize, id and date may be
      // null here.
      Intrinsics.checkNotNullParameter("imgFolderPath", imgFolderPath);
      Intrinsics.checkNotNullParameter("firstImagePath", firstImagePath);
      this.imgFolderName = imgFolderName;
      this.imgFolderPath = imgFolderPath;
      this.imgSize = imgSize;
      this.id = id;
      this.date = date;
      this.firstImagePath = firstImagePath;
      this.isSelected = isSelected;
      this.path = imgFolderPath;
      this.folderPath = imgFolderPath;
      this.name = imgFolderName;
      this.title = imgFolderName;
      this.size = imgSize;
      this.cover = firstImagePath;
   }

   /**
    * Unlike the constructor, all six strings must be non-null; the new item's mediaCount starts at
    * 0.
    */
   public static ImageItem withSelected(ImageItem item, boolean selected) {
      String imgFolderPath = item.imgFolderPath;
      String id = item.id;
      String date = item.date;
      String imgFolderName = item.imgFolderName;
      Intrinsics.checkNotNullParameter("imgFolderName", imgFolderName);
      Intrinsics.checkNotNullParameter("imgFolderPath", imgFolderPath);
      String imgSize = item.imgSize;
      Intrinsics.checkNotNullParameter("imgSize", imgSize);
      Intrinsics.checkNotNullParameter("id", id);
      Intrinsics.checkNotNullParameter("date", date);
      String firstImagePath = item.firstImagePath;
      Intrinsics.checkNotNullParameter("firstImagePath", firstImagePath);
      return new ImageItem(imgFolderName, imgFolderPath, imgSize, id, date, firstImagePath, selected);
   }

   /**
    * Same as withSelected, but the image count survives, so a folder with mediaCount 3 copies as
    * 3.
    */
   public static ImageItem copy(ImageItem item, boolean selected) {
      ImageItem copy = withSelected(item, selected);
      copy.mediaCount = item.mediaCount;
      return copy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageItem)) {
         return false;
      } else {
         ImageItem item = (ImageItem)other;
         String otherFolderName = item.imgFolderName;
         if (!Intrinsics.areEqual(this.imgFolderName, otherFolderName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imgFolderPath, item.imgFolderPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imgSize, item.imgSize)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, item.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstImagePath, item.firstImagePath)) {
            return false;
         } else {
            return this.isSelected == item.isSelected;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null imgFolderName hashes as 0.
      int hash = TextFormatter.combineHash(TextFormatter.combineHash(TextFormatter.combineHash(TextFormatter.combineHash(TextFormatter.combineHash((this.imgFolderName == null ? 0 : this.imgFolderName.hashCode()) * 31, 31, this.imgFolderPath), 31, this.imgSize), 31, this.id), 31, this.date), 31, this.firstImagePath);
      int selectedHash;
      if (this.isSelected) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
         selectedHash = 1231;
      } else {
         selectedHash = 1237;
      }

      return hash + selectedHash;
   }

   @Override
   public final String toString() {
      boolean selected = this.isSelected;
      String folderName = this.imgFolderName;
      String folderPath = this.imgFolderPath;
      String size = this.imgSize;
      String itemId = this.id;
      String itemDate = this.date;
      String firstPath = this.firstImagePath;
      // Prints with the prefix "Images(", for example "Images(imgFolderName=Camera, ...,
      // isSelected=false)".
      return "Images(imgFolderName=" + folderName + ", imgFolderPath=" + folderPath + ", imgSize=" + size + ", id=" + itemId + ", date=" + itemDate + ", firstImagePath=" + firstPath + ", isSelected=" + selected + ")";
   }
}
