/*
 * Adds the app module's mapper to this merged root mapper, so every binding lookup is passed on to
 * it.
 */
package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by name; it hands on to the app's mapper, which
 * collects the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obderia.diversify.DataBinderMapperImpl());
  }
}
