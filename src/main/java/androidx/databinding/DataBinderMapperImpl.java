package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it adds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.symetia.piri.DataBinderMapperImpl());
    }
}
