/*
 * Adapts the xlog Writer interface to a smaller set of abstract methods. Each xlog method here
 * forwards to its counterpart, so subclasses implement only the abstract ones.
 */
package writer;

import java.io.File;

public abstract class LogWriter extends com.elvishew.xlog.printer.file.writer.Writer {

    public abstract File getFile();

    public abstract boolean isOpen();

    public abstract boolean open(File file);

    public abstract boolean close();

    public abstract String getFileName();

    public abstract void write(String msg);

    // xlog's FilePrinter writes through these.
    @Override
    public boolean isOpened() {
        return isOpen();
    }

    @Override
    public File getOpenedFile() {
        return getFile();
    }

    @Override
    public String getOpenedFileName() {
        return getFileName();
    }

    @Override
    public void appendLog(String log) {
        write(log);
    }
}
