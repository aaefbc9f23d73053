/*
 * Holds a book id, a start chapter, an end chapter and an int type. The constructor sets all four
 * together and each one has a setter.
 */
package app.model;

public class ChapterRange {
    /**
     * bookId is public, so it can be written directly as well as through setBookId. The other
     * fields are reached only through their accessors.
     */
    public int bookId;
    private int chapterEnd;
    private int chapterStart;
    private int type;

    /**
     * The constructor takes start before end, while the fields are declared end first. Nothing
     * here checks that start is not greater than end.
     */
    public ChapterRange(int bookId, int chapterStart, int chapterEnd, int type) {
        this.bookId = bookId;
        this.chapterStart = chapterStart;
        this.chapterEnd = chapterEnd;
        this.type = type;
    }

    public int getBookId() {
        return this.bookId;
    }

    public int getChapterEnd() {
        return this.chapterEnd;
    }

    public int getChapterStart() {
        return this.chapterStart;
    }

    public int getType() {
        return this.type;
    }

    public void setBookId(int book_id) {
        this.bookId = book_id;
    }

    public void setChapterEnd(int chapter_end) {
        this.chapterEnd = chapter_end;
    }

    public void setChapterStart(int chapter_start) {
        this.chapterStart = chapter_start;
    }

    public void setType(int type) {
        this.type = type;
    }
}
