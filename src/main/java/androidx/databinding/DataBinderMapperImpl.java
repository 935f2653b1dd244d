package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The data binding compiler normally generates
 * it; it merges the app's mapper (which brings the base adapters' mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new hr.alsano.tenacity.DataBinderMapperImpl());
    }
}
