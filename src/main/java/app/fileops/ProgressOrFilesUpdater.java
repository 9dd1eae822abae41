/*
 * Applies one of two kinds of UI update to the value handed to invoke, chosen by caseIndex.
 * Indices 0 to 23 treat the value as an Integer progress and write it to a ProgressBar and a
 * percentage TextView, each reached through a Ref.ObjectRef. Every other index treats it as a list
 * of Files: it rebuilds the CategorizedFragment's displayedFiles with one FileItem per file, marks
 * the entry whose path matches the current File, and refreshes the fragment's adapter. The meaning
 * of first and second depends on caseIndex, so whoever constructs an instance must pair them to
 * match.
 */
package app.fileops;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;
import com.google.android.gms.internal.ads.ProgressViewUtils;
import core.NoValue;
import functions.ContinuationCallback;
import app.files.FileItemListAdapter;
import app.model.FileItem;
import runtime.NullChecks;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class ProgressOrFilesUpdater implements ContinuationCallback
{
    // selects which of the callback bodies below runs
    public final int caseIndex;
    /**
     * For cases 0 to 23 this is a Ref.ObjectRef around the ProgressBar. For the file-list case it
     * is the CategorizedFragment.
     */
    public final Object first;
    /**
     * For cases 0 to 23 this is a Ref.ObjectRef around the progress TextView. For the file-list
     * case it is the File that counts as current.
     */
    public final Serializable second;

    @Override
    public final Object invoke(Object obj)
    {
        // Case 0: setProgressValue receives the progress and the bar, and its int result picks the
        // text. Above 100 the label is fixed at "100%"; otherwise setTextWithSuffix gets the
        // original progress and "%". For example, a result of 120 shows "100%", while a result of
        // 42 passes 42 and "%" on.
        if (caseIndex == 0 )
        {
            // obj must be an Integer here; any other type throws ClassCastException before any
            // view is touched.
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            // requireParam checks only the holder itself; a null element inside the holder is not
            // caught by this check.
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            // The element fields are read on every call, so the view a holder points to at that
            // moment is the one that gets updated.
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100)
            {
                ((TextView) progressTextRef.element).setText("100%");
            }
            else
            {
                // The text comes from progress itself, not from the value setProgressValue
                // returned.
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            // Every branch returns NoValue.INSTANCE, so callers get no data back from invoke.
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 1) {
            // Cases 1 to 14 and 16 to 23 repeat case 0 step for step, with the same casts, the
            // same checks and the same 100 threshold.
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 2) {
            // Casting the element to TextView accepts null, so a holder emptied before this runs
            // reaches setText with null and throws NullPointerException.
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 3) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 4) {
            // first and second are final, so the holders themselves cannot be swapped after
            // construction; only their element contents can change between calls.
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 5) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 6) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 7) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 8) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 9) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 10) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 11) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 12) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 13) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 14) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 15) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            // Case 15 reverses the test: only a result below 100 goes to setTextWithSuffix. A
            // result of exactly 100 therefore takes the literal "100%" branch, whereas the other
            // progress cases would pass 100 and "%" to setTextWithSuffix.
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) < 100) {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            } else {
                ((TextView) progressTextRef.element).setText("100%");
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 16) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 17) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 18) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 19) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 20) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 21) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 22) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }

        else if (caseIndex == 23) {
            Integer progress = (Integer) obj;
            Ref.ObjectRef progressBarRef = (Ref.ObjectRef) first;
            NullChecks.requireParam("$pbProgress", progressBarRef);
            Ref.ObjectRef progressTextRef = (Ref.ObjectRef) second;
            NullChecks.requireParam("$tvProgress", progressTextRef);
            if (ProgressViewUtils.setProgressValue(progress, (ProgressBar) progressBarRef.element) > 100) {
                ((TextView) progressTextRef.element).setText("100%");
            } else {
                ProgressViewUtils.setTextWithSuffix(progress, "%", (TextView) progressTextRef.element);
            }
            return NoValue.INSTANCE;
        }


        else {
            // Any caseIndex outside 0 to 23, negative values included, lands here, and obj must
            // then be an ArrayList or null.
            ArrayList files = (ArrayList) obj;
            CategorizedFragment fragment = (CategorizedFragment) first;
            // The names passed to requireParam identify which captured value was null if either
            // check fails.
            NullChecks.requireParam("this$0", fragment);
            File currentFile = (File) second;
            NullChecks.requireParam("$file", currentFile);
            // displayedFiles is modified in place, so anything holding the same list sees the
            // rebuild.
            ArrayList<FileItem> items = fragment.displayedFiles;
            // Clearing first means a null obj leaves the list empty rather than keeping the
            // previous entries.
            items.clear();
            if (files != null) {
                Iterator it = files.iterator();
                NullChecks.requireValue("iterator(...)", it);

                while (it.hasNext()) {
                    Object next = it.next();
                    NullChecks.requireValue("next(...)", next);
                    // Each element must be a File; any other type throws ClassCastException
                    // partway through, leaving the list with only the items added so far.
                    File file = (File) next;
                    Log.d("initVarssTag", "initVarss: " + file);
                    // The flag is true only when the absolute path strings are equal, for example
                    // "/a/b.jpg" against "/a/b.jpg". getAbsolutePath does not resolve links or
                    // "..", so two spellings of the same file compare unequal. If the list holds
                    // the same path twice, both entries get true.
                    items.add(new FileItem(file, NullChecks.areEqual(file.getAbsolutePath(), currentFile.getAbsolutePath())));
                    // This and the other log calls in the loop run once per file, so n files write
                    // 5n entries. The count in this message climbs from 1 to n, and the whole list
                    // is logged again on every pass.
                    String str = "CategorizedFragment ViewModel --> FilesList: " + items.size();
                    NullChecks.requireParam("msg", str);
                    Log.d("CommonTag", "Message: " + str);
                    Log.d("TAGpicturePath", "list: " + files);
                    Log.d("TAGpicturePath", "currentFile: " + file.getAbsolutePath());
                    Log.d("TAGpicturePath", "currentFileff: " + currentFile.getAbsolutePath());
                }
            }
            // adapterItemFiles must be set before this callback runs; otherwise throwUninitialized
            // reports it by name.
            FileItemListAdapter adapter = fragment.adapterItemFiles;
            if (adapter == null) {
                NullChecks.throwUninitialized("adapterItemFiles");
                throw null;
            }
            adapter.notifyDataSetChanged();
            FileItemListAdapter itemsAdapter = fragment.adapterItemFiles;
            if (itemsAdapter == null) {
                NullChecks.throwUninitialized("adapterItemFiles");
                throw null;
            }
            // After the full refresh, the last position is also marked as changed: with three
            // items that is position 2, and with none the value passed is -1.
            itemsAdapter.notifyItemChanged(items.size() - 1);

            return NoValue.INSTANCE;
        }
    }

    /**
     * The parameters come in the order caseIndex, second, first. For the progress cases the
     * TextView holder is therefore passed before the ProgressBar holder.
     */
    public ProgressOrFilesUpdater(int caseIndex, Serializable second, Object first)
    {
        this.caseIndex = caseIndex;
        this.first  = first;
        this.second = second;
    }
}
