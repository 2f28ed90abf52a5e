// Stands in for androidx.databinding.DataBinderMapperImpl, the mapper the data-binding compiler
// generates for an app; DataBindingUtil creates it. It holds the app's mapper, which lists the
// base adapters' and the commons library's mappers as its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zoho.backstage.organizer.DataBinderMapperImpl());
  }
}
