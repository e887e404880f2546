package androidx.databinding;

/** The app's mapper, as the data-binding compiler generates it: the app module's mapper and all it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
  }
}
