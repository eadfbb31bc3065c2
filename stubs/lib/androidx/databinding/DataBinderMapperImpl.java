// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime, not served by any registry):
// the mapper DataBindingUtil starts from; it hands lookups on to the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quabemex.explainTranslation.DataBinderMapperImpl());
    }
}
