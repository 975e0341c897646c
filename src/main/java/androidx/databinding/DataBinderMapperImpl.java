package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil loads by name; it merges the app's mapper and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dralavia.empleado.DataBinderMapperImpl());
  }
}
