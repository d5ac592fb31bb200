/*
 * Lays out chapter text into pages and renders each page as a full-screen bitmap with a header
 * title and a footer holding progress, clock and battery. splitIntoPages breaks a chapter body
 * into Item pages of TaggedValue lines and stores them as the chapter's children. Laid-out
 * chapters sit in chapterCache, and currentPage is a global index across them in cache order. The
 * navigation methods move that index and call renderPage, which maps it back to a chapter page and
 * updates currentChapter, readPosition and chapterTitle. init must run first, and setReadPosition
 * must be called before any method that dereferences readPosition.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class BookPageFactory {
    /**
     * Created eagerly; getInstance returns it, so all the state below is shared by every caller.
     */
    public static BookPageFactory instance = new BookPageFactory();

    /**
     * Set true by a fresh layout or chapter load and cleared by backward moves; while it is true,
     * getPrevPage skips its one-page adjustment.
     */
    public boolean atChapterEdge;
    /**
     * Chapter id and character offset of the reading position; null until setReadPosition runs.
     */
    public ReadPosition readPosition;
    public ArrayList<? extends ProgressItem> tocItems;
    /**
     * Global page index across all cached chapters, not within one chapter; -1 means no page has
     * been shown yet.
     */
    public int currentPage;

    /**
     * Direction of the last move; when it flips, getNextPage adds one and getPrevPage subtracts
     * one before computing the target page.
     */
    public boolean directionForward = true;
    /**
     * titleSize serves as the body font size and line-height base, textSize as the header and
     * footer font size, shadowColor as the text color, radius as an index into typefaces and
     * backgroundColor as the page fill.
     */
    public TextStyleConfig paintInfo;
    /**
     * Sum of the page counts of the cached chapters, and the upper bound for currentPage.
     */
    public int pageCount;
    public int chapterPageIndex;
    public int chapterIndex;
    /**
     * The "page/total" string drawn in the footer and returned by getProgressText.
     */
    public String progressText, chapterTitle;

    public int headerHeight, footerHeight, paddingTop;  // 页眉、页脚高度及上下边距
    public int marginLeft;
    public int[] backgroundColors;  // 背景
    public int[] textColors;  // 文字颜色
    public int screenWidth;  // 屏幕参数
    public int screenHeight;
    public float lineWidth;  // 行宽（屏幕宽度减去左右边距）
    public float contentHeight;  // 内容高度（减去页眉 页脚）
    public float lineHeight;
    public int linesPerPage;  // 每页行数
    public int savedPage = 0;

    public Context context;  // 上下文
    /**
     * Laid-out chapters whose order defines the global page numbering: earlier entries own the
     * lower indices. pushChapter and appendChapter trim it to two chapters.
     */
    public CircularBuffer<CodeBlock> chapterCache;
    /**
     * Indexed by paintInfo.radius; after init only index 0 exists unless callers add more.
     */
    public List<Typeface> typefaces = new java.util.ArrayList<Typeface>();
    /**
     * Chapter of the most recently resolved page; the footer and getCurrentPagePosition read it.
     */
    public CodeBlock currentChapter;  // 当前章节
    public TextPaint textPaint;  // 文字画笔

    public static BookPageFactory getInstance() {
        return instance;
    }

    /**
     * Order matters: screen metrics must be read before initLayout sizes margins from them, and
     * the default typeface must be added before initLayout calls typefaces.get(radius).
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        readScreenMetrics();
        addDefaultTypeface();
        initLayout(null);
    }

    /**
     * The line height is 1.5 times the size, e.g. size 40 gives 60 px, and with contentHeight 1800
     * that fits 30 lines. buildPages(false) then re-splits the chapter and returns to the same
     * text offset.
     */
    public List<Bitmap> changeTextSize(int textSize, float batLevel) {
        this.paintInfo.titleSize = textSize;
        this.lineHeight = textSize * 1.5f;
        this.linesPerPage = (int) (this.contentHeight / this.lineHeight);
        return this.buildPages(batLevel, false);
    }

    /**
     * Resets navigation, then derives the geometry from fractions of the screen. For example,
     * 1080×1920 gives header 34, footer 24, marginLeft 54, paddingTop 19 and lineWidth 972.
     */
    public final void initLayout(CodeBlock sourceBook) {
        this.currentPage = 0;
        // The cache must exist before reset(), which clears it.
        this.chapterCache = new CircularBuffer<CodeBlock>(4);
        this.reset();
        this.headerHeight = (int) (screenHeight * 0.018);
        this.footerHeight = (int) (screenHeight * 0.013);
        this.marginLeft = (int) (screenWidth * 0.05);
        this.paddingTop = (int) (screenHeight * 0.01);
        this.lineWidth = screenWidth - this.marginLeft * 2;
        // Four themes; applyColorScheme uses one index into both this array and textColors.
        this.backgroundColors = new int[]{
                context.getResources().getColor(R.color.nb_color_moon_soft_yellow),
                context.getResources().getColor(R.color.nb_color_moon_grass_cyan),
                context.getResources().getColor(R.color.nb_color_moon_love_pink),
                context.getResources().getColor(R.color.nb_color_night)
        };
        this.textColors = new int[]{
                0x8A000000,
                0x8A000000,
                0x8A000000,
                0xFFA9A8A8
        };
        // A persisted style takes priority over the defaults; the cast assumes the stored object
        // is a TextStyleConfig.
        TextStyleConfig ls = (TextStyleConfig) BookConfigPrefs.getObject(context, "BookPageFactory_paint_info");
        if (ls != null) {
            this.paintInfo = ls;
        } else {
            this.paintInfo = new TextStyleConfig(context);
        }
        // For example, 1920 − 38 − 34 − 24 − textSize 30 gives 1794; with titleSize 40 the line
        // height is 60, and 1794/60 truncates to 29 lines per page.
        this.contentHeight = this.screenHeight
                - 2.0f * this.paddingTop
                - this.headerHeight - this.footerHeight - this.paintInfo.textSize;
        this.lineHeight = this.paintInfo.titleSize * 1.5f;
        this.linesPerPage = (int) (this.contentHeight / this.lineHeight);
        // The same paint measures text in splitIntoPages and draws it in renderPage, so its size
        // and typeface must match between the two; buildPages resets them before re-splitting.
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setColor(this.paintInfo.shadowColor);
        this.textPaint.setTextSize(this.paintInfo.titleSize);
        this.textPaint.setTypeface(this.typefaces.get(this.paintInfo.radius));
    }

    public int[] getBackgroundColors() {
        return this.backgroundColors;
    }

    public String getChapterId() {
        return (this.currentChapter != null) ? this.currentChapter.getName() : "";
    }

    public String getChapterTitle() {
        return this.chapterTitle;
    }

    /**
     * Gives the offset to save for the shown page: its start, or its end when it is the last page
     * of currentChapter, because findPageIndex maps an offset equal to the last page's end back
     * onto that page. Returns 0 when no page resolves.
     */
    public int getCurrentPagePosition() {
        int pgPos = 0;
        Item pg = this.getPageAt(this.currentPage);
        if (null == pg) {
            return 0;
        }
        // Holds the page's position among currentChapter's pages; it is -1 when the page belongs
        // to another chapter, and then the start offset is used.
        int TotalPages = this.currentChapter.getChildren().indexOf(pg);
        if (TotalPages == this.currentChapter.childCount() - 1) {
            pgPos = pg.end;
        } else {
            pgPos = pg.start;
        }
        return pgPos;
    }

    public final void addDefaultTypeface() {
        this.typefaces.add(Typeface.DEFAULT);
    }

    /**
     * Returns up to 100 characters of the body from the saved offset. With offset 500 and a
     * 2000-character body it returns substring(500, 600); when start + 100 exceeds the body
     * length, the end becomes the body length instead.
     */
    public String getCurrentText() {
        String result = "";
        if ((null != this.readPosition) && (null != this.currentChapter)) {
            int readLength = 100;
            int start = this.readPosition.offset;
            int length = this.currentChapter.getBody().length();
            if ((start + readLength) > length) {
                readLength = length;
            } else {
                readLength += start;
            }
            result = this.currentChapter.getBody().substring(start, readLength);
        } else {
            result = "";
        }
        return result;
    }

    public TextStyleConfig getPaintInfo() {
        return this.paintInfo;
    }

    /**
     * Converts the global index to a chapter-local one. For example, with cached chapters of 10
     * and 12 pages, currentPage 13 becomes local page 3, giving "4/total of currentChapter".
     */
    public String getProgressText() {
        if ((this.currentPage < 0) || (null == this.currentChapter)) {
            return "";
        }
        this.chapterPageIndex = this.toChapterIndex(this.currentPage);
        this.progressText = (this.chapterPageIndex + 1) + "/" + this.currentChapter.childCount();
        return this.progressText;
    }

    /**
     * Returns to the nothing-loaded state; readPosition, pageCount and the layout values are kept.
     */
    public void reset() {
        this.chapterCache.clear();
        this.currentChapter = null;
        this.tocItems = null;
        this.directionForward = true;
        this.atChapterEdge = true;
        this.currentPage = -1;
        this.chapterIndex = -1;
    }

    /**
     * Refreshes the chapter id and offset from the shown page before returning; without a current
     * chapter, the stored position is returned unchanged.
     */
    public ReadPosition getReadPosition() {
        if (null != this.currentChapter) {
            this.readPosition.chapterId = this.currentChapter.getName();
            this.readPosition.offset = this.getCurrentPagePosition();
        }
        return this.readPosition;
    }

    /**
     * With commit false the next page is rendered but the index stays put. Returns null when
     * seekToPage reports the target lies past the cached pages (and has notified the store) or
     * when already at the last page.
     */
    public Bitmap getNextPage(float batLevel, boolean commit) {
        // Only a committing call that reverses a backward move adds one here.
        if (!this.directionForward && commit)
            this.currentPage++;
        Log.w("PAGE_1", "curPage_0:" + this.currentPage);
        this.directionForward = true;
        int nextPage = this.currentPage + 1;
        // seekToPage also sets currentChapter and chapterTitle for the target; true means nextPage
        // is at or beyond pageCount.
        if (this.seekToPage(nextPage, true, true)) {
            return null;
        }
        // End-of-book guard for the case where seekToPage did not signal an overflow.
        if (this.currentPage >= this.pageCount - 1)
            return null;
        Bitmap b = this.renderPage(batLevel, nextPage);
        if (commit && (b != null))
            this.currentPage++;
        return b;
    }

    /**
     * Moves one page without rendering, clamped to 0..pageCount−1. dir 0 means backward and any
     * other value means forward; only the backward branch clears atChapterEdge.
     */
    public void turnPage(int dir) {
        if (dir == 0) {
            this.currentPage--;
            if (this.currentPage < 0)
                this.currentPage = 0;
            this.atChapterEdge = false;
            this.directionForward = false;
        } else {
            this.directionForward = true;
            this.currentPage++;
            if (this.currentPage >= this.pageCount)
                this.currentPage = this.pageCount - 1;
        }
    }

    /**
     * headerHeight and footerHeight keep their values from the last initLayout. Existing page
     * splits are untouched until buildPages re-splits them.
     */
    public void setScreenSize(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
        this.marginLeft = (int) (screenWidth * 0.05);
        this.paddingTop = (int) (screenHeight * 0.01);
        this.lineWidth = screenWidth - this.marginLeft * 2;
        this.contentHeight = this.screenHeight
                - 2.0f * this.paddingTop
                - this.headerHeight - this.footerHeight - this.paintInfo.textSize;
        this.lineHeight = this.paintInfo.titleSize * 1.5f;
        this.linesPerPage = (int) (this.contentHeight / this.lineHeight);
    }

    /**
     * With t false, currentChapter is re-split with the current paint, the same text offset is
     * restored and that chapter becomes the only cached one. With t true, the existing splits are
     * only redrawn. Either way the result is a one-element list whose bitmap may be null.
     */
    public List<Bitmap> buildPages(float batLevel, boolean t) {
        this.textPaint.setColor(this.paintInfo.shadowColor);
        this.textPaint.setTextSize(this.paintInfo.titleSize);
        this.textPaint.setTypeface(typefaces.get(this.paintInfo.radius));
        if (!t) {
            // The offset is captured before re-splitting because page boundaries move;
            // findPageIndex then finds the new page that spans it.
            int position = this.getCurrentPagePosition();
            this.setChapterPages(currentChapter);
            this.currentPage = this.findPageIndex(currentChapter, position);
            // With only this chapter cached, global page indices equal its own page indices.
            this.chapterCache.clear();
            this.chapterCache.addFirst(this.currentChapter);
            this.pageCount = this.currentChapter.childCount();
            this.atChapterEdge = true;
        }
        this.directionForward = true;
        List<Bitmap> bitmaps = new ArrayList<Bitmap>();
        Bitmap b = this.getCurrentPage(batLevel, false);
        bitmaps.add(b);
        return bitmaps;
    }

    /**
     * index must be within the four themes; it sets the background and text color together.
     */
    public List<Bitmap> applyColorScheme(int index, float batLevel) {
        this.paintInfo.backgroundColor = this.backgroundColors[index];
        this.paintInfo.shadowColor = this.textColors[index];
        return this.buildPages(batLevel, true);
    }

    /**
     * Returns null past the end; a negative index is clamped to 0 before rendering.
     */
    public Bitmap getCurrentPage(float batLevel, boolean b) {
        Bitmap bitmap = null;
        if (this.currentPage >= this.pageCount) {
            return null;
        }
        if (this.currentPage < 0) {
            this.currentPage = 0;
        }
        bitmap = renderPage(batLevel, this.currentPage);
        return bitmap;
    }

    /**
     * Greedy layout: each line takes as many characters as fit lineWidth, is cut after a newline
     * or moved back to the last space when it would split a word, and is stored as plain text or
     * as justified words. Lines fill an Item until linesPerPage, which records start and end
     * offsets.
     */
    public final ArrayList<Item> splitIntoPages(CodeBlock ln, final int pageOffset) {
        final ArrayList<Item> pages = new ArrayList<Item>();
        if (ln == null) {
            return pages;
        }
        String text = ln.getBody();
        int textStart = 0;
        boolean newLine = true;
        int pageIndex = 0;
        while (textStart < text.length()) {
            Item currentPage = new Item();
            currentPage.start = textStart;
            while (true) {
                // At the end of the text this returns 0, so empty lines pad the final page until
                // it is full; removeBlankTail strips them afterwards.
                int charCount = textPaint.breakText(text, textStart, text.length(), true, this.lineWidth, null);

                int textEnd = textStart + charCount;
                String line = text.substring(textStart, textEnd);
                boolean requireJustify = false;

                boolean newLineAtEnd = false;
                // On a page's first line the scan continues, so the cut falls after the last
                // newline in the span; on later lines it stops at the first newline.
                for (int i = 0; i < line.length(); i++) {
                    final char c = line.charAt(i);
                    if (c == '\n') {
                        textEnd = textStart + i + 1;
                        line = text.substring(textStart, textEnd);
                        newLineAtEnd = true;
                        if (currentPage.lines.size() != 0) {
                            break;
                        }
                    }
                }

                Log.e("hasNewLine:" + newLineAtEnd, line);
                String[] words = null;
                if (!newLineAtEnd) {
                    // The two characters around the break both match the word class (word
                    // characters or the listed Unicode ranges), meaning the break falls inside a
                    // word, so the line is shortened to end just after its last space.
                    if (charCount > 0
                            && textEnd < text.length()
                            && text.substring(textEnd - 1, textEnd + 1)
                            .matches("[\\w[\\u0102-\\u1EF1\\u0258-\\u7921]]+")) {  // line break falls inside a word
                        int index = line.lastIndexOf(' ');
                        if (index != -1) {
                            line = text.substring(textStart,
                                    textStart + index + 1);
                            requireJustify = true;
                            textEnd = textStart + index + 1;
                        }
                    }
                    // Edge spaces are trimmed, and such lines are justified so their edges line
                    // up.
                    if (line.startsWith(" ") || line.endsWith(" ")) {
                        line = line.trim();
                        requireJustify = true;
                    }
                    if (requireJustify) {
                        // Splitting on single whitespace characters turns runs of spaces into
                        // empty words, and each still receives a gap.
                        words = line.split("\\s");
                        // A paragraph's first line, after a newline or at the chapter start, gets
                        // four spaces prepended to its first word.
                        if (newLine && words.length > 0)
                            words[0] = "    " + words[0];
                    }
                }
                textStart = textEnd;
                if (words == null) {
                    currentPage.lines.add(new TaggedValue(line));
                } else {
                    float[] widths = new float[words.length];
                    float sumWidth = 0f;
                    for (int j = 0; j < words.length; j++) {
                        widths[j] = textPaint.measureText(words[j]);
                        sumWidth += widths[j];
                    }
                    // Spreads the spare width evenly, e.g. (972 − 900) / (5 − 1) = 18 px per gap.
                    // A single word divides by zero in float arithmetic, and that gap is only
                    // added after the last word, where it is never used.
                    float ratio = (lineWidth - sumWidth)
                            / (words.length - 1);
                    currentPage.lines.add(new TaggedValue(words, widths, ratio));
                }

                // end is the offset after the page's last line, so each page's end equals the next
                // page's start.
                if (currentPage.lines.size() >= linesPerPage) {
                    currentPage.pageIndex = pageIndex;
                    currentPage.end = textEnd;
                    pages.add(currentPage);
                    pageIndex++;
                    // Carries the paragraph-start state across the page boundary.
                    newLine = newLineAtEnd;
                    break;
                }
                newLine = newLineAtEnd;
            }
        }
        this.removeBlankTail(pages);
        return pages;
    }

    /**
     * Draws one global page index into a full-screen RGB_565 bitmap and returns null for
     * out-of-range or empty pages. loadPageLines also updates currentChapter and chapterTitle,
     * which the footer relies on.
     */
    public final Bitmap renderPage(float batLevel, int pageIndex) {
        Bitmap bitmap = null;
        Log.w("PAGE_2", "curPage_0:" + pageIndex);
        List<TaggedValue> lines = this.loadPageLines(pageIndex);
        if ((lines == null) || (lines.size() == 0)) {
            return null;
        }
        bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.RGB_565);

        Canvas c = new Canvas(bitmap);
        c.drawColor(this.paintInfo.backgroundColor);

        // Splits the leftover height evenly above and below the text block, e.g. (1794 − 29×60)/2
        // = 27 px. y is a baseline and is advanced before each line.
        float y = this.headerHeight + this.paddingTop
                + (this.contentHeight - this.lineHeight * this.linesPerPage) / 2;  // 顶部居中
        for (TaggedValue line : lines) {
            y += this.lineHeight;
            if (line.isStringArray()) {
                float x = this.marginLeft;
                float[] widths = line.getValues();
                String[] words = line.asStringArray();
                for (int i = 0; i < words.length; i++) {
                    c.drawText(words[i], x, y, this.textPaint);
                    // Advances by the word's measured width plus the justification gap.
                    x += widths[i] + line.getRatio();
                }
            } else {
                c.drawText(line.asString(), this.marginLeft, y, this.textPaint);
            }
        }
        // The footer page number is chapter-local and 1-based.
        this.drawPageFooter(c, batLevel, this.getChapterPageIndex(pageIndex) + 1);
        return bitmap;
    }

    /**
     * Inserts a chapter before the cached ones, trimming the cache to two by dropping the last.
     * currentPage shifts by the chapter's page count and then steps back one; from page 0, a
     * 15-page chapter gives 14, its last page.
     */
    public void appendChapter(final CodeBlock nextChapter) {
        if (null != nextChapter) {
            this.setChapterPages(nextChapter);
            this.chapterCache.addFirst(nextChapter);
            if (this.chapterCache.size() > 2) {
                this.chapterCache.removeLast();
            }
            this.currentPage += nextChapter.childCount();
            this.pageCount = this.getTotalLineCount();
            nextChapter.setLabel(this.getTitleById(nextChapter.getName()));
            this.currentPage--;
        }
    }

    /**
     * Supplies titles for getTitleById; chapters loaded before this get empty labels.
     */
    public void setToc(ArrayList<? extends ProgressItem> toc) {
        this.tocItems = toc;
    }

    /**
     * Mirror of getNextPage, always committing. Returns null at page 0 or when seekToPage reports
     * a target before the start, having asked the store for the preceding chapter through setTag.
     */
    public Bitmap getPrevPage(float batLevel, boolean b) {
        if (this.directionForward && !this.atChapterEdge)
            this.currentPage--;
        this.directionForward = false;
        this.atChapterEdge = false;
        Bitmap bitmap = null;
        Log.w("PAGE_1", "curPage_1:" + this.currentPage);
        int preCurPage = this.currentPage - 1;
        // A preCurPage of −1 is clamped to 0 inside seekToPage, which then reports the first
        // cached chapter.
        if (this.seekToPage(preCurPage, false, true)) {
            return null;
        }
        if (this.currentPage <= 0) {
            this.currentPage = 0;
            return null;
        }
        bitmap = this.renderPage(batLevel, (preCurPage >= 0) ? preCurPage : 0);
        if (bitmap != null)
            this.currentPage--;
        return bitmap;
    }

    /**
     * Positions at readPosition. It reuses the cache when it holds exactly one chapter with the
     * same id; otherwise it opens the chapter from the store and makes it the only cached one.
     * currentPage ends one before the target so the next getNextPage renders the target. Always
     * returns false.
     */
    public boolean loadCurrentChapter() throws Exception {
        CodeBlock pageChapter = null;
        boolean lookBack = false;
        Object[] chapters = this.chapterCache.toArray(false);
        if (chapters.length == 1) {
            CodeBlock firstPageChapter = (CodeBlock) chapters[0];
            if (firstPageChapter.getName().equals(this.readPosition.chapterId)) {
                lookBack = true;
                pageChapter = firstPageChapter;
            }
        }
        if (!lookBack) {
            pageChapter = ModeSwitchingStore.getInstance().openPath(this.readPosition.chapterId, false);
            if (null != pageChapter) {
                pageChapter.setLabel(this.getTitleById(pageChapter.getName()));
                this.chapterCache.clear();
                this.setChapterPages(pageChapter);
                this.chapterCache.addLast(pageChapter);
                this.pageCount = this.getTotalLineCount();
            }
        }
        // If no chapter was found, findPageIndex returns 0, which leaves currentPage at −1.
        this.chapterPageIndex = this.findPageIndex(pageChapter, this.readPosition.offset);
        this.currentPage = this.chapterPageIndex - 1;
        this.directionForward = true;
        this.atChapterEdge = true;
        return false;
    }

    /**
     * Starts chapterId at offset 0. pushChapter raises currentPage from −1 to 0, and the decrement
     * returns it to −1, so getNextPage renders page 0 and commits to it. The list is empty when no
     * bitmap is produced.
     */
    public List<Bitmap> openBook(String chapterId, float batLevel, boolean loadChapter) throws Exception {
        List<Bitmap> bitmaps = new ArrayList<Bitmap>();
        this.chapterCache.clear();
        this.readPosition.offset = 0;
        this.readPosition.chapterId = chapterId;
        this.currentPage = -1;
        this.chapterPageIndex = 0;
        this.directionForward = true;
        this.atChapterEdge = true;
        if (loadChapter) {
            CodeBlock targetChapter = ModeSwitchingStore.getInstance().openPath(chapterId, false);
            this.pushChapter(targetChapter);
            if (targetChapter != null)
                this.currentPage--;
        }
        Bitmap b = this.getNextPage(batLevel, true);
        if (b != null)
            bitmaps.add(b);
        return bitmaps;
    }

    /**
     * Stores the typeface index and redraws with the existing page splits.
     */
    public List<Bitmap> changeTypeface(int index, float batLevel) {
        this.paintInfo.radius = index;
        return this.buildPages(batLevel, true);
    }

    /**
     * Sums the page counts of every cached chapter; this is the value stored in pageCount.
     */
    public int getTotalLineCount() {
        int count = 0;
        Object[] chapters = this.chapterCache.toArray(false);
        for (Object chapter : chapters) {
            if (chapter != null)
                count += ((CodeBlock) chapter).childCount();
        }
        return count;
    }

    /**
     * page is a chapter-local index; the Item's own list is returned.
     */
    public ArrayList<TaggedValue> getLinesOfPage(CodeBlock text, int page) {
        Item pg = text.getChild(page);
        return pg.lines;
    }

    /**
     * Walks cumulative page counts; the local index is childCount − count + index. For example,
     * with chapters of 10 and 12 pages, index 13 gives 12 − 22 + 13 = 3 in the second chapter.
     * Returns null past all chapters.
     */
    public Item getPageAt(int index) {
        int count = 0;
        Object[] chapters = this.chapterCache.toArray(false);
        for (Object chapter : chapters) {
            if (chapter != null) {
                CodeBlock ln = (CodeBlock) chapter;
                count += ln.childCount();
                if (index < count)
                    return ln.getChild(ln.childCount() - count + index);
            }
        }
        return null;
    }

    /**
     * Uses the same mapping after checking the index against pageCount. On success it sets
     * currentChapter, readPosition.chapterId and chapterTitle, which drawPageFooter then reads.
     */
    public final ArrayList<TaggedValue> loadPageLines(int index) {
        ArrayList<TaggedValue> lines = new ArrayList<TaggedValue>();
        boolean b = (index >= 0) && (index < this.pageCount);
        if (!b)
            return lines;
        CodeBlock chapter = null;
        int count = 0;
        Object[] chapters = this.chapterCache.toArray(false);
        for (Object chapterName : chapters) {
            if (chapterName != null) {
                chapter = (CodeBlock) chapterName;
                count += chapter.childCount();
                if (index < count) {
                    lines = this.getLinesOfPage(chapter, chapter.childCount() - count + index);
                    break;
                }
            }
        }
        if (!lines.isEmpty()) {
            this.currentChapter = chapter;
            this.readPosition.chapterId = chapter.getName();
            this.chapterTitle = chapter.getLabel();
        }
        return lines;
    }

    /**
     * Replaces a chapter's pages with a fresh split made with the current paint and lineWidth.
     */
    public void setChapterPages(CodeBlock chapter) {
        chapter.setChildren(this.splitIntoPages(chapter, 0));
    }

    /**
     * index is stored directly as the text color value, unlike applyColorScheme, which looks it up
     * in textColors.
     */
    public List<Bitmap> changeTextColor(int index, float batLevel) {
        this.paintInfo.shadowColor = index;
        return this.buildPages(batLevel, true);
    }

    /**
     * Matches cached chapters by their name field.
     */
    public boolean hasChapter(String id) {
        Object[] chapters = this.chapterCache.toArray(false);
        if ((chapters == null) || (chapters.length == 0))
            return false;

        for (Object chapterName : chapters) {
            if (((CodeBlock) chapterName).name.equals(id))
                return true;
        }
        return false;
    }

    /**
     * Same global-to-local mapping; returns 0 when the index is out of range or no chapter covers
     * it.
     */
    public final int getChapterPageIndex(int index) {
        int count = 0;
        boolean b = (index >= 0) && (index < this.pageCount);
        if (!b)
            return 0;
        Object[] chapters = this.chapterCache.toArray(false);
        for (Object chapterName : chapters) {
            if (chapterName != null) {
                CodeBlock chapter = (CodeBlock) chapterName;
                count += chapter.childCount();
                if (index < count) {
                    return chapter.childCount() - count + index;
                }
            }
        }
        return 0;
    }

    /**
     * Draws the chapter title in the header, then the page/total text, a clock and a battery gauge
     * along the bottom. It reads chapterTitle and currentChapter, so the page must have been
     * resolved first.
     */
    public final void drawPageFooter(Canvas c, float batLevel, int curPage) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.LEFT);
        p.setTextSize(this.paintInfo.textSize);
        final int COLOR = 0xff5c5c5c;
        p.setColor(COLOR);
        Paint.FontMetrics fm = p.getFontMetrics();
        // Centres the title vertically around the header line, e.g. 34 + (30 + 21)/2 = 59.5 when
        // |ascent + descent| is 21.
        float y = headerHeight + (this.paintInfo.textSize + Math.abs(fm.ascent + fm.descent)) / 2;
        c.drawText(this.chapterTitle, this.marginLeft, y, p);

        // Raised by fm.bottom so descenders stay above the footer margin.
        y = this.screenHeight - fm.bottom - footerHeight;

        this.progressText = "" + curPage + "/" + this.currentChapter.childCount();
        c.drawText(progressText, this.marginLeft, y, p);

        final float borderSize = 1.5f;
        // The battery body is 26 dp wide and right-aligned inside the margin; the time text ends
        // where the battery begins.
        final int cap = DisplayUtils.dpToPx(this.context, 26);
        float x = this.screenWidth - this.marginLeft - cap;
        float battHeight = (this.paintInfo.textSize * 0.8f);
        Time now = new Time();
        now.setToNow();
        int hour = now.hour;
        int minute = now.minute;
        // Pads minutes to two digits (9:05) but not hours; the trailing space separates the time
        // from the battery.
        String time = (minute < 10) ? (hour + ":0" + minute + " ") : (hour + ":" + minute + " ");
        float timeWidth = p.measureText(time);
        float timeX = x - timeWidth;
        c.drawText(time, timeX, y, p);
        p.reset();
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(1.0f);
        p.setColor(COLOR);
        // 电池外框
        RectF rect = new RectF(x, y - battHeight, x + cap, y);
        c.drawRect(rect, p);
        // The fill width scales with batLevel as a fraction: cap 78 at level 0.5 fills from x+1.5
        // to x+37.5.
        p.setStyle(Paint.Style.FILL);
        // 电量
        c.drawRect(new RectF(x + borderSize, y - battHeight + borderSize, x + cap * batLevel - borderSize, y - borderSize), p);
        // 电池正极
        rect = new RectF(x + cap, y - battHeight * 0.7f, x + cap + this.marginLeft * 0.2f, y - battHeight * 0.3f);
        // The terminal nub sits right of the body over the middle 40% of its height and is 20% of
        // marginLeft wide.
        c.drawRect(rect, p);
    }

    /**
     * Needs context, which init sets first.
     */
    public final void readScreenMetrics() {
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(this.context);
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
    }

    /**
     * null becomes a fresh ReadPosition, so later dereferences have an object.
     */
    public void setReadPosition(ReadPosition pos) {
        if (null == pos)
            this.readPosition = new ReadPosition();
        else
            this.readPosition = pos;
    }

    /**
     * Linear search of the table of contents by id; returns "" when there is no table or no match.
     */
    public String getTitleById(String id) {
        if (this.tocItems == null)
            return "";
        for (ProgressItem item : this.tocItems) {
            if (item.getId().equals(id))
                return item.getTitle();
        }
        return "";
    }

    /**
     * Appends a chapter after the cached ones. If this exceeds two, the first is dropped and
     * currentPage falls by its page count to address the same page: with chapters of 10 and 12
     * pages and page 11, it becomes page 1. A pending offset moves currentPage to one before its
     * page and is consumed; the final increment steps forward.
     */
    public void pushChapter(final CodeBlock nextChapter) {
        if (null != nextChapter) {
            this.setChapterPages(nextChapter);
            this.chapterCache.addLast(nextChapter);
            if (this.chapterCache.size() > 2) {
                CodeBlock t = this.chapterCache.removeFirst();
                if (t != null) {
                    int c = t.childCount();
                    if (this.currentPage >= c) {
                        this.currentPage -= c;
                    }
                }
            }
            this.pageCount = this.getTotalLineCount();
            nextChapter.setLabel(this.getTitleById(nextChapter.getName()));
            if (this.readPosition.offset > 0) {
                this.chapterPageIndex = this.findPageIndex(nextChapter, this.readPosition.offset);
                this.currentPage = this.chapterPageIndex - 1;
                this.readPosition.offset = 0;
            }
            this.currentPage++;
        }
    }

    /**
     * Finds the page whose [start, end) holds the offset. An offset equal to the last page's end
     * maps to the last page; anything else unmatched, or a null chapter, gives 0. For example,
     * with pages [0,500) and [500,980), 700 and 980 both give 1 and 2000 gives 0.
     */
    public final int findPageIndex(CodeBlock nxLn, int textOffset) {
        if (null == nxLn)
            return 0;
        Item pg = null;
        int i = 0;
        List<Item> pages = nxLn.getChildren();
        for (i = 0; i < pages.size(); i++) {
            pg = pages.get(i);
            if ((textOffset >= pg.start) &&
                    (textOffset < pg.end)) {
                return i;
            }
        }
        if ((i >= pages.size()) &&
                ((pg != null) && (textOffset == pg.end)))
            i--;
        else
            return 0;
        return i;
    }

    /**
     * splitIntoPages pads its final page with empty lines, so trailing blank lines are stripped
     * here, and the page is dropped if nothing remains. A word line counts as blank only if every
     * word is whitespace. The list is changed in place.
     */
    public final ArrayList<Item> removeBlankTail(ArrayList<Item> pages) {
        if (pages.isEmpty())
            return pages;
        Item lastPage = pages.get(pages.size() - 1);
        ArrayList<TaggedValue> lines = lastPage.lines;
        if (lines.isEmpty())
            return pages;
        final ListIterator<TaggedValue> iter = lines.listIterator(lines.size());
        while (iter.hasPrevious()) {
            TaggedValue ln = iter.previous();
            String text = "";
            boolean remove = false;
            if (ln.isStringArray()) {
                String[] words = ln.asStringArray();
                remove = (words == null) || (words.length == 0);
                if (words != null) {
                    for (String word : words) {
                        remove = (word == null) || word.matches("\\s*");
                        if (!remove)
                            break;
                    }
                }
            } else {
                text = ln.asString();
                remove = (text == null) || text.matches("\\s*");
            }
            if (remove)
                iter.remove();
            else
                break;
        }
        if (lines.isEmpty())
            pages.remove(lastPage);
        return pages;
    }

    /**
     * Clamps a negative index to 0, resolves it to a chapter and local page, and records both.
     * Returns true, after notifying the store, for a forward index at or past pageCount
     * (setSource) or a backward index below 0 (setTag). Past the end the loop finishes on the last
     * cached chapter, so that name is the one reported.
     */
    public boolean seekToPage(int index, boolean forward, boolean update) {
        Object[] chapters = this.chapterCache.toArray(false);
        int target = (index < 0) ? 0 : index;
        boolean b = (chapters != null) && (chapters.length != 0) && (target >= 0);
        if (!b)
            return false;
        CodeBlock chapter = null;
        int count = 0;
        int pageInChapter = 0;
        int i = 0;
        for (; i < chapters.length; i++) {
            chapter = (CodeBlock) chapters[i];
            if (chapter != null) {
                count += chapter.childCount();
                if (target < count) {
                    pageInChapter = chapter.childCount() - count + target;
                    break;
                }
            }
        }
        if (null == chapter)
            return false;
        this.currentChapter = chapter;
        this.chapterPageIndex = pageInChapter;
        this.readPosition.chapterId = chapter.getName();
        this.chapterTitle = chapter.getLabel();
        if (forward) {
            if (index >= this.pageCount) {
                ModeSwitchingStore.getInstance().setSource(chapter.getName());
                return true;
            }
        } else {
            if (index < 0) {
                ModeSwitchingStore.getInstance().setTag(chapter.getName());
                return true;
            }
        }
        return false;
    }

    /**
     * Converts a global index to a chapter-local one; returns 0 for a negative index, an empty
     * cache or an index past every cached chapter.
     */
    public int toChapterIndex(int index) {
        Object[] chapters = this.chapterCache.toArray(false);
        boolean b = (chapters != null) && (chapters.length != 0) && (index >= 0);
        if (!b)
            return 0;
        CodeBlock chapter = null;
        int count = 0;
        int pageInChapter = 0;
        int i = 0;
        for (; i < chapters.length; i++) {
            chapter = (CodeBlock) chapters[i];
            if (chapter != null) {
                count += chapter.childCount();
                if (index < count) {
                    pageInChapter = index + (chapter.childCount() - count);
                    break;
                }
            }
        }
        if (null == chapter)
            return 0;
        return pageInChapter;
    }
}
