/*
 * Copies an array into a new list and returns it as an unmodifiable view, so later writes to the
 * array do not show in the list.
 */
package app.audio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ImmutableLists {
    public static List copyUnmodifiable(Object[] objs) {
        //用ArrayList保存内容
        List list = new ArrayList<Object>(objs.length);
        for (Object obj : objs) {
            // A null element aborts the copy with NullPointerException, and no list is returned.
            Objects.requireNonNull(obj); 
            list.add(obj);
        }
        //返回一个不可修改的视图
        return Collections.unmodifiableList(list);
    }
}
