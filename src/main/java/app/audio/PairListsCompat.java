/*
 * Builds a two-element unmodifiable list; a null argument throws NullPointerException.
 */
package app.audio;

import java.util.List;

public abstract class PairListsCompat{
    public static List of(Object obj1, Object obj2) {
        //使用ImmutableLists生成不可变列表
        return ImmutableLists.copyUnmodifiable(new Object[]{obj1, obj2});
    }
}
