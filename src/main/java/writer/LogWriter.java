package writer;

import java.io.File;

/**
 * Log writer bound to one file between open and close.
 */
public abstract class LogWriter {

    public abstract File getFile();

    public abstract boolean isOpen();

    public abstract boolean open(File file);

    public abstract boolean close();

    public abstract String getFileName();

    public abstract void write(String msg);
}
