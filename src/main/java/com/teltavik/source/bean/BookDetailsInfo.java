/*
 * Describes the book details call: Req sends a fresh ComData with userId and bid, and Resp returns
 * the book's text fields, counters, flags and three nested lists of LikesBean, CommentBean and
 * TagsBean items. Every field of Resp and of its nested beans is public and also has a getter and
 * setter that read or write it directly, with no checks or copies, so field access and accessor
 * access always see the same value. Nothing here fills defaults: strings and lists stay null until
 * assigned.
 */
package com.teltavik.source.bean;

import java.util.List;

public final class BookDetailsInfo {

    public static final class Req {

        public ComData common;
        public long userId;
        public int bid;

        /**
         * common is built inside the constructor, so its device data is captured when the Req is
         * created; a Req kept and reused carries that same snapshot.
         */
        public Req(long userId, int bid){
            common = new ComData();
            this.userId = userId;
            this.bid = bid;
        }
    }

    /**
     * Every list field below uses a nested bean type declared at the end of Resp.
     */
    public static final class Resp {

        public String author;
        public String brief;
        public String category;
        public int chapterSize;
        public int cid;
        public String coverImg;
        public int good;
        /**
         * isgood is an int while addBook and bFinish are booleans; getIsgood returns the raw
         * number, so callers compare it against specific values rather than testing it as true or
         * false.
         */
        public int isgood;
        public String name;
        public int ratings;
        public int star;
        public int status;
        public int views;
        public boolean addBook;
        public boolean bFinish;
        public List<LikesBean> likes;
        public List<CommentBean> comments;
        public List<TagsBean> tags;

        /**
         * Explicit no-argument constructor, so a Resp can be made empty and then filled field by
         * field or through the setters.
         */
        public Resp() {
        }

        /**
         * The getters and setters below pass values straight through; a list setter stores the
         * caller's list reference itself.
         */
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

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public boolean isAddBook() {
            return addBook;
        }

        public void setAddBook(boolean addBook) {
            this.addBook = addBook;
        }

        /**
         * The bFinish accessors keep the lowercase b after is and set, giving isbFinish and
         * setbFinish rather than isBFinish.
         */
        public boolean isbFinish() {
            return bFinish;
        }

        public void setbFinish(boolean bFinish) {
            this.bFinish = bFinish;
        }

        /**
         * Returns the stored list itself, which may be null; edits made through it change this
         * Resp.
         */
        public List<LikesBean> getLikes() {
            return likes;
        }

        public void setLikes(List<LikesBean> likes) {
            this.likes = likes;
        }

        public List<CommentBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentBean> comments) {
            this.comments = comments;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * Holds a bid with that book's category, coverImg and name, each with plain accessors.
         */
        public static class LikesBean {

            public int bid;
            public String category;
            public String coverImg;
            public String name;

            public int getBid() {
                return bid;
            }

            public void setBid(int bid) {
                this.bid = bid;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Mixes int and long ids: bid is an int, while commentId and uid are long, the same type
         * CommentLikeInfo.Req uses for commentId.
         */
        public static class CommentBean {

            public String avatar;
            public int bid;
            public long commentId;
            public String content;
            /**
             * createAt is a long here, whereas MsgsBean in Message keeps its createAt as an int.
             */
            public long createAt;
            public boolean issup;
            public String nick;
            /**
             * stars is an int, while TagsBookInfo.BooksBean and HomesInfo.TopsBean hold star as a
             * float.
             */
            public int stars;
            public int sup;
            public long uid;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getBid() {
                return bid;
            }

            public void setBid(int bid) {
                this.bid = bid;
            }

            public long getCommentId() {
                return commentId;
            }

            public void setCommentId(long commentId) {
                this.commentId = commentId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateAt() {
                return createAt;
            }

            public void setCreateAt(long createAt) {
                this.createAt = createAt;
            }

            public boolean isIssup() {
                return issup;
            }

            public void setIssup(boolean issup) {
                this.issup = issup;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public int getStars() {
                return stars;
            }

            public void setStars(int stars) {
                this.stars = stars;
            }

            public int getSup() {
                return sup;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }

            public long getUid() {
                return uid;
            }

            public void setUid(long uid) {
                this.uid = uid;
            }
        }

        /**
         * Carries only a name, like HomesInfo.TagsBean, but the two are separate types and cannot
         * be assigned to each other.
         */
        public static class TagsBean {

            public String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
