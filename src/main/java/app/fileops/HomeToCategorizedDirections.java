/*
 * Describes the navigation action R.id.actionHomFragmentToCategorizedFragment together with its
 * two string arguments, "fileType" and "name". Values sit in a string-keyed map. getArguments
 * copies them into a Bundle and writes "empty" for any key that was never put. getActionId tells
 * the navigation controller which action the bundle belongs to. equals, hashCode and toString all
 * read the same map through the typed getters.
 */
package app.fileops;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.velvatra.fileexplorer.filebrowser.R;

import java.util.HashMap;

public final class HomeToCategorizedDirections implements NavDirections {
/**
 * Raw argument map, public and mutable, keyed by argument name. Only "fileType" and "name" are
 * read anywhere in this class.
 */
public final HashMap arguments;
public HomeToCategorizedDirections() {
this.arguments = new HashMap();
}
@Override
@SuppressWarnings("unchecked")
public final Bundle getArguments() {
Bundle result = new Bundle();
// A key mapped to null is copied into the bundle as null. Only a key that is absent from the map
// gets the "empty" default.
if (arguments.containsKey("fileType")) {
  String fileType = (String) arguments.get("fileType");
  result.putString("fileType", fileType);
}
 else {
  result.putString("fileType", "empty");
}
if (arguments.containsKey("name")) {
  String name = (String) arguments.get("name");
  result.putString("name", name);
}
 else {
  result.putString("name", "empty");
}
return result;
}
@Override
public final int getActionId() {
return R.id.actionHomFragmentToCategorizedFragment;
}
@SuppressWarnings("unchecked")
public String getFileType() {
// Returns null when "fileType" was never put, whereas getArguments would write "empty" for that
// same case.
return (String) arguments.get("fileType");
}
@SuppressWarnings("unchecked")
public String getName() {
return (String) arguments.get("name");
}
public void setFileType(String fileType) {
arguments.put("fileType", fileType);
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
HomeToCategorizedDirections that = (HomeToCategorizedDirections) object;
// Key presence is compared before the values. So a missing key and a key mapped to null count as
// unequal, even though the getter returns null for both.
if (arguments.containsKey("fileType") != that.arguments.containsKey("fileType")) {
  return false;
}
if (getFileType() != null ? !getFileType().equals(that.getFileType()) : that.getFileType() != null) {
  return false;
}
if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
  return false;
}
if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
  return false;
}
return true;
}
@Override
public int hashCode() {
int result = 1;
result = 31 * result + (getFileType() != null ? getFileType().hashCode() : 0);
result = 31 * result + (getName() != null ? getName().hashCode() : 0);
// The action id is the same constant for every instance. It shifts every hash by the same amount
// and never changes which instances collide.
result = 31 * result + R.id.actionHomFragmentToCategorizedFragment;
return result;
}
@Override
public String toString() {
return "ActionHomFragmentToCategorizedFragment(actionId=" + R.id.actionHomFragmentToCategorizedFragment + "){" +
"fileType=" + getFileType() +
", name=" + getName() +
"}";
}
}
