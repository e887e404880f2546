package androidx.databinding;

/**
 * The app's mapper, in the form the data-binding compiler generates: it adds the app module's mapper,
 * cc.dratevia.matrix.DataBinderMapperImpl, which brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cc.dratevia.matrix.DataBinderMapperImpl());
  }
}
