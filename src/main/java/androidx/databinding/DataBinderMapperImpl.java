package androidx.databinding;

/**
 * The app's mapper, in the form the data-binding compiler generates: it adds the app module's mapper,
 * which brings the mappers it depends on. The app module's mapper, cc.dratevia.matrix.DataBinderMapperImpl,
 * is added here once it is in the build (it names every binding of the app).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
  }
}
