package androidx.databinding;

/**
 * The app's generated mapper, which DataBindingUtil loads by this name. It joins the app's own
 * mapper (which adds the adapters library's mapper as a dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belvolio.me.DataBinderMapperImpl());
    }
}
