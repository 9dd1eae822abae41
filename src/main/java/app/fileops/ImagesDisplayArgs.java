/*
 * Holds the three arguments of the images display screen: name, imageFile and array. fromBundle
 * reads them from a Bundle into a string-keyed map, and the typed getters hand them back. All
 * three are required and must be non-null. They are checked in that order, and the first one that
 * is absent or null throws IllegalArgumentException. equals, hashCode and toString go through the
 * same getters, so two instances match when their map entries match.
 */
package app.fileops;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class ImagesDisplayArgs implements NavArgs {
/**
 * Only fromBundle fills this map. After the no-argument constructor it is empty, and every getter
 * returns null.
 */
public final HashMap arguments;
public ImagesDisplayArgs() {
this.arguments = new HashMap();
}
@SuppressWarnings("unchecked")
public static ImagesDisplayArgs fromBundle( Bundle bundle) {
ImagesDisplayArgs result = new ImagesDisplayArgs();
// The class loader is set before any value is read, so that values stored in the bundle are
// restored with this class's loader.
bundle.setClassLoader(ImagesDisplayArgs.class.getClassLoader());
// Example: a bundle holding name and imageFile but no array passes the first two checks, then
// throws at the third with the "Required argument" message.
if (bundle.containsKey("name")) {
  String name;
  name = bundle.getString("name");
  if (name == null) {
    throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
  }
 result.arguments.put("name", name);
}
 else {
  throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
}
if (bundle.containsKey("imageFile")) {
  if (!Parcelable.class.isAssignableFrom(java.io.File.class) && !Serializable.class.isAssignableFrom(java.io.File.class)) {
    throw new UnsupportedOperationException(java.io.File.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
  }
  // Bundle.get returns Object. The cast only succeeds when the stored value is a File; a value of
  // any other type throws ClassCastException.
  File imageFile = (File) bundle.get("imageFile");
  if (imageFile == null) {
    throw new IllegalArgumentException("Argument \"imageFile\" is marked as non-null but was passed a null value.");
  }
 result.arguments.put("imageFile", imageFile);
}
 else {
  throw new IllegalArgumentException("Required argument \"imageFile\" is missing and does not have an android:defaultValue");
}
if (bundle.containsKey("array")) {
  String array;
  array = bundle.getString("array");
  if (array == null) {
    throw new IllegalArgumentException("Argument \"array\" is marked as non-null but was passed a null value.");
  }
 result.arguments.put("array", array);
}
 else {
  throw new IllegalArgumentException("Required argument \"array\" is missing and does not have an android:defaultValue");
}
return result;
}
@SuppressWarnings("unchecked")
public String getArray() {
return (String) arguments.get("array");
}
@SuppressWarnings("unchecked")
public File getImageFile() {
return (File) arguments.get("imageFile");
}
@SuppressWarnings("unchecked")
public String getName() {
return (String) arguments.get("name");
}
@Override
@SuppressWarnings("unchecked")
public boolean equals(Object object) {
if (this == object) {
  return true;
}
if (object == null || getClass() != object.getClass()) {
  return false;
}
ImagesDisplayArgs that = (ImagesDisplayArgs) object;
// Key presence is checked before the value. A missing key and a key mapped to null therefore count
// as unequal, though the getter returns null for both.
if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
  return false;
}
if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
  return false;
}
if (arguments.containsKey("imageFile") != that.arguments.containsKey("imageFile")) {
  return false;
}
if (getImageFile() != null ? !getImageFile().equals(that.getImageFile()) : that.getImageFile() != null) {
  return false;
}
if (arguments.containsKey("array") != that.arguments.containsKey("array")) {
  return false;
}
if (getArray() != null ? !getArray().equals(that.getArray()) : that.getArray() != null) {
  return false;
}
return true;
}
@Override
public int hashCode() {
int result = 1;
// Folds the three values with multiplier 31 in field order, using 0 for null. Instances that
// equals treats as equal therefore hash the same.
result = 31 * result + (getName() != null ? getName().hashCode() : 0);
result = 31 * result + (getImageFile() != null ? getImageFile().hashCode() : 0);
result = 31 * result + (getArray() != null ? getArray().hashCode() : 0);
return result;
}
@Override
public String toString() {
return "ImagesDisplayFragmentArgs{" +
"name=" + getName() +
", imageFile=" + getImageFile() +
", array=" + getArray() +
"}";
}
}
