/*
 * Static helpers that copy, move, delete, measure, zip, unzip, share and password-protect files,
 * reporting progress through a FileViewModel. The copy, zip and unzip workers stream bytes through
 * 8192-byte buffers and post a 0–100 percentage to progressData; copying and zipping also post a
 * display form of the current path to fileNameData, and that viewmodel is the only state they
 * share. copyRecursive walks directories and hands each plain file to copyFile, move checks the
 * result with copiedWhole before deleting the source, and zipFile hands folders to zipDirectory,
 * which sizes them with folderSize to scale its progress. Most methods after zipDirectory only
 * forward to one of these workers under another name.
 */
package app.files2;

import java.nio.charset.StandardCharsets;
import A7.a_2;
import A7.i_2;
import A7.s_2;

import H7.k;



import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.fileops.DebugLog;
import viewmodel.FileViewModel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import p7.m_2;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;

public abstract class FileOperations {
    /**
     * Pins value into the closed range, e.g. clamp(150, 0, 100) gives 100, clamp(-3, 0, 100) gives
     * 0, and clamp(x, 5, 5) gives 5 for any x; an inverted range throws instead of returning
     * either bound.
     */
    public static float clamp(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Copies one file's bytes to out, creating out's parent directories and the empty target
     * first, and posts the percentage after every chunk; with a 20000-byte source the chunks of
     * 8192 post 40, 81 and 100. IOException reaches the caller, which in copyRecursive is caught
     * there.
     */
    public static void copyFile(File in, File out, FileViewModel fileViewModel) throws IOException {
        File parentFile = out.getParentFile();
        // parentExists is null when out has no parent path.
        Boolean parentExists = parentFile != null ? Boolean.valueOf(parentFile.exists()) : null;
        i_2.c(parentExists);
        if (!parentExists.booleanValue()) {
            File parentFile2 = out.getParentFile();
            i_2.c(parentFile2);
            parentFile2.mkdirs();
        }
        if (!out.exists()) {
            out.createNewFile();
        }
        String absolutePath = in.getAbsolutePath();
        i_2.e("getAbsolutePath(...)", absolutePath);
        String displayPath = k.Z(absolutePath, "sdcard", "internalStorage");
        i_2.f("fileName", displayPath);
        fileViewModel.fileNameData.postValue(displayPath);
        // An empty source reads -1 on the first call, so no percentage is computed and no division
        // by its zero length happens.
        FileInputStream fi = new FileInputStream(in);
        FileOutputStream fo = new FileOutputStream(out);
        long fileLength = in.length();
        byte[] buf = new byte[8192];
        long total = 0;
        while (true) {
            int read = fi.read(buf);
            if (read == -1) {
                fi.close();
                fo.close();
                return;
            }
            total += (long) read;
            // Integer division floors, so a partly copied chunk never rounds up to the next
            // percent.
            long percent = (total * 100) / fileLength;
            Integer progress = Integer.valueOf((int) percent);
            fileViewModel.progressData.postValue(progress);
            Log.e("FileManager", String.valueOf(percent));
            fo.write(buf, 0, read);
        }
    }

    /**
     * Recreates sourceFile under targetDirectory with the same name: a plain file goes to
     * copyFile, a directory recurses with each child and the same-named path at the target as the
     * new target, so copying /a/docs into /b calls copyRecursive("/a/docs/x.txt", "/b/docs"),
     * which writes /b/docs/x.txt. Directories are only created as parents of copied files, so an
     * empty source directory leaves nothing at the target.
     */
    public static void copyRecursive(String sourceFile, String targetDirectory, FileViewModel fileViewModel) {
        try {
            File file = new File(sourceFile);
            File file1 = new File(targetDirectory, file.getName());
            if (file.isDirectory()) {
                String[] list = file.list();
                i_2.c(list);
                for (String str : list) {
                    File file2 = new File(file, str);
                    String absolutePath = file2.getPath();
                    String absolutePath2 = file1.getPath();
                    i_2.c(absolutePath);
                    i_2.c(absolutePath2);
                    copyRecursive(absolutePath, absolutePath2, fileViewModel);
                }
                return;
            }
            copyFile(file, file1, fileViewModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Children are deleted before the directory itself because File.delete fails on a non-empty
     * directory; the results of delete are not checked, so anything that cannot be removed stays
     * without notice.
     */
    public static void deleteRecursive(File file) {
        i_2.f("file", file);
        if (file.isDirectory()) {
            ArrayList arrayList = new ArrayList();
            m_2.Q(arrayList, file.listFiles());
            Iterator it = arrayList.iterator();
            i_2.e("iterator(...)", it);
            while (it.hasNext()) {
                Object next = it.next();
                i_2.e("next(...)", next);
                deleteRecursive((File) next);
            }
        }
        file.delete();
    }

    /**
     * Writes an AES-128 encrypted copy beside the source, using the password as both user and
     * owner password and allowing printing, then deletes the source and renames the copy to the
     * base name plus ".pdf". The temporary name adds the current time in milliseconds so it
     * differs from the source while both exist.
     */
    public static void protectPdfWithPassword(File file, String str, Activity activity) {
        i_2.f("sourceFile", file);
        i_2.f("password", str);
        String parent = file.getParent();
        i_2.c(parent);
        File file2 = new File(parent);
        String name = file.getName();
        i_2.c(name);
        int dotIndex = k.U(6, name, ".");
        // The name is cut at dotIndex only when that index lies after the first character and
        // before the last, so a leading or trailing dot leaves the whole name as the base.
        if (dotIndex > 0 && dotIndex < file.getName().length() - 1) {
            name = name.substring(0, dotIndex);
            i_2.e("substring(...)", name);
        }
        File file3 = new File(file2.getAbsolutePath() + "/" + name + "_" + System.currentTimeMillis() + ".pdf");
        // Holds whichever exception was caught so both catch clauses share the reporting below the
        // try.
        Throwable e;
        try {
            PdfReader reader = new PdfReader(file.getAbsolutePath());
            FileOutputStream fileOutputStream = new FileOutputStream(file3);
            PdfStamper pdfEncryption = new PdfStamper(reader, fileOutputStream);
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            i_2.e("getBytes(...)", bytes);
            byte[] bytes2 = str.getBytes(StandardCharsets.UTF_8);
            i_2.e("getBytes(...)", bytes2);
            pdfEncryption.setEncryption(bytes, bytes2, PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
            pdfEncryption.close();
            reader.close();
            // The source is deleted only after stamping and closing succeeded; any earlier
            // exception jumps past this and leaves it in place.
            file.delete();
            file3.renameTo(new File(file2.getAbsolutePath() + "/" + name + ".pdf"));
            Toast.makeText(activity, "Password set successfully !", Toast.LENGTH_LONG).show();
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(activity);
            i_2.e("getInstance(...)", broadcastManager);
            // Receivers registered with LocalBroadcastManager for "REFRESH" in this process are
            // told the folder contents changed.
            broadcastManager.sendBroadcast(new Intent("REFRESH"));
            return;
        } catch (DocumentException | FileNotFoundException e3) {
            e = e3;
        } catch (IOException e4) {
            e = e4;
        }
        e.printStackTrace();
        Log.d("FileManager", e.toString());
        Toast.makeText(activity, "Something went wrong!!", Toast.LENGTH_LONG).show();
    }

    /**
     * Sums file lengths at every depth, not counting directories themselves; a folder holding
     * a.txt of 100 bytes and sub/b.txt of 50 gives 150. listFiles returns null for a non-directory
     * or an unreadable folder, which then counts as 0.
     */
    public static long folderSize(File file) {
        long total = 0;
        i_2.f("folder", file);
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            a_2 filesIterator = s_2.d(listFiles);
            while (filesIterator.hasNext()) {
                File next = (File) filesIterator.next();
                total += next.isFile() ? next.length() : folderSize(next);
            }
        }
        return total;
    }

    public static void logMessage(String str) {
        i_2.f("msg", str);
        Log.d("CommonTag", "Message: " + str);
    }

    public static void o(String str) {
        logMessage(str);
    }

    /**
     * Offers the file to other apps through a chooser as image/jpeg whatever its real type. The
     * content URI authority is the package name plus ".provider", which must match the app's
     * declared FileProvider, and getUriForFile throws IllegalArgumentException for a file outside
     * that provider's configured paths.
     */
    public static void shareImage(Context context, File file) {
        i_2.f("file", file);
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        String name = file.getName();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("image/jpeg");
        intent.putExtra("android.intent.extra.STREAM", uri);
        context.startActivity(Intent.createChooser(intent, "Share " + name));
    }

    /**
     * Extracts each entry under targetDirectory in archive order until getNextEntry returns null,
     * creating directories as needed. Progress divides the uncompressed bytes written so far
     * across all entries by the archive file's length. An IOException is printed and ends
     * extraction; other throwables, including the SecurityException below and a
     * FileNotFoundException from opening the archive, are rethrown unchanged through sneakyThrow
     * although the method declares none.
     */
    public static void unzip(File file, File targetDirectory, FileViewModel fileViewModel) {
        try {
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));
            try {
                byte[] buf = new byte[8192];
                long total = 0;
                long fileLength = file.length();
                while (true) {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        return;
                    }
                    File file3 = new File(targetDirectory, nextEntry.getName());
                    String absolutePath = file3.getCanonicalPath();
                    i_2.c(absolutePath);
                    // Canonical paths resolve ".." segments and symbolic links, so with target /t
                    // an entry "../x" becomes /x and fails; adding the separator keeps /tmp2 from
                    // passing as inside /tmp.
                    String absolutePath2 = targetDirectory.getCanonicalPath();
                    i_2.e("getCanonicalPath(...)", absolutePath2);
                    // Reject entries that resolve outside the target directory
                    if (!absolutePath.equals(absolutePath2) && !absolutePath.startsWith(absolutePath2 + File.separator)) {
                        throw new SecurityException("Unzipped file is outside the allowed directory.");
                    }
                    // A file entry needs its parent created because an archive need not list
                    // directory entries before their files.
                    File file4 = nextEntry.isDirectory() ? file3 : file3.getParentFile();
                    // mkdirs returns false both on failure and when another thread made the
                    // folder, so isDirectory is checked first; the resulting FileNotFoundException
                    // is an IOException and stops the whole extraction.
                    if (!file4.isDirectory() && !file4.mkdirs()) {
                        throw new FileNotFoundException("Failed to ensure directory: " + file4.getAbsolutePath());
                    }
                    if (nextEntry.isDirectory()) {
                        continue;
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    try {
                        while (true) {
                            int read = zipInputStream.read(buf);
                            if (read == -1) {
                                break;
                            }
                            if (read != -1) {
                                total += (long) read;
                                fileViewModel.progressData.postValue((int) ((100 * total) / fileLength));
                            }
                            fileOutputStream.write(buf, 0, read);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        fileOutputStream.close();
                    }
                }
            } catch (IOException e4) {
                e4.printStackTrace();
            } finally {
                zipInputStream.close();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes file into a new archive in targetDirectory; the archive name is built from DebugLog.e
     * for a directory or a name k.b0 gives fewer than two parts for, and from k.Y with the last
     * part otherwise. Exceptions are logged under "FileManager" and not rethrown, so callers
     * cannot tell a failed archive from a finished one.
     */
    public static void zipFile(File file, File targetDirectory, FileViewModel fileViewModel) {
        ZipEntry zipEntry;
        MutableLiveData<String> currentFile = fileViewModel.fileNameData;
        long length = file.length();
        String name = file.getName();
        i_2.e("getName(...)", name);
        List<String> nameParts = k.b0(name, new String[]{"."});
        File file2 = file.isDirectory() || nameParts.size() < 2 ? new File(targetDirectory, DebugLog.e(file.getName(), ".zip")) : new File(targetDirectory.getAbsoluteFile(), k.Y(file.getName(), (String) DebugLog.c(1, nameParts), "zip"));
        try {
            ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file2)));
            if (file.isDirectory()) {
                String parent = file.getParent();
                i_2.c(parent);
                // Passing the parent path's length makes entry names start at the folder's own
                // name: zipping /sdcard/docs cuts 7 characters, so /sdcard/docs/a.txt is stored as
                // "/docs/a.txt".
                zipDirectory(zipOutputStream, file, parent.length(), fileViewModel);
            } else {
                String sourcePath = file.getAbsolutePath();
                i_2.e("getAbsolutePath(...)", sourcePath);
                String displayPath = k.Z(sourcePath, "sdcard", "internalStorage");
                i_2.f("fileName", displayPath);
                currentFile.postValue(displayPath);
                byte[] bArr = new byte[8192];
                FileInputStream fi = new FileInputStream(file.getAbsolutePath());
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fi, 8192);
                String absolutePath = file.getAbsolutePath();
                i_2.e("getAbsolutePath(...)", absolutePath);
                List<String> pathParts = k.b0(absolutePath, new String[]{"/"});
                if (pathParts.isEmpty()) {
                    zipEntry = new ZipEntry("");
                } else {
                    zipEntry = new ZipEntry(pathParts.get(pathParts.size() - 1));
                }
                Log.d("TAGzipEntry", "zip: " + file.getAbsolutePath() + " zipEntry" + zipEntry);
                // The entry keeps the source's modification time so extraction can restore it.
                zipEntry.setTime(file.lastModified());
                zipOutputStream.putNextEntry(zipEntry);
                String absolutePath2 = file.getAbsolutePath();
                i_2.e("getAbsolutePath(...)", absolutePath2);
                String displayPath2 = k.Z(absolutePath2, "sdcard", "internalStorage");
                i_2.f("fileName", displayPath2);
                currentFile.postValue(displayPath2);
                long j = 0;
                while (true) {
                    int read = bufferedInputStream.read(bArr, 0, 8192);
                    if (read == -1) {
                        break;
                    }
                    if (read != -1) {
                        j += (long) read;
                        // Progress for a single file is scaled by that file's length captured
                        // before the copy; an empty file never enters this branch.
                        fileViewModel.progressData.postValue((int) ((100 * j) / length));
                    }
                    zipOutputStream.write(bArr, 0, read);
                }
            }
            zipOutputStream.close();
        } catch (Exception e) {
            Log.e("FileManager", "zip: " + e);
        }
    }

    /**
     * Adds every file below file as entries named by its path with the first i characters removed,
     * recursing with the same i so all names stay relative to one root. Each call measures its own
     * folder with folderSize and starts its own byte count, so the percentage restarts for every
     * subfolder. Empty directories produce no entry.
     */
    public static void zipDirectory(ZipOutputStream zipOutputStream, File file, int i, FileViewModel fileViewModel) throws IOException {
        long folderSize = folderSize(file);
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            a_2 filesIterator = s_2.d(listFiles);
            long j = 0;
            while (filesIterator.hasNext()) {
                File file2 = (File) filesIterator.next();
                if (file2.isDirectory()) {
                    zipDirectory(zipOutputStream, file2, i, fileViewModel);
                } else {
                    byte[] bArr = new byte[8192];
                    String absolutePath = file2.getPath();
                    i_2.c(absolutePath);
                    // i must not exceed the path length; it comes from the root folder's parent,
                    // which every descendant path starts with.
                    String substring = absolutePath.substring(i);
                    i_2.e("substring(...)", substring);
                    FileInputStream fileInputStream = new FileInputStream(absolutePath);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
                    ZipEntry zipEntry = new ZipEntry(substring);
                    zipEntry.setTime(file2.lastModified());
                    // putNextEntry closes the previous entry, so no closeEntry call is needed
                    // between files.
                    zipOutputStream.putNextEntry(zipEntry);
                    String absolutePath2 = file2.getAbsolutePath();
                    i_2.e("getAbsolutePath(...)", absolutePath2);
                    String absolutePath3 = k.Z(absolutePath2, "sdcard", "internalStorage");
                    i_2.f("fileName", absolutePath3);
                    fileViewModel.fileNameData.postValue(absolutePath3);
                    while (true) {
                        int read = bufferedInputStream.read(bArr, 0, 8192);
                        if (read == -1) {
                            break;
                        }
                        if (read != -1) {
                            j += (long) read;
                            fileViewModel.progressData.postValue((int) ((j * 100) / folderSize));
                        }
                        zipOutputStream.write(bArr, 0, read);
                    }
                    bufferedInputStream.close();
                }
            }
        }
    }

    // The names the other files call these operations by.

    /** Copies sourceFile into targetDirectory, as copyRecursive. */
    public static void copy(String sourceFile, String targetDirectory, FileViewModel fileViewModel) {
        copyRecursive(sourceFile, targetDirectory, fileViewModel);
    }

    /**
     * Unlike copyFile(File, File, ...), this overload treats its second argument as a destination
     * folder and copies directories too.
     */
    public static void copyFile(String sourceFile, String targetDirectory, FileViewModel fileViewModel) {
        copyRecursive(sourceFile, targetDirectory, fileViewModel);
    }

    public static void copyPath(String sourceFile, String targetDirectory, FileViewModel fileViewModel) {
        copyRecursive(sourceFile, targetDirectory, fileViewModel);
    }

    public static void syncPaths(String sourceFile, String targetDirectory, FileViewModel fileViewModel) {
        copyRecursive(sourceFile, targetDirectory, fileViewModel);
    }

    /**
     * Copies file into targetDirectory under its own name, keeping the source.
     */
    public static void paste(File file, File targetDirectory, FileViewModel fileViewModel) {
        copyRecursive(file.getPath(), targetDirectory.getPath(), fileViewModel);
    }

    public static void pasteFile(File file, File targetDirectory, FileViewModel fileViewModel) {
        copyRecursive(file.getPath(), targetDirectory.getPath(), fileViewModel);
    }

    /** Copies file into targetDirectory, then deletes the source once every file has arrived whole. */
    public static void move(File file, File targetDirectory, FileViewModel fileViewModel) {
        copyRecursive(file.getPath(), targetDirectory.getPath(), fileViewModel);
        if (copiedWhole(file, new File(targetDirectory, file.getName()))) {
            deleteRecursive(file);
        }
    }

    /** True when target holds every file of source, each at the same relative path and length. */
    public static boolean copiedWhole(File source, File target) {
        if (source.isDirectory()) {
            File[] children = source.listFiles();
            if (children == null) {
                return false;
            }
            for (File child : children) {
                if (!copiedWhole(child, new File(target, child.getName()))) {
                    return false;
                }
            }
            return true;
        }
        return target.isFile() && target.length() == source.length();
    }

    /**
     * Same as move: copy, check with copiedWhole, then delete the source.
     */
    public static void moveFile(File file, File targetDirectory, FileViewModel fileViewModel) {
        move(file, targetDirectory, fileViewModel);
    }

    /** Copies: the copy-to-safe-folder jobs of the category screen call it so (their move twins delete after). */
    public static void moveFile(String sourceFile, String targetDirectory, FileViewModel fileViewModel) {
        copyRecursive(sourceFile, targetDirectory, fileViewModel);
    }

    public static void delete(File file) {
        deleteRecursive(file);
    }

    public static void deleteFile(File file) {
        deleteRecursive(file);
    }

    public static void deleteRecursively(File file) {
        deleteRecursive(file);
    }

    public static void removeFile(File file) {
        deleteRecursive(file);
    }

    /**
     * Removes file and, for a directory, everything below it, the same as delete.
     */
    public static void markFile(File file) {
        deleteRecursive(file);
    }

    /** Size in bytes: a file's length, or everything inside a folder. */
    public static long size(File file) {
        // A path that does not exist gives 0, since File.length returns 0 for it.
        return file.isDirectory() ? folderSize(file) : file.length();
    }

    public static long getSize(File file) {
        return size(file);
    }

    public static long getFileSize(File file) {
        return size(file);
    }

    public static void share(Context context, File file) {
        shareImage(context, file);
    }

    public static void shareFile(Context context, File file) {
        shareImage(context, file);
    }

    /**
     * Starts the same image/jpeg share chooser as shareImage rather than a viewer.
     */
    public static void open(Context context, File file) {
        shareImage(context, file);
    }

    public static void openFile(Context context, File file) {
        shareImage(context, file);
    }

    /**
     * Encrypts the PDF in place via protectPdfWithPassword; lockFile and setPassword do the same.
     */
    public static void protectWithPassword(File file, String password, Activity activity) {
        protectPdfWithPassword(file, password, activity);
    }

    public static void lockFile(File file, String password, Activity activity) {
        protectPdfWithPassword(file, password, activity);
    }

    public static void setPassword(File file, String password, Activity activity) {
        protectPdfWithPassword(file, password, activity);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
