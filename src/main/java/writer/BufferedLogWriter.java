/*
 * Appends log lines to one file at a time through a buffered writer. open must succeed before
 * write is used. It creates the file and any missing parent directories, then appends rather than
 * truncating. close releases the writer and clears all state, so the same instance can be reopened
 * on another file.
 */
package writer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import app.ClickLogger.databinding.databinding.Logger;

public class BufferedLogWriter extends LogWriter {


    public File file = null;
    public BufferedWriter writer = null;
    public String fileName = null;

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public boolean isOpen() {
        // Also returns false if the file was deleted on disk after opening, which lets a caller
        // notice and reopen. When writer is null, the check stops before touching file.
        return writer != null && file.exists();
    }

    @Override
    public boolean open(File file) {
        fileName = file.getName();
        this.file = file;
        final boolean isNew;
        if (!file.exists()) {
            try {
                final File parentDir = this.file.getParentFile();
                if (!parentDir.exists()) {
                    parentDir.mkdirs();
                }
                this.file.createNewFile();
                isNew = true;
            } catch (Exception error) {
                error.printStackTrace();
                // Resets the fields set at the start of open, so a failed open leaves the writer
                // closed.
                close();
                return false;
            }
        } else {
            isNew = false;
        }
        try {
            writer = new BufferedWriter(new FileWriter(this.file, true));
            // onFileCreated runs only for a file this call created, and only after the writer
            // exists.
            if (isNew) {
                onFileCreated(this.file);
            }
            return true;
        } catch (Exception error) {
            error.printStackTrace();
            close();
            return false;
        }
    }

    @Override
    public boolean close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        writer = null;
        fileName = null;
        file = null;
        return true;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public void write(String msg) {
        try {
            writer.write(msg);
            writer.newLine();
            // Flushing after every line puts each entry on disk at once. Errors, including a write
            // before open, are logged and not thrown.
            writer.flush();
        } catch (Exception error) {
            Logger.e("append log failed: " + error.getMessage());
        }
    }

    public void onFileCreated(File file) {
        // A hook for subclasses, called once after open creates a new file.
    }
}
