// Stand-in for the mapper the data-binding compiler generates: DataBindingUtil creates it and it hands each layout to the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garsavik.sucash.DataBinderMapperImpl());
  }
}
