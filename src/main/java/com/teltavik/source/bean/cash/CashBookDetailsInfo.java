/*
 * Request and response for one book's details. Req takes a user id and a book id and builds its
 * own ComData. Resp holds the book's metadata, counters and three lists whose element types are
 * nested in BookDetailsInfo.Resp, so changes to those nested types affect this response too. Every
 * Resp field is public and also has a getter and setter; the boolean getters use the is prefix.
 */
package com.teltavik.source.bean.cash;

import com.teltavik.source.bean.BookDetailsInfo;
import com.teltavik.source.bean.ComData;

import java.util.List;

/*书籍详情*/
public final class CashBookDetailsInfo {
    public static final class Req {

        public Req(long userId, int bid) {
            this.userId = userId;
            this.bid = bid; //book id
        }

        public long userId;
        public int bid; //书籍id
        /**
         * Created by the field initializer before the constructor body runs, so every Req has a
         * ComData even though the constructor never sets it.
         */
        public ComData common = new ComData();
    }

    public static final class Resp {
        public String author;//作者
        public String brief; //简介
        public String category;//类别
        public String coverImg;//书籍封面
        public String name;//名字
        /**
         * An unset list stays null rather than empty, so check before iterating.
         */
        public List<BookDetailsInfo.Resp.CommentBean> comments; //书籍评论
        public List<BookDetailsInfo.Resp.LikesBean> likes; //喜欢书籍的列表
        public List<BookDetailsInfo.Resp.TagsBean> tags;//标签状态
        public boolean addBook;//根据是否添加过显示
        public int chapterSize;//章节数量
        public int cid;//分类
        /**
         * good is the total like count and isgood is this user's like state. The setters are
         * independent, so toggling isgood does not change good; a caller updating one must adjust
         * the other itself.
         */
        public int good;//喜欢总数
        /**
         * Kept as an int, so the setter accepts any value, not only the two documented ones.
         */
        public int isgood;//书籍喜欢状态（0:未点赞	1:已点赞）
        public int ratings;//评分
        public int star;//星级
        public int status;//状态
        public int type;//类型
        public int views;//阅读量书籍
        public boolean bFinish;//书籍完成

        /**
         * Each accessor only reads or assigns its field, with no validation and no copying. The
         * lists returned by getComments, getLikes and getTags are the same objects the Resp holds,
         * so changes to them show in the Resp.
         */
        public boolean isbFinish() {
            return bFinish;
        }

        public void setbFinish(boolean bFinish) {
            this.bFinish = bFinish;
        }

        public boolean isAddBook() {
            return addBook;
        }

        public void setAddBook(boolean addBook) {
            this.addBook = addBook;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public int getChapterSize() {
            return chapterSize;
        }

        public void setChapterSize(int chapterSize) {
            this.chapterSize = chapterSize;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public List<BookDetailsInfo.Resp.CommentBean> getComments() {
            return comments;
        }

        public void setComments(List<BookDetailsInfo.Resp.CommentBean> comments) {
            this.comments = comments;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public int getGood() {
            return good;
        }

        public void setGood(int good) {
            this.good = good;
        }

        public int getIsgood() {
            return isgood;
        }

        public void setIsgood(int isgood) {
            this.isgood = isgood;
        }

        public List<BookDetailsInfo.Resp.LikesBean> getLikes() {
            return likes;
        }

        public void setLikes(List<BookDetailsInfo.Resp.LikesBean> likes) {
            this.likes = likes;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRatings() {
            return ratings;
        }

        public void setRatings(int ratings) {
            this.ratings = ratings;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<BookDetailsInfo.Resp.TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<BookDetailsInfo.Resp.TagsBean> tags) {
            this.tags = tags;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }
    }
}
