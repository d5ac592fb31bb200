/*
 * Adapts category protobuf beans into NamedItem objects, so a category exposes its numeric id as a
 * string and its name through the shared getId/getName contract. The static converters build items
 * one at a time, and the list converter loops over the single-item one.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.book.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryItem implements NamedItem {

    /**
     * Not filled by fromBean, so it stays null on converted items unless setSortOrder is called.
     */
    public String sortOrder;
    public String categoryId;  // id
    public String name;        // 名字

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getId() {
        return categoryId;
    }

    @Override
    public String getName() {
        return name;
    }


    /**
     * The id is the decimal string of the bean's id value, for example 7 becomes "7"; the sort
     * order is left unset.
     */
    public static NamedItem fromBean(Category.CategoryBean bean) {
        CategoryItem fc = new CategoryItem();
        fc.setName(bean.getName());
        fc.setCategoryId(String.valueOf(bean.getIdValue()));
        return fc;
    }

    /**
     * Returns null, not an empty list, when the input is null or empty, so callers must null-check
     * the result.
     */
    public static List<NamedItem> fromBeanList(List<Category.CategoryBean> beanList) {
        List<NamedItem> list = null;
        if (beanList != null && !beanList.isEmpty()) {
            list = new ArrayList<>();
            for (Category.CategoryBean bean : beanList) {
                list.add(fromBean(bean));
            }
        }
        return list;
    }


}
