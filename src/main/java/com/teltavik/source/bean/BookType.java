/*
 * Holds the int codes for book list kinds and TypeValue, a source-only marker annotation that the
 * compiler discards and nothing here checks.
 */
package com.teltavik.source.bean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface BookType {
    int CATEGORY = 1;   // 分类
    int RELATED_SUGGESTION = 2; // 相关推荐
    int POPULAR = 3; // 热门
    int MAY_LIKE = 4;    // 猜你喜欢


    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    @interface TypeValue {
    }
}
