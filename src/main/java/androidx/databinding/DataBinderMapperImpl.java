package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name. It merges the app's mapper, which brings in the
 * mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norvonix.sampleox.DataBinderMapperImpl());
  }
}
