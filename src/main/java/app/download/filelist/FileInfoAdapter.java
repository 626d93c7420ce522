/*
 * Binds FileInfo rows and copies the user's edits back onto each item: the checkbox sets
 * willDownload and the name field sets the trimmed title. For master files or items with children,
 * it also wires up the link button, the spinner and two region time fields. Text typed in a time
 * field is first reformatted by sanitizeName into colon-separated pairs. syncRegionTimes then
 * parses both fields with parseTime and stores them as the item's region start and end.
 * validateRegion checks those stored values and marks the fields with errors, both at the end of
 * binding and when a time field loses focus.
 */
package app.download.filelist;

import kotlin.text.Regex;
import al.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadDialogBindingBase;
import app.download.list.BaseDownloadAdapter;
import app.download.list.DownloadViewHolder;
import app.di3.StringFormatter;

import ui.RefreshController;
import ui.LoadingStateHandler;

import com.code.app.downloader.model.FileInfo;
import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.download.filelist.FileInfoListViewModel;
import com.video.downloadvideoforfacebookandinstagram.R;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import t9.Intrinsics;

public final class FileInfoAdapter extends BaseDownloadAdapter<FileInfo, DownloadDialogBindingBase> {
    /**
     * Default preferences of the list's context; ResolutionSelectListener saves the preferred
     * resolution height here.
     */
    public final SharedPreferences preferences;
    public boolean allSelected;

    public FileInfoAdapter(RecyclerView view, int dimension, FileInfoListViewModel mainSharedViewModel, LifecycleOwner preloadScroller, RefreshController signInListener, EmptyMessageView emptyMessageView, LoadingStateHandler loadingStateHandler, int defaultsMask) {
        super(view, dimension, mainSharedViewModel, preloadScroller, signInListener, emptyMessageView, loadingStateHandler);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(view.getContext());
    }

