/*
 * Singleton that finds per-user EPUB files, parses one with EpubReader and serves its table of
 * contents and chapter text. attach sets the storage directory that buildBookPath, getBookFilePath
 * and prepare use, and prepare loads the book that getItems, openItem, openPath, setTag and
 * setSource read. Chapter bytes go through decodeText into CodeBlock objects, which are either
 * returned or handed to BookPageFactory to append or push. Local book records live in LitePal and
 * are deleted once their file is gone.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.teltavik.reader.ui.bookshelf.model.LocalBook;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.litepal.LitePal;

import rx.Observable;

public class BookManager implements BookSource {

    private static final BookManager INSTANCE = new BookManager();

    private Context context;

    private String storageDir;

    /**
     * Owner id used in paths and LitePal queries; prepare and hasItem also try id 0.
     */
    private long userId = 0;

    private EpubReader epubReader = new EpubReader();

    /**
     * Book loaded by prepare; while it is null, setTag, setSource and getItems return early.
     */
    private SettingsHolder epubBook;

    private ArrayList<? extends ProgressItem> chapters;

    private Map<Integer, Object> cache = new ConcurrentHashMap<>();



    static long userIdOf(BookManager manager) {
        return manager.userId;
    }

    public static BookManager getInstance(){
        return INSTANCE;
    }


    public Observable<List<LocalBook>> loadBooks(){
        return Observable.fromCallable(new LocalBookQueryCallable(this));
    }


    @Override
    public void setPosition(long userId) {
        // Whatever the name says, this stores the user id that later paths and queries use.
        this.userId = userId;
    }

    @Override
    public void setTag(String chapterId) {
        //根据当前章节是第几章，获取前1章节并回调追加

        try {
            if(epubBook == null){
                return;
            }

            // Only an index above zero has a previous chapter, so index 3 loads resource 2 and
            // index 0 does nothing.
            int chapter_id = epubBook.getFactory().getResourceIndex(chapterId);
            if(chapter_id > 0){

                EpubResource resource = epubBook.getFactory().getResource(chapter_id - 1);

                String content = decodeText(resource.getContent());

                CodeBlock codeBlock = new CodeBlock(resource.getHref(), content);

                BookPageFactory.getInstance().appendChapter(codeBlock);

            }
        }catch(Exception e){
            // Any failure while reading or decoding is only printed, so the caller gets neither a
            // chapter nor an error.
            e.printStackTrace();
        }
    }


    public String getBookFilePath(int bookId) {
        return buildBookPath(userId, bookId);
    }


    @Override
    public void attach(Context context){

        // Only the first context is kept; later calls return without touching the storage
        // directory.
        if(this.context != null) return;
        this.context = context;

        // storageDir is only set when external storage is mounted and stays null otherwise.
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            try {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    this.context.getExternalFilesDir(null);
                }
                storageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "szreader";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }



    @Override
    public boolean hasItem(int bookId) {

        // Matches this book owned by the current user or by user 0, passed as strings: bookId 7
        // and userId 42 give "7", "42", "0". Only the first match is checked.
        List<LocalBook> localBookList = LitePal.where("bookId=? and (userId=? or userId=?)", bookId+"", userId+"", "0").find(LocalBook.class);
        if(localBookList.isEmpty()){
            return false;
        }

        LocalBook localBook = localBookList.get(0);

        File f = new File(localBook.getPath());
        if(f.exists()){
            return true;

        }else{

            // A record whose file is gone is deleted in the background and reported as absent.
            localBook.deleteAsync();
            return false;
        }

    }


    @Override
    public ArrayList<? extends ProgressItem> getItems(){
        if(epubBook == null) return null;
        // Flattens the table of contents depth first with a nesting level: A with child A1, which
        // has child A1a, then B, gives A 0, A1 1, A1a 2, B 0.
        ArrayList<TocNode> content = new ArrayList<>();
        List<TocReference> childs =  epubBook.getCounter().getTocReferences();

        for(TocReference b : childs){

            TocNode tocNode = new TocNode(epubBook, b.getTitle(), b.getResource(),0);
            content.add(tocNode);
            collectChapters(epubBook, content, b, 1);

        }

        chapters = content;

        return content;
    }

    /**
     * Appends each child right after its parent before the next sibling; a null or empty child
     * list ends the recursion.
     */
    private void collectChapters(SettingsHolder epubBook, ArrayList<TocNode> content, TocReference b, Integer order) {

        List<TocReference> childs = b.getChildren();

        if( childs != null && childs.size() > 0 ){

            for(int i=0; i<childs.size(); i++){
                TitledReference child = childs.get(i);
                TocNode tocNode = new TocNode(epubBook, child.getTitle(), child.getResource(), order);
                content.add(tocNode);
                collectChapters(epubBook, content, childs.get(i), order + 1);
            }
        }
    }

    private EpubResource toEpubResource(TocNode selectChapter) {
        if(selectChapter == null) return null;
        return selectChapter.getChapter();
    }

    /**
     * Treats the bytes as gzip data and decodes with the platform default charset, not the
     * resource's encoding; null, empty or failing input gives an empty string.
     */
    private String decodeText(byte[] input){


        try {
            if (input != null && input.length > 0) {
                byte[] decoded = GzipUtil.gunzip(input);

                Charset cs = Charset.defaultCharset();
                CharBuffer cb = cs.decode(ByteBuffer.wrap(decoded));
                return cb.toString();
            } else
                return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 当前章节内容
     */
    @Override
    public CodeBlock openItem(ProgressItem selectChapter) throws Exception {

        EpubResource resource = toEpubResource ((TocNode)selectChapter);

        String content = decodeText(resource.getContent());

        CodeBlock codeBlock = new CodeBlock(resource.getHref(), content);

        return codeBlock;

    }

    /**
     * 当前章节内容，找不到时取第一个资源
     * @param resourceHref 章节的Href
     */
    @Override
    public CodeBlock openPath(String resourceHref, boolean needInject) throws Exception {

        EpubResource resource = null;
        try{
            resource = epubBook.getCache().getByKey(resourceHref);
        }catch(Exception e){
            e.printStackTrace();
        }

        if(resource == null){

            // Falls back to the first resource the cache iterates; an empty cache makes next()
            // throw NoSuchElementException.
            Iterator<EpubResource> iterator = epubBook.getCache().getAll().iterator();

            resource = iterator.next();
        }

        String content = decodeText(resource.getContent());

        CodeBlock codeBlock = new CodeBlock(resource.getHref(), content);

        return codeBlock;

    }

    @Override
    public void setItems(ArrayList<? extends ProgressItem> chapters) {


    }

    /**
     * 获取下一章并回调追加
     */
    @Override
    public void setSource(String chapterId){

        try {
            if(epubBook == null){
                return;
            }
            // Only a chapter before the last has a next one: with 10 resources, index 4 loads
            // resource 5 and index 9 does nothing.
            int total = epubBook.getFactory().getItems().size();
            int chapter_id = epubBook.getFactory().getResourceIndex(chapterId);
            if(chapter_id < total - 1){
                EpubResource resource = epubBook.getFactory().getResource(chapter_id + 1);

                String content = decodeText(resource.getContent());

                CodeBlock codeBlock = new CodeBlock(resource.getHref(), content);

                BookPageFactory.getInstance().pushChapter(codeBlock);

            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 当前书件是否存在，不存在时删除记录
     */
    public boolean isBookFileExists(LocalBook localBook){

        if(localBook == null){
            return false;
        }

        File f = new File(localBook.getPath());
        if(f.exists()){
            return true;
        }else{

            localBook.delete();
            return false;
        }
    }


    public String buildBookPath(long userId, int bookId) {

        String user = userId+"";
        // userId 42 and bookId 7 give storageDir/42/7.epub with the platform separator.
        return storageDir +  File.separator + user + File.separator + bookId + ".epub";
    }

    @Override
    public void prepare(int bookId) throws IOException {
        String bookPath = getBookFilePath(bookId);

        // Falls back to user 0's copy; if neither file exists, FileInputStream throws
        // FileNotFoundException, an IOException.
        if(!new File(bookPath).exists()){

            bookPath = buildBookPath( 0,  bookId);
        }

        epubBook = epubReader.readEpub(new FileInputStream(bookPath));
    }

    @Override
    public void addListener(BookSource.Listener listener) {

    }

    @Override
    public void fetch(ProgressItem selectChapter, int fastNum, boolean isPrevious) {

    }
}
