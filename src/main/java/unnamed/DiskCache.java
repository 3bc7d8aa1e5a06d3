/*
 * A journal-backed LRU file cache. initialize must run first: edit and remove throw while
 * journalWriter is null. An edit starts with edit, which records DIRTY, and ends with
 * completeEdit, which moves the edited files into place, updates the running size, records CLEAN
 * or REMOVE, and may trim the cache and rebuild the journal. lruEntries, kept in access order,
 * gives the order in which trimToSize evicts entries, and close aborts open edits before a final
 * trim. All shared state is guarded by the cache's monitor.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-bounded cache of files in one directory. Each key has valueCount files; a journal
 * records every change (DIRTY while an edit runs, CLEAN when published with the file sizes,
 * REMOVE when dropped), so the cache survives restarts. The least recently used entries are
 * dropped once the total size passes maxSize. Edits go to ".tmp" files and only replace the
 * published files when committed.
 */
public final class DiskCache {
    private static final String JOURNAL_FILE = "journal";
    private static final String JOURNAL_FILE_TEMP = "journal.tmp";
    /**
     * The journal header is five lines: this magic, VERSION, appVersion, valueCount and a blank
     * line. A journal written with a different appVersion or valueCount is rejected as damaged.
     */
    private static final String MAGIC = "libcore.io.DiskLruCache";
    private static final String VERSION = "1";

    public final File directory;
    public final int appVersion;
    public final int valueCount;
    /**
     * Measured in bytes, like the lengths from File.length() that make up size.
     */
    public long maxSize;
    /**
     * The sum of the published file lengths. readJournal, completeEdit and remove keep it current.
     */
    public long size;
    /** Null until the cache is opened, and after it is closed. */
    public Writer journalWriter;
    /**
     * The true third argument makes the map access-ordered: get and put move an entry to the end,
     * so iteration starts with the least recently used entry.
     */
    public final LinkedHashMap<String, DiskCacheEntry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    /** Journal lines that no longer describe the current state; the journal is rebuilt past 2000. */
    public int redundantOpCount;
    /**
     * Set only after a successful initialize; a thrown IOException leaves it false, so a later
     * call tries again.
     */
    public boolean initialized;
    public boolean closed;
    public boolean mostRecentTrimFailed;
    public boolean mostRecentRebuildFailed;

