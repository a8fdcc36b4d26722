/*
 * Merged binding lookup whose constructor registers the app package's own mapper, so layouts
 * resolve through it.
 */
package android.databinding;

/**
 * The mapper DataBindingUtil instantiates: it merges the app's mapper (and, through its
 * dependencies, the data binding adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ellenia.direto.DataBinderMapperImpl());
  }
}
