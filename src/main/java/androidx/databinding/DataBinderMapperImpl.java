package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil loads by this name. Its one entry is the app
 * module's mapper; the part mappers come in through that mapper's collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selveria.standard.DataBinderMapperImpl());
  }
}