    public DiskCache(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /** Reads the journal, if any, and opens it for appending; a damaged journal starts afresh. */
    public synchronized void initialize() throws IOException {
        // Repeated calls return at once and do not reread the journal.
        if (initialized) {
            return;
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create cache directory " + directory);
        }
        File journal = new File(directory, JOURNAL_FILE);
        if (journal.exists()) {
            try {
                readJournal(journal);
                journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journal, true), StandardCharsets.US_ASCII));
            } catch (IOException e) {
                lruEntries.clear();
                size = 0;
                rebuildJournal();
            }
        } else {
            // A missing journal means an empty cache, recorded with a header-only journal.
            rebuildJournal();
        }
        initialized = true;
    }

    private void readJournal(File journal) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(journal), StandardCharsets.US_ASCII))) {
            // Each readLine is checked in order, so a short or mismatched header throws before any
            // entry line is read.
            if (!MAGIC.equals(reader.readLine()) || !VERSION.equals(reader.readLine())
                    || !Integer.toString(appVersion).equals(reader.readLine())
                    || !Integer.toString(valueCount).equals(reader.readLine()) || !"".equals(reader.readLine())) {
                throw new IOException("unexpected journal header");
            }
            int lineCount = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                readJournalLine(line);
                lineCount++;
            }
            // Every line beyond one per live entry is stale. For example, 10 lines that leave 4
            // entries give 6.
            redundantOpCount = lineCount - lruEntries.size();
        }
        // Entries left DIRTY by an edit that never finished are dropped with their files.
        for (Iterator<DiskCacheEntry> i = lruEntries.values().iterator(); i.hasNext(); ) {
            DiskCacheEntry entry = i.next();
            // Only entries with no pending editor and a CLEAN record count toward size.
            if (entry.currentEditor == null && entry.readable) {
                for (long length : entry.lengths) {
                    size += length;
                }
            } else {
                entry.currentEditor = null;
                for (int t = 0; t < valueCount; t++) {
                    entry.getCleanFile(t).delete();
                    entry.getDirtyFile(t).delete();
                }
                // Removal goes through the iterator, so the loop over lruEntries stays valid.
                i.remove();
            }
        }
    }

    private void readJournalLine(String line) throws IOException {
        // A line is a state word, a key and, for CLEAN, one length per value.
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            throw new IOException("unexpected journal line: " + line);
        }
        String key = parts[1];
        if (parts[0].equals("REMOVE")) {
            // A REMOVE followed later by another record for the same key creates a new entry for
            // it below.
            lruEntries.remove(key);
            return;
        }
        DiskCacheEntry entry = lruEntries.get(key);
        if (entry == null) {
            entry = new DiskCacheEntry(this, key);
            lruEntries.put(key, entry);
        }
        switch (parts[0]) {
            case "CLEAN":
                // With valueCount 2, a CLEAN line has 4 parts, for example "CLEAN k 120 45".
                if (parts.length != 2 + valueCount) {
                    throw new IOException("unexpected journal line: " + line);
                }
                entry.readable = true;
                entry.currentEditor = null;
                for (int i = 0; i < valueCount; i++) {
                    entry.lengths[i] = Long.parseLong(parts[2 + i]);
                }
                break;
            case "DIRTY":
                // Marks an unfinished edit; unless a later CLEAN clears it, readJournal deletes
                // the entry and its files.
                entry.currentEditor = new VastPlayerState(this, entry);
                break;
            case "READ":
                // A READ line changes only recency, and the access-ordered get above has already
                // applied that.
                break;
            default:
                throw new IOException("unexpected journal line: " + line);
        }
    }

    /** Writes a journal of the current entries only, replacing the old one. */
    public synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            // The old writer is closed first so its buffered lines do not land in the replaced
            // file.
            journalWriter.close();
        }
        File temp = new File(directory, JOURNAL_FILE_TEMP);
        // The new journal is written in full to journal.tmp before the old one is deleted and the
        // temporary file renamed into place.
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.US_ASCII))) {
            writer.write(MAGIC + "\n" + VERSION + "\n" + appVersion + "\n" + valueCount + "\n\n");
            for (DiskCacheEntry entry : lruEntries.values()) {
                if (entry.currentEditor != null) {
                    // Entries still being edited stay DIRTY, so a restart discards them.
                    writer.write("DIRTY " + entry.key + "\n");
                } else {
                    writer.write("CLEAN " + entry.key + entry.sizesToString() + "\n");
                }
            }
        }
        File journal = new File(directory, JOURNAL_FILE);
        if (journal.exists() && !journal.delete()) {
            throw new IOException("Cannot replace " + journal);
        }
        if (!temp.renameTo(journal)) {
            throw new IOException("Cannot rename " + temp + " to " + journal);
        }
        // Opened in append mode, so later records follow the rewritten lines.
        journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journal, true), StandardCharsets.US_ASCII));
        mostRecentRebuildFailed = false;
    }

    /** Starts an edit of key; null while another edit of it runs. */
    public synchronized VastPlayerState edit(String key) throws IOException {
        checkNotClosed();
        DiskCacheEntry entry = lruEntries.get(key);
        // A new key is added unpublished; it becomes readable only through a successful
        // completeEdit.
        if (entry == null) {
            entry = new DiskCacheEntry(this, key);
            lruEntries.put(key, entry);
        } else if (entry.currentEditor != null) {
            return null;
        }
        VastPlayerState editor = new VastPlayerState(this, entry);
        entry.currentEditor = editor;
        journalWriter.write("DIRTY " + key + "\n");
        // Flushed before the editor is returned, so the DIRTY record is on disk before any of the
        // editor's files are written.
        journalWriter.flush();
        return editor;
    }

    /**
     * Ends an edit. On success the edited files replace the published ones and the entry is
     * recorded CLEAN; otherwise the edited files are deleted, and an entry that was never
     * published is removed.
     */
    public static void completeEdit(DiskCache cache, VastPlayerState editor, boolean success) throws IOException {
        synchronized (cache) {
            DiskCacheEntry entry = (DiskCacheEntry) editor.getData();
            // Rejects an editor that no longer owns the entry, for example one already completed.
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.getDirtyFile(i);
                if (!success) {
                    dirty.delete();
                } else if (dirty.exists()) {
                    File clean = entry.getCleanFile(i);
                    clean.delete();
                    if (!dirty.renameTo(clean)) {
                        throw new IOException("Cannot rename " + dirty + " to " + clean);
                    }
                    long oldLength = entry.lengths[i];
                    long newLength = clean.length();
                    entry.lengths[i] = newLength;
                    // For example, replacing a 300-byte file with a 500-byte one adds 200 to size.
                    cache.size = cache.size - oldLength + newLength;
                }
            }
            // Every completed edit adds one stale line, whatever its outcome.
            cache.redundantOpCount++;
            entry.currentEditor = null;
            // An entry published earlier stays published even when this edit failed; a new entry
            // whose first edit failed is dropped.
            if (entry.readable || success) {
                entry.readable = true;
                cache.journalWriter.write("CLEAN " + entry.key + entry.sizesToString() + "\n");
            } else {
                cache.lruEntries.remove(entry.key);
                cache.journalWriter.write("REMOVE " + entry.key + "\n");
            }
            cache.journalWriter.flush();
            // Trimming also runs when only the journal needs rebuilding, and the rebuild is
            // checked again after trimming has written its REMOVE lines.
            if (cache.size > cache.maxSize || cache.journalRebuildRequired()) {
                cache.trimToSize();
                if (cache.journalRebuildRequired()) {
                    cache.rebuildJournal();
                    cache.redundantOpCount = 0;
                }
            }
        }
    }

    /** Drops key and its files; false when it is absent or being edited. */
    public synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        DiskCacheEntry entry = lruEntries.get(key);
        // Refusing entries under edit keeps their pending files from being deleted.
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        for (int i = 0; i < valueCount; i++) {
            File file = entry.getCleanFile(i);
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            // The length is subtracted whether or not the file was present, keeping size in step
            // with the recorded lengths.
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        redundantOpCount++;
        journalWriter.write("REMOVE " + key + "\n");
        lruEntries.remove(key);
        return true;
    }

    /** Drops least recently used entries until the total size fits maxSize. */
    public synchronized void trimToSize() throws IOException {
        while (size > maxSize) {
            String eldest = null;
            // The first entry without an editor in access order is the least recently used entry
            // that can go.
            for (Map.Entry<String, DiskCacheEntry> e : lruEntries.entrySet()) {
                if (e.getValue().currentEditor == null) {
                    eldest = e.getKey();
                    break;
                }
            }
            if (eldest == null) {
                // When every entry is being edited, nothing can be dropped, and the loop ends even
                // though size still exceeds maxSize.
                break;
            }
            remove(eldest);
        }
        mostRecentTrimFailed = false;
    }

    /** The journal is rebuilt once it holds 2000 stale lines, and more stale lines than entries. */
    public boolean journalRebuildRequired() {
        // For example, 2500 stale lines with 3000 entries do not trigger a rebuild, and 2500 with
        // 1000 do.
        return redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size();
    }

    public synchronized void close() throws IOException {
        // Closing twice, or closing a cache that was never initialized, only sets closed.
        if (journalWriter == null || closed) {
            closed = true;
            return;
        }
        // The loop runs over a copy, because completeEdit can remove entries from lruEntries.
        for (DiskCacheEntry entry : new ArrayList<>(lruEntries.values())) {
            if (entry.currentEditor != null) {
                // Open edits are aborted: their edited files are deleted, and entries never
                // published are removed.
                completeEdit(this, entry.currentEditor, false);
            }
        }
        trimToSize();
        journalWriter.close();
        journalWriter = null;
        closed = true;
    }

    private void checkNotClosed() {
        // Also rejects a cache that was never initialized, since journalWriter is still null then.
        if (closed || journalWriter == null) {
            throw new IllegalStateException("cache is closed");
        }
    }
}