    // Drops all colons and re-inserts one after every pair of characters, e.g. "0130" becomes "01:30".
    public static final void sanitizeName(FileInfoAdapter fileInfoAdapter, String input, EditText editText) {
        Objects.requireNonNull(fileInfoAdapter);
        // Null or empty text is left alone, so clearing a field never triggers a rewrite.
        if (input == null || input.length() == 0) {
            return;
        }
        // Removing colons first makes the result depend only on the other characters, so already
        // formatted text such as "12:34" rebuilds to itself.
        String digits = new Regex(":").replace(input, "");
        // Each match is two characters not followed by the end of input, so no colon ends the text
        // and an odd length leaves the last character single: "12345" becomes "12:34:5", while
        // "123456" becomes "12:34:56".
        Regex pairRegex = new Regex("..(?!$)");
        String formatted = pairRegex.replace(digits, EntryFormatter.INSTANCE);
        // This check ends the recursion: setText below fires the field's watcher, which calls back
        // here with the formatted text, finds it unchanged and returns.
        if (Intrinsics.areEqual(formatted, input)) {
            return;
        }
        // Any failure while writing the field is ignored, leaving the text as typed.
        try {
            if (editText != null) {
                editText.setText(formatted);
            }
            if (editText != null) {
                // setText replaces the whole text, so the cursor is put after the last character
                // to let typing continue at the end.
                editText.setSelection(formatted.length());
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reads both time fields, using "" when a field or its text is null, and parses each with
     * parseTime. It writes start and end to fileInfo together, so editing either field refreshes
     * both, and an unparsable field stores 0. fileInfo must not be null; the watchers check the
     * item before calling.
     */
    public static final void syncRegionTimes(FileInfoAdapter fileInfoAdapter, EditText startText, EditText endText, FileInfo fileInfo) {
        Editable startEditable;
        String startValue;
        Editable endEditable;
        Objects.requireNonNull(fileInfoAdapter);
        String startInput = (startText == null || (startEditable = startText.getText()) == null || (startValue = startEditable.toString()) == null) ? "" : startValue;
        long regionStart = fileInfoAdapter.parseTime(startInput);
        String endInput = "";
        if (endText != null && (endEditable = endText.getText()) != null) {
            String endValue = endEditable.toString();
            if (endValue != null) {
                endInput = endValue;
            }
        }
        long regionEnd = fileInfoAdapter.parseTime(endInput);
        fileInfo.setRegionStart(regionStart);
        fileInfo.setRegionEnd(regionEnd);
    }

    /**
     * Untyped entry point from the base class; the cast means any item that is not a FileInfo
     * throws ClassCastException.
     */
    @Override
    public void bindItem(DownloadViewHolder downloadViewHolder, Object obj) {
        onBindItem(downloadViewHolder, (FileInfo) obj);
    }

    /**
     * Runs the base binding first, then attaches this row's listeners and error marks; region
     * controls are set up only for master files or items with children.
     */
    @Override
    public void onBindItem(DownloadViewHolder<DownloadDialogBindingBase> holder, final FileInfo fileInfo) {
        String hint;
        Intrinsics.checkNotNullParameter(fileInfo, "item");
        super.bindItem(holder, fileInfo);
        if (holder != null) {
            View view = holder.itemView;
            if (view != null) {
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.cbSelect);
                if (checkBox != null) {
                    checkBox.setOnCheckedChangeListener(new SelectCheckListener(this, holder));
                }
                EditText nameText = (EditText) view.findViewById(R.id.etName);
                if (nameText != null) {
                    // Writes the title to the item at the holder's current position rather than
                    // the captured fileInfo, so a recycled row updates the item it now shows; a
                    // null item is skipped.
                    nameText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int pStart, int pBefore, int pCount) {
                            FileInfo item = (FileInfo) FileInfoAdapter.this.getItem(holder.getBindingAdapterPosition());
                            if (item != null) {
                                item.setTitle(StringsKt.trim(String.valueOf(s)).toString());
                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int pStart, int pCount, int pAfter) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                }
                EditText nameErrorText = (EditText) view.findViewById(R.id.etName);
                if (nameErrorText != null) {
                    // Shows the item's validation message; a null message clears the error.
                    nameErrorText.setError(fileInfo.getValidateMessage());
                }
                boolean isMasterFile = fileInfo.isMasterFile();
                int spinnerId = R.id.spinnerDimens;
                if (isMasterFile || fileInfo.hasChildren()) {
                    ImageButton imageButton = (ImageButton) view.findViewById(R.id.ibLink);
                    if (imageButton != null) {
                        imageButton.setOnClickListener(new CopyLinkClickListener(this, view, fileInfo));
                    }
                    AppCompatSpinner appCompatSpinner = (AppCompatSpinner) view.findViewById(spinnerId);
                    if (appCompatSpinner != null) {
                        appCompatSpinner.setOnItemSelectedListener(new ResolutionSelectListener(fileInfo, this, holder));
                    }
                    EditText startTimeText = (EditText) view.findViewById(R.id.regionStartTime);
                    if (startTimeText != null) {
                        // The watcher from an earlier bind is kept in the field's tag under the
                        // field's own id and removed first. Without this, each rebind of a
                        // recycled row would add another watcher, and every keystroke would
                        // reformat and sync once per bind.
                        Object oldStartWatcher = startTimeText.getTag(R.id.regionStartTime);
                        if (oldStartWatcher instanceof TextWatcher) {
                            startTimeText.removeTextChangedListener((TextWatcher) oldStartWatcher);
                        }
                        TextWatcher startWatcher = new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence pCharSequence, int pStart, int pBefore, int pCount) {
                                // Reformats first; when that rewrites the text, the nested
                                // callback syncs the new text and this call then syncs the same
                                // values again.
                                sanitizeName(FileInfoAdapter.this, pCharSequence == null ? null : pCharSequence.toString(), (EditText) view.findViewById(R.id.regionStartTime));
                                FileInfo current = (FileInfo) FileInfoAdapter.this.getItem(holder.getBindingAdapterPosition());
                                if (current != null) {
                                    // Both fields are passed, so start and end are stored together
                                    // whichever one changed.
                                    syncRegionTimes(FileInfoAdapter.this, (EditText) view.findViewById(R.id.regionStartTime), (EditText) view.findViewById(R.id.regionEndTime), current);
                                }
                            }

                            @Override
                            public void beforeTextChanged(CharSequence pCharSequence, int pStart, int pCount, int pAfter) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        };
                        startTimeText.addTextChangedListener(startWatcher);
                        startTimeText.setTag(R.id.regionStartTime, startWatcher);
                    }
                    EditText endTimeText = (EditText) view.findViewById(R.id.regionEndTime);
                    if (endTimeText != null) {
                        Object oldEndWatcher = endTimeText.getTag(R.id.regionEndTime);
                        if (oldEndWatcher instanceof TextWatcher) {
                            endTimeText.removeTextChangedListener((TextWatcher) oldEndWatcher);
                        }
                        TextWatcher endWatcher = new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence pCharSequence, int pStart, int pBefore, int pCount) {
                                // Same steps as the start watcher: reformat the end field, then
                                // store both times on the current item.
                                sanitizeName(FileInfoAdapter.this, pCharSequence == null ? null : pCharSequence.toString(), (EditText) view.findViewById(R.id.regionEndTime));
                                FileInfo current = (FileInfo) FileInfoAdapter.this.getItem(holder.getBindingAdapterPosition());
                                if (current != null) {
                                    syncRegionTimes(FileInfoAdapter.this, (EditText) view.findViewById(R.id.regionStartTime), (EditText) view.findViewById(R.id.regionEndTime), current);
                                }
                            }

                            @Override
                            public void beforeTextChanged(CharSequence pCharSequence, int pStart, int pCount, int pAfter) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        };
                        endTimeText.addTextChangedListener(endWatcher);
                        endTimeText.setTag(R.id.regionEndTime, endWatcher);
                    }
                    // Focus listeners on both fields re-run validateRegion when either one loses
                    // focus.
                    EditText startFocusText = (EditText) view.findViewById(R.id.regionStartTime);
                    if (startFocusText != null) {
                        startFocusText.setOnFocusChangeListener(new RegionStartFocusListener(this, view, fileInfo));
                    }
                    EditText endFocusText = (EditText) view.findViewById(R.id.regionEndTime);
                    if (endFocusText != null) {
                        endFocusText.setOnFocusChangeListener(new RegionEndFocusListener(this, view, fileInfo));
                    }
                    EditText endHintText = (EditText) view.findViewById(R.id.regionEndTime);
                    if (endHintText != null) {
                        // The hint shows the region length cut to whole seconds, and the largest
                        // non-zero unit picks the pattern. For example, 3725000 ms gives 3725 s,
                        // split into 1 h, remainder 125, then 2 min and 5 s, so "%02d:%02d:%02d".
                        // 125000 ms uses "%02d:%02d", while 45000 ms or zero falls to "%02d". A
                        // negative length shows "00:00".
                        long regionLength = fileInfo.getRegionLength();
                        if (regionLength < 0) {
                            hint = "00:00";
                        } else {
                            int totalSeconds = (int) (regionLength / 1000);
                            long hours = totalSeconds / 3600;
                            int remainder = totalSeconds - (((int) hours) * 3600);
                            long minutes = remainder / 60;
                            int seconds = remainder - (((int) minutes) * 60);
                            if (hours > 0) {
                                hint = StringFormatter.formatLocalized(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Integer.valueOf(seconds)}, 3, Locale.US, "%02d:%02d:%02d", "java.lang.String.format(locale, format, *args)");
                            } else if (minutes > 0) {
                                hint = StringFormatter.formatLocalized(new Object[]{Long.valueOf(minutes), Integer.valueOf(seconds)}, 2, Locale.US, "%02d:%02d", "java.lang.String.format(locale, format, *args)");
                            } else {
                                Object[] args = new Object[1];
                                args[0] = Integer.valueOf(seconds);
                                hint = StringFormatter.formatLocalized(args, 1, Locale.US, "%02d", "java.lang.String.format(locale, format, *args)");
                            }
                        }
                        endHintText.setHint(hint);
                    }
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    EditText nameCheckText = (EditText) view.findViewById(R.id.etName);
                    CharSequence charSequence = null;
                    if (nameCheckText == null) {
                        charSequence = null;
                    } else {
                        charSequence = nameCheckText.getText();
                    }
                    // A missing or empty name gets the empty-file error, replacing the validation
                    // message set above; this check runs only for rows in this branch.
                    if (charSequence == null || charSequence.length() == 0) {
                        if (nameCheckText != null) {
                            nameCheckText.setError(context.getString(R.string.error_file_empty));
                        }
                    }
                    Context validateContext = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(validateContext, "context");
                    // Initial check against the item's stored region values, so error marks appear
                    // as soon as the row is bound rather than only after a focus change.
                    validateRegion(validateContext, (EditText) view.findViewById(R.id.regionStartTime), (EditText) view.findViewById(R.id.regionEndTime), fileInfo);
                }
            }
        }
    }

    // Parses "s", "m:s" or "h:m:s" into milliseconds; malformed input yields 0.
    public final long parseTime(String text) {
        // Trims the text and hands it with the ":" separator to StringsKt.K; the size of the
        // returned list picks the formula below.
        List parts = StringsKt.K(StringsKt.trim(text).toString(), new String[]{":"}, false, 0, 6);
        long millis = 0;
        // A part that Long.parseLong rejects throws before millis is assigned, so the result is 0,
        // never a partial sum.
        try {
            int size = parts.size();
            // One part counts seconds ("90" gives 90000), and two are minutes and seconds ("02:05"
            // gives 125000). Three are hours, minutes and seconds, so "01:02:03" gives 3600000 +
            // 120000 + 3000 = 3723000. Any other size leaves 0.
            if (size == 1) {
                millis = 1000 * Long.parseLong((String) parts.get(0));
            } else if (size != 2) {
                if (size == 3) {
                    millis = (3600000 * Long.parseLong((String) parts.get(0))) + (Long.parseLong((String) parts.get(2)) * 1000) + (60000 * Long.parseLong((String) parts.get(1)));
                }
            } else {
                millis = (Long.parseLong((String) parts.get(1)) * 1000) + (Long.parseLong((String) parts.get(0)) * 60 * 1000);
            }
        } catch (Throwable ignored) {
        }
        return millis;
    }

    // Marks invalid start/end fields with an error; returns true when the region is invalid.
    public final boolean validateRegion(Context context, EditText editText, EditText endEditText, FileInfo fileInfo) {
        // Works on the values stored on fileInfo, not the field text, so edits count only after
        // syncRegionTimes has stored them.
        long regionStart = fileInfo.getRegionStart();
        long regionEnd = fileInfo.getRegionEnd();
        long regionLength = fileInfo.getRegionLength();
        boolean invalid = true;
        boolean startInvalid;
        // The start is checked only against a positive length: a start at or past it, e.g. 60000
        // with length 60000, is marked invalid, otherwise its error is cleared. With a length of 0
        // or less, the start error is left as it was.
        if (regionLength > 0) {
            if (regionStart >= fileInfo.getRegionLength()) {
                if (editText != null) {
                    editText.setError(context.getString(R.string.error_invalid_time));
                }
                startInvalid = true;
            } else {
                if (editText != null) {
                    editText.setError(null);
                }
                startInvalid = false;
            }
        } else {
            startInvalid = false;
        }
        long regionLength2 = fileInfo.getRegionLength();
        // The end fails when it is past a positive length, or when it is positive but not after
        // the start (e.g. start 10000, end 5000); an end of 0 or less never fails. A failing end
        // makes the result true, otherwise the result is the start check.
        if (!(1 <= regionLength2 && regionLength2 < regionEnd) && !(1 <= regionEnd && regionEnd <= regionStart)) {
            if (endEditText != null) {
                endEditText.setError(null);
            }
            invalid = startInvalid;
        } else if (endEditText != null) {
            endEditText.setError(context.getString(R.string.error_invalid_time));
        }
        return invalid;
    }
}
