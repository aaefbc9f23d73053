/*
 * Registers the app's own binding mapper by package name, so MergedDataBinderMapper can load and
 * consult it when a lookup misses.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates (generated per app by the data binding compiler). It
 * registers the app's mapper by package name; MergedDataBinderMapper loads
 * com.dalvidor.stories.DataBinderMapperImpl from it on the first lookup it cannot answer.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dalvidor.stories");
  }
}
